/*
 * Shows a single-column list of TOPIK tests supplied by TopikListPresenter and sends taps to the
 * answering, mistakes, collection and exercise screens. initView binds the layout, runs the base
 * setup and asks the presenter to load the list. The presenter later calls back showTopikTests
 * with the data, and calls showLoading and hideLoading around the wait. initListener wires the
 * four header icons through the same binding, so it depends on initView having assigned it first.
 * A tapped test row hands its specialTrainTestId to AnswerActivity as an intent extra.
 */
package com.ixreza.lulu.ui.activity.levelpractice;

import app.ui.callback.practice.TopikTestListView;
import app.ui.loading.LoadingHelper;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixreza.lulu.adapter.LevelPracticeListAdapter;
import com.ixreza.lulu.bean.TopikEntity;
import com.ixreza.lulu.databinding.ActivityLevelPracticeBinding;
import com.ixreza.lulu.mvp.presenter.yonsei.TopikListPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

public class LevelPracticeListActivity extends BaseActivity<TopikListPresenter, ViewDataBinding> implements TopikTestListView {

    /**
     * Assigned in initView from DataBindingUtil and null until then, so every listener and
     * callback here must run after initView.
     */
    public ActivityLevelPracticeBinding levelPracticeListBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_level_practice;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();

        levelPracticeListBinding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon only closes this screen and returns to whatever launched it.
                finish();
            }
        });

        levelPracticeListBinding.wrongIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LevelPracticeListActivity.this, MistakesActivity.class);
                startActivity(intent);
            }
        });

        levelPracticeListBinding.collectionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LevelPracticeListActivity.this, CollectActivity.class);
                startActivity(intent);
            }
        });

        levelPracticeListBinding.practiceIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LevelPracticeListActivity.this, ExerciseActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showTopikTests(List<TopikEntity.DataBean> topikTests) {
        // A span count of 1 makes the grid a plain vertical list with one test per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);

        // A new adapter is built on every call, so a second delivery replaces the shown list
        // instead of adding to it.
        LevelPracticeListAdapter adapter = new LevelPracticeListAdapter(this, new LevelPracticeListAdapter.OnTestClickListener() {
            @Override
            public void onTestClick(int specialTrainTestId) {
                Intent intent = new Intent(LevelPracticeListActivity.this, AnswerActivity.class);
                // The receiving screen reads the id under the key specialTrainTestId, so both
                // sides must spell it the same way.
                intent.putExtra("specialTrainTestId", specialTrainTestId);
                startActivity(intent);
            }
        });

        adapter.setItems(topikTests);

        levelPracticeListBinding.recyclerView.setLayoutManager(layoutManager);
        levelPracticeListBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // The binding is assigned before the base setup and the load request, so the presenter's
        // reply can find recyclerView; the layout is the same one getLayoutId reports.
        levelPracticeListBinding = DataBindingUtil.setContentView(this, R.layout.activity_level_practice);
        super.initView();

        // 加载题库列表
        presenter.loadTopikList();
    }

    @Nullable
    @Override
    public TopikListPresenter createPresenter() {
        // Passes this activity as the view, so the presenter's results come back through
        // showTopikTests.
        return new TopikListPresenter(this);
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
