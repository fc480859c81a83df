/*
 * Gives typed access to every view on the pronunciation exercise screen: a header with back icon,
 * progress bar and texts, a question image and text, and three option groups (text, audio and
 * image), each with four choices A to D. Each text and audio choice carries its own correct icon
 * and mistake icon. Each image choice pairs an ImageView with a ConstraintLayout wrapper and a
 * title text. The subclass resolves all 49 views from the layout and passes them through the
 * constructor, which stores each in a final field that never changes afterwards.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPronounceExerciseBinding extends ViewDataBinding {
    /**
     * Filled in the subclass from slot 4, the view with id tv_title.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView mistakeIconD;
    /**
     * One of three option containers, alongside textOptionLayout and imageOptionLayout; the
     * subclass takes it from slot 20, id layout_audio.
     */
    @NonNull
    public final ConstraintLayout audioOptionLayout;
    @NonNull
    public final ImageView imageB;
    /**
     * Audio choices A to D are ImageViews taken from slots 21 to 24, ids btn_audio_a to
     * btn_audio_d.
     */
    @NonNull
    public final ImageView audioOptionA;
    @NonNull
    public final ImageView imageC;
    /**
     * Each image choice is an ImageView inside one of the image layouts. Layout and image slots
     * pair as 34/35, 36/37, 38/39 and 40/41 for A to D.
     */
    @NonNull
    public final ConstraintLayout imageLayoutB;
    @NonNull
    public final ConstraintLayout imageLayoutD;
    /**
     * Correct and mistake icons for the text choices come from alternating slots: correct at 12,
     * 14, 16 and 18, and mistake at 13, 15, 17 and 19, for A to D.
     */
    @NonNull
    public final ImageView correctIconB;
    @NonNull
    public final ImageView imageA;
    @NonNull
    public final ConstraintLayout imageLayoutA;
    @NonNull
    public final TextView titleTextB;
    @NonNull
    public final ImageView correctIconC;
    @NonNull
    public final ImageView mistakeIconB;
    @NonNull
    public final ImageView correctIconD;
    @NonNull
    public final ConstraintLayout imageOptionLayout;
    /**
     * Fed from slot 3, id tv_progess, alongside progressBar from slot 2.
     */
    @NonNull
    public final TextView indexText;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView titleTextA;
    @NonNull
    public final ImageView imageD;
    /**
     * Audio choice icons follow the same pattern in slots 25 to 32: correct at odd slots and
     * mistake at even slots, starting with A.
     */
    @NonNull
    public final ImageView correctAudioIconC;
    /**
     * Slot 49, id btn_next; okButton is slot 46 and audioSelectButton is slot 47.
     */
    @NonNull
    public final Button nextButton;
    @NonNull
    public final ImageView mistakeAudioIconD;
    @NonNull
    public final ImageView mistakeAudioIconA;
    @NonNull
    public final ImageView mistakeAudioIconC;
    @NonNull
    public final ImageView audioOptionB;
    @NonNull
    public final Button okButton;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * optionA to optionD are typed TextView although their ids are btn_a to btn_d. Any Button fits
     * because Button extends TextView, but only TextView methods are reachable through these
     * fields.
     */
    @NonNull
    public final TextView optionD;
    /**
     * Taken from slot 6, id tv_content, while testImage comes from slot 5, id iv_image.
     */
    @NonNull
    public final TextView questionText;
    @NonNull
    public final ImageView audioOptionD;
    @NonNull
    public final ImageView mistakeAudioIconB;
    @NonNull
    public final ImageView mistakeIconA;
    @NonNull
    public final ImageView testImage;
    /**
     * Slot 48, id wrong_btn_layout.
     */
    @NonNull
    public final ConstraintLayout wrongButtonLayout;
    @NonNull
    public final TextView titleTextD;
    @NonNull
    public final TextView optionB;
    @NonNull
    public final ImageView correctAudioIconB;
    @NonNull
    public final ImageView audioOptionC;
    @NonNull
    public final ImageView mistakeIconC;
    @NonNull
    public final Button audioSelectButton;
    @NonNull
    public final ConstraintLayout textOptionLayout;
    @NonNull
    public final TextView optionC;
    @NonNull
    public final ImageView correctIconA;
    @NonNull
    public final TextView titleTextC;
    @NonNull
    public final TextView optionA;
    @NonNull
    public final ConstraintLayout imageLayoutC;
    @NonNull
    public final ImageView correctAudioIconD;
    @NonNull
    public final ImageView correctAudioIconA;

    /**
     * Parameter order differs from field order, and the subclass must pass views in this parameter
     * order. Many neighbouring parameters share a type, so a swapped pair such as
     * correctAudioIconA and correctAudioIconB would compile and bind the wrong view.
     */
    public ActivityPronounceExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView optionA,
            ImageView audioOptionA,
            ImageView audioOptionB,
            ImageView audioOptionC,
            ImageView audioOptionD,
            Button audioSelectButton,
            TextView optionB,
            TextView optionC,
            TextView optionD,
            Button nextButton,
            Button okButton,
            ImageView correctIconA,
            ImageView correctAudioIconA,
            ImageView correctAudioIconB,
            ImageView correctAudioIconC,
            ImageView correctAudioIconD,
            ImageView correctIconB,
            ImageView correctIconC,
            ImageView correctIconD,
            ImageView mistakeIconA,
            ImageView mistakeAudioIconA,
            ImageView mistakeAudioIconB,
            ImageView mistakeAudioIconC,
            ImageView mistakeAudioIconD,
            ImageView mistakeIconB,
            ImageView mistakeIconC,
            ImageView mistakeIconD,
            ImageView imageA,
            ImageView imageB,
            ImageView imageC,
            ImageView imageD,
            ConstraintLayout imageLayoutA,
            ConstraintLayout imageLayoutB,
            ConstraintLayout imageLayoutC,
            ConstraintLayout imageLayoutD,
            ImageView backIcon,
            ImageView testImage,
            ConstraintLayout audioOptionLayout,
            ConstraintLayout imageOptionLayout,
            ConstraintLayout textOptionLayout,
            ProgressBar progressBar,
            TextView questionText,
            TextView indexText,
            TextView titleText,
            TextView titleTextA,
            TextView titleTextB,
            TextView titleTextC,
            TextView titleTextD,
            ConstraintLayout wrongButtonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.mistakeIconD = mistakeIconD;
        this.audioOptionLayout = audioOptionLayout;
        this.imageB = imageB;
        this.audioOptionA = audioOptionA;
        this.imageC = imageC;
        this.imageLayoutB = imageLayoutB;
        this.imageLayoutD = imageLayoutD;
        this.correctIconB = correctIconB;
        this.imageA = imageA;
        this.imageLayoutA = imageLayoutA;
        this.titleTextB = titleTextB;
        this.correctIconC = correctIconC;
        this.mistakeIconB = mistakeIconB;
        this.correctIconD = correctIconD;
        this.imageOptionLayout = imageOptionLayout;
        this.indexText = indexText;
        this.backIcon = backIcon;
        this.titleTextA = titleTextA;
        this.imageD = imageD;
        this.correctAudioIconC = correctAudioIconC;
        this.nextButton = nextButton;
        this.mistakeAudioIconD = mistakeAudioIconD;
        this.mistakeAudioIconA = mistakeAudioIconA;
        this.mistakeAudioIconC = mistakeAudioIconC;
        this.audioOptionB = audioOptionB;
        this.okButton = okButton;
        this.progressBar = progressBar;
        this.optionD = optionD;
        this.questionText = questionText;
        this.audioOptionD = audioOptionD;
        this.mistakeAudioIconB = mistakeAudioIconB;
        this.mistakeIconA = mistakeIconA;
        this.testImage = testImage;
        this.wrongButtonLayout = wrongButtonLayout;
        this.titleTextD = titleTextD;
        this.optionB = optionB;
        this.correctAudioIconB = correctAudioIconB;
        this.audioOptionC = audioOptionC;
        this.mistakeIconC = mistakeIconC;
        this.audioSelectButton = audioSelectButton;
        this.textOptionLayout = textOptionLayout;
        this.optionC = optionC;
        this.correctIconA = correctIconA;
        this.titleTextC = titleTextC;
        this.optionA = optionA;
        this.imageLayoutC = imageLayoutC;
        this.correctAudioIconD = correctAudioIconD;
        this.correctAudioIconA = correctAudioIconA;
    }
}
