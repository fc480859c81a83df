/*
 * Exposes the video player screen's views as final fields set once in the constructor: back and
 * play icons, a seek bar, current and total time texts, and the VideoView. The subclass resolves
 * them from the layout and passes them in declaration order, so this class does no lookup of its
 * own.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final VideoView videoView;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0.
     */
    public ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView ivPlay,
            SeekBar seekBar,
            TextView tvCurrentTime,
            TextView tvTotalTime,
            VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
