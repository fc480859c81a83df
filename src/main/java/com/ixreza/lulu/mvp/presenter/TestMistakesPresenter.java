/*
 * Binds an EmptyView to BasePresenter and adds no requests or logic.
 */
package com.ixreza.lulu.mvp.presenter;

import app.mvp.view.EmptyView;

import com.ixreza.lulu.ui.base.BasePresenter;

public class TestMistakesPresenter extends BasePresenter<EmptyView> {

    public TestMistakesPresenter(EmptyView view) {
        super(view);
    }

}
