/*
 * Shows the answer analysis of a set of questions, one AnalysisFragment per question in a
 * ViewPager, with a star that adds the current question to the collection or removes it. initView
 * chooses the load call from the intent, the presenter delivers the questions through
 * showAnalysis, and the collect calls report back through onCollected or onCollectCancelled.
 * dataList and currentIndex are the shared state: the star click, both callbacks and
 * showCollectState read or change the entry at currentIndex.
 */
package com.ixreza.lulu.ui.activity.levelpractice;

import app.ui.callback.practice.AnalysisView;
import app.ui.loading.LoadingHelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixreza.lulu.bean.AnalysisEntity;
import com.ixreza.lulu.databinding.ActivityAnalysisBinding;
import com.ixreza.lulu.mvp.presenter.topik.AnalysisPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.lulu.ui.fragment.AnalysisFragment;
import com.ixreza.luluzi.R;

import java.util.ArrayList;
import java.util.List;

public class AnalysisActivity extends BaseActivity<AnalysisPresenter, ViewDataBinding> implements AnalysisView {

    public ActivityAnalysisBinding binding;

    /**
     * Built in showAnalysis with one fragment per dataList entry in the same order, so pager
     * position i matches dataList index i.
     */
    public List<Fragment> fragments;
    /**
     * The question the star acts on; it changes only through showCollectState.
     */
    public int currentIndex = 0;
    public List<AnalysisEntity.DataBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_analysis;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void showAnalysis(List<AnalysisEntity.DataBean> dataList) {
        // Entries are appended to the list this activity already holds, and the fragment list is
        // rebuilt from all of them.
        this.dataList.addAll(dataList);

        fragments = new ArrayList<>();
        for (int i = 0; i < this.dataList.size(); i++) {
            fragments.add(new AnalysisFragment(this.dataList.get(i), i));
        }
        // The adapter hands out the fragments built above rather than creating new ones on demand.
        binding.pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        binding.starIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard keeps a tap made before any data arrives, or on an empty result, from
                // reading index 0 of an empty list.
                if (AnalysisActivity.this.dataList != null && AnalysisActivity.this.dataList.size() > 0) {
                    AnalysisEntity.DataBean analysis = AnalysisActivity.this.dataList.get(currentIndex);
                    // Collected items send their collection id to cancelCollect. Other items
                    // submit their test, stem and question ids.
                    if (analysis.getIsCollection() == 1) {
                        presenter.cancelCollect(analysis.getSpecialTrainTestQuestionCollectionId());
                    } else {
                        presenter.collectQuestion(analysis.getTestId(), analysis.getStemId(), analysis.getQuestionId());
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_analysis);
        super.initView();

        //返回按钮
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A type of 0, which is also the default when the extra is absent, loads by
        // specialTrainTestResultId; any other type loads by type together with stemType.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            presenter.loadAnalysis(getIntent().getIntExtra("specialTrainTestResultId", 0));
        } else {
            presenter.loadAnalysisByType(type, getIntent().getIntExtra("stemType", 0));
        }
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    @Nullable
    @Override
    public AnalysisPresenter createPresenter() {
        return new AnalysisPresenter(this);
    }

    /**
     * 将当前题目标记为已收藏
     */
    @Override
    public void onCollected(int specialTrainTestQuestionCollectionId) {
        // The returned collection id is stored so a later tap on the star can pass it to
        // cancelCollect.
        dataList.get(currentIndex).setSpecialTrainTestQuestionCollectionId(specialTrainTestQuestionCollectionId);
        dataList.get(currentIndex).setIsCollection(1);
        showCollectState(currentIndex);
    }

    /**
     * 将当前题目标记为未收藏
     */
    @Override
    public void onCollectCancelled() {
        // The stored collection id is left as it is; only the flag decides what the next star tap
        // does.
        dataList.get(currentIndex).setIsCollection(0);
        showCollectState(currentIndex);
    }

    /**
     * 切换到指定题目并刷新收藏图标
     */
    public void showCollectState(int position) {
        // Example: showCollectState(3) makes question 3 the target of the star and shows the
        // filled icon if its isCollection is 1, the empty one otherwise.
        currentIndex = position;
        if (dataList.get(position).getIsCollection() == 1) {
            binding.starIcon.setImageResource(R.mipmap.ic_star);
        } else {
            binding.starIcon.setImageResource(R.mipmap.topik_star_empty);
        }
    }
}
