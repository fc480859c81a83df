/*
 * Builds the study screen binding by mapping layout ids to array slots, resolving the views once
 * and handing them to FragmentStudyBinding. VIEW_IDS assigns slots 1 to 27, and mapBindings fills
 * a 28-entry array. The second constructor casts each slot to its view type, and reads slot 0 as
 * the NestedScrollView. No variables are bound, so the remaining methods only track whether a
 * rebind is pending, and executeBindings writes nothing to the views.
 */
package com.ixreza.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixreza.luluzi.R;

public class FragmentStudyBindingImpl extends FragmentStudyBinding {

    /**
     * Null because no other layouts are included; mapBindings receives it as is.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Keys are view ids and values are slots in the bindings array. The constructor casts fixed
     * slot numbers, so changing a number here means changing the matching cast.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.startLine, 1);
        VIEW_IDS.put(R.id.endLine, 2);
        VIEW_IDS.put(R.id.class_tip1, 3);
        VIEW_IDS.put(R.id.banner, 4);
        VIEW_IDS.put(R.id.indicator, 5);
        VIEW_IDS.put(R.id.iv_class_study, 6);
        VIEW_IDS.put(R.id.textView2, 7);
        VIEW_IDS.put(R.id.iv_strategy_more, 8);
        VIEW_IDS.put(R.id.tv_strategy_more, 9);
        VIEW_IDS.put(R.id.tv_strategy_tips, 10);
        VIEW_IDS.put(R.id.recyclerView, 11);
        VIEW_IDS.put(R.id.linearLayout2, 12);
        VIEW_IDS.put(R.id.imageView2, 13);
        VIEW_IDS.put(R.id.textView3, 14);
        VIEW_IDS.put(R.id.imageView3, 15);
        VIEW_IDS.put(R.id.textView4, 16);
        VIEW_IDS.put(R.id.imageView4, 17);
        VIEW_IDS.put(R.id.textView5, 18);
        VIEW_IDS.put(R.id.imageView5, 19);
        VIEW_IDS.put(R.id.textView6, 20);
        VIEW_IDS.put(R.id.imageView6, 21);
        VIEW_IDS.put(R.id.textView7, 22);
        VIEW_IDS.put(R.id.iv_vedio_more, 23);
        VIEW_IDS.put(R.id.tv_vedio_more, 24);
        VIEW_IDS.put(R.id.tv_vedio_tips, 25);
        VIEW_IDS.put(R.id.tabLayout2, 26);
        VIEW_IDS.put(R.id.rv_strategy_video, 27);
    }

    /**
     * Starts nonzero, and the constructor replaces it with 0x1 through invalidateAll. Any nonzero
     * value makes hasPendingBindings report true.
     */
    public long mDirtyFlags = -1L;

    /**
     * Slot 0, the layout's root container, and the only view this subclass keeps itself.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    public FragmentStudyBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 28 is the slot count: slot 0 plus the 27 slots in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, INCLUDES, VIEW_IDS));
    }

    public FragmentStudyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast must match the view's type in the layout. For example, R.id.banner maps to 4,
        // so bindings[4] becomes bannerView; R.id.tv_strategy_more maps to 9, which ends up as
        // strategyMoreText.
        super(bindingComponent, root, 0, (com.youth.banner.Banner) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.constraintlayout.widget.Guideline) bindings[2],
                (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[21],
                (com.youth.banner.indicator.RoundLinesIndicator) bindings[5],
                (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[23], (android.widget.LinearLayout) bindings[12],
                (androidx.recyclerview.widget.RecyclerView) bindings[11],
                (androidx.recyclerview.widget.RecyclerView) bindings[27],
                (androidx.constraintlayout.widget.Guideline) bindings[1],
                (com.google.android.material.tabs.TabLayout) bindings[26],
                (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25]);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the instance lock, which hasPendingBindings and
            // executeBindings also take; requestRebind runs after the lock is released.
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
        // No variables exist here, so the value is ignored and true is returned for every id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
