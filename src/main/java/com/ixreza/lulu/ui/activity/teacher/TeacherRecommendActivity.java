/*
 * Lists recommended teachers and opens the detail screen for the one tapped. initView binds the
 * layout, stores the activity as context and asks TeacherPresenter for the teacher list. The
 * presenter answers through showHomeTeachers, which builds a one-column grid whose row clicks call
 * openTeacherDetail. The id is passed on as the famousTeacherId extra that TeacherDetailActivity
 * reads, and showTeacherDetail does nothing here.
 */
package com.ixreza.lulu.ui.activity.teacher;

import app.ui.loading.LoadingHelper;
import app.mvp.view.TeacherDetailView;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixreza.lulu.adapter.TeacherAdapter;
import com.ixreza.lulu.bean.HomeTeacherEntity;
import com.ixreza.lulu.bean.TeacherDetailsEntity;
import com.ixreza.lulu.databinding.ActivityTeacherRecommendBinding;
import com.ixreza.lulu.mvp.presenter.TeacherPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * 推荐导师界面
 */
public class TeacherRecommendActivity extends BaseActivity<TeacherPresenter, ViewDataBinding> implements TeacherDetailView {

    public ActivityTeacherRecommendBinding binding;
    /**
     * Set to this activity in initView and used for the layout manager, the adapter and the detail
     * intent, so those steps only work after initView has run.
     */
    public Context context;


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(TeacherRecommendActivity.this, R.layout.activity_teacher_recommend);
        super.initView();
        context = this;
        // The result arrives later through showHomeTeachers.
        presenter.loadHomeTeacher(this);
    }

    @Nullable
    @Override
    public TeacherPresenter createPresenter() {
        return new TeacherPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_recommend;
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
    public void showHomeTeachers(List<HomeTeacherEntity.DataBean> list) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);//LayoutManager 1表示一排显示一个
        // The click callback hands over the famous teacher id of the tapped row.
        TeacherAdapter adapter = new TeacherAdapter(context, teacherId -> {
            openTeacherDetail(teacherId);
        });
        // Each call builds a fresh adapter, so a repeated response replaces the shown list instead
        // of adding to it.
        adapter.setTeachers(list);
        binding.teacherRecycler.setLayoutManager(gridLayoutManager);
        binding.teacherRecycler.setAdapter(adapter);
    }

    @Override
    public void showTeacherDetail(TeacherDetailsEntity.DataBean data) {

    }

    /**
     * 打开导师详情
     */
    private void openTeacherDetail(int teacherId) {
        Intent intent = new Intent(context, TeacherDetailActivity.class);
        // The key must match the one TeacherDetailActivity reads, or the detail screen falls back
        // to id 0.
        intent.putExtra("famousTeacherId", teacherId);
        startActivity(intent);
    }
}
