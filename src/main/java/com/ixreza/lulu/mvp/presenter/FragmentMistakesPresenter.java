package com.ixreza.lulu.mvp.presenter;

import app.mvp.view.BlankView;

import com.ixreza.lulu.ui.base.BasePresenter;

/**
 * Presenter with no requests of its own; it only binds a BlankView.
 */
public class FragmentMistakesPresenter extends BasePresenter<BlankView> {
    public FragmentMistakesPresenter(BlankView view) {
        super(view);
    }
}
