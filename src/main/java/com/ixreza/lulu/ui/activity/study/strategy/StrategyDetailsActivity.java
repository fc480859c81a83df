/*
 * Shows one strategy article. initData reads the id passed by StrategyActivity and asks the
 * presenter for that article, and showStrategyDetail fills the title, source, publish time and
 * HTML body.
 */
package com.ixreza.lulu.ui.activity.study.strategy;

import app.ui.loading.LoadingHelper;
import app.ui.callback.study.StrategyDetailView;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.bean.StrategyDetailEntity;
import com.ixreza.lulu.databinding.ActivityStrategyDetailsBinding;
import com.ixreza.lulu.mvp.presenter.study.StrategyDetailsPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

/**
 * 攻略-详情
 */
public class StrategyDetailsActivity extends BaseActivity<StrategyDetailsPresenter, ViewDataBinding> implements StrategyDetailView {

    public ActivityStrategyDetailsBinding binding;

    public int strategyId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_details;
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_strategy_details);
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // A missing extra gives 0, which is still sent to the presenter.
        strategyId = intent.getIntExtra("id", 0);
        // The result comes back through showStrategyDetail, with loading shown and hidden around
        // it through the two methods below.
        presenter.loadStrategyDetail(strategyId);
    }

    @Nullable
    @Override
    public StrategyDetailsPresenter createPresenter() {
        return new StrategyDetailsPresenter(this);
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
    public void showStrategyDetail(StrategyDetailEntity.DataDTO data) {
        binding.titleText.setText(data.getAbroadStrategyTitle());
        // Source and time each follow a fixed Chinese label, meaning "source:" and "published
        // at:", built by string concatenation.
        binding.sourceText.setText("来源：" + data.getAbroadStrategySource());
        binding.timeText.setText("发布于：" + data.getCreateTime());
        // The content is treated as HTML, and any links or images in it load inside this WebView.
        // It is handed over as is, so a '%' or '#' in the text is shown, not read as URL encoding.
        binding.webView.loadDataWithBaseURL(null, data.getAbroadStrategyContent(), "text/html", "UTF-8", null);
    }
}
