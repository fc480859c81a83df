/*
 * Holds a back ImageView, a SmartRefreshLayout and a RecyclerView as final fields, set once by a
 * subclass through the constructor.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMessageBack;
    @NonNull
    public final RecyclerView messageRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Views are taken by position in this order, and a subclass must follow it even where its own
     * slot numbers differ.
     */
    public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMessageBack,
            RecyclerView messageRecyclerView,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMessageBack = ivMessageBack;
        this.messageRecyclerView = messageRecyclerView;
        this.refreshLayout = refreshLayout;
    }
}
