/*
 * Shows the user's past exercise attempts in a single column and opens the result screen for a
 * tapped attempt. The load is started from initData after the base setup runs. The presenter hands
 * the entries back through showTopikExercises, which builds a new adapter and attaches it to
 * binding.exerciseList.
 */
package com.ixreza.lulu.ui.activity.topik;

import app.ui.callback.practice.TopikExerciseView;
import app.ui.loading.LoadingHelper;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixreza.lulu.adapter.TopikExerciseAdapter;
import com.ixreza.lulu.bean.TopikExerciseEntity;
import com.ixreza.lulu.databinding.ActivityTopikExerciseBinding;
import com.ixreza.lulu.mvp.presenter.topik.TopikExercisePresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

public class TopikExerciseActivity extends BaseActivity<TopikExercisePresenter, ViewDataBinding>
        implements TopikExerciseView {

    public ActivityTopikExerciseBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The binding is set before the base setup so that initData's load and the list callback
        // can use its views.
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The entries arrive later through showTopikExercises, not as a return value.
        presenter.loadTopikExercise();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Nullable
    @Override
    public TopikExercisePresenter createPresenter() {
        return new TopikExercisePresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_topik_exercise;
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
    public void showTopikExercises(List<TopikExerciseEntity.DataDTO> data) {
        // A grid with one column lays attempts out as a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        // The click hands back the attempt's result id, which is all the result screen needs.
        TopikExerciseAdapter exerciseAdapter = new TopikExerciseAdapter(this, false, new TopikExerciseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int specialTrainTestResultId) {
                Intent intent = new Intent(TopikExerciseActivity.this, TopikResultActivity.class);
                // TopikResultActivity reads this key with getIntExtra and a default of 0, so the
                // id must stay an int.
                intent.putExtra("specialTrainTestResultId", specialTrainTestResultId);
                startActivity(intent);
            }
        });
        exerciseAdapter.setData(data);
        binding.exerciseList.setLayoutManager(layoutManager);
        binding.exerciseList.setAdapter(exerciseAdapter);
    }

}
