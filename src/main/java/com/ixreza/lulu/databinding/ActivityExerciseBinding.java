/*
 * Holds direct, final references to the back image and the exercise list of one layout, so callers
 * reach them without lookups; ActivityExerciseBindingImpl resolves the views and passes them to
 * the constructor.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityExerciseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvExercise;

    public ActivityExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            RecyclerView rvExercise) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvExercise = rvExercise;
    }
}
