/*
 * Maps the class detail layout into a 13-slot array and forwards slots 1 to 12 to the parent.
 * mapBindings places the root LinearLayout in slot 0 and every view whose id is in sViewsWithIds
 * into that id's slot. The constructor casts each slot, including the JzvdStd player, to the
 * parent's parameter type. No variables or observed fields exist, so the dirty flag is the only
 * state: invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package com.ixreza.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;
import com.ixreza.luluzi.R;

public class ActivityClassDetailBindingImpl extends ActivityClassDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Numbers 1 to 12 follow the parent's parameter order; slot 0 stays for the root view.
        sViewsWithIds.put(R.id.author_text, 1);
        sViewsWithIds.put(R.id.comment_list, 2);
        sViewsWithIds.put(R.id.date_text, 3);
        sViewsWithIds.put(R.id.detail_web_view, 4);
        sViewsWithIds.put(R.id.header_icon, 5);
        sViewsWithIds.put(R.id.info_layout, 6);
        sViewsWithIds.put(R.id.like_count_text, 7);
        sViewsWithIds.put(R.id.share_icon, 8);
        sViewsWithIds.put(R.id.summary_text, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.video_player, 11);
        sViewsWithIds.put(R.id.view_count_text, 12);
    }

    /**
     * Starts fully dirty at -1, then the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityClassDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is the twelve mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityClassDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent's parameters exactly; for example, slot 11
        // (video_player) is cast to JzvdStd and passed as the eleventh view.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (RecyclerView) bindings[2],
                (TextView) bindings[3],
                (WebView) bindings[4],
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[7],
                (ImageView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (JzvdStd) bindings[11],
                (TextView) bindings[12]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing else is tracked.
            mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings resets the flag to 0.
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
            // Only clears the flag; there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
}
