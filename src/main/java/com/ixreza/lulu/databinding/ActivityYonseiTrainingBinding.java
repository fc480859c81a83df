package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the back icon, the title, three icon and label pairs (practice, wrong, collection) and a
 * RecyclerView.
 */
public abstract class ActivityYonseiTrainingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView wrongIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView collectionIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView collectionText;
    @NonNull
    public final ImageView practiceIcon;
    @NonNull
    public final TextView practiceText;
    @NonNull
    public final TextView wrongText;

    /**
     * Parameters follow their own order, not the field order. First come all five ImageViews
     * (back, imageView20, wrong, collection, practice), then the RecyclerView, then the texts as
     * title, collection, practice, wrong. Eight arguments share two types, so a swap still compiles
     * and binds the wrong view.
     */
    public ActivityYonseiTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView backIcon, ImageView imageView20, ImageView wrongIcon
            , ImageView collectionIcon, ImageView practiceIcon, RecyclerView recyclerView, TextView titleText
            , TextView collectionText, TextView practiceText, TextView wrongText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.wrongIcon = wrongIcon;
        this.recyclerView = recyclerView;
        this.collectionIcon = collectionIcon;
        this.titleText = titleText;
        this.collectionText = collectionText;
        this.practiceIcon = practiceIcon;
        this.practiceText = practiceText;
        this.wrongText = wrongText;
    }

}
