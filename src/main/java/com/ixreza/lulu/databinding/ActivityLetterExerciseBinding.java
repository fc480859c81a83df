/*
 * Holds the letter exercise layout's views as final typed fields. These are four option texts A to
 * D, each paired with a correct image and a mistake image, plus an OK button, a back image, a
 * progress bar and a progress label. The constructor receives all sixteen and assigns them one to
 * one. ActivityLetterExerciseBindingImpl supplies them from its resolved array.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLetterExerciseBinding extends ViewDataBinding {
    /**
     * btnA to btnD are typed TextView, so callers get text views for the four options, while only
     * btnOk is a Button.
     */
    @NonNull
    public final TextView btnA;
    @NonNull
    public final TextView btnB;
    @NonNull
    public final TextView btnC;
    @NonNull
    public final TextView btnD;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final ImageView icCorrectA;
    @NonNull
    public final ImageView icCorrectB;
    @NonNull
    public final ImageView icCorrectC;
    @NonNull
    public final ImageView icCorrectD;
    @NonNull
    public final ImageView icMistakeA;
    @NonNull
    public final ImageView icMistakeB;
    @NonNull
    public final ImageView icMistakeC;
    @NonNull
    public final ImageView icMistakeD;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvProgress;

    /**
     * The four icCorrect and four icMistake parameters are all ImageView and sit next to each
     * other, so the caller's argument order alone decides which image ends up in which field.
     */
    public ActivityLetterExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnA,
            TextView btnB,
            TextView btnC,
            TextView btnD,
            Button btnOk,
            ImageView icCorrectA,
            ImageView icCorrectB,
            ImageView icCorrectC,
            ImageView icCorrectD,
            ImageView icMistakeA,
            ImageView icMistakeB,
            ImageView icMistakeC,
            ImageView icMistakeD,
            ImageView ivBack,
            ProgressBar progressBar,
            TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnA = btnA;
        this.btnB = btnB;
        this.btnC = btnC;
        this.btnD = btnD;
        this.btnOk = btnOk;
        this.icCorrectA = icCorrectA;
        this.icCorrectB = icCorrectB;
        this.icCorrectC = icCorrectC;
        this.icCorrectD = icCorrectD;
        this.icMistakeA = icMistakeA;
        this.icMistakeB = icMistakeB;
        this.icMistakeC = icMistakeC;
        this.icMistakeD = icMistakeD;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
    }
}
