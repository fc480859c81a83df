/*
 * Binds the class fragment's layout by collecting a NestedScrollView root and seventeen views with
 * ids into one array. The views include a banner with its indicator, guidelines, constraint
 * layouts, images and text views. The parent receives the seventeen views in slot order, while
 * this class keeps only the root. There are no variables or observed fields, so the dirty-flag
 * cycle only moves from pending to cleared.
 */
package com.ixreza.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixreza.luluzi.R;

public class FragmentClassBindingImpl extends FragmentClassBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the argument order in the constructor below; slot 0 is left for
        // the root, which is why mapBindings is asked for 18 entries.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.class_recycler, 2);
        sViewsWithIds.put(R.id.class_tip1, 3);
        sViewsWithIds.put(R.id.guideline10, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.iv1, 6);
        sViewsWithIds.put(R.id.iv2, 7);
        sViewsWithIds.put(R.id.iv3, 8);
        sViewsWithIds.put(R.id.iv_banner_corner, 9);
        sViewsWithIds.put(R.id.iv_corner, 10);
        sViewsWithIds.put(R.id.iv_corner_up, 11);
        sViewsWithIds.put(R.id.layout_1, 12);
        sViewsWithIds.put(R.id.layout_2, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.textView15, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.tv_title_sub, 17);
    }

    /**
     * All bits start set; after the constructor calls invalidateAll the value is 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView nestedScrollView;

    public FragmentClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public FragmentClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table, so bindings[1] must be the Banner and bindings[17] the
        // last TextView; reordering either side alone breaks construction.
        super(bindingComponent, root, 0,
                (com.youth.banner.Banner) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.constraintlayout.widget.Guideline) bindings[4],
                (com.youth.banner.indicator.RoundLinesIndicator) bindings[5],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
                (androidx.constraintlayout.widget.Guideline) bindings[14],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[17]);
        this.nestedScrollView = (NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock before requestRebind, so the pass that the request
            // schedules sees the binding as pending.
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
        // Clearing the flag is the whole rebind, since there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
