/*
 * Shows a list of studies for the user's country. initData asks YonseiPresenter for them using the
 * country id kept by ShipPreferences, and the presenter answers through the YonseiStudyView
 * callbacks: showLoading and hideLoading around the request, and showStudies with the result.
 * initView must run before initData, because initData reads the binding and the context that
 * initView stores.
 */
package com.ixreza.lulu.ui.activity.yonsei;

import app.network.config.ApiConfig;
import app.util.ShipPreferences;
import app.ui.callback.yonsei.YonseiStudyView;
import app.ui.loading.LoadingHelper;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixreza.lulu.adapter.YonseiStudyListAdapter;
import com.ixreza.lulu.bean.YonseiStudyListEntity;
import com.ixreza.lulu.databinding.ActivityYonseiBinding;
import com.ixreza.lulu.mvp.presenter.yonsei.YonseiPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

public class YonseiActivity extends BaseActivity<YonseiPresenter, ViewDataBinding>implements YonseiStudyView {
    public ActivityYonseiBinding binding;
    public Context context;

    @Override
    public void initData() {
        super.initData();
        presenter.loadYonseiStudy(ShipPreferences.getCountryId(context));
        // ApiConfig.courseTitle is a static field read once here, so a later change to it does not
        // update the heading.
        binding.textView19.setText(ApiConfig.courseTitle);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // The typed binding kept here is what every other method uses to reach its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yonsei);
        super.initView();
        this.context  =this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yonsei;
    }

    @Nullable
    @Override
    public YonseiPresenter createPresenter() {
        return new YonseiPresenter(this);
    }



    @Override
    public void showStudies(List<YonseiStudyListEntity.Study> studies) {
        // Each result builds a fresh adapter and layout manager, so a second call replaces the
        // whole list rather than adding to it.
        YonseiStudyListAdapter adapter  = new YonseiStudyListAdapter(context);
        adapter.setStudies(studies);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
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
