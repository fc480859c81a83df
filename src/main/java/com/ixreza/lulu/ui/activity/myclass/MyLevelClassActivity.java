/*
 * Shows the test-level class layout and nothing more. initView inflates it, and the ClassPresenter
 * is created, but the view callbacks, the listener setup and the data setup add nothing beyond the
 * base class.
 */
package com.ixreza.lulu.ui.activity.myclass;

import app.ui.loading.LoadingHelper;
import app.mvp.view.CourseCategoryView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.bean.CourseCategoryEntity;
import com.ixreza.lulu.bean.CourseInClassEntity;
import com.ixreza.lulu.databinding.ActivityTestLevelClassBinding;
import com.ixreza.lulu.mvp.presenter.ClassPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

public class MyLevelClassActivity extends BaseActivity<ClassPresenter, ViewDataBinding> implements CourseCategoryView {
    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        // The binding is only local. No view is touched after inflation.
        ActivityTestLevelClassBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_test_level_class);
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Nullable
    @Override
    public ClassPresenter createPresenter() {
        return new ClassPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_level_class;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(MyLevelClassActivity.this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    /**
     * Required by CourseCategoryView, but unused on this screen.
     */
    @Override
    public void showCategories(List<CourseCategoryEntity.DataDTO> list) {

    }

    @Override
    public void showCourses(List<CourseInClassEntity.DataDTO> list) {

    }
}
