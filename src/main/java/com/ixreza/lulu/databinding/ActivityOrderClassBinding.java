/*
 * Holds typed references to the order-class screen's views (three RecyclerViews, a back ImageView
 * and three TextViews) for the code that drives that screen. The subclass looks the views up and
 * passes them to the constructor, which stores each one once in a final field before any caller
 * sees the binding.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityOrderClassBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView highRecyclerView;
    @NonNull
    public final ImageView ivClassBack;
    @NonNull
    public final RecyclerView middleRecyclerView;
    @NonNull
    public final RecyclerView primaryRecyclerView;
    @NonNull
    public final TextView tvClassHigh;
    @NonNull
    public final TextView tvClassMiddle;
    @NonNull
    public final TextView tvClassPrimary;

    /**
     * Arguments must arrive in exactly this order; the subclass supplies them from bindings slots
     * 1 to 7, so reordering the parameters here needs the same change there.
     */
    public ActivityOrderClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView highRecyclerView,
            ImageView ivClassBack,
            RecyclerView middleRecyclerView,
            RecyclerView primaryRecyclerView,
            TextView tvClassHigh,
            TextView tvClassMiddle,
            TextView tvClassPrimary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highRecyclerView = highRecyclerView;
        this.ivClassBack = ivClassBack;
        this.middleRecyclerView = middleRecyclerView;
        this.primaryRecyclerView = primaryRecyclerView;
        this.tvClassHigh = tvClassHigh;
        this.tvClassMiddle = tvClassMiddle;
        this.tvClassPrimary = tvClassPrimary;
    }
}
