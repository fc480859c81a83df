/*
 * Builds the pronunciation exercise binding from an inflated root. Forty-nine view ids are mapped
 * to slots 1 to 49, mapBindings fills a 50-slot array, and the constructor hands those slots to
 * ActivityPronounceExerciseBinding in that class's parameter order, keeping slot 0 as the
 * ConstraintLayout root. Slots are numbered in table order rather than parameter order, so the
 * super call reads them out of sequence. A flag word touched only under the binding's lock records
 * a pending rebind, which executeBindings clears without updating views.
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

public class ActivityPronounceExerciseBindingImpl extends ActivityPronounceExerciseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is a slot that must be unique and below 50; for example, btn_a is stored at 8, so
     * bindings[8] becomes the first view argument, optionA.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.tv_progess, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        // layout_text here, layout_audio at 20 and layout_iamge at 33 are the option containers.
        // The slots after each one, up to the next, hold the views named for that group.
        sViewsWithIds.put(R.id.layout_text, 7);
        sViewsWithIds.put(R.id.btn_a, 8);
        sViewsWithIds.put(R.id.btn_b, 9);
        sViewsWithIds.put(R.id.btn_c, 10);
        sViewsWithIds.put(R.id.btn_d, 11);
        sViewsWithIds.put(R.id.ic_correct_a, 12);
        sViewsWithIds.put(R.id.ic_mistake_a, 13);
        sViewsWithIds.put(R.id.ic_correct_b, 14);
        sViewsWithIds.put(R.id.ic_mistake_b, 15);
        sViewsWithIds.put(R.id.ic_correct_c, 16);
        sViewsWithIds.put(R.id.ic_mistake_c, 17);
        sViewsWithIds.put(R.id.ic_correct_d, 18);
        sViewsWithIds.put(R.id.ic_mistake_d, 19);
        sViewsWithIds.put(R.id.layout_audio, 20);
        sViewsWithIds.put(R.id.btn_audio_a, 21);
        sViewsWithIds.put(R.id.btn_audio_b, 22);
        sViewsWithIds.put(R.id.btn_audio_c, 23);
        sViewsWithIds.put(R.id.btn_audio_d, 24);
        sViewsWithIds.put(R.id.ic_correct_audio_a, 25);
        sViewsWithIds.put(R.id.ic_mistake_audio_a, 26);
        sViewsWithIds.put(R.id.ic_correct_audio_b, 27);
        sViewsWithIds.put(R.id.ic_mistake_audio_b, 28);
        sViewsWithIds.put(R.id.ic_correct_audio_c, 29);
        sViewsWithIds.put(R.id.ic_mistake_audio_c, 30);
        sViewsWithIds.put(R.id.ic_correct_audio_d, 31);
        sViewsWithIds.put(R.id.ic_mistake_audio_d, 32);
        sViewsWithIds.put(R.id.layout_iamge, 33);
        sViewsWithIds.put(R.id.image_layout_a, 34);
        sViewsWithIds.put(R.id.image_a, 35);
        sViewsWithIds.put(R.id.image_layout_b, 36);
        sViewsWithIds.put(R.id.image_b, 37);
        sViewsWithIds.put(R.id.image_layout_c, 38);
        sViewsWithIds.put(R.id.image_c, 39);
        sViewsWithIds.put(R.id.image_layout_d, 40);
        sViewsWithIds.put(R.id.image_d, 41);
        sViewsWithIds.put(R.id.tv_title_a, 42);
        sViewsWithIds.put(R.id.tv_title_b, 43);
        sViewsWithIds.put(R.id.tv_title_c, 44);
        sViewsWithIds.put(R.id.tv_title_d, 45);
        sViewsWithIds.put(R.id.btn_ok, 46);
        sViewsWithIds.put(R.id.btn_audio_select, 47);
        sViewsWithIds.put(R.id.wrong_btn_layout, 48);
        sViewsWithIds.put(R.id.btn_next, 49);
    }

    /**
     * All bits are set at first, then invalidateAll in the constructor reduces the value to 0x1.
     * Any non-zero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityPronounceExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is one more than the highest slot, 49 for btn_next, so the root at slot 0 and the 49
        // mapped views all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    public ActivityPronounceExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list: text choices from 8 to 11, audio choices
        // from 21 to 24, then buttons 47, 49 and 46, the correct and mistake icons, images, image
        // layouts, and header views from 1 to 6. A cast that does not match the inflated view
        // fails with ClassCastException while the binding is being constructed.
        super(bindingComponent, root, 0,
            (TextView) bindings[8],
            (ImageView) bindings[21],
            (ImageView) bindings[22],
            (ImageView) bindings[23],
            (ImageView) bindings[24],
            (Button) bindings[47],
            (TextView) bindings[9],
            (TextView) bindings[10],
            (TextView) bindings[11],
            (Button) bindings[49],
            (Button) bindings[46],
            (ImageView) bindings[12],
            (ImageView) bindings[25],
            (ImageView) bindings[27],
            (ImageView) bindings[29],
            (ImageView) bindings[31],
            (ImageView) bindings[14],
            (ImageView) bindings[16],
            (ImageView) bindings[18],
            (ImageView) bindings[13],
            (ImageView) bindings[26],
            (ImageView) bindings[28],
            (ImageView) bindings[30],
            (ImageView) bindings[32],
            (ImageView) bindings[15],
            (ImageView) bindings[17],
            (ImageView) bindings[19],
            (ImageView) bindings[35],
            (ImageView) bindings[37],
            (ImageView) bindings[39],
            (ImageView) bindings[41],
            (ConstraintLayout) bindings[34],
            (ConstraintLayout) bindings[36],
            (ConstraintLayout) bindings[38],
            (ConstraintLayout) bindings[40],
            (ImageView) bindings[1],
            (ImageView) bindings[5],
            (ConstraintLayout) bindings[20],
            (ConstraintLayout) bindings[33],
            (ConstraintLayout) bindings[7],
            (ProgressBar) bindings[2],
            (TextView) bindings[6],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[42],
            (TextView) bindings[43],
            (TextView) bindings[44],
            (TextView) bindings[45],
            (ConstraintLayout) bindings[48]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, since the root fills slot 0 without a table entry;
        // setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock after the flag is set, so by the time a rebind is requested,
        // hasPendingBindings already reports true.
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
        // Accepts any id and stores nothing, reporting success, since the binding declares no
        // variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observed field exists and this never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag word to 0 and writes no view, so hasPendingBindings turns false
        // after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
