/*
 * Shows the user's finished exercises in two lists: practice results through
 * LevelPracticeExerciseAdapter and TOPIK results through TopikExerciseAdapter. initData asks
 * MineExercisePresenter to load and then refresh, and the presenter feeds showMyExercises and
 * showTopikExercises. Tapping a row opens the matching result screen with that row's result id.
 * initView must set mineExerciseBinding before any of these run.
 */
package com.ixreza.lulu.ui.activity.mine;

import app.ui.callback.exam.ExerciseListView;
import app.ui.loading.LoadingHelper;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixreza.lulu.adapter.LevelPracticeExerciseAdapter;
import com.ixreza.lulu.adapter.TopikExerciseAdapter;
import com.ixreza.lulu.bean.MyExerciseEntity;
import com.ixreza.lulu.bean.TopikExerciseEntity;
import com.ixreza.lulu.databinding.ActivityMineExerciseBinding;
import com.ixreza.lulu.mvp.presenter.mine.MineExercisePresenter;
import com.ixreza.lulu.ui.activity.levelpractice.LevelPracticeResultActivity;
import com.ixreza.lulu.ui.activity.topik.TopikResultActivity;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

public class MineExerciseActivity extends BaseActivity<MineExercisePresenter, ViewDataBinding> implements ExerciseListView {

    public ActivityMineExerciseBinding mineExerciseBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_exercise;
    }

    @Override
    public void initData() {
        super.initData();

        // Load is issued before refresh here, which is the reverse of MineCollectActivity; both
        // requests go out in the same call.
        presenter.loadExerciseData();
        presenter.refreshExerciseData();
    }

    @Override
    public void initListener() {
        super.initListener();
        mineExerciseBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        mineExerciseBinding = DataBindingUtil.setContentView(this, R.layout.activity_mine_exercise);
        super.initView();
    }

    @Nullable
    @Override
    public MineExercisePresenter createPresenter() {
        return new MineExercisePresenter(this);
    }

    @Override
    public void showMyExercises(List<MyExerciseEntity.DataBean> exercises) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);

        // The boolean is true here, as in the TOPIK list below. Each call makes a fresh adapter,
        // so new data replaces the old rows.
        LevelPracticeExerciseAdapter adapter = new LevelPracticeExerciseAdapter(this, true, new LevelPracticeExerciseAdapter.OnResultClickListener() {
            @Override
            public void onResultClick(int specialTrainTestResultId) {
                Intent intent = new Intent(MineExerciseActivity.this, LevelPracticeResultActivity.class);
                // LevelPracticeResultActivity reads this key with a default of 0 and forwards the
                // value to its presenter.
                intent.putExtra("specialTrainTestResultId", specialTrainTestResultId);
                startActivity(intent);
            }
        });
        adapter.setExercises(exercises);
        mineExerciseBinding.exerciseRecyclerView.setLayoutManager(layoutManager);
        mineExerciseBinding.exerciseRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showTopikExercises(List<TopikExerciseEntity.DataDTO> items) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);

        TopikExerciseAdapter adapter = new TopikExerciseAdapter(this, true, new TopikExerciseAdapter.ItemClickListener() {

            @Override
            public void onItemClick(int topikTestResultId) {
                Intent intent = new Intent(MineExerciseActivity.this, TopikResultActivity.class);
                // The TOPIK result id travels under the same specialTrainTestResultId key, so
                // TopikResultActivity must read that key and not a TOPIK-specific one.
                intent.putExtra("specialTrainTestResultId", topikTestResultId);
                startActivity(intent);
            }
        });

        // The TOPIK adapter takes its rows through setData, unlike setExercises on the practice
        // adapter above.
        adapter.setData(items);
        mineExerciseBinding.exerciseTopicRecyclerView.setLayoutManager(layoutManager);
        mineExerciseBinding.exerciseTopicRecyclerView.setAdapter(adapter);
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
