/*
 * Maps the analysis layout into the parent's three view fields. mapBindings walks the inflated
 * tree and puts each view whose id is in sViewsWithIds into that id's slot, with the root
 * ConstraintLayout in slot 0. The second constructor casts the slots in parameter order. No
 * variables are bound, so the only state is the dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package com.ixreza.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixreza.luluzi.R;

public class ActivityAnalysisBindingImpl extends ActivityAnalysisBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_back takes slot 1 and is passed first, which matches the parent's backButton
        // parameter; the pager is slot 3 and is passed last.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_star, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: three mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (ImageView) bindings[2],
            (ViewPager) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag lets the binding itself become the root view's
        // association.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is a single dirty bit, 0x1, because the screen has no variables or observed
            // fields to track separately.
            mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass that ends in executeBindings, which clears the bit set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true between construction or invalidateAll and the next executeBindings.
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
            // Clearing the flag is the whole pass; there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
}
