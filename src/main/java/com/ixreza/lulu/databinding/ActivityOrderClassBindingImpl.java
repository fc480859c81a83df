/*
 * Builds the order-class binding from an inflated root. Seven view ids are mapped to slots 1 to 7,
 * mapBindings fills an 8-slot array, and the constructor passes those slots to
 * ActivityOrderClassBinding in its parameter order while keeping slot 0 as the root LinearLayout.
 * The dirty-flag word tracks whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it. executeBindings updates no views because the layout declares no
 * variables.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.luluzi.R;

public class ActivityOrderClassBindingImpl extends ActivityOrderClassBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.high_recycler_view, 1);
        sViewsWithIds.put(R.id.iv_class_back, 2);
        sViewsWithIds.put(R.id.middle_recycler_view, 3);
        sViewsWithIds.put(R.id.primary_recycler_view, 4);
        sViewsWithIds.put(R.id.tv_class_high, 5);
        sViewsWithIds.put(R.id.tv_class_middle, 6);
        sViewsWithIds.put(R.id.tv_class_primary, 7);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityOrderClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 must be at least one more than the largest slot in sViewsWithIds, which
        // is 7, so that every mapped view and the root at slot 0 have a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityOrderClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (ImageView) bindings[2],
                (RecyclerView) bindings[3],
                (RecyclerView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, since the root reaches slot 0 without an entry in
        // sViewsWithIds; setRootTag then attaches this binding to the root so it can be found from
        // the view.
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
            mDirtyFlags = 0;
        }
    }
}
