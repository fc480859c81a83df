/*
 * Holds a back ImageView and the mistakesRecyclerView and mistakesTopicRecyclerView lists as final
 * fields that a subclass fills once.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMineMistakesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView mistakesRecyclerView;
    @NonNull
    public final RecyclerView mistakesTopicRecyclerView;

    /**
     * Unlike ActivityMineCollectBinding and ActivityMineExerciseBinding, this class takes the back
     * ImageView first, so a subclass must pass it before the two lists.
     */
    public ActivityMineMistakesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            RecyclerView mistakesRecyclerView,
            RecyclerView mistakesTopicRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.mistakesRecyclerView = mistakesRecyclerView;
        this.mistakesTopicRecyclerView = mistakesTopicRecyclerView;
    }
}
