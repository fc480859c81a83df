/*
 * Ties a PronunciationView to BasePresenter through the constructor and defines no requests or
 * other behaviour of its own.
 */
package com.ixreza.lulu.mvp.presenter.pronounce;

import app.ui.callback.pronunciation.PronunciationView;

import com.ixreza.lulu.ui.base.BasePresenter;

public class PronounceDetailsPresenter extends BasePresenter<PronunciationView> {

    public PronounceDetailsPresenter(PronunciationView view) {
        super(view);
    }
}
