/*
 * Builds ActivityLoginBinding from an inflated login layout, with nothing for setVariable to
 * store. A static table gives 21 view ids slots 1 to 21, the public constructor lets the library
 * fill a 22-slot array from the root, and the second constructor casts each slot in the parent's
 * parameter order. After that, only mDirtyFlags changes, under the object's lock.
 */
package com.ixreza.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixreza.luluzi.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three Guidelines take slots 19 to 21, so they are cast and passed like the other
        // views.
        sViewsWithIds.put(R.id.bt_login, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.iv_login_by_account, 4);
        sViewsWithIds.put(R.id.iv_login_by_code, 5);
        sViewsWithIds.put(R.id.tv_login_by_account, 6);
        sViewsWithIds.put(R.id.tv_login_by_code, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.tv6, 10);
        sViewsWithIds.put(R.id.layout_login_by_account, 11);
        sViewsWithIds.put(R.id.input_account, 12);
        sViewsWithIds.put(R.id.input_password, 13);
        sViewsWithIds.put(R.id.tv_forget_password, 14);
        sViewsWithIds.put(R.id.layout_login_by_code, 15);
        sViewsWithIds.put(R.id.input_phoneNum, 16);
        sViewsWithIds.put(R.id.input_code, 17);
        sViewsWithIds.put(R.id.tv_get_code, 18);
        sViewsWithIds.put(R.id.startLine, 19);
        sViewsWithIds.put(R.id.endLine, 20);
        sViewsWithIds.put(R.id.bottomLine, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is slot 0 plus the 21 ids, so both must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's parameter order: first bindings[21] (bottomLine) as a
        // Guideline, then bindings[1] (bt_login) as a Button; tv1, tv2 and tv6 (slots 8 to 10)
        // come after startLine.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root ConstraintLayout, which the parent has no field for.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Once the root's tag is cleared, setRootTag stores this binding on the root so it can be
        // found from that view.
        setRootTag(root);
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
            // Any nonzero value, including the initial all ones, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does; after it, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
