/*
 * Lists strategy articles grouped by category. initData asks the presenter for the categories of
 * ApiConfig.countryId. showCategories then requests the first category's list straight away and
 * builds a horizontal category bar whose taps request other lists. Each list arrives in
 * showStrategies, which fills the vertical list, and tapping an article opens
 * StrategyDetailsActivity with its id.
 */
package com.ixreza.lulu.ui.activity.study.strategy;

import app.network.config.ApiConfig;
import app.ui.loading.LoadingHelper;
import app.ui.callback.study.StrategyView;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixreza.lulu.adapter.StrategyCategoryAdapter;
import com.ixreza.lulu.adapter.StrategyListAdapter;
import com.ixreza.lulu.bean.StrategyCategoryEntity;
import com.ixreza.lulu.bean.StrategyListEntity;
import com.ixreza.lulu.databinding.ActivityStrategyBinding;
import com.ixreza.lulu.mvp.presenter.study.StrategyPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * 攻略-列表
 */
public class StrategyActivity extends BaseActivity<StrategyPresenter, ViewDataBinding> implements StrategyView {

    public ActivityStrategyBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy;
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_strategy);
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The country id is read from ApiConfig at call time, so the categories follow whatever
        // value it holds when the screen opens.
        presenter.loadCategories(ApiConfig.countryId);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The back image only closes the screen; no result is set.
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Nullable
    @Override
    public StrategyPresenter createPresenter() {
        return new StrategyPresenter(this);
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    @Override
    public void showCategories(List<StrategyCategoryEntity.DataDTO> categoryList) {
        // The first category's list is requested before the bar is built, so the screen opens with
        // content and needs no tap.
        presenter.loadStrategyList(categoryList.get(0).getAbroadStrategyClassifyId());
        StrategyCategoryAdapter categoryAdapter = new StrategyCategoryAdapter(this, new StrategyCategoryAdapter.CategoryClickListener() {
            @Override
            public void onCategorySelected(int categoryId) {
                presenter.loadStrategyList(categoryId);
            }
        });
        binding.categoryRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.categoryRecycler.setAdapter(categoryAdapter);
        categoryAdapter.setCategories(categoryList);
    }

    @Override
    public void showStrategies(List<StrategyListEntity.DataDTO> strategyList) {
        // A new adapter is made for every list that arrives and replaces the previous one, so
        // switching category shows only the new list.
        StrategyListAdapter strategyAdapter = new StrategyListAdapter(this, new StrategyListAdapter.StrategyClickListener() {
            @Override
            public void onStrategySelected(int strategyId) {
                // 使用 strategyId 打开攻略详情页面
                Intent intent = new Intent(getApplicationContext(), StrategyDetailsActivity.class);
                // Passed under the key "id", which StrategyDetailsActivity reads with getIntExtra.
                intent.putExtra("id", strategyId);
                startActivity(intent);
            }
        });
        binding.strategyRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.strategyRecycler.setAdapter(strategyAdapter);
        strategyAdapter.setStrategies(strategyList);
    }
}
