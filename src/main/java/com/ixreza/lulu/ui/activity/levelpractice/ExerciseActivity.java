/*
 * Shows the user's finished practice tests: opening the screen asks the presenter to load them,
 * and showMyExercises builds a single-column list from the returned rows. Tapping a row's result
 * opens LevelPracticeResultActivity with that row's result id, the same extra key the answering
 * screen uses after a submit.
 */
package com.ixreza.lulu.ui.activity.levelpractice;

import app.ui.callback.practice.MyExerciseView;
import app.ui.loading.LoadingHelper;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixreza.lulu.adapter.LevelPracticeExerciseAdapter;
import com.ixreza.lulu.bean.MyExerciseEntity;
import com.ixreza.lulu.databinding.ActivityExerciseBinding;
import com.ixreza.lulu.mvp.presenter.topik.ExercisePresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

public class ExerciseActivity extends BaseActivity<ExercisePresenter, ViewDataBinding> implements MyExerciseView {

    public ActivityExerciseBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise;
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
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExerciseActivity.this.finish();
            }
        });
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exercise);
        super.initView();
        // The list is built only when the presenter answers through showMyExercises.
        presenter.loadExercises();
    }

    @Nullable
    @Override
    public ExercisePresenter createPresenter() {
        return new ExercisePresenter(this);
    }

    @Override
    public void showMyExercises(List<MyExerciseEntity.DataBean> dataBeanList) {
        // One column makes the grid act as a vertical list, one exercise per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        LevelPracticeExerciseAdapter exerciseAdapter = new LevelPracticeExerciseAdapter(this, false,
                new LevelPracticeExerciseAdapter.OnResultClickListener(){
                    @Override
                    public void onResultClick(int specialTrainTestResultId) {
                        Intent intent = new Intent(ExerciseActivity.this, LevelPracticeResultActivity.class);
                        // The id comes from the adapter for the tapped row, and the result screen
                        // reads it under this key.
                        intent.putExtra("specialTrainTestResultId",specialTrainTestResultId);
                        startActivity(intent);
                    }
                });
        // The data is set before the adapter is attached, so the first layout already has every
        // row.
        exerciseAdapter.setExercises(dataBeanList);
        binding.rvExercise.setLayoutManager(gridLayoutManager);
        binding.rvExercise.setAdapter(exerciseAdapter);

    }
}
