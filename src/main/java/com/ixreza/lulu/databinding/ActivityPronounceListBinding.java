/*
 * Holds typed references to the four views of the pronounce-list screen, so callers reach them
 * without lookups. An implementing subclass finds the views in the inflated layout and passes them
 * to the constructor, which stores each one once in a final, non-null field.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPronounceListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvPronounceList;
    @NonNull
    public final TextView tvExerciseCount;
    @NonNull
    public final TextView tvSchedule;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The views must arrive in this parameter
     * order, which ActivityPronounceListBindingImpl follows when it reads its mapped array.
     */
    public ActivityPronounceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            RecyclerView rvPronounceList,
            TextView tvExerciseCount,
            TextView tvSchedule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvPronounceList = rvPronounceList;
        this.tvExerciseCount = tvExerciseCount;
        this.tvSchedule = tvSchedule;
    }
}
