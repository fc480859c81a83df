/*
 * Holds the views of a layout with a back ImageView and five paired ImageView and TextView entries
 * named all, unstart, doing, done and cancel. They are kept as final fields that a subclass sets
 * once.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOneOnOneClassBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAll;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivClassBack;
    @NonNull
    public final ImageView ivDoing;
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final ImageView ivUnstart;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDoing;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final TextView tvUnstart;

    /**
     * All six ImageViews share one type and all five TextViews another, so the compiler cannot
     * catch a swapped argument. A subclass must pass them in this exact order: ImageViews first,
     * then TextViews.
     */
    public ActivityOneOnOneClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAll,
            ImageView ivCancel,
            ImageView ivClassBack,
            ImageView ivDoing,
            ImageView ivDone,
            ImageView ivUnstart,
            TextView tvAll,
            TextView tvCancel,
            TextView tvDoing,
            TextView tvDone,
            TextView tvUnstart) {
        // ViewDataBinding is constructed first, as Java requires, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAll = ivAll;
        this.ivCancel = ivCancel;
        this.ivClassBack = ivClassBack;
        this.ivDoing = ivDoing;
        this.ivDone = ivDone;
        this.ivUnstart = ivUnstart;
        this.tvAll = tvAll;
        this.tvCancel = tvCancel;
        this.tvDoing = tvDoing;
        this.tvDone = tvDone;
        this.tvUnstart = tvUnstart;
    }
}
