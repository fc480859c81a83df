/*
 * Builds the about-us binding by turning the inflated layout into an array of views and passing
 * them to the abstract parent. mapBindings places each view whose id is in sViewsWithIds into that
 * id's slot, and puts the root LinearLayout in slot 0. The second constructor then casts the slots
 * and forwards them. The screen binds no variables, so the only state is the dirty flag:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package com.ixreza.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixreza.luluzi.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout, which has no entry
        // here.
        sViewsWithIds.put(R.id.agreement_icon, 1);
        sViewsWithIds.put(R.id.app_version_text, 2);
        sViewsWithIds.put(R.id.privacy_icon, 3);
        sViewsWithIds.put(R.id.privacy_tip_text, 4);
        sViewsWithIds.put(R.id.user_agreement_text, 5);
    }

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to the
     * single bit 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the five mapped ids plus the root slot; a smaller size would leave
        // no room for slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings runs, because nothing else resets
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
