/*
 * Holds final references to twenty-eight of the thirty-one views its constructor receives. It then
 * stores twenty-six of those same objects again under second names, so many views are reachable
 * through two fields. Nothing is reassigned after construction. The class adds no behaviour beyond
 * storing references and relies on the caller passing views in the declared parameter order and of
 * the declared types.
 */
package com.ixreza.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentAnalysisBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout audioLayout;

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
     * Declared as a WebView despite the tv prefix. FragmentAnalysisBindingImpl casts slot 31,
     * R.id.tv_answer, to WebView, so a layout with another view type there makes that cast throw
     * ClassCastException.
     */
    @NonNull
    public final android.webkit.WebView tvAnswer;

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
     * Has no second name among the aliases, unlike tvEndTime, which is also tvDuration.
     */
    @NonNull
    public final android.widget.TextView tvCurrentTime;

    @NonNull
    public final android.widget.TextView tvEndTime;

    @NonNull
    public final android.widget.TextView tvQuestionTitle;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Choices come in four letters. Each letter has a text pair, tvTitleX and tvContentX, and an
     * image pair, tvTitleImageX and ivX, and the aliases below rename them letter by letter.
     */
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

    // The same views under the names AnalysisFragment reads.
    @NonNull
    public final android.widget.ImageView ivStem;

    @NonNull
    public final android.widget.TextView tvStemContent;

    @NonNull
    public final android.widget.TextView tvStemTitle;

    /**
     * Same object as audioLayout, so hiding layoutVideo also hides audioLayout. Likewise,
     * ivPlayPause is ivPlay and progressVideo is progressBar.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutVideo;

    @NonNull
    public final android.widget.ImageView ivPlayPause;

    @NonNull
    public final android.widget.ProgressBar progressVideo;

    @NonNull
    public final android.widget.TextView tvDuration;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTextOptions;

    /**
     * Same object as ivSelectionLayout, not the selectionLayout argument, which is never stored.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutImageOptions;

    @NonNull
    public final android.widget.TextView tvTextLabelA;

    @NonNull
    public final android.widget.TextView tvTextOptionA;

    @NonNull
    public final android.widget.TextView tvImageLabelA;

    @NonNull
    public final android.widget.ImageView ivImageOptionA;

    @NonNull
    public final android.widget.TextView tvTextLabelB;

    @NonNull
    public final android.widget.TextView tvTextOptionB;

    @NonNull
    public final android.widget.TextView tvImageLabelB;

    @NonNull
    public final android.widget.ImageView ivImageOptionB;

    @NonNull
    public final android.widget.TextView tvTextLabelC;

    @NonNull
    public final android.widget.TextView tvTextOptionC;

    @NonNull
    public final android.widget.TextView tvImageLabelC;

    @NonNull
    public final android.widget.ImageView ivImageOptionC;

    @NonNull
    public final android.widget.TextView tvTextLabelD;

    @NonNull
    public final android.widget.TextView tvTextOptionD;

    @NonNull
    public final android.widget.TextView tvImageLabelD;

    @NonNull
    public final android.widget.ImageView ivImageOptionD;

    @NonNull
    public final android.webkit.WebView webAnalysis;

    /**
     * Takes thirty-one views. layout, selectionLayout and textView31 only hold their positions and
     * are dropped, so the order must match FragmentAnalysisBindingImpl's casts exactly: swapping
     * two same-typed arguments would bind the wrong view without any error.
     */
    public FragmentAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout audioLayout
        , android.widget.ImageView ivA
        , android.widget.ImageView ivB
        , android.widget.ImageView ivC
        , android.widget.ImageView ivContent
        , android.widget.ImageView ivD
        , android.widget.ImageView ivPlay
        , androidx.constraintlayout.widget.ConstraintLayout ivSelectionLayout
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.ConstraintLayout selectionLayout
        , androidx.constraintlayout.widget.ConstraintLayout textSelectionLayout
        , android.widget.TextView textView31
        , android.webkit.WebView tvAnswer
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
        // The parent constructor must run before any field is assigned.
        // FragmentAnalysisBindingImpl passes 0 for _localFieldCount, so no observed fields are
        // tracked.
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
        this.tvAnswer = tvAnswer;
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
        // From here each assignment reuses an argument already stored above, so no new view is
        // introduced. For example, ivStem and ivContent refer to one ImageView.
        this.ivStem = ivContent;
        this.tvStemContent = tvContent;
        this.tvStemTitle = tvTitle;
        this.layoutVideo = audioLayout;
        this.ivPlayPause = ivPlay;
        this.progressVideo = progressBar;
        this.tvDuration = tvEndTime;
        this.layoutTextOptions = textSelectionLayout;
        this.layoutImageOptions = ivSelectionLayout;
        // For each letter X, tvTitleX becomes tvTextLabelX, tvContentX becomes tvTextOptionX,
        // tvTitleImageX becomes tvImageLabelX and ivX becomes ivImageOptionX. Letters A through D
        // all follow this pattern.
        this.tvTextLabelA = tvTitleA;
        this.tvTextOptionA = tvContentA;
        this.tvImageLabelA = tvTitleImageA;
        this.ivImageOptionA = ivA;
        this.tvTextLabelB = tvTitleB;
        this.tvTextOptionB = tvContentB;
        this.tvImageLabelB = tvTitleImageB;
        this.ivImageOptionB = ivB;
        this.tvTextLabelC = tvTitleC;
        this.tvTextOptionC = tvContentC;
        this.tvImageLabelC = tvTitleImageC;
        this.ivImageOptionC = ivC;
        this.tvTextLabelD = tvTitleD;
        this.tvTextOptionD = tvContentD;
        this.tvImageLabelD = tvTitleImageD;
        this.ivImageOptionD = ivD;
        // webAnalysis and tvAnswer name the same WebView, so content loaded through one shows
        // through the other.
        this.webAnalysis = tvAnswer;
    }

}
