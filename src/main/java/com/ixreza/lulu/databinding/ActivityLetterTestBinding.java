/*
 * Holds typed references to the letter test screen's views, each set once by the constructor and
 * final afterwards. ActivityLetterTestBindingImpl fills the constructor from its mapped bindings
 * array, so the parameter order here is a contract with that class, while the field order is free.
 * The views come in four-way A to D sets: text options, audio options, image options with their
 * containers and captions, and correct and mistake icons for both the text and the audio rows.
 */
package com.ixreza.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because the library's rebind methods are implemented in ActivityLetterTestBindingImpl,
 * which is where instances come from.
 */
public abstract class ActivityLetterTestBinding extends ViewDataBinding {

    /**
     * audioOptionA to audioOptionD come from slots 21 to 24 (btn_audio_a to btn_audio_d) of the
     * implementation's bindings array.
     */
    @NonNull
    public final android.widget.ImageView audioOptionA;
    @NonNull
    public final android.widget.ImageView audioOptionB;
    @NonNull
    public final android.widget.ImageView audioOptionC;
    @NonNull
    public final android.widget.ImageView audioOptionD;
    /**
     * audioSelectButton, okButton, strengthenButton and nextButton come from slots 48, 47, 50 and
     * 51 (btn_audio_select, btn_ok, btn_strengthen, btn_next).
     */
    @NonNull
    public final android.widget.Button audioSelectButton;
    /**
     * backIcon is slot 1 (iv_back) and testImage is slot 5 (iv_image).
     */
    @NonNull
    public final android.widget.ImageView backIcon;
    /**
     * audioLayout, imageLayout and textLayout are filled from layout_audio (20), layout_iamge (33)
     * and layout_text (7).
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout audioLayout;
    @NonNull
    public final android.widget.Button okButton;
    @NonNull
    public final android.widget.Button strengthenButton;
    /**
     * imageA to imageD are slots 35, 37, 39 and 41, each the slot right after its container
     * imageLayoutA to imageLayoutD (34, 36, 38, 40).
     */
    @NonNull
    public final android.widget.ImageView imageA;
    @NonNull
    public final android.widget.ImageView imageB;
    @NonNull
    public final android.widget.ImageView imageC;
    @NonNull
    public final android.widget.ImageView imageD;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageLayoutA;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageLayoutB;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageLayoutC;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageLayoutD;
    /**
     * progressBar is slot 2 and progressText is slot 3 (tv_progess).
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.Button nextButton;
    /**
     * optionA to optionD are typed as TextView although their ids are btn_a to btn_d (slots 8 to
     * 11), so only TextView methods are reachable through them.
     */
    @NonNull
    public final android.widget.TextView optionA;
    @NonNull
    public final android.widget.TextView optionB;
    @NonNull
    public final android.widget.TextView optionC;
    @NonNull
    public final android.widget.TextView optionD;
    /**
     * contentText and titleText are slots 6 (tv_content) and 4 (tv_title); titleTextA to
     * titleTextD are slots 42 to 45.
     */
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView progressText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView titleTextA;
    @NonNull
    public final android.widget.TextView titleTextB;
    @NonNull
    public final android.widget.TextView titleTextC;
    @NonNull
    public final android.widget.TextView titleTextD;
    @NonNull
    public final android.widget.ImageView testImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout textLayout;
    /**
     * wrongButtonLayout is slot 49 (wrong_btn_layout).
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wrongButtonLayout;
    /**
     * Correct and mistake audio icons alternate in slots 25 to 32: correctAudioIconA is 25,
     * mistakeAudioIconA is 26, correctAudioIconB is 27, and so on up to mistakeAudioIconD at 32.
     */
    @NonNull
    public final android.widget.ImageView correctAudioIconA;
    @NonNull
    public final android.widget.ImageView correctAudioIconB;
    @NonNull
    public final android.widget.ImageView correctAudioIconC;
    @NonNull
    public final android.widget.ImageView correctAudioIconD;
    /**
     * The text-row icons alternate the same way in slots 12 to 19: correctIconA is 12,
     * mistakeIconA is 13, and so on through mistakeIconD at 19.
     */
    @NonNull
    public final android.widget.ImageView correctIconA;
    @NonNull
    public final android.widget.ImageView correctIconB;
    @NonNull
    public final android.widget.ImageView correctIconC;
    @NonNull
    public final android.widget.ImageView correctIconD;
    @NonNull
    public final android.widget.ImageView mistakeAudioIconA;
    @NonNull
    public final android.widget.ImageView mistakeAudioIconB;
    @NonNull
    public final android.widget.ImageView mistakeAudioIconC;
    @NonNull
    public final android.widget.ImageView mistakeAudioIconD;
    @NonNull
    public final android.widget.ImageView mistakeIconA;
    @NonNull
    public final android.widget.ImageView mistakeIconB;
    @NonNull
    public final android.widget.ImageView mistakeIconC;
    @NonNull
    public final android.widget.ImageView mistakeIconD;
    /**
     * Parameter order differs from field order and mixes letters: correctIconA comes before the
     * four correct audio icons and correctIconB after them. The implementation's casts must match
     * it position for position, and swapping two views of the same type would still compile but
     * bind the wrong view.
     */
    public ActivityLetterTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView optionA, android.widget.ImageView audioOptionA, android.widget.ImageView audioOptionB
        , android.widget.ImageView audioOptionC, android.widget.ImageView audioOptionD
        , android.widget.Button audioSelectButton, android.widget.TextView optionB, android.widget.TextView optionC
        , android.widget.TextView optionD, android.widget.Button nextButton, android.widget.Button okButton
        , android.widget.Button strengthenButton, androidx.constraintlayout.widget.ConstraintLayout buttonLayout
        , android.widget.ImageView correctIconA, android.widget.ImageView correctAudioIconA, android.widget.ImageView correctAudioIconB
        , android.widget.ImageView correctAudioIconC, android.widget.ImageView correctAudioIconD
        , android.widget.ImageView correctIconB, android.widget.ImageView correctIconC
        , android.widget.ImageView correctIconD, android.widget.ImageView mistakeIconA, android.widget.ImageView mistakeAudioIconA
        , android.widget.ImageView mistakeAudioIconB, android.widget.ImageView mistakeAudioIconC
        , android.widget.ImageView mistakeAudioIconD, android.widget.ImageView mistakeIconB
        , android.widget.ImageView mistakeIconC, android.widget.ImageView mistakeIconD
        , android.widget.ImageView imageA, android.widget.ImageView imageB, android.widget.ImageView imageC
        , android.widget.ImageView imageD, androidx.constraintlayout.widget.ConstraintLayout imageLayoutA
        , androidx.constraintlayout.widget.ConstraintLayout imageLayoutB
        , androidx.constraintlayout.widget.ConstraintLayout imageLayoutC
        , androidx.constraintlayout.widget.ConstraintLayout imageLayoutD, android.widget.ImageView backIcon
        , android.widget.ImageView testImage, androidx.constraintlayout.widget.ConstraintLayout audioLayout
        , androidx.constraintlayout.widget.ConstraintLayout imageLayout, androidx.constraintlayout.widget.ConstraintLayout textLayout
        , android.widget.ProgressBar progressBar, android.widget.TextView contentText
        , android.widget.TextView progressText, android.widget.TextView titleText, android.widget.TextView titleTextA
        , android.widget.TextView titleTextB, android.widget.TextView titleTextC, android.widget.TextView titleTextD
        , androidx.constraintlayout.widget.ConstraintLayout wrongButtonLayout) {
        // Passes the observed-field count on to ViewDataBinding; the implementation gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the reference exactly as passed, with no check.
        this.optionA = optionA;
        this.audioOptionA = audioOptionA;
        this.audioOptionB = audioOptionB;
        this.audioOptionC = audioOptionC;
        this.audioOptionD = audioOptionD;
        this.audioSelectButton = audioSelectButton;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.nextButton = nextButton;
        this.okButton = okButton;
        this.strengthenButton = strengthenButton;
        this.correctIconA = correctIconA;
        this.correctAudioIconA = correctAudioIconA;
        this.correctAudioIconB = correctAudioIconB;
        this.correctAudioIconC = correctAudioIconC;
        this.correctAudioIconD = correctAudioIconD;
        this.correctIconB = correctIconB;
        this.correctIconC = correctIconC;
        this.correctIconD = correctIconD;
        this.mistakeIconA = mistakeIconA;
        this.mistakeAudioIconA = mistakeAudioIconA;
        this.mistakeAudioIconB = mistakeAudioIconB;
        this.mistakeAudioIconC = mistakeAudioIconC;
        this.mistakeAudioIconD = mistakeAudioIconD;
        this.mistakeIconB = mistakeIconB;
        this.mistakeIconC = mistakeIconC;
        this.mistakeIconD = mistakeIconD;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageLayoutA = imageLayoutA;
        this.imageLayoutB = imageLayoutB;
        this.imageLayoutC = imageLayoutC;
        this.imageLayoutD = imageLayoutD;
        this.backIcon = backIcon;
        this.testImage = testImage;
        this.audioLayout = audioLayout;
        this.imageLayout = imageLayout;
        this.textLayout = textLayout;
        this.progressBar = progressBar;
        this.contentText = contentText;
        this.progressText = progressText;
        this.titleText = titleText;
        this.titleTextA = titleTextA;
        this.titleTextB = titleTextB;
        this.titleTextC = titleTextC;
        this.titleTextD = titleTextD;
        this.wrongButtonLayout = wrongButtonLayout;
    }

}
