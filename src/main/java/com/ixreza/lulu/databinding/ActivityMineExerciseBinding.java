/*
 * Holds the exerciseRecyclerView and exerciseTopicRecyclerView lists and a back ImageView as final
 * fields, set once by a subclass through the constructor.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMineExerciseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView exerciseRecyclerView;
    @NonNull
    public final RecyclerView exerciseTopicRecyclerView;
    @NonNull
    public final ImageView ivBack;

    /**
     * The two RecyclerView parameters have the same type, so nothing but this signature fixes
     * their order.
     */
    public ActivityMineExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView exerciseRecyclerView,
            RecyclerView exerciseTopicRecyclerView,
            ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exerciseRecyclerView = exerciseRecyclerView;
        this.exerciseTopicRecyclerView = exerciseTopicRecyclerView;
        this.ivBack = ivBack;
    }
}
