/*
 * Keeps final references to the views of one screen, so callers use them directly instead of
 * looking them up by id. A subclass supplies every view once through the constructor, and nothing
 * can reassign them afterwards.
 */
package com.ixreza.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Keeps twelve views, but the constructor takes fourteen. layoutAudio and textView20
 * are accepted only to hold their argument positions and are never stored.
 */
public abstract class ActivityYoseiDetailsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView btnExercise;

    @NonNull
    public final android.widget.ImageView btnPlay;

    @NonNull
    public final android.widget.ImageView btnVideo;

    /**
     * Receives the view with id imageView17, slot 2 in ActivityYoseiDetailsBindingImpl.
     */
    @NonNull
    public final android.widget.ImageView ivIllustration;

    @NonNull
    public final android.widget.ImageView ivBackground;

    @NonNull
    public final android.widget.ImageView ivLightning;

    @NonNull
    public final android.widget.ImageView ivMusic;

    @NonNull
    public final android.widget.ImageView ivStop;

    @NonNull
    public final android.widget.ImageView ivStopBackground;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDialog;

    /**
     * Filled from slot 5, the view with id textView21. Slot 3, textView20, goes to the discarded
     * parameter instead.
     */
    @NonNull
    public final android.widget.TextView tvLabel;

    @NonNull
    public final android.widget.TextView tvCount;

    /**
     * The fourteen views must arrive in this order. ActivityYoseiDetailsBindingImpl casts slots
     * 14, 10, 11, 2, 1, 6, 7, 13, 12, 9, 8, 3, 5 and 4 to match it, so swapping two same-typed
     * parameters would store the wrong view without any error.
     */
    public ActivityYoseiDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnExercise
        , android.widget.ImageView btnPlay
        , android.widget.ImageView btnVideo
        , android.widget.ImageView ivIllustration
        , android.widget.ImageView ivBackground
        , android.widget.ImageView ivLightning
        , android.widget.ImageView ivMusic
        , android.widget.ImageView ivStop
        , android.widget.ImageView ivStopBackground
        , androidx.constraintlayout.widget.ConstraintLayout layoutAudio
        , androidx.recyclerview.widget.RecyclerView rvDialog
        , android.widget.TextView textView20
        , android.widget.TextView tvLabel
        , android.widget.TextView tvCount
    ) {
        // Java requires the parent constructor to run first. _localFieldCount tells it how many
        // observed fields to track, and ActivityYoseiDetailsBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExercise = btnExercise;
        this.btnPlay = btnPlay;
        this.btnVideo = btnVideo;
        this.ivIllustration = ivIllustration;
        this.ivBackground = ivBackground;
        this.ivLightning = ivLightning;
        this.ivMusic = ivMusic;
        this.ivStop = ivStop;
        this.ivStopBackground = ivStopBackground;
        this.rvDialog = rvDialog;
        this.tvLabel = tvLabel;
        this.tvCount = tvCount;
    }

}
