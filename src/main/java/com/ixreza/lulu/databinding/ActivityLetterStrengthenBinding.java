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
    public final ImageView backIcon;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final ImageView icon4;
    @NonNull
    public final ImageView icon5;
    @NonNull
    public final ImageView icon6;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView icon7;
    @NonNull
    public final SeekBar progressSeekBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final VideoView videoView;

    public ActivityLetterStrengthenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmButton,
            ImageView imageView11,
            ImageView backIcon,
            ImageView imageView9,
            ImageView icon3,
            ImageView icon4,
            ImageView icon5,
            ImageView icon6,
            ConstraintLayout layoutAudio,
            ConstraintLayout contentLayout,
            ConstraintLayout layoutVideo,
            ConstraintLayout bottomLayout,
            NestedScrollView nestedScrollView2,
            ImageView icon7,
            SeekBar progressSeekBar,
            RecyclerView recyclerView,
            TextView textView1,
            TextView textView11,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView tvFayin,
            TextView textView5,
            VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.backIcon = backIcon;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.icon7 = icon7;
        this.progressSeekBar = progressSeekBar;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.videoView = videoView;
    }
}
