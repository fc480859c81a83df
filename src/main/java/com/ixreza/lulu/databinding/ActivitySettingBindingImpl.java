/*
 * Builds the settings binding from an inflated view tree whose root must be a LinearLayout. The
 * public constructor calls mapBindings with the id table built in the static block, which yields
 * an array with the root in slot 0 and the views found by id in slots 1 to 13. The second
 * constructor casts those slots into the superclass fields and finishes with invalidateAll. That
 * marks the binding dirty and requests a rebind; executeBindings then only clears the flag,
 * because no variables or expressions are bound.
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

import com.ixreza.luluzi.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow the superclass constructor's parameter order, so btn_login_out at 1
        // lands in btnLoginOut and tv_sex at 13 in tvSex. Changing a number here without changing
        // the matching cast assigns the wrong view or throws ClassCastException.
        sViewsWithIds.put(R.id.btn_login_out, 1);
        sViewsWithIds.put(R.id.iv_setting_back, 2);
        sViewsWithIds.put(R.id.iv_setting_photo, 3);
        sViewsWithIds.put(R.id.layout_about_us, 4);
        sViewsWithIds.put(R.id.layout_photo, 5);
        sViewsWithIds.put(R.id.layout_privacy, 6);
        sViewsWithIds.put(R.id.layout_protocol, 7);
        sViewsWithIds.put(R.id.layout_sex, 8);
        sViewsWithIds.put(R.id.layout_sign_off, 9);
        sViewsWithIds.put(R.id.tv_age, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_person_sign, 12);
        sViewsWithIds.put(R.id.tv_sex, 13);
    }

    public long mDirtyFlags = -1L;
    /**
     * The root view from slot 0, kept separately because the superclass has no field for it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots hold the root plus thirteen ids, so the highest index, 13, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13]);
        // Throws ClassCastException if the layout's root element is any type other than
        // LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 1 is the only bit this binding uses.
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
        // No variables exist here, so every id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
