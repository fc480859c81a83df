/*
 * Holds typed handles for the views of an answering screen: back, mistakes and star icons, a
 * progress bar, a time text and a ViewPager. The subclass sets each of them once.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * View handles for this layout, including the timer text and the progress bar. The Impl
 * subclass fills them.
 */
public abstract class ActivityTopikAnswerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMistakes;
    @NonNull
    public final ImageView ivStar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The first image parameter, imageView21, is not stored; the remaining six map one to one onto
     * the fields in the order ivBack, ivMistakes, ivStar, progressBar, tvTime, viewPager.
     */
    public ActivityTopikAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView imageView21, ImageView ivBack, ImageView ivMistakes, ImageView ivStar
            , ProgressBar progressBar, TextView tvTime, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMistakes = ivMistakes;
        this.ivStar = ivStar;
        this.progressBar = progressBar;
        this.tvTime = tvTime;
        this.viewPager = viewPager;
    }

}
