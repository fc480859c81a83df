/*
 * Builds ActivityLetterTestBinding from an inflated letter test layout, with nothing for
 * setVariable to store. A static table gives 51 view ids fixed slots, the public constructor has
 * the library fill a 52-slot array from the root, and the second constructor casts each slot and
 * passes it in the parent's parameter order. After construction, the binding only tracks
 * mDirtyFlags under the object's lock, shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.ixreza.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixreza.luluzi.R;

public class ActivityLetterTestBindingImpl extends ActivityLetterTestBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.tv_progess, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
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
        sViewsWithIds.put(R.id.button_layout, 46);
        sViewsWithIds.put(R.id.btn_ok, 47);
        sViewsWithIds.put(R.id.btn_audio_select, 48);
        sViewsWithIds.put(R.id.wrong_btn_layout, 49);
        sViewsWithIds.put(R.id.btn_strengthen, 50);
        sViewsWithIds.put(R.id.btn_next, 51);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLetterTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is slot 0 plus the 51 ids, and this size must grow with any id added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    public ActivityLetterTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent's parameter position. For example, the 14th view passed,
        // bindings[12] (ic_correct_a), lands in correctIconA, and bindings[46] (button_layout)
        // fills the buttonLayout parameter. The 0 tells ViewDataBinding there are no observed
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.Button) bindings[48]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            );
        // bindings[0] is the root ConstraintLayout, kept here because the parent has no field for
        // it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so it can be
        // looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer, which runs after super returns;
        // invalidateAll sets it to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, since there are no separate variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it with;
        // any nonzero value, including the initial all ones, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the parent was given zero observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so the only work is clearing mDirtyFlags; the views keep
        // whatever the activity code sets on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
