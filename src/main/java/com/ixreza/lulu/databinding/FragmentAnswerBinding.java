/*
 * Keeps final references to twenty-seven of the thirty views its constructor receives. They cover
 * a stem title, text and image, an audio area with a play button, a progress bar and two time
 * labels, a question title, and text and image versions of four choices. The fields are assigned
 * once and never change. Unlike FragmentAnalysisBinding, this class has no WebView and no second
 * names for its views.
 */
package com.ixreza.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentAnswerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout audioLayout;

    /**
     * ivA to ivD come from slots 23, 25, 27 and 29. In the id table, each is followed in the next
     * slot by its tvTitleImage label.
     */
    @NonNull
    public final android.widget.ImageView ivA;

    @NonNull
    public final android.widget.ImageView ivB;

    @NonNull
    public final android.widget.ImageView ivC;

    @NonNull
    public final android.widget.ImageView ivContent;

    @NonNull
    public final android.widget.ImageView ivD;

    @NonNull
    public final android.widget.ImageView ivPlay;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ivSelectionLayout;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout textSelectionLayout;

    /**
     * Filled from slot 3, R.id.tv_content. tvTitle comes from slot 1 and ivContent from slot 4.
     */
    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvContentA;

    @NonNull
    public final android.widget.TextView tvContentB;

    @NonNull
    public final android.widget.TextView tvContentC;

    @NonNull
    public final android.widget.TextView tvContentD;

    /**
     * tvCurrentTime and tvEndTime come from slots 8 and 9, right after progressBar's slot 7 in the
     * id table.
     */
    @NonNull
    public final android.widget.TextView tvCurrentTime;

    @NonNull
    public final android.widget.TextView tvEndTime;

    @NonNull
    public final android.widget.TextView tvQuestionTitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTitleA;

    @NonNull
    public final android.widget.TextView tvTitleB;

    @NonNull
    public final android.widget.TextView tvTitleC;

    @NonNull
    public final android.widget.TextView tvTitleD;

    @NonNull
    public final android.widget.TextView tvTitleImageA;

    @NonNull
    public final android.widget.TextView tvTitleImageB;

    @NonNull
    public final android.widget.TextView tvTitleImageC;

    @NonNull
    public final android.widget.TextView tvTitleImageD;

    /**
     * Thirty views arrive here. bgImage, layout and line are accepted only to keep the argument
     * order and are not stored. FragmentAnswerBindingImpl fills bgImage from slot 11 (R.id.bg1)
     * and line from slot 12, casting both to ImageView.
     */
    public FragmentAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout audioLayout
        , android.widget.ImageView bgImage
        , android.widget.ImageView ivA
        , android.widget.ImageView ivB
        , android.widget.ImageView ivC
        , android.widget.ImageView ivContent
        , android.widget.ImageView ivD
        , android.widget.ImageView ivPlay
        , androidx.constraintlayout.widget.ConstraintLayout ivSelectionLayout
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , android.widget.ImageView line
        , android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout textSelectionLayout
        , android.widget.TextView tvContent
        , android.widget.TextView tvContentA
        , android.widget.TextView tvContentB
        , android.widget.TextView tvContentC
        , android.widget.TextView tvContentD
        , android.widget.TextView tvCurrentTime
        , android.widget.TextView tvEndTime
        , android.widget.TextView tvQuestionTitle
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTitleA
        , android.widget.TextView tvTitleB
        , android.widget.TextView tvTitleC
        , android.widget.TextView tvTitleD
        , android.widget.TextView tvTitleImageA
        , android.widget.TextView tvTitleImageB
        , android.widget.TextView tvTitleImageC
        , android.widget.TextView tvTitleImageD
    ) {
        // The parent constructor must run before the fields are set. FragmentAnswerBindingImpl
        // passes 0 for _localFieldCount, so no observed field is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioLayout = audioLayout;
        this.ivA = ivA;
        this.ivB = ivB;
        this.ivC = ivC;
        this.ivContent = ivContent;
        this.ivD = ivD;
        this.ivPlay = ivPlay;
        this.ivSelectionLayout = ivSelectionLayout;
        this.progressBar = progressBar;
        this.textSelectionLayout = textSelectionLayout;
        this.tvContent = tvContent;
        this.tvContentA = tvContentA;
        this.tvContentB = tvContentB;
        this.tvContentC = tvContentC;
        this.tvContentD = tvContentD;
        this.tvCurrentTime = tvCurrentTime;
        this.tvEndTime = tvEndTime;
        this.tvQuestionTitle = tvQuestionTitle;
        this.tvTitle = tvTitle;
        this.tvTitleA = tvTitleA;
        this.tvTitleB = tvTitleB;
        this.tvTitleC = tvTitleC;
        this.tvTitleD = tvTitleD;
        this.tvTitleImageA = tvTitleImageA;
        this.tvTitleImageB = tvTitleImageB;
        this.tvTitleImageC = tvTitleImageC;
        this.tvTitleImageD = tvTitleImageD;
    }

}
