/*
 * Exposes every view the letter detail layout names as a final, typed field. These cover the video
 * view with its cover image, cover and control layouts, play and pause images, seek bar and
 * current and end time labels, plus further images, labels, a list and two image controls and one
 * button. The constructor takes all nineteen in alphabetical order of field name and assigns each
 * one directly. ActivityLetterDetailBindingImpl supplies them from its resolved array.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLetterDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView audioButton;
    @NonNull
    public final Button exerciseButton;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivPronounce;
    @NonNull
    public final ImageView ivVideoCover;
    @NonNull
    public final ConstraintLayout layoutCover;
    @NonNull
    public final ConstraintLayout layoutVideoControl;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView playPauseButton;
    @NonNull
    public final SeekBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvSkill;
    @NonNull
    public final VideoView videoView;

    /**
     * Parameter order is the contract with the subclass, which passes array slots by position.
     * Views of one type sit side by side here, for example ivBack, ivPlay, ivPronounce and
     * ivVideoCover are all ImageView, so a misplaced argument still compiles and puts a view into
     * the wrong field.
     */
    public ActivityLetterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView audioButton,
            Button exerciseButton,
            ImageView imageView12,
            ImageView ivBack,
            ImageView ivPlay,
            ImageView ivPronounce,
            ImageView ivVideoCover,
            ConstraintLayout layoutCover,
            ConstraintLayout layoutVideoControl,
            ImageView playButton,
            ImageView playPauseButton,
            SeekBar progressBar,
            RecyclerView recyclerView,
            TextView textView10,
            TextView textView9,
            TextView tvCurrentTime,
            TextView tvEndTime,
            TextView tvSkill,
            VideoView videoView) {
        // The local field count passed up comes from the subclass; ActivityLetterDetailBindingImpl
        // passes 0 because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioButton = audioButton;
        this.exerciseButton = exerciseButton;
        this.imageView12 = imageView12;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivPronounce = ivPronounce;
        this.ivVideoCover = ivVideoCover;
        this.layoutCover = layoutCover;
        this.layoutVideoControl = layoutVideoControl;
        this.playButton = playButton;
        this.playPauseButton = playPauseButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textView10 = textView10;
        this.textView9 = textView9;
        this.tvCurrentTime = tvCurrentTime;
        this.tvEndTime = tvEndTime;
        this.tvSkill = tvSkill;
        this.videoView = videoView;
    }
}
