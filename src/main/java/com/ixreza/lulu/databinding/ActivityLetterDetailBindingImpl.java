/*
 * Resolves the letter detail layout's nineteen id-bearing views plus its root, and tracks pending
 * rebinds. The static table numbers each id from 1 to 19, and mapBindings returns a twenty-slot
 * array in that numbering. The three-argument constructor casts each slot into the parent's
 * parameter list, which is ordered by field name instead. The dirty flag starts with all bits set,
 * becomes 1 on invalidateAll and 0 in executeBindings, which binds no variables and so does no
 * other work.
 */
package com.ixreza.lulu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.luluzi.R;

public class ActivityLetterDetailBindingImpl extends ActivityLetterDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every number here must be unique and below the count given to mapBindings, because the
        // constructor relies on each one; for example audio_button's 17 becomes bindings[17], the
        // first argument passed up.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.iv_video_cover, 3);
        sViewsWithIds.put(R.id.layout_cover, 4);
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.layout_video_control, 6);
        sViewsWithIds.put(R.id.play_pause_button, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.tv_current_time, 9);
        sViewsWithIds.put(R.id.tv_end_time, 10);
        sViewsWithIds.put(R.id.textView9, 11);
        sViewsWithIds.put(R.id.textView10, 12);
        sViewsWithIds.put(R.id.iv_pronounce, 13);
        sViewsWithIds.put(R.id.imageView12, 14);
        sViewsWithIds.put(R.id.tv_skill, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.audio_button, 17);
        sViewsWithIds.put(R.id.play_button, 18);
        sViewsWithIds.put(R.id.exercise_button, 19);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityLetterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: slot 0 for the root layout and slots 1 to 19 for the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ActivityLetterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order to match the parent's alphabetical parameters: [17]
        // audioButton, [19] exerciseButton, [14] imageView12, [1] ivBack, and so on until [2]
        // videoView comes last.
        super(bindingComponent, root, 0,
            (ImageView) bindings[17],
            (Button) bindings[19],
            (ImageView) bindings[14],
            (ImageView) bindings[1],
            (ImageView) bindings[5],
            (ImageView) bindings[13],
            (ImageView) bindings[3],
            (ConstraintLayout) bindings[4],
            (ConstraintLayout) bindings[6],
            (ImageView) bindings[18],
            (ImageView) bindings[7],
            (SeekBar) bindings[8],
            (RecyclerView) bindings[16],
            (TextView) bindings[12],
            (TextView) bindings[11],
            (TextView) bindings[9],
            (TextView) bindings[10],
            (TextView) bindings[15],
            (VideoView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears any tag on the root layout before setRootTag records this binding on root.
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
        // Clearing the flag is all a rebind does here, so hasPendingBindings reports false from
        // then until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
