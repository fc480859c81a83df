package com.ixreza.lulu.mvp.presenter.mine;

import app.util.VideoCacheManager;
import app.ui.callback.exam.ExamInfoView;

import android.content.Context;

import com.ixreza.lulu.ui.base.BasePresenter;

public class MineVideoPresenter extends BasePresenter<ExamInfoView> {
    public MineVideoPresenter(ExamInfoView view) {
        super(view);
    }

    /**
     * A new VideoCacheManager is built on each call, and durations are read synchronously on the
     * caller's thread with no scheduler applied.
     */
    public void showVideo(Context context) {
        VideoCacheManager manager = new VideoCacheManager();
        view.showExamInfo(manager.getVideoDurations(context));
    }
}
