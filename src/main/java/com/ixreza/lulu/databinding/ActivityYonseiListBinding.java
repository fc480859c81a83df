/*
 * Holds handles for a back icon and a RecyclerView; the other two views passed in are dropped.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityYonseiListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes the same four views as the Yonsei screen binding but keeps only ivBack and
     * recyclerView.
     */
    public ActivityYonseiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView imageView18, ImageView ivBack, RecyclerView recyclerView
            , TextView textView19) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
    }

}
