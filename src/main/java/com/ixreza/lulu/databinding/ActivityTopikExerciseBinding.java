/*
 * Holds handles for a back icon and a RecyclerView; the Toolbar passed to the constructor is not
 * kept.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTopikExerciseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView exerciseList;

    /**
     * The three views arrive in slot order 1 to 3 from the subclass; only the last two are stored.
     */
    public ActivityTopikExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar actionBar,
                                        ImageView ivBack, RecyclerView exerciseList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.exerciseList = exerciseList;
    }

}
