package com.ixreza.lulu.mvp.presenter.mine;

import app.common.base.util.VideoManager;
import app.common.base.mvp.view.mine.MineVideoView;

import android.content.Context;

import com.ixreza.lulu.ui.base.BasePresenter;

public class MineVideoPresenter extends BasePresenter<MineVideoView> {
    public MineVideoPresenter(MineVideoView view) {
        super(view);
    }

    /**
     * A new VideoManager is built on each call, and durations are read synchronously on the
     * caller's thread with no scheduler applied.
     */
    public void showVideo(Context context) {
        VideoManager manager = new VideoManager();
        view.showExamInfo(manager.getVideoDurations(context));
    }
}
