/*
 * Resolves the letter exercise layout's sixteen id-bearing views and the root, and tracks whether
 * a rebind is pending. The static table gives each option three consecutive slots: text, correct
 * image, then mistake image. mapBindings fills a seventeen-slot array from that table. The
 * three-argument constructor regroups those slots into the parent's order of texts, OK button,
 * correct images and mistake images. mDirtyFlags is written under the instance lock and cleared by
 * executeBindings, which has no variables to apply.
 */
package com.ixreza.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixreza.luluzi.R;

public class ActivityLetterExerciseBindingImpl extends ActivityLetterExerciseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_progress, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        // Option A takes slots 4 to 6, B takes 7 to 9, C takes 10 to 12 and D takes 13 to 15. So
        // with A as 0, option n's text sits at 4 + 3n, with its correct and mistake images one and
        // two slots later.
        sViewsWithIds.put(R.id.btn_a, 4);
        sViewsWithIds.put(R.id.ic_correct_a, 5);
        sViewsWithIds.put(R.id.ic_mistake_a, 6);
        sViewsWithIds.put(R.id.btn_b, 7);
        sViewsWithIds.put(R.id.ic_correct_b, 8);
        sViewsWithIds.put(R.id.ic_mistake_b, 9);
        sViewsWithIds.put(R.id.btn_c, 10);
        sViewsWithIds.put(R.id.ic_correct_c, 11);
        sViewsWithIds.put(R.id.ic_mistake_c, 12);
        sViewsWithIds.put(R.id.btn_d, 13);
        sViewsWithIds.put(R.id.ic_correct_d, 14);
        sViewsWithIds.put(R.id.ic_mistake_d, 15);
        sViewsWithIds.put(R.id.btn_ok, 16);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityLetterExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0 plus the highest id slot, btn_ok at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityLetterExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads the option triples across: texts from 4, 7, 10 and 13, then OK from 16, correct
        // images from 5, 8, 11 and 14, and mistake images from 6, 9, 12 and 15. After those come
        // the back image from 1, the progress bar from 3 and the progress label from 2.
        super(bindingComponent, root, 0,
            (TextView) bindings[4],
            (TextView) bindings[7],
            (TextView) bindings[10],
            (TextView) bindings[13],
            (Button) bindings[16],
            (ImageView) bindings[5],
            (ImageView) bindings[8],
            (ImageView) bindings[11],
            (ImageView) bindings[14],
            (ImageView) bindings[6],
            (ImageView) bindings[9],
            (ImageView) bindings[12],
            (ImageView) bindings[15],
            (ImageView) bindings[1],
            (ProgressBar) bindings[3],
            (TextView) bindings[2]);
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
