/*
 * Lists the courses of one study, whose id comes from the intent extra "studyId". The presenter
 * loads them and hands the result to showYonseiList, which fills the RecyclerView. Loads run from
 * initData and again on every onResume, so the list is rebuilt each time the screen comes back to
 * the front.
 */
package com.ixreza.lulu.ui.activity.yonsei;

import app.ui.callback.yonsei.YonseiListView;
import app.ui.loading.LoadingHelper;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixreza.lulu.adapter.YonseiCourseRespAdapter;
import com.ixreza.lulu.bean.YonseiListEntity;
import com.ixreza.lulu.databinding.ActivityYonseiListBinding;
import com.ixreza.lulu.mvp.presenter.yonsei.YonseiListPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

public class YonseiListActivity extends BaseActivity<YonseiListPresenter, ViewDataBinding>implements YonseiListView {
    public ActivityYonseiListBinding binding;
    public Context context;

    /**
     * Kept as the raw extra string and parsed at each load; Integer.parseInt throws
     * NumberFormatException if it is null or not a number.
     */
    public String studyId;

    @Override
    public void showYonseiList(YonseiListEntity entity) {
       // A new adapter is built for each result, so each reload replaces the list instead of
       // adding to it.
       YonseiCourseRespAdapter adapter=new YonseiCourseRespAdapter(context);
       adapter.setItems(entity.getData());
       binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
       binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        presenter.loadYonseiList(Integer.parseInt(studyId));
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yonsei_list);
        super.initView();
        this.context  =this;
        // initData and onResume both parse studyId, so it must be set here before either of them
        // runs.
        studyId=getIntent().getStringExtra("studyId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yonsei_list;
    }

    @Nullable
    @Override
    public YonseiListPresenter createPresenter() {
        return new YonseiListPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a fresh request, and its result rebuilds the list through
        // showYonseiList.
        presenter.loadYonseiList(Integer.parseInt(studyId));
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
