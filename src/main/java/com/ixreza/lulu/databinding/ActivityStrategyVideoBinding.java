/*
 * Holds final references to the strategy-video screen's category RecyclerView, image view and
 * video RecyclerView. The constructor forwards the component, root and local field count to
 * ViewDataBinding and stores the three views once, in the same order the implementing subclass
 * extracts them from its mapped array.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityStrategyVideoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView categoryRecycler;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView strategyVideoRecycler;

    public ActivityStrategyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView categoryRecycler,
            ImageView imageView,
            RecyclerView strategyVideoRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRecycler = categoryRecycler;
        this.imageView = imageView;
        this.strategyVideoRecycler = strategyVideoRecycler;
    }
}
