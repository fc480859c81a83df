/*
 * Lists the user's wrong answers in a single column and opens the analysis screen for a tapped
 * item. The load starts in initView just after the binding is set. The presenter delivers the
 * items through loadMistakes, which builds the adapter and attaches it. The screen mirrors the
 * collection screen, differing in its presenter, view interface and the adapter's second argument.
 */
package com.ixreza.lulu.ui.activity.topik;

import app.ui.callback.practice.MistakesView;
import app.ui.loading.LoadingHelper;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixreza.lulu.adapter.TopikMyExerciseAdapter;
import com.ixreza.lulu.bean.TopikMistakesResultEntity;
import com.ixreza.lulu.databinding.ActivityMistakesBinding;
import com.ixreza.lulu.mvp.presenter.topik.TopikMistakesPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

public class TopikMistakesActivity extends BaseActivity<TopikMistakesPresenter, ViewDataBinding>
        implements MistakesView {

    public ActivityMistakesBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        super.initView();
        // Requested after the binding is set, because loadMistakes writes to binding.recyclerView.
        presenter.loadTopikMistakes();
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
    public TopikMistakesPresenter createPresenter() {
        return new TopikMistakesPresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mistakes;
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
    public void loadMistakes(List<TopikMistakesResultEntity.DataDTO> data) {
        // A grid with one column lays items out as a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        // The value 1 is passed here, where the collection screen passes 2 to the same adapter.
        TopikMyExerciseAdapter mistakesAdapter = new TopikMyExerciseAdapter(this, 1, false, new TopikMyExerciseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int type, int topikTypeId) {
                Intent intent = new Intent(TopikMistakesActivity.this, TopikAnalysisActivity.class);
                // The analysis screen gets "type" and "topikTypeId" from here, while the result
                // screen sends "specialTrainTestResultId" instead.
                intent.putExtra("type", type);
                intent.putExtra("topikTypeId", topikTypeId);
                startActivity(intent);
            }
        });
        mistakesAdapter.setData(data);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(mistakesAdapter);
    }
}
