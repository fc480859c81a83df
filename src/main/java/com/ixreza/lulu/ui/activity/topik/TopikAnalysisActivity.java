/*
 * Shows the worked analysis of a finished TOPIK test, one question per page, and lets the user
 * star or unstar a question. initView chooses how to load: with the type extra at 0 it asks the
 * presenter for one result's analysis, otherwise for a paper built by type. The presenter passes
 * the questions to showTopikAnalysis, which builds one fragment per question in a ViewPager and
 * wires the star button. Collect and cancel requests go to the presenter, whose onCollected and
 * onCollectCancelled callbacks update the question at currentIndex and redraw the star.
 */
package com.ixreza.lulu.ui.activity.topik;

import app.ui.loading.LoadingHelper;
import app.ui.callback.practice.TopikAnalysisView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixreza.lulu.bean.TopikAnalysisEntity;
import com.ixreza.lulu.databinding.ActivityTopikAnalysisBinding;
import com.ixreza.lulu.mvp.presenter.topik.TopikAnalysisPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.lulu.ui.fragment.TopikAnalysisFragment;
import com.ixreza.luluzi.R;

import java.util.ArrayList;
import java.util.List;

public class TopikAnalysisActivity extends BaseActivity<TopikAnalysisPresenter, ViewDataBinding> implements TopikAnalysisView {


    public ActivityTopikAnalysisBinding binding;
    /**
     * Rebuilt from the whole of dataList on each showTopikAnalysis call; the pager adapter reads
     * it by position.
     */
    public List<Fragment> fragments;
    /**
     * The page whose question the star button acts on. Only updateStarIcon changes it, so it stays
     * 0 until that method is called.
     */
    public int currentIndex = 0;
    /**
     * Only ever appended to, so a second showTopikAnalysis call places its questions after the
     * earlier ones.
     */
    public List<TopikAnalysisEntity.DataDTO> dataList = new ArrayList<>();

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(TopikAnalysisActivity.this, R.layout.activity_topik_analysis);
        super.initView();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Type 0, which is also the default when the extra is absent, means load by result id. Any
        // other value is passed to the presenter together with the topikTypeId extra.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            int specialTrainTestResultId = getIntent().getIntExtra("specialTrainTestResultId", 0);
            presenter.loadAnalysisById(specialTrainTestResultId);
        } else {
            //按类型组卷
            int topikTypeId = getIntent().getIntExtra("topikTypeId", 0);
            presenter.loadAnalysisByType(type, topikTypeId);
        }

    }

    @Nullable
    @Override
    public TopikAnalysisPresenter createPresenter() {
        return new TopikAnalysisPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topik_analysis;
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
    public void showTopikAnalysis(List<TopikAnalysisEntity.DataDTO> list) {
        dataList.addAll(list);
        fragments = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            // Each fragment receives its question and index, and the index matches the question's
            // position in dataList.
            fragments.add(new TopikAnalysisFragment(dataList.get(i), i));
        }
        //适配器
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        binding.ivStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No request is sent while the list is empty. A null collect status counts as not
                // collected, so a tap on such a question sends a collect request.
                if (null != dataList && dataList.size() > 0) {
                    TopikAnalysisEntity.DataDTO question = dataList.get(currentIndex);
                    if (question.getCollectStatus() != null && question.getCollectStatus()) {
                        //取消收藏
                        presenter.cancelCollectQuestion("" + question.getTopikTestQuestionId());
                    } else {
                        //提交收藏
                        presenter.collectQuestion("" + question.getTopikTestQuestionId());
                    }
                }
            }
        });
    }

    @Override
    public void onCollectCancelled() {
        // The local copy changes only once the presenter reports the cancel, and the star is then
        // redrawn for the same page.
        dataList.get(currentIndex).setCollectStatus(false);
        updateStarIcon(currentIndex);
    }

    /**
     * Besides picking the filled or empty star for the question at position, it makes that
     * position current, so later star taps and collect callbacks act on it.
     */
    public void updateStarIcon(int position) {
        currentIndex = position;
        if (dataList.get(currentIndex).getCollectStatus() != null && dataList.get(currentIndex).getCollectStatus()) {
            binding.ivStar.setImageResource(R.mipmap.ic_star);
        } else {
            binding.ivStar.setImageResource(R.mipmap.topik_star_empty);
        }
    }

    @Override
    public void onCollected(int position) {
        // The position argument is not read; the question at currentIndex is the one marked as
        // collected.
        dataList.get(currentIndex).setCollectStatus(true);
        updateStarIcon(currentIndex);
    }
}
