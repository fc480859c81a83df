/*
 * Shows the user's mistakes in two lists: practice mistakes in mistakesRecyclerView and TOPIK
 * mistakes in mistakesTopicRecyclerView. initData asks MineMistakesPresenter to load and then
 * refresh, and the results return through showTopikTests and showTopikMistakes. A practice row
 * opens AnalysisActivity with type and stemType; a TOPIK row opens TopikAnalysisActivity with type
 * and topikTypeId. The binding is assigned in initView and is used by initListener and both
 * callbacks.
 */
package com.ixreza.lulu.ui.activity.mine;

import app.ui.callback.exam.TopikTestView;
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
import com.ixreza.lulu.databinding.ActivityMineMistakesBinding;
import com.ixreza.lulu.mvp.presenter.mine.MineMistakesPresenter;
import com.ixreza.lulu.ui.activity.levelpractice.AnalysisActivity;
import com.ixreza.lulu.ui.activity.topik.TopikAnalysisActivity;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

public class MineMistakesActivity extends BaseActivity<MineMistakesPresenter, ViewDataBinding> implements TopikTestView {

    public ActivityMineMistakesBinding mineMistakesBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_mistakes;
    }

    @Override
    public void initData() {
        super.initData();

        // The two requests are issued one after the other; the presenter decides which list each
        // one fills.
        presenter.loadMistakesData();
        presenter.refreshMistakesData();
    }

    @Override
    public void initListener() {
        super.initListener();
        mineMistakesBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showTopikTests(List<MyTestEntity.DataBean> topikTests) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);

        // List type 1 with the flag set to true matches the TOPIK adapter below. MistakesActivity
        // passes 1 with false, and the collect screen passes 2.
        MyExerciseAdapter adapter = new MyExerciseAdapter(this, 1, true, new MyExerciseAdapter.OnMistakeClickListener() {
            @Override
            public void onItemClick(int type, int stemType) {
                Intent intent = new Intent(MineMistakesActivity.this, AnalysisActivity.class);
                // The list type goes under "type" and the stem type under "stemType", and
                // AnalysisActivity must read those keys.
                intent.putExtra("type", type);
                intent.putExtra("stemType", stemType);
                startActivity(intent);
            }

        });
        // These rows are MyTestEntity items, the same type the collect and mistakes screens pass
        // to MyExerciseAdapter.
        adapter.setItems(topikTests);
        mineMistakesBinding.mistakesRecyclerView.setLayoutManager(layoutManager);
        mineMistakesBinding.mistakesRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // Bound before super.initView; initListener and both callbacks rely on the binding already
        // being set.
        mineMistakesBinding = DataBindingUtil.setContentView(this, R.layout.activity_mine_mistakes);
        super.initView();
    }

    @Nullable
    @Override
    public MineMistakesPresenter createPresenter() {
        return new MineMistakesPresenter(this);
    }

    @Override
    public void showTopikMistakes(List<TopikMistakesResultEntity.DataDTO> mistakesResult) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);

        // The only difference from the TOPIK adapter in MineCollectActivity is list type 1 here
        // versus 2 there; the listener and extras are the same.
        TopikMyExerciseAdapter adapter = new TopikMyExerciseAdapter(this, 1, true, new TopikMyExerciseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int type, int questionTypeId) {
                Intent intent = new Intent(MineMistakesActivity.this, TopikAnalysisActivity.class);
                // The list type goes under "type" and the question type id under "topikTypeId",
                // which TopikAnalysisActivity must read.
                intent.putExtra("type", type);
                intent.putExtra("topikTypeId", questionTypeId);
                startActivity(intent);
            }

        });
        // A new adapter is built on each call, so a repeat delivery replaces the TOPIK list
        // instead of appending to it.
        adapter.setData(mistakesResult);
        mineMistakesBinding.mistakesTopicRecyclerView.setLayoutManager(layoutManager);
        mineMistakesBinding.mistakesTopicRecyclerView.setAdapter(adapter);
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
