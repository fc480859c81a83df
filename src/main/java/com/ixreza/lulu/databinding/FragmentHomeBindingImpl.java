/*
 * Builds the home fragment's binding by finding a NestedScrollView root and twenty views by id. It
 * places each view at a fixed array slot and passes slots 1 to 20 to FragmentHomeBinding in that
 * order. The constructor then marks the binding pending. Because the layout has no variables or
 * observed fields, the later rebind only clears the flag.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.luluzi.R;
import com.youth.banner.Banner;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers here are the indices read in the constructor; slot 0 is the root, so
        // mapBindings is asked for 21 entries in all.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.image_flag, 2);
        sViewsWithIds.put(R.id.introduction_title, 3);
        sViewsWithIds.put(R.id.iv_home_vip, 4);
        sViewsWithIds.put(R.id.layout_level, 5);
        sViewsWithIds.put(R.id.layout_pronounce, 6);
        sViewsWithIds.put(R.id.layout_select_country, 7);
        sViewsWithIds.put(R.id.layout_start, 8);
        sViewsWithIds.put(R.id.learn_button, 9);
        sViewsWithIds.put(R.id.practice_subtitle, 10);
        sViewsWithIds.put(R.id.practice_title, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.teacher_recycler_view, 13);
        sViewsWithIds.put(R.id.test_button, 14);
        sViewsWithIds.put(R.id.test_recycler_view, 15);
        sViewsWithIds.put(R.id.topik_more, 16);
        sViewsWithIds.put(R.id.tv_current_letter, 17);
        sViewsWithIds.put(R.id.tv_home_teacher_more, 18);
        sViewsWithIds.put(R.id.tv_language, 19);
        sViewsWithIds.put(R.id.writing_title, 20);
    }

    /**
     * Starts at -1, meaning every bit is pending; invalidateAll sets it to 1 and executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView nestedScrollView;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array, so each view is looked up
        // a single time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parameter list of FragmentHomeBinding, which runs from
        // the Banner at slot 1 to the TextView at slot 20.
        super(bindingComponent, root, 0,
                (Banner) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[8],
                (Button) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (ProgressBar) bindings[12],
                (RecyclerView) bindings[13],
                (Button) bindings[14],
                (RecyclerView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[20]);
        this.nestedScrollView = (NestedScrollView) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the binding be recovered from
        // the root view later.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // This is called last so that the fields are set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The request is made after the lock is released, so the rebind path can take the lock
        // again.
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
        // The id is ignored and true is returned, so callers cannot tell whether a variable
        // exists.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no rebind is ever triggered
        // from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
