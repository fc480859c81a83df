/*
 * Holds handles for a back icon, a RecyclerView and a text labelled textView19, set once by the
 * subclass.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityYonseiBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView19;

    /**
     * imageView18 is taken but not stored; recyclerView comes before textView19 here, the reverse
     * of their slot order.
     */
    public ActivityYonseiBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView imageView18, ImageView ivBack, RecyclerView recyclerView
            , TextView textView19) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.textView19 = textView19;
    }

}
