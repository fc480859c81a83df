/*
 * Presenter for an EmptyView, adding nothing beyond BasePresenter's own behaviour.
 */
package com.ixreza.lulu.mvp.presenter;

import app.mvp.view.EmptyView;

import com.ixreza.lulu.ui.base.BasePresenter;

public class MainPresenter extends BasePresenter<EmptyView> {

    public MainPresenter(EmptyView view) {
        super(view);
    }
}
