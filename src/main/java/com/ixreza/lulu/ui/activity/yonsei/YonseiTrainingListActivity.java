/*
 * Connects YonseiTrainingListPresenter to its layout and to the loading indicator, and overrides
 * only the presenter factory, the layout id and the two loading callbacks.
 */
package com.ixreza.lulu.ui.activity.yonsei;

import app.ui.loading.LoadingHelper;
import app.ui.callback.yonsei.YonseiBaseView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.mvp.presenter.yonsei.YonseiTrainingListPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

public class YonseiTrainingListActivity extends BaseActivity<YonseiTrainingListPresenter, ViewDataBinding> implements YonseiBaseView {
    @Nullable
    @Override
    public YonseiTrainingListPresenter createPresenter() {
        // The presenter gets this activity as its view, so its loading calls land in showLoading
        // and hideLoading below.
        return new YonseiTrainingListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yonsei_training_list;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}
