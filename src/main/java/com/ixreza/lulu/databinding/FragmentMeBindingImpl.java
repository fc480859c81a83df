/*
 * Builds the profile fragment's binding by gathering a NestedScrollView root and twenty-one
 * id-bearing views into one array, keeping the root and passing slots 1 to 21 to
 * FragmentMeBinding. Construction ends by marking the binding pending. The pending state is then
 * cleared by a rebind that sets no view values, because there are no variables or observed fields.
 */
package com.ixreza.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixreza.luluzi.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers line up with the casts below; with the root in slot 0, the array size given
        // to mapBindings is 22.
        sViewsWithIds.put(R.id.class1v1_layout, 1);
        sViewsWithIds.put(R.id.country_text, 2);
        sViewsWithIds.put(R.id.grasp_text, 3);
        sViewsWithIds.put(R.id.introduce_text, 4);
        sViewsWithIds.put(R.id.iv1_icon, 5);
        sViewsWithIds.put(R.id.iv2_icon, 6);
        sViewsWithIds.put(R.id.iv3_icon, 7);
        sViewsWithIds.put(R.id.learned_text, 8);
        sViewsWithIds.put(R.id.message_icon, 9);
        sViewsWithIds.put(R.id.mine_video_layout, 10);
        sViewsWithIds.put(R.id.my_class_layout, 11);
        sViewsWithIds.put(R.id.name_text, 12);
        sViewsWithIds.put(R.id.photo_image, 13);
        sViewsWithIds.put(R.id.question_layout, 14);
        sViewsWithIds.put(R.id.setting_layout, 15);
        sViewsWithIds.put(R.id.total_text, 16);
        sViewsWithIds.put(R.id.tv1_text, 17);
        sViewsWithIds.put(R.id.tv2_text, 18);
        sViewsWithIds.put(R.id.tv6_text, 19);
        sViewsWithIds.put(R.id.tv7_text, 20);
        sViewsWithIds.put(R.id.tv8_text, 21);
    }

    /**
     * All bits are set at first; after the constructor the value is 1, and after executeBindings
     * it is 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView nestedScrollView;

    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view class at that slot; for example slot 13 must be
        // an ImageView and slot 14 a ConstraintLayout.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (TextView) bindings[8],
                (ImageView) bindings[9],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[11],
                (TextView) bindings[12],
                (ImageView) bindings[13],
                (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[21]);
        this.nestedScrollView = (NestedScrollView) bindings[0];
        // The root keeps no tag of its own; setRootTag then ties this binding to the view that was
        // passed in.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock before requestRebind ensures hasPendingBindings
            // already reports true while the rebind is queued.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, whatever bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and reported as handled, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work is resetting the flag, since there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
