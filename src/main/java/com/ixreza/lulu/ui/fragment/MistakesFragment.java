/*
 * Provides the mistakes screen's layout and a presenter that receives this fragment as its
 * EmptyView. Every lifecycle hook defers to the base class, and showing or hiding the loading
 * indicator is delegated to LoadingHelper.
 */
package com.ixreza.lulu.ui.fragment;

import app.mvp.view.EmptyView;
import app.ui.loading.LoadingHelper;

import androidx.annotation.Nullable;

import com.ixreza.lulu.databinding.FragmentMistakesBinding;
import com.ixreza.lulu.mvp.presenter.FragmentMistakesPresenter;
import com.ixreza.lulu.ui.base.BaseFragment;
import com.ixreza.luluzi.R;

public class MistakesFragment extends BaseFragment<FragmentMistakesPresenter, FragmentMistakesBinding> implements EmptyView {

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Nullable
    @Override
    public FragmentMistakesPresenter createPresenter() {
        // The presenter is given this fragment as its view, so any callbacks it makes reach this
        // instance.
        return new FragmentMistakesPresenter(this);
    }

    @Override
    public void showLoading() {
        // Loading display is keyed on this fragment, with matching calls in showLoading and
        // hideLoading.
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mistakes;
    }
}
