/*
 * Holds the views of a layout that combines video playback (a VideoView, a cover image, play
 * controls, a SeekBar and two time labels) with pronunciation images, a RecyclerView and a confirm
 * button. A subclass looks the views up once and passes them to the constructor, which stores them
 * as final fields for callers to reach directly. Nothing in this class binds data.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLetterStrengthenBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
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
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView playPauseButton;
    @NonNull
    public final SeekBar progressSeekBar;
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
     * Parameters are matched by position, not by name, so a subclass must pass each view in
     * exactly this order. Swapping two views of the same type, such as two ImageViews, still
     * compiles but wires the wrong view. _localFieldCount tells ViewDataBinding how many
     * observable fields it must track.
     */
    public ActivityLetterStrengthenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmButton,
            ImageView imageView11,
            ImageView imageView12,
            ImageView imageView9,
            ImageView ivBack,
            ImageView ivPlay,
            ImageView ivPronounce,
            ImageView ivVideoCover,
            ConstraintLayout layoutAudio,
            ConstraintLayout contentLayout,
            ConstraintLayout layoutVideo,
            ConstraintLayout bottomLayout,
            NestedScrollView nestedScrollView2,
            ImageView playPauseButton,
            SeekBar progressSeekBar,
            RecyclerView recyclerView,
            TextView textView10,
            TextView textView11,
            TextView textView9,
            TextView tvCurrentTime,
            TextView tvEndTime,
            TextView tvFayin,
            TextView tvSkill,
            VideoView videoView) {
        // The base constructor runs first, as Java requires, so ViewDataBinding is set up before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.imageView12 = imageView12;
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivPronounce = ivPronounce;
        this.ivVideoCover = ivVideoCover;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.playPauseButton = playPauseButton;
        this.progressSeekBar = progressSeekBar;
        this.recyclerView = recyclerView;
        this.textView10 = textView10;
        this.textView9 = textView9;
        this.tvCurrentTime = tvCurrentTime;
        this.tvEndTime = tvEndTime;
        this.tvSkill = tvSkill;
        this.videoView = videoView;
    }
}
