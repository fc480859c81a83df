/*
 * Holds two RecyclerViews, collectRecyclerView and collectTopicRecyclerView, and a back ImageView
 * as final fields set once by a subclass.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMineCollectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView collectRecyclerView;
    @NonNull
    public final RecyclerView collectTopicRecyclerView;
    @NonNull
    public final ImageView ivBack;

    /**
     * Both RecyclerViews share a type, so passing them in swapped order still compiles but binds
     * each list to the other's view.
     */
    public ActivityMineCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView collectRecyclerView,
            RecyclerView collectTopicRecyclerView,
            ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectRecyclerView = collectRecyclerView;
        this.collectTopicRecyclerView = collectTopicRecyclerView;
        this.ivBack = ivBack;
    }
}
