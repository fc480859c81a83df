/*
 * Holds a back ImageView and a videoRecyclerView list as final fields, passed in once by a
 * subclass.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMineVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView videoRecyclerView;

    /**
     * Views are bound by position: the ImageView first, then the RecyclerView.
     */
    public ActivityMineVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            RecyclerView videoRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.videoRecyclerView = videoRecyclerView;
    }
}
