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
    @NonNull
    public final TextView answerText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ConstraintLayout audioOptionLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout centerLayout;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView crossImage;
    @NonNull
    public final ImageView doneImage;
    @NonNull
    public final ImageView hintImage;
    @NonNull
    public final ConstraintLayout imageOptionLayout;
    @NonNull
    public final TextView indexText;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final TextView letterAText;
    @NonNull
    public final ImageView lockImage;
    @NonNull
    public final ImageView micImage;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final ImageView nextImage;
    @NonNull
    public final ImageView optionImage;
    @NonNull
    public final ImageView pauseImage;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final Button prevButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final ImageView recordImage;
    @NonNull
    public final ImageView replayImage;
    @NonNull
    public final ImageView resultImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView scoreLabelText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final ImageView soundImage;
    @NonNull
    public final ImageView speakImage;
    @NonNull
    public final ImageView starImage;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ConstraintLayout textOptionLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView tipImage;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ImageView waveImage;
    @NonNull
    public final ImageView wordImage;

    public ActivityPronounceExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            ImageView backImage,
            ImageView playImage,
            ImageView speakImage,
            ImageView recordImage,
            Button submitButton,
            TextView scoreText,
            TextView timeText,
            TextView progressText,
            Button nextButton,
            Button prevButton,
            ImageView tipImage,
            ImageView wordImage,
            ImageView soundImage,
            ImageView micImage,
            ImageView waveImage,
            ImageView checkImage,
            ImageView crossImage,
            ImageView hintImage,
            ImageView resultImage,
            ImageView optionImage,
            ImageView replayImage,
            ImageView pauseImage,
            ImageView nextImage,
            ImageView doneImage,
            ImageView starImage,
            ImageView arrowImage,
            ImageView closeImage,
            ImageView avatarImage,
            ImageView badgeImage,
            ImageView lockImage,
            ConstraintLayout contentLayout,
            ConstraintLayout bottomLayout,
            ConstraintLayout topLayout,
            ConstraintLayout centerLayout,
            ImageView leftImage,
            ImageView rightImage,
            ConstraintLayout audioOptionLayout,
            ConstraintLayout imageOptionLayout,
            ConstraintLayout textOptionLayout,
            ProgressBar progressBar,
            TextView questionText,
            TextView indexText,
            TextView answerText,
            TextView letterAText,
            TextView countText,
            TextView tipText,
            TextView scoreLabelText,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerText = answerText;
        this.arrowImage = arrowImage;
        this.audioOptionLayout = audioOptionLayout;
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.badgeImage = badgeImage;
        this.bottomLayout = bottomLayout;
        this.centerLayout = centerLayout;
        this.checkImage = checkImage;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.crossImage = crossImage;
        this.doneImage = doneImage;
        this.hintImage = hintImage;
        this.imageOptionLayout = imageOptionLayout;
        this.indexText = indexText;
        this.leftImage = leftImage;
        this.letterAText = letterAText;
        this.lockImage = lockImage;
        this.micImage = micImage;
        this.nextButton = nextButton;
        this.nextImage = nextImage;
        this.optionImage = optionImage;
        this.pauseImage = pauseImage;
        this.playImage = playImage;
        this.prevButton = prevButton;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.questionText = questionText;
        this.recordImage = recordImage;
        this.replayImage = replayImage;
        this.resultImage = resultImage;
        this.rightImage = rightImage;
        this.rootLayout = rootLayout;
        this.scoreLabelText = scoreLabelText;
        this.scoreText = scoreText;
        this.soundImage = soundImage;
        this.speakImage = speakImage;
        this.starImage = starImage;
        this.submitButton = submitButton;
        this.textOptionLayout = textOptionLayout;
        this.timeText = timeText;
        this.tipImage = tipImage;
        this.tipText = tipText;
        this.titleText = titleText;
        this.topLayout = topLayout;
        this.waveImage = waveImage;
        this.wordImage = wordImage;
    }
}
