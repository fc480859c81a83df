/*
 * Builds the results-screen binding: mapBindings fills an eighteen-slot array from the inflated
 * tree, and the second constructor casts each slot and passes it to the base constructor. That
 * constructor's parameter order differs from the slot order. No variables or observed fields
 * exist, so executeBindings only clears mDirtyFlags. invalidateAll sets the flag and requests that
 * pass, and hasPendingBindings reads it under the same lock.
 */
package com.ixreza.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.ui.myview.TopikProgressBar;
import com.ixreza.luluzi.R;

public class ActivityTopikResultBindingImpl extends ActivityTopikResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView23, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.textView27, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.imageView24, 6);
        // The view with id circularProgressBar sits in slot 7 and is cast to TopikProgressBar,
        // becoming the progressBar field.
        sViewsWithIds.put(R.id.circularProgressBar, 7);
        sViewsWithIds.put(R.id.tv_grade, 8);
        sViewsWithIds.put(R.id.tv_grade_total, 9);
        sViewsWithIds.put(R.id.tv_average_score, 10);
        sViewsWithIds.put(R.id.tv_top_score, 11);
        sViewsWithIds.put(R.id.tv_accuracy, 12);
        sViewsWithIds.put(R.id.textView28, 13);
        sViewsWithIds.put(R.id.textView29, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.rv_answer_sheet, 16);
        sViewsWithIds.put(R.id.textView30, 17);
    }

    /**
     * Starts at -1 so the binding reads as pending from construction until executeBindings first
     * clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityTopikResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ActivityTopikResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not in sequence. For example, the grade texts come from slots 8
        // and 9, then tvTime from slot 5, and tvType comes last from slot 4. Fifteen of the
        // arguments are ImageViews or TextViews, so a wrong index among them still compiles and
        // shows data in the wrong place.
        super(bindingComponent, root, 0, (TopikProgressBar) bindings[7], (ImageView) bindings[1]
            , (ImageView) bindings[6], (ImageView) bindings[2], (RecyclerView) bindings[16]
            , (TextView) bindings[3], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[17]
            , (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[9]
            , (TextView) bindings[5], (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
