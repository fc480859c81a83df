/*
 * Binds a YonseiBaseView to the base presenter and adds no requests or behavior of its own.
 */
package com.ixreza.lulu.mvp.presenter.yonsei;

import app.ui.callback.yonsei.YonseiBaseView;

import com.ixreza.lulu.ui.base.BasePresenter;

public class YonseiTrainingListPresenter extends BasePresenter<YonseiBaseView> {
    public YonseiTrainingListPresenter(YonseiBaseView view) {
        super(view);
    }
}
