/*
 * Binds the test-level class screen by resolving its root LinearLayout and six id-bearing views
 * through one array, keeping the root here and handing the other six to the parent constructor.
 * The layout declares no variables and observes no fields, so the dirty flag only records that a
 * rebind is owed, and executeBindings just clears it.
 */
package com.ixreza.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.luluzi.R;

public class ActivityTestLevelClassBindingImpl extends ActivityTestLevelClassBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the view's slot in the array that mapBindings returns; slot 0 is taken by
        // the root, so the ids run from 1 to 6 and the count passed below is 7.
        sViewsWithIds.put(R.id.back_image, 1);
        sViewsWithIds.put(R.id.bar_title_text, 2);
        sViewsWithIds.put(R.id.class_spinner, 3);
        sViewsWithIds.put(R.id.high_recycler, 4);
        sViewsWithIds.put(R.id.search_edit, 5);
        sViewsWithIds.put(R.id.search_text, 6);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to 1; executeBindings later clears it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityTestLevelClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityTestLevelClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view at that slot in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (Spinner) bindings[3],
                (RecyclerView) bindings[4],
                (EditText) bindings[5],
                (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once the views are found, and setRootTag then ties this
        // binding to the root view passed in.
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
            // Any nonzero value, including the starting -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and reported as set, though the value is neither stored
        // nor read.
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
