/*
 * Builds the FragmentAnalysisBinding by walking the root view once and filling thirty-two slots
 * from the static id table. It passes slots 1 to 31 to the parent constructor in that
 * constructor's parameter order, and slot 0, the root, becomes rootLayout as a NestedScrollView.
 * There are no variables, so binding work reduces to a dirty flag. invalidateAll sets mDirtyFlags
 * to 1 and schedules a rebind, executeBindings sets it back to 0, and hasPendingBindings reports
 * true while it is nonzero.
 */
package com.ixreza.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixreza.luluzi.R;

public class FragmentAnalysisBindingImpl extends FragmentAnalysisBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets one slot from 1 to 31, and slot 0 is the root. R.id.tv_answer takes slot
        // 31, the highest, and R.id.selection_layout takes slot 11, which is passed on but not
        // kept.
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
        sViewsWithIds.put(R.id.selection_layout, 11);
        sViewsWithIds.put(R.id.text_selection_layout, 12);
        sViewsWithIds.put(R.id.tv_title_a, 13);
        sViewsWithIds.put(R.id.tv_content_a, 14);
        sViewsWithIds.put(R.id.tv_title_b, 15);
        sViewsWithIds.put(R.id.tv_content_b, 16);
        sViewsWithIds.put(R.id.tv_title_c, 17);
        sViewsWithIds.put(R.id.tv_content_c, 18);
        sViewsWithIds.put(R.id.tv_title_d, 19);
        sViewsWithIds.put(R.id.tv_content_d, 20);
        sViewsWithIds.put(R.id.iv_selection_layout, 21);
        sViewsWithIds.put(R.id.iv_a, 22);
        sViewsWithIds.put(R.id.tv_title_image_a, 23);
        sViewsWithIds.put(R.id.iv_b, 24);
        sViewsWithIds.put(R.id.tv_title_image_b, 25);
        sViewsWithIds.put(R.id.iv_c, 26);
        sViewsWithIds.put(R.id.tv_title_image_c, 27);
        sViewsWithIds.put(R.id.iv_d, 28);
        sViewsWithIds.put(R.id.tv_title_image_d, 29);
        sViewsWithIds.put(R.id.textView31, 30);
        sViewsWithIds.put(R.id.tv_answer, 31);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootLayout;

    public FragmentAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the root slot plus the thirty-one ids, so bindings[31] is the last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public FragmentAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 31 appears exactly once below, in the parent's parameter order.
        // Slot 5 (audio_layout) goes first, and slot 31 is cast to WebView for tvAnswer.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.webkit.WebView) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view so
        // it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings next runs.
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
        // No observable fields are registered, so this returns false and field changes never
        // schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag reset runs under the lock. There are no views to update because nothing is
        // bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
