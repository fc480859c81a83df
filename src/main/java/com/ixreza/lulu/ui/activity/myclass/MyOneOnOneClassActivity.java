/*
 * Shows a screen of five status tabs where tapping any tab first greys out all labels and hides
 * all indicator icons, then turns only the tapped label black and shows its icon. initView
 * inflates the layout through data binding and fills binding, and initListener and every tab
 * handler read binding, so initView must run before them. ClassPresenter is created with this
 * activity as its view, and loading is shown and hidden through LoadingHelper.
 */
package com.ixreza.lulu.ui.activity.myclass;

import app.ui.loading.LoadingHelper;
import app.mvp.view.CourseCategoryView;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.bean.CourseCategoryEntity;
import com.ixreza.lulu.bean.CourseInClassEntity;
import com.ixreza.lulu.databinding.ActivityOneOnOneClassBinding;
import com.ixreza.lulu.mvp.presenter.ClassPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * 我的一对一班级界面
 * 介绍：顶部为状态筛选标签，点击标签后高亮该标签并显示其指示图标
 */
public class MyOneOnOneClassActivity extends BaseActivity<ClassPresenter, ViewDataBinding> implements CourseCategoryView {

    /**
     * Filled by initView. It is null until then, so the listeners and tab methods below depend on
     * initView having run first.
     */
    public ActivityOneOnOneClassBinding binding;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();

        // 返回按钮
        binding.ivClassBack.setOnClickListener(this::onBackClick);

        // Each tab has its own handler, and all five follow the same reset-then-highlight pattern.
        binding.tvAll.setOnClickListener(this::onAllClick);
        binding.tvUnstart.setOnClickListener(this::onUnstartClick);
        binding.tvDoing.setOnClickListener(this::onDoingClick);
        binding.tvDone.setOnClickListener(this::onDoneClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    // 将所有标签恢复为未选中状态
    public final void resetTabs() {

        // Greys every label with color999999 so that after any tap exactly one tab stays
        // highlighted. A tab added to the layout must also be listed here, or it would keep its
        // old highlight.
        binding.tvAll.setTextColor(getResources().getColor(R.color.color999999));
        binding.tvUnstart.setTextColor(getResources().getColor(R.color.color999999));
        binding.tvDone.setTextColor(getResources().getColor(R.color.color999999));
        binding.tvDoing.setTextColor(getResources().getColor(R.color.color999999));
        binding.tvCancel.setTextColor(getResources().getColor(R.color.color999999));

        // GONE rather than INVISIBLE, so hidden indicators take no space in the layout.
        binding.ivAll.setVisibility(View.GONE);
        binding.ivUnstart.setVisibility(View.GONE);
        binding.ivDoing.setVisibility(View.GONE);
        binding.ivDone.setVisibility(View.GONE);
        binding.ivCancel.setVisibility(View.GONE);

    }

    private void onAllClick(View view) {
        // The reset must come first, because highlighting before it would be undone. For example,
        // with Done selected, tapping All greys Done and hides ivDone, then turns All black and
        // shows ivAll.
        resetTabs();

        binding.tvAll.setTextColor(getResources().getColor(R.color.black));
        binding.ivAll.setVisibility(View.VISIBLE);
    }

    private void onUnstartClick(View view) {
        resetTabs();

        binding.tvUnstart.setTextColor(getResources().getColor(R.color.black));
        binding.ivUnstart.setVisibility(View.VISIBLE);
    }

    private void onDoingClick(View view) {
        resetTabs();

        binding.tvDoing.setTextColor(getResources().getColor(R.color.black));
        binding.ivDoing.setVisibility(View.VISIBLE);
    }

    private void onDoneClick(View view) {
        resetTabs();

        binding.tvDone.setTextColor(getResources().getColor(R.color.black));
        binding.ivDone.setVisibility(View.VISIBLE);
    }

    private void onCancelClick(View view) {
        resetTabs();

        binding.tvCancel.setTextColor(getResources().getColor(R.color.black));
        binding.ivCancel.setVisibility(View.VISIBLE);
    }

    private void onBackClick(View view) {
        // The back arrow closes the screen and returns no result.
        finish();
    }

    @Override
    public void initView() {
        // This inflates the layout, sets it as the content view and fills binding, all before
        // super.initView() runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_one_on_one_class);
        super.initView();
    }

    @Nullable
    @Override
    public ClassPresenter createPresenter() {
        return new ClassPresenter(this);
    }

    @Override
    public int getLayoutId() {
        // The same layout id that initView inflates through DataBindingUtil.
        return R.layout.activity_one_on_one_class;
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
    public void showCategories(List<CourseCategoryEntity.DataDTO> categories) {

    }

    @Override
    public void showCourses(List<CourseInClassEntity.DataDTO> courses) {

    }
}
