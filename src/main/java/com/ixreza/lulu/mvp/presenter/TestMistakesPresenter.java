package com.ixreza.lulu.mvp.presenter;

import app.mvp.view.IdleView;

import com.ixreza.lulu.ui.base.BasePresenter;

/**
 * Holds an IdleView through BasePresenter and defines no requests of its own.
 */
public class TestMistakesPresenter extends BasePresenter<IdleView> {

    public TestMistakesPresenter(IdleView view) {
        super(view);
    }

}
