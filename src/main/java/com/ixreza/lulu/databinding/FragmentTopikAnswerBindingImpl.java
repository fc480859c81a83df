/*
 * Builds the answer screen binding. VIEW_IDS gives each of 28 layout ids a slot from 1 to 28,
 * mapBindings fills a 29-entry array, and the second constructor casts the slots into the
 * FragmentTopikAnswerBinding constructor. Slot 0 is kept here as the NestedScrollView. With
 * nothing to bind, the remaining methods only maintain mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package com.ixreza.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixreza.luluzi.R;

public class FragmentTopikAnswerBindingImpl extends FragmentTopikAnswerBinding {

    /**
     * Null since the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Each slot number is read back by a fixed cast. For example, R.id.iv_a at 21 is read as
     * bindings[21] for iconA, so renumbering an entry means changing its cast too.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.layout, 2);
        VIEW_IDS.put(R.id.tv_content, 3);
        VIEW_IDS.put(R.id.iv_content, 4);
        VIEW_IDS.put(R.id.audio_layout, 5);
        VIEW_IDS.put(R.id.iv_play, 6);
        VIEW_IDS.put(R.id.progressBar, 7);
        VIEW_IDS.put(R.id.tv_current_time, 8);
        VIEW_IDS.put(R.id.tv_end_time, 9);
        VIEW_IDS.put(R.id.tv_question_title, 10);
        VIEW_IDS.put(R.id.text_selection_layout, 11);
        VIEW_IDS.put(R.id.tv_title_a, 12);
        VIEW_IDS.put(R.id.tv_content_a, 13);
        VIEW_IDS.put(R.id.tv_title_b, 14);
        VIEW_IDS.put(R.id.tv_content_b, 15);
        VIEW_IDS.put(R.id.tv_title_c, 16);
        VIEW_IDS.put(R.id.tv_content_c, 17);
        VIEW_IDS.put(R.id.tv_title_d, 18);
        VIEW_IDS.put(R.id.tv_content_d, 19);
        VIEW_IDS.put(R.id.iv_selection_layout, 20);
        VIEW_IDS.put(R.id.iv_a, 21);
        VIEW_IDS.put(R.id.tv_title_image_a, 22);
        VIEW_IDS.put(R.id.iv_b, 23);
        VIEW_IDS.put(R.id.tv_title_image_b, 24);
        VIEW_IDS.put(R.id.iv_c, 25);
        VIEW_IDS.put(R.id.tv_title_image_c, 26);
        VIEW_IDS.put(R.id.iv_d, 27);
        VIEW_IDS.put(R.id.tv_title_image_d, 28);
    }

    /**
     * Initially -1, which already counts as pending; the constructor sets it to 0x1 via
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    public FragmentTopikAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 29 covers slot 0 and slots 1 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, INCLUDES, VIEW_IDS));
    }

    public FragmentTopikAnswerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Example trace: R.id.iv_content maps to 4, and bindings[4] is cast to ImageView and
        // passed as ivContent, which the base class stores as iconContent. bindings[2], from
        // R.id.layout, goes to the layout parameter.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[23],
                (android.widget.ImageView) bindings[25], (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[27], (android.widget.ImageView) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (android.widget.ProgressBar) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[28]);
        // Slot 0 has no VIEW_IDS entry and is read as the root NestedScrollView; its tag is
        // cleared before setRootTag(root) runs.
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and requests a first rebind.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // concurrent set or clear is seen whole.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables; every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state; no view is written because no expression is bound.
            mDirtyFlags = 0;
        }
    }
}
