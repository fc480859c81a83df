/*
 * Shows the user's collected items in two lists on one screen: practice questions in
 * collectRecyclerView and TOPIK questions in collectTopicRecyclerView. initData asks
 * MineCollectPresenter to refresh and then load. The results come back through showMyTests and
 * showMistakes, and each callback builds its own adapter. A tap in the first list opens
 * AnalysisActivity and a tap in the second opens TopikAnalysisActivity; each passes the list type
 * and a question type as extras. initView must bind the layout before initListener or either
 * callback touches mineCollectBinding.
 */
package com.ixreza.lulu.ui.activity.mine;

import app.ui.callback.exam.MyTestMistakesView;
import app.ui.loading.LoadingHelper;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixreza.lulu.adapter.MyExerciseAdapter;
import com.ixreza.lulu.adapter.TopikMyExerciseAdapter;
import com.ixreza.lulu.bean.MyTestEntity;
import com.ixreza.lulu.bean.TopikMistakesResultEntity;
import com.ixreza.lulu.databinding.ActivityMineCollectBinding;
import com.ixreza.lulu.mvp.presenter.mine.MineCollectPresenter;
import com.ixreza.lulu.ui.activity.levelpractice.AnalysisActivity;
import com.ixreza.lulu.ui.activity.topik.TopikAnalysisActivity;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

public class MineCollectActivity extends BaseActivity<MineCollectPresenter, ViewDataBinding> implements MyTestMistakesView {
    public ActivityMineCollectBinding mineCollectBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_collect;
    }

    @Override
    public void initData() {
        super.initData();

        presenter.refreshCollectedData();
        // Both requests are sent one after the other in the same call; which callbacks they
        // trigger, and in what order, is up to the presenter.
        presenter.loadCollectedData();
    }

    @Override
    public void initListener() {
        super.initListener();
        mineCollectBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // The binding is assigned before super.initView, so it exists when the listeners and
        // callbacks later reference it.
        mineCollectBinding = DataBindingUtil.setContentView(this, R.layout.activity_mine_collect);
        super.initView();
    }

    @Nullable
    @Override
    public MineCollectPresenter createPresenter() {
        return new MineCollectPresenter(this);
    }

    @Override
    public void showMyTests(List<MyTestEntity.DataBean> myTests) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);

        // List type 2 with the flag set is the same pair given to TopikMyExerciseAdapter below;
        // the mistakes screens pass 1 instead.
        MyExerciseAdapter adapter = new MyExerciseAdapter(this, 2, true, new MyExerciseAdapter.OnMistakeClickListener() {
            @Override
            public void onItemClick(int type, int stemType) {
                Intent intent = new Intent(MineCollectActivity.this, AnalysisActivity.class);
                // The list type goes under "type" and the stem type under "stemType", and
                // AnalysisActivity must read those keys.
                intent.putExtra("type", type);
                intent.putExtra("stemType", stemType);
                startActivity(intent);
            }
        });
        // Each call builds a new adapter, so a later result replaces the list rather than merging
        // into it.
        adapter.setItems(myTests);
        mineCollectBinding.collectRecyclerView.setLayoutManager(layoutManager);
        mineCollectBinding.collectRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showMistakes(List<TopikMistakesResultEntity.DataDTO> mistakesResult) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);

        TopikMyExerciseAdapter adapter = new TopikMyExerciseAdapter(this, 2, true, new TopikMyExerciseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int type, int questionTypeId) {
                Intent intent = new Intent(MineCollectActivity.this, TopikAnalysisActivity.class);
                intent.putExtra("type", type);
                // Here the question type id goes under "topikTypeId" instead, and the target is
                // TopikAnalysisActivity.
                intent.putExtra("topikTypeId", questionTypeId);
                startActivity(intent);
            }
        });
        // This adapter takes its rows through setData, not setItems as the practice list does, and
        // it is also rebuilt on every call.
        adapter.setData(mistakesResult);
        mineCollectBinding.collectTopicRecyclerView.setLayoutManager(layoutManager);
        mineCollectBinding.collectTopicRecyclerView.setAdapter(adapter);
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
