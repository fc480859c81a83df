/*
 * Lists the user's collected items in a single column and opens the analysis screen for a tapped
 * item. The load starts in initView right after the binding is set. The presenter answers through
 * showTopikMistakes, the same callback name the collection view interface shares with the mistakes
 * flow. That callback builds a new adapter each time it runs.
 */
package com.ixreza.lulu.ui.activity.topik;

import app.ui.callback.practice.TopikMistakesView;
import app.ui.loading.LoadingHelper;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixreza.lulu.adapter.TopikMyExerciseAdapter;
import com.ixreza.lulu.bean.TopikMistakesResultEntity;
import com.ixreza.lulu.databinding.ActivityCollectBinding;
import com.ixreza.lulu.mvp.presenter.topik.TopikCollectPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

public class TopikCollectActivity extends BaseActivity<TopikCollectPresenter, ViewDataBinding>
        implements TopikMistakesView {
    public ActivityCollectBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        super.initView();
        // Requested here rather than in initData; the binding must already be set, because the
        // callback writes to binding.rvCollect.
        presenter.loadTopikCollect();
    }

    @Override
    public void initData() {
        super.initData();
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
    public TopikCollectPresenter createPresenter() {
        return new TopikCollectPresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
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
    public void showTopikMistakes(List<TopikMistakesResultEntity.DataDTO> data) {
        // A grid with one column lays items out as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        // The value 2 is passed here, where the mistakes screen passes 1 to the same adapter;
        // false is passed through as given.
        TopikMyExerciseAdapter collectAdapter = new TopikMyExerciseAdapter(this, 2, false, new TopikMyExerciseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int type, int typeId) {
                Intent intent = new Intent(TopikCollectActivity.this, TopikAnalysisActivity.class);
                // The analysis screen receives the tapped item's type and type id under "type" and
                // "topikTypeId".
                intent.putExtra("type", type);
                intent.putExtra("topikTypeId", typeId);
                startActivity(intent);
            }
        });
        collectAdapter.setData(data);
        binding.rvCollect.setLayoutManager(layoutManager);
        binding.rvCollect.setAdapter(collectAdapter);
    }
}
