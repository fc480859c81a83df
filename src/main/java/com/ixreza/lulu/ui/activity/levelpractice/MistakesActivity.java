/*
 * Lists the user's mistakes from MistakesPresenter in a single column and opens AnalysisActivity
 * for a tapped entry. initView binds the layout and requests the mistakes, and the presenter
 * answers through showMyTests. initListener uses the same binding for the back icon, so it needs
 * initView to have run first.
 */
package com.ixreza.lulu.ui.activity.levelpractice;

import app.ui.callback.practice.MyTestView;
import app.ui.loading.LoadingHelper;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixreza.lulu.adapter.MyExerciseAdapter;
import com.ixreza.lulu.bean.MyTestEntity;
import com.ixreza.lulu.databinding.ActivityMistakesBinding;
import com.ixreza.lulu.mvp.presenter.topik.MistakesPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

public class MistakesActivity extends BaseActivity<MistakesPresenter, ViewDataBinding> implements MyTestView {

    public ActivityMistakesBinding mistakesBinding;

    @Override
    public void showMyTests(List<MyTestEntity.DataBean> myTests) {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);

        // The adapter is built with list type 1 and a false flag. MineMistakesActivity passes 1
        // with true, and the collect screen passes 2 with true.
        MyExerciseAdapter adapter = new MyExerciseAdapter(this, 1, false, new MyExerciseAdapter.OnMistakeClickListener() {
            @Override
            public void onItemClick(int type, int stemType) {
                Intent intent = new Intent(MistakesActivity.this, AnalysisActivity.class);
                // The adapter's list type goes under "type" and the row's stem type under
                // "stemType", and the receiving screen must read these keys.
                intent.putExtra("type", type);
                intent.putExtra("stemType", stemType);
                startActivity(intent);
            }
        });
        // A fresh adapter is built on each call, so a later delivery replaces the rows rather than
        // merging with them.
        adapter.setItems(myTests);
        mistakesBinding.recyclerView.setLayoutManager(layoutManager);
        mistakesBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        mistakesBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        mistakesBinding = DataBindingUtil.setContentView(this, R.layout.activity_mistakes);
        super.initView();

        // The request goes out only after the binding exists, because the reply fills
        // mistakesBinding.recyclerView.
        presenter.loadMistakes();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mistakes;
    }

    @Nullable
    @Override
    public MistakesPresenter createPresenter() {
        return new MistakesPresenter(this);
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
