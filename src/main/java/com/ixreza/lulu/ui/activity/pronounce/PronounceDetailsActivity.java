/*
 * Screen for pronunciation details: it builds a PronounceDetailsPresenter bound to itself as the
 * PronunciationView, names its layout, and shows or hides the shared loading indicator through
 * LoadingHelper when the presenter asks.
 */
package com.ixreza.lulu.ui.activity.pronounce;

import app.ui.callback.pronunciation.PronunciationView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.mvp.presenter.pronounce.PronounceDetailsPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;
import app.ui.loading.LoadingHelper;

public class PronounceDetailsActivity extends BaseActivity<PronounceDetailsPresenter,ViewDataBinding> implements PronunciationView {

    /**
     * The activity passes itself so the presenter can call back into the view methods below.
     */
    @Override
    public @Nullable PronounceDetailsPresenter createPresenter() {
        return new PronounceDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pronounce_details;
    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }
}
