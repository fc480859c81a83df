/*
 * Lists letter lines from the presenter in a single-column RecyclerView and reloads them on every
 * resume, so progress made on other screens shows on return. Tapping a line opens
 * LetterDetailActivity, and tapping its test opens LetterTestActivity; each receives the line
 * serialized to JSON with Gson under "letterJson". The test opens only when every letter of the
 * line has been learned.
 */
package com.ixreza.lulu.ui.activity.study.letter;

import app.ui.loading.LoadingHelper;
import app.ui.callback.study.LearnListView;
import app.util.ToastHelper;
import com.google.gson.Gson;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixreza.lulu.adapter.LetterTitleAdapter;
import com.ixreza.lulu.bean.LearnListEntity;
import com.ixreza.lulu.databinding.ActivityLetterListBinding;
import com.ixreza.lulu.mvp.presenter.study.LetterListPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

public class LetterListActivity extends BaseActivity<LetterListPresenter, ViewDataBinding> implements LearnListView {
    public ActivityLetterListBinding binding;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener((view) -> onBackClick(view));
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_letter_list);
        super.initView();
    }

    @Override
    @Nullable
    public LetterListPresenter createPresenter() {
        return new LetterListPresenter(this);
    }

    @Override
    public void showLearnItems(List<LearnListEntity.DataBean> learnList) {
        // A span count of 1 makes the grid a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        // A new adapter is built on each call, so each reload replaces the previous list as a
        // whole.
        LetterTitleAdapter adapter = new LetterTitleAdapter(this, new LetterTitleAdapter.OnLetterDetailListener() {
            @Override
            public void onLetterClick(LearnListEntity.DataBean.AlphabetLineItemsBean item) {
                Intent intent = new Intent(LetterListActivity.this, LetterDetailActivity.class);
                intent.putExtra("letterJson", new Gson().toJson(item));
                startActivity(intent);
            }

            @Override
            public void onTestClick(LearnListEntity.DataBean.AlphabetLineItemsBean item) {
                // The test opens only when the learned count equals the total; with 5 letters and
                // 3 learned, the toast shows instead.
                if (item.getAlphabetCount() == item.getAlphabetLearnedCount()) {
                    Intent intent = new Intent(LetterListActivity.this, LetterTestActivity.class);
                    intent.putExtra("letterJson", new Gson().toJson(item));
                    startActivity(intent);
                } else {
                    ToastHelper.show("请学习完全部字母,再来测试");
                }
            }
        });
        adapter.setLetterList(learnList);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, and not in the empty initData, brings learned counts up to date after
        // returning from a detail or test screen.
        presenter.loadLetterList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_letter_list;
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
