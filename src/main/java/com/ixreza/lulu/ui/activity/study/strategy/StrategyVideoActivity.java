/*
 * Shows strategy videos by category in a two-column grid. The category request goes to the
 * presenter from initView. showClassifications then loads the first category's videos and builds a
 * horizontal category bar whose taps load others. showVideos replaces the grid adapter with each
 * result, and tapping a video passes its URL to VideoPlayActivity.
 */
package com.ixreza.lulu.ui.activity.study.strategy;

import app.ui.loading.LoadingHelper;
import app.ui.callback.study.StudyVideoView;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixreza.lulu.adapter.HomeVideoAdapter;
import com.ixreza.lulu.adapter.StrategyVideoCategoryAdapter;
import com.ixreza.lulu.bean.HomeVideoEntity;
import com.ixreza.lulu.bean.StudyClassifyEntity;
import com.ixreza.lulu.databinding.ActivityStrategyVideoBinding;
import com.ixreza.lulu.mvp.presenter.study.StrategyVideoPresenter;
import com.ixreza.lulu.ui.activity.VideoPlayActivity;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * 攻略-视频列表
 */
public class StrategyVideoActivity extends BaseActivity<StrategyVideoPresenter, ViewDataBinding> implements StudyVideoView {

    public ActivityStrategyVideoBinding binding;

    /**
     * Set to the activity itself in initView; the presenter calls, layout managers and adapters
     * below use it.
     */
    public Context context;

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_video;
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_strategy_video);
        super.initView();
        context = this;
        // Categories are requested here rather than in initData, straight after the views are
        // bound.
        presenter.loadStudyClassifies(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Nullable
    @Override
    public StrategyVideoPresenter createPresenter() {
        return new StrategyVideoPresenter(this);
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
    public void showVideos(List<HomeVideoEntity.DataBean> videoList) {
        // A fresh two-column grid and adapter are set on every result, so each category switch
        // replaces the whole grid.
        GridLayoutManager videoLayoutManager = new GridLayoutManager(context, 2);
        // The adapter hands back only the tapped video's URL, which is all playVideo needs.
        HomeVideoAdapter videoAdapter = new HomeVideoAdapter(context, videoUrl -> {
            playVideo(videoUrl);
        });
        videoAdapter.setVideoList(videoList);
        binding.strategyVideoRecycler.setLayoutManager(videoLayoutManager);
        binding.strategyVideoRecycler.setAdapter(videoAdapter);
    }

    @Override
    public void showClassifications(List<StudyClassifyEntity.DataBean> videoCategoryList) {
        // The first category's id is sent as a string, like the id the tap handler below sends.
        presenter.loadVideo(context, String.valueOf(videoCategoryList.get(0).getVideoClassifyId()));
        StrategyVideoCategoryAdapter categoryAdapter = new StrategyVideoCategoryAdapter(this, new StrategyVideoCategoryAdapter.VideoCategoryClickListener() {
            @Override
            public void onVideoCategorySelected(int categoryId) {
                presenter.loadVideo(context, categoryId + "");
            }
        });
        binding.categoryRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.categoryRecycler.setAdapter(categoryAdapter);
        categoryAdapter.setCategories(videoCategoryList);
    }

    /**
     * Opens the player screen with the URL under the key "videoUrl"; this list screen stays open
     * underneath.
     */
    private void playVideo(String videoUrl) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        startActivity(intent);
    }
}
