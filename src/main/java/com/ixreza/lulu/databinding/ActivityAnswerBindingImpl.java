/*
 * Fills the answer screen's binding from the inflated layout. mapBindings places each view listed
 * in sViewsWithIds into its slot of a six-element array, with slot 0 holding the root
 * ConstraintLayout. The second constructor casts those slots and forwards them in the parent's
 * parameter order. The dirty flag is the only state: invalidateAll sets it and asks for a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.ixreza.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixreza.luluzi.R;

public class ActivityAnswerBindingImpl extends ActivityAnswerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_star takes slot 1 and iv_mistakes slot 2, which is the reverse of the parent's
        // parameter order.
        sViewsWithIds.put(R.id.iv_star, 1);
        sViewsWithIds.put(R.id.iv_mistakes, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the five mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] goes first because the parent expects mistakesIcon before starIcon; slot 1
        // (iv_star) becomes the second argument and so ends up in starIcon.
        super(bindingComponent, root, 0,
            (ImageView) bindings[2],
            (ImageView) bindings[1],
            (ProgressBar) bindings[4],
            (TextView) bindings[3],
            (ViewPager) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing else is bound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings runs.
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
            // Only resets the flag, so hasPendingBindings turns false after this.
            mDirtyFlags = 0;
        }
    }
}
