package com.ixreza.lulu.mvp.presenter.mine;

import app.util.VideoCacheManager;
import app.mvp.view.CachedVideoView;

import android.content.Context;

import com.ixreza.lulu.ui.base.BasePresenter;

public class MineVideoPresenter extends BasePresenter<CachedVideoView> {
    public MineVideoPresenter(CachedVideoView view) {
        super(view);
    }

    /**
     * A new VideoCacheManager is built on each call, and durations are read synchronously on the
     * caller's thread with no scheduler applied.
     */
    public void loadCachedVideos(Context context) {
        VideoCacheManager manager = new VideoCacheManager();
        view.showCachedVideos(manager.getVideoDurations(context));
    }
}
