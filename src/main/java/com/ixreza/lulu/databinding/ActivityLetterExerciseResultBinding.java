/*
 * Gives typed, final access to the exercise result layout's views. These are two buttons, a head
 * image, five star images and the count, name, percent, time and title labels. The constructor
 * takes all thirteen in alphabetical order of field name and assigns each directly.
 * ActivityLetterExerciseResultBindingImpl passes them in from its resolved array.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLetterExerciseResultBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivStar1;
    @NonNull
    public final ImageView ivStar2;
    @NonNull
    public final ImageView ivStar3;
    @NonNull
    public final ImageView ivStar4;
    @NonNull
    public final ImageView ivStar5;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPercent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    public ActivityLetterExerciseResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNext,
            Button button,
            ImageView ivHead,
            ImageView ivStar1,
            ImageView ivStar2,
            ImageView ivStar3,
            ImageView ivStar4,
            ImageView ivStar5,
            TextView tvCount,
            TextView tvName,
            TextView tvPercent,
            TextView tvTime,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.button = button;
        this.ivHead = ivHead;
        // The five stars are separate ImageView fields rather than an array, so code that handles
        // them by count must pick ivStar1 to ivStar5 by name.
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvPercent = tvPercent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
