/*
 * Shows the user's collected questions: opening the screen asks the presenter to load them, and
 * the presenter hands the rows back through showMyTestItems. The rows fill a single-column list,
 * and tapping a row opens AnalysisActivity with the values the adapter reports for it.
 */
package com.ixreza.lulu.ui.activity.levelpractice;

import app.ui.callback.practice.MyTestDetailView;
import app.ui.loading.LoadingHelper;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixreza.lulu.adapter.MyExerciseAdapter;
import com.ixreza.lulu.bean.MyTestEntity;
import com.ixreza.lulu.databinding.ActivityCollectBinding;
import com.ixreza.lulu.mvp.presenter.topik.CollectPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

public class CollectActivity extends BaseActivity<CollectPresenter, ViewDataBinding> implements MyTestDetailView {

    public ActivityCollectBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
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
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectActivity.this.finish();
            }
        });
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collect);
        super.initView();
        // The list stays empty until the presenter calls showMyTestItems.
        presenter.loadCollection();
    }

    @Nullable
    @Override
    public CollectPresenter createPresenter() {
        return new CollectPresenter(this);
    }

    @Override
    public void showMyTestItems(List<MyTestEntity.DataBean> dataBeans) {
        // A grid with one column lays the rows out as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        // Both the type value 2 and the row's stem type reach the click handler from the adapter
        // and are passed on without change.
        MyExerciseAdapter collectAdapter = new MyExerciseAdapter(this, 2, false, new MyExerciseAdapter.OnMistakeClickListener() {
            @Override
            public void onItemClick(int type, int stemType) {
                Intent intent = new Intent(CollectActivity.this, AnalysisActivity.class);
                // The adapter's list type and the row's stem type go to AnalysisActivity as "type"
                // and "stemType".
                intent.putExtra("type", type);
                intent.putExtra("stemType", stemType);
                startActivity(intent);
            }
        });
        // The rows are given to the adapter before it is attached, so the list appears filled on
        // first layout.
        collectAdapter.setItems(dataBeans);
        binding.rvCollect.setLayoutManager(gridLayoutManager);
        binding.rvCollect.setAdapter(collectAdapter);
    }
}
