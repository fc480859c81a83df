/*
 * Keeps final references to seven of the seventeen views its constructor receives, among them a
 * com.youth.banner Banner and a RecyclerView. Nothing is reassigned after construction.
 */
package com.ixreza.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Keeps seven views. classTipText, guideline10, indicator, iv1 to iv3, ivCorner, ivCornerUp, line and
 * textView15 are accepted only to hold argument positions.
 */
public abstract class FragmentClassBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner banner;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.ImageView ivBannerCorner;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvSubtitle;

    /**
     * Argument order decides which view lands in which field. The ivBannerCorner argument is kept
     * while ivCorner and ivCornerUp, of the same type, are dropped, so swapping them would store
     * the wrong view without any error.
     */
    public FragmentClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView classTipText
        , androidx.constraintlayout.widget.Guideline guideline10
        , com.youth.banner.indicator.RoundLinesIndicator indicator
        , android.widget.ImageView iv1
        , android.widget.ImageView iv2
        , android.widget.ImageView iv3
        , android.widget.ImageView ivBannerCorner
        , android.widget.ImageView ivCorner
        , android.widget.ImageView ivCornerUp
        , androidx.constraintlayout.widget.ConstraintLayout layoutTop
        , androidx.constraintlayout.widget.ConstraintLayout layoutBottom
        , androidx.constraintlayout.widget.Guideline line
        , android.widget.TextView textView15
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSubtitle
    ) {
        // The parent constructor runs first, as Java requires, and _localFieldCount tells it how
        // many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.recyclerView = recyclerView;
        this.ivBannerCorner = ivBannerCorner;
        // layoutTop and layoutBottom are the two ConstraintLayout arguments. The Guideline
        // arguments, guideline10 and line, are not stored.
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

}
