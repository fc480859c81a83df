/*
 * Builds the FragmentAnswerBinding by walking the root view once and filling thirty-one slots from
 * the static id table. It passes slots 1 to 30 to the parent constructor in that constructor's
 * parameter order, and slot 0, the root, becomes rootLayout as a NestedScrollView. The
 * lock-guarded mDirtyFlags is its only changing state. invalidateAll sets it to 1 and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.ixreza.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixreza.luluzi.R;

public class FragmentAnswerBindingImpl extends FragmentAnswerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 30, with slot 0 left for the root. This table has R.id.bg1 at 11 and
        // R.id.line at 12, where the analysis table has selection_layout and
        // text_selection_layout. Every later choice id therefore sits one slot further on, for
        // example tv_title_a at 14 rather than 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.iv_content, 4);
        sViewsWithIds.put(R.id.audio_layout, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.tv_current_time, 8);
        sViewsWithIds.put(R.id.tv_end_time, 9);
        sViewsWithIds.put(R.id.tv_question_title, 10);
        sViewsWithIds.put(R.id.bg1, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.text_selection_layout, 13);
        sViewsWithIds.put(R.id.tv_title_a, 14);
        sViewsWithIds.put(R.id.tv_content_a, 15);
        sViewsWithIds.put(R.id.tv_title_b, 16);
        sViewsWithIds.put(R.id.tv_content_b, 17);
        sViewsWithIds.put(R.id.tv_title_c, 18);
        sViewsWithIds.put(R.id.tv_content_c, 19);
        sViewsWithIds.put(R.id.tv_title_d, 20);
        sViewsWithIds.put(R.id.tv_content_d, 21);
        sViewsWithIds.put(R.id.iv_selection_layout, 22);
        sViewsWithIds.put(R.id.iv_a, 23);
        sViewsWithIds.put(R.id.tv_title_image_a, 24);
        sViewsWithIds.put(R.id.iv_b, 25);
        sViewsWithIds.put(R.id.tv_title_image_b, 26);
        sViewsWithIds.put(R.id.iv_c, 27);
        sViewsWithIds.put(R.id.tv_title_image_c, 28);
        sViewsWithIds.put(R.id.iv_d, 29);
        sViewsWithIds.put(R.id.tv_title_image_d, 30);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootLayout;

    public FragmentAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root slot plus thirty ids, which matches the highest index read, 30, for
        // tv_title_image_d.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public FragmentAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 30 is cast exactly once, in the parent's order. Slot 11 goes second
        // as bgImage and slot 12 goes eleventh as line, though the parent keeps neither.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 1 and asks for a rebind,
        // so the first executeBindings clears the pending state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field exists, so changes to data objects never cause a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, since no variable or view property is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
