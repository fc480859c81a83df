/*
 * Holds typed references to the strategy screen's two RecyclerViews and one ImageView, so callers
 * can attach adapters and listeners without looking views up. The constructor forwards its first
 * three arguments to ViewDataBinding and stores each view once in a final field.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityStrategyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView categoryRecycler;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView strategyRecycler;

    public ActivityStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView categoryRecycler,
            ImageView imageView,
            RecyclerView strategyRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRecycler = categoryRecycler;
        this.imageView = imageView;
        this.strategyRecycler = strategyRecycler;
    }
}
