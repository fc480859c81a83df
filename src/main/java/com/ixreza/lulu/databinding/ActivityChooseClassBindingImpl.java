/*
 * Builds the choose-class binding by mapping the inflated layout into a 14-slot array and passing
 * slots 1 to 13 to the parent. mapBindings puts the root LinearLayout in slot 0 and each view
 * whose id appears in sViewsWithIds into that id's slot. Each slot is then cast to the type the
 * parent expects. The binding observes nothing and binds no variables, so the only state it keeps
 * is the dirty flag: invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package com.ixreza.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.luluzi.R;

public class ActivityChooseClassBindingImpl extends ActivityChooseClassBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 13 in the same order as the parent's parameters; slot 0 is the root
        // LinearLayout, which has no entry.
        sViewsWithIds.put(R.id.age, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.choose_date_list, 3);
        sViewsWithIds.put(R.id.class_time_list, 4);
        sViewsWithIds.put(R.id.push_button, 5);
        sViewsWithIds.put(R.id.select_day_layout, 6);
        sViewsWithIds.put(R.id.sex_icon, 7);
        sViewsWithIds.put(R.id.sex_layout, 8);
        sViewsWithIds.put(R.id.teacher_introduce, 9);
        sViewsWithIds.put(R.id.teacher_level, 10);
        sViewsWithIds.put(R.id.teacher_name, 11);
        sViewsWithIds.put(R.id.teacher_photo, 12);
        sViewsWithIds.put(R.id.teacher_school, 13);
    }

    /**
     * -1 marks everything dirty until invalidateAll sets the single bit 0x1 during construction.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityChooseClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the thirteen mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityChooseClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the layout's view types; for example, if slot 3 (choose_date_list)
        // is not a RecyclerView, construction fails with a ClassCastException.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (ImageView) bindings[2],
                (RecyclerView) bindings[3],
                (RecyclerView) bindings[4],
                (Button) bindings[5],
                (ConstraintLayout) bindings[6],
                (ImageView) bindings[7],
                (ConstraintLayout) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (ImageView) bindings[12],
                (TextView) bindings[13]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every field is set before a pass is requested.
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
            // Returns true from construction until executeBindings clears the flag.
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
            // Only resets the flag; the views keep whatever the layout gave them.
            mDirtyFlags = 0;
        }
    }
}
