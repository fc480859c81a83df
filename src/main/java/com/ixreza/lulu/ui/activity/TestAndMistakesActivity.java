/*
 * Screen that shows the activity_test_and_mistakes layout with a TestMistakesPresenter built on
 * this activity, and that answers the loading calls of its view interface by showing or hiding the
 * LoadingHelper indicator on itself; it adds no other behavior of its own.
 */
package com.ixreza.lulu.ui.activity;

import app.mvp.view.EmptyView;
import app.ui.loading.LoadingHelper;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.mvp.presenter.TestMistakesPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

public class TestAndMistakesActivity extends BaseActivity<TestMistakesPresenter, ViewDataBinding> implements EmptyView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_test_and_mistakes;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }


    @Nullable
    @Override
    public TestMistakesPresenter createPresenter() {
        return new TestMistakesPresenter(this);
    }
}
