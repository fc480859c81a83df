/*
 * Holds handles for the views of a results screen: a TopikProgressBar, a back icon, an
 * answer-sheet RecyclerView and eight texts. The texts cover type, time, grade, grade total,
 * average score, top score, accuracy and one numbered label.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.ui.myview.TopikProgressBar;

public abstract class ActivityTopikResultBinding extends ViewDataBinding {
    @NonNull
    public final TopikProgressBar progressBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView answerSheet;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView tvAccuracy;
    @NonNull
    public final TextView tvAverageScore;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvGradeTotal;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTopScore;
    @NonNull
    public final TextView tvType;

    /**
     * Seventeen views come in; imageView23, imageView24, textView27, textView28, textView29 and
     * tvTitle are not stored, which leaves eleven fields. Twelve TextView parameters sit side by
     * side, so an order slip still compiles but shows values in the wrong view.
     */
    public ActivityTopikResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TopikProgressBar progressBar, ImageView imageView23, ImageView imageView24,
                                      ImageView ivBack, RecyclerView answerSheet, TextView textView27,
                                      TextView textView28, TextView textView29, TextView textView30,
                                      TextView tvAccuracy, TextView tvAverageScore, TextView tvGrade,
                                      TextView tvGradeTotal, TextView tvTime, TextView tvTitle, TextView tvTopScore
            , TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.ivBack = ivBack;
        this.answerSheet = answerSheet;
        this.textView30 = textView30;
        this.tvAccuracy = tvAccuracy;
        this.tvAverageScore = tvAverageScore;
        this.tvGrade = tvGrade;
        this.tvGradeTotal = tvGradeTotal;
        this.tvTime = tvTime;
        this.tvTopScore = tvTopScore;
        this.tvType = tvType;
    }

}
