/*
 * Drives the study page, which has a banner carousel, a row of classification tabs and a
 * two-column video grid for the selected tab. Each time the fragment is shown after being hidden,
 * it asks the presenter for banners (with the argument "1") and for classifications. The replies
 * arrive in showBanners and showClassifies. showClassifies then requests videos for the first tab
 * and again on each later tab selection, and those videos arrive in showVideos. A banner tap
 * requests banner detail, which showBannerDetail opens in H5ContentActivity, and a video tap goes
 * to playVideo.
 */
package com.ixreza.lulu.ui.fragment;

import app.mvp.view.HomeView;
import app.ui.loading.LoadingHelper;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.ixreza.lulu.adapter.HomeVideoAdapter;
import com.ixreza.lulu.adapter.ImageAdapter;
import com.ixreza.lulu.adapter.ImageHolder;
import com.ixreza.lulu.bean.BannerDataBean;
import com.ixreza.lulu.bean.BannerDetailEntity;
import com.ixreza.lulu.bean.BannerEntity;
import com.ixreza.lulu.bean.HomeVideoEntity;
import com.ixreza.lulu.bean.StudyClassifyEntity;
import com.ixreza.lulu.databinding.FragmentStudyBinding;
import com.ixreza.lulu.mvp.presenter.StudyPresenter;
import com.ixreza.lulu.ui.activity.H5ContentActivity;
import com.ixreza.lulu.ui.activity.VideoPlayActivity;
import com.ixreza.lulu.ui.activity.study.strategy.StrategyActivity;
import com.ixreza.lulu.ui.activity.study.strategy.StrategyVideoActivity;
import com.ixreza.lulu.ui.base.BaseFragment;
import com.ixreza.luluzi.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends BaseFragment<StudyPresenter, FragmentStudyBinding> implements HomeView {

    /**
     * Holds the host activity, assigned in initView and passed to the presenter calls and the
     * video adapter; it is null until initView runs.
     */
    public Context context;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // strategyMoreText and linearLayout both open StrategyActivity, while videoMoreText opens
        // StrategyVideoActivity.
        binding.strategyMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().startActivity(new Intent(getActivity(), StrategyActivity.class));
            }
        });
        binding.videoMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getActivity().startActivity(new Intent(getActivity(), StrategyVideoActivity.class));
            }
        });
        binding.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), StrategyActivity.class));
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        context = getActivity();
    }

    @Nullable
    @Override
    public StudyPresenter createPresenter() {
        return new StudyPresenter(this);
    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    @Override
    public void showBanners(List<BannerEntity.DataBean> dataBeanList) {

        //轮播图进行初始化
        //初始化数据
        List<BannerDataBean> data = new ArrayList<>();
        // Only each banner's URL is copied, in the same order as dataBeanList, which keeps
        // carousel positions aligned with the source list.
        for (BannerEntity.DataBean banner : dataBeanList) {
            data.add(new BannerDataBean("" + banner.getBannerUrl()));
        }

        //1.获取bannerview
        //2.设置适配器
        //3.设置指示器

        BannerAdapter<BannerDataBean, ImageHolder> bannerAdapter = new ImageAdapter(data);
        //设置点击回调
        bannerAdapter.setOnBannerListener(new OnBannerListener<BannerDataBean>() {
            @Override
            public void OnBannerClick(BannerDataBean data, int position) {
                // The click position indexes back into dataBeanList to get the banner id. For
                // example, tapping the third slide gives position 2, which loads the detail for
                // dataBeanList.get(2).getBannerId().
                presenter.loadBannerDetail(context, String.valueOf(dataBeanList.get(position).getBannerId()));
            }
        });
        // Each call sets a new adapter, ties the carousel to this fragment's lifecycle, and places
        // a circular indicator on the right.
        binding.bannerView.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getActivity()))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            presenter.loadBanners(context, "1");
            presenter.loadClassify(context);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showClassifies(List<StudyClassifyEntity.DataBean> dataBeanList) {

        // Clearing the tabs first keeps repeated calls, one per show, from adding duplicate tabs.
        binding.tabLayout.removeAllTabs();
        for (StudyClassifyEntity.DataBean data : dataBeanList) {
            TabLayout.Tab tabItem=binding.tabLayout.newTab();
            binding.tabLayout.addTab(tabItem);
            tabItem.setText(data.getClassifyName());
        }
        // The first classification is loaded explicitly, because the listener below is attached
        // only after the tabs are added.
        presenter.loadHomeVideo(context,String.valueOf(dataBeanList.get(0).getVideoClassifyId()));

        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions match list indices because tabs were added in list order, so
                // selecting position 1 loads videos for dataBeanList.get(1).
                presenter.loadHomeVideo(context,String.valueOf(dataBeanList.get(tab.getPosition()).getVideoClassifyId()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showVideos(List<HomeVideoEntity.DataBean> dataBeanList) {
        // A fresh grid manager and adapter are built on every reply, so switching tabs replaces
        // the whole list instead of appending to it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        HomeVideoAdapter homeVideoAdapter = new HomeVideoAdapter(context, this::playVideo);
        homeVideoAdapter.setVideoList(dataBeanList);
        binding.rvStrategyVideo.setLayoutManager(gridLayoutManager);
        binding.rvStrategyVideo.setAdapter(homeVideoAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study;
    }
    private void playVideo(String urlSrc) {
        Intent intent=new Intent(context, VideoPlayActivity.class);
        // The tapped URL is passed unchanged under the "videoUrl" extra.
        intent.putExtra("videoUrl",urlSrc);
        startActivity(intent);
    }

    @Override
    public void showBannerDetail(BannerDetailEntity.DataBean dataBean) {
        // The banner's content and title are passed as the "content" and "title" extras. This is
        // reached after a banner tap triggers loadBannerDetail.
        Intent intent=new Intent(context,H5ContentActivity.class);
        intent.putExtra("content",dataBean.getBannerContent());
        intent.putExtra("title",dataBean.getBannerTitle());
        startActivity(intent);
    }
}
