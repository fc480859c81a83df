package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds four numbered image and text pairs plus a RecyclerView.
 */
public abstract class ActivityYonseiTrainingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    /**
     * Parameters follow their own order, not the field order. First come all five ImageViews
     * (first, imageView22, fourth, second, third), then the RecyclerView, then the texts as first,
     * fourth, second, third. Eight arguments share two types, so a swap still compiles and binds
     * the wrong view.
     */
    public ActivityYonseiTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView firstImage, ImageView imageView22, ImageView fourthImage
            , ImageView secondImage, ImageView thirdImage, RecyclerView recyclerView, TextView firstText
            , TextView fourthText, TextView secondText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.fourthImage = fourthImage;
        this.recyclerView = recyclerView;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.thirdImage = thirdImage;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
