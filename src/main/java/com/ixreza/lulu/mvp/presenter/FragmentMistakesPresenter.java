package com.ixreza.lulu.mvp.presenter;

import app.mvp.view.EmptyView;

import com.ixreza.lulu.ui.base.BasePresenter;

/**
 * Presenter with no requests of its own; it only binds an EmptyView.
 */
public class FragmentMistakesPresenter extends BasePresenter<EmptyView> {
    public FragmentMistakesPresenter(EmptyView view) {
        super(view);
    }
}
