/*
 * Keeps typed references to views of the level practice screen, each assigned once by the
 * constructor. ActivityLevelPracticeBindingImpl supplies the constructor's ten views in parameter
 * order, and the five fields are set from them.
 */
package com.ixreza.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLevelPracticeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.ImageView collectionIcon;
    @NonNull
    public final android.widget.ImageView practiceIcon;
    @NonNull
    public final android.widget.ImageView wrongIcon;
    /**
     * Filled from slot 10 (recyclerView).
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Subclasses pass views positionally, so keep this order. Five ImageViews come first.
     */
    public ActivityLevelPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIcon, android.widget.ImageView imageView20, android.widget.ImageView collectionIcon
        , android.widget.ImageView practiceIcon, android.widget.ImageView wrongIcon
        , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView lastWorksText
        , android.widget.TextView collectionText, android.widget.TextView practiceText
        , android.widget.TextView wrongText) {
        // The implementation passes 0 here, so no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.collectionIcon = collectionIcon;
        this.practiceIcon = practiceIcon;
        this.wrongIcon = wrongIcon;
        this.recyclerView = recyclerView;
    }

}
