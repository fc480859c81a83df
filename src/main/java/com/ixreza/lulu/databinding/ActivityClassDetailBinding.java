/*
 * Holds typed references to the class detail screen's views: its text fields, two icons, an info
 * layout, a comment list, a WebView for detail content and a JzvdStd video player. The subclass
 * finds each view in the inflated layout and passes it to the constructor, which stores it once in
 * a final, non-null field. Parameters follow the alphabetical field order, and the subclass's
 * slots 1 to 12 match that order one to one.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

public abstract class ActivityClassDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView authorText;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final TextView dateText;
    /**
     * A WebView instead of a TextView, so the screen loads content into it rather than setting
     * text.
     */
    @NonNull
    public final WebView detailWebView;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView titleText;
    /**
     * JzvdStd comes from the cn.jzvd library; the layout's video_player view must be of that type,
     * or the subclass's cast fails.
     */
    @NonNull
    public final JzvdStd videoPlayer;
    @NonNull
    public final TextView viewCountText;

    /**
     * The local field count is forwarded unchanged; the subclass passes 0.
     */
    public ActivityClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView authorText,
            RecyclerView commentList,
            TextView dateText,
            WebView detailWebView,
            ImageView headerIcon,
            ConstraintLayout infoLayout,
            TextView likeCountText,
            ImageView shareIcon,
            TextView summaryText,
            TextView titleText,
            JzvdStd videoPlayer,
            TextView viewCountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorText = authorText;
        this.commentList = commentList;
        this.dateText = dateText;
        this.detailWebView = detailWebView;
        this.headerIcon = headerIcon;
        this.infoLayout = infoLayout;
        this.likeCountText = likeCountText;
        this.shareIcon = shareIcon;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.videoPlayer = videoPlayer;
        this.viewCountText = viewCountText;
    }
}
