/*
 * Builds the pronunciation result binding from an inflated root. Twelve view ids are mapped to
 * slots 1 to 12, mapBindings fills a 13-slot array, and the constructor passes those views to
 * ActivityPronounceExerciseResultBinding in its parameter order while keeping slot 0 as the
 * ConstraintLayout root. A flag word guarded by the binding's lock marks a pending rebind.
 * invalidateAll sets it and requests a pass, and executeBindings clears it.
 */
package com.ixreza.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixreza.luluzi.R;

public class ActivityPronounceExerciseResultBindingImpl extends ActivityPronounceExerciseResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow table order, with head at 1 and name at 2 before the stars at 3 to 7, so the
     * super call reads them out of sequence; for example, tvName is slot 2 but is the tenth view
     * argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_star1, 3);
        sViewsWithIds.put(R.id.iv_star2, 4);
        sViewsWithIds.put(R.id.iv_star3, 5);
        sViewsWithIds.put(R.id.iv_star4, 6);
        sViewsWithIds.put(R.id.iv_star5, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_percent, 10);
        sViewsWithIds.put(R.id.button, 11);
        sViewsWithIds.put(R.id.btn_next, 12);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityPronounceExerciseResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 and twelve mapped views at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityPronounceExerciseResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (Button) bindings[12],
            (Button) bindings[11],
            (ImageView) bindings[1],
            (ImageView) bindings[3],
            (ImageView) bindings[4],
            (ImageView) bindings[5],
            (ImageView) bindings[6],
            (ImageView) bindings[7],
            (TextView) bindings[8],
            (TextView) bindings[2],
            (TextView) bindings[10],
            (TextView) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root view.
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
            // Resets the flag to 0 without writing to any view; a later invalidateAll sets it back
            // to 0x1 and requests another pass.
            mDirtyFlags = 0;
        }
    }
}
