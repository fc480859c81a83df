/*
 * Lists graded courses, with a category spinner and a keyword search. initData reads the "type"
 * extra into pageType, retitles the bar when it is "mine", and requests categories. showCategories
 * prepends an "all" entry, flattens the category tree depth-first into categories and hands that
 * list to the spinner. Choosing a spinner item or pressing search requests courses for the global
 * country id, the chosen category id and the keyword, always passing pageType. showCourses then
 * attaches a fresh adapter to the course list.
 */
package com.ixreza.lulu.ui.activity.myclass;

import app.network.config.ApiConfig;
import app.mvp.view.CourseCategoryView;
import app.spinner.SpinnerCategoryAdapter;
import app.ui.loading.LoadingHelper;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.adapter.CourseInClassAdapter;
import com.ixreza.lulu.bean.CourseCategoryEntity;
import com.ixreza.lulu.bean.CourseInClassEntity;
import com.ixreza.lulu.databinding.ActivityTestLevelClassBinding;
import com.ixreza.lulu.mvp.presenter.ClassPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 考级课程列表界面
 * 介绍：可按课程分类筛选，并按关键字搜索课程
 */
public class TestLevelClassActivity extends BaseActivity<ClassPresenter, ViewDataBinding> implements CourseCategoryView {

    public ActivityTestLevelClassBinding binding;
    /**
     * The last submitted search text. It changes only when the search button is pressed and is
     * sent as null when empty.
     */
    public String searchKeyword = "";
    /**
     * Flattened categories in spinner order, with the "all" placeholder at index 0, so a spinner
     * position indexes directly into this list.
     */
    public List<CourseCategoryEntity.DataDTO> categories = new ArrayList<>();

    /**
     * The spinner position last selected, where 0 means all categories. The search button reads
     * it.
     */
    public int selectedIndex = 0;

    /**
     * Sent with every course request and passed to the course adapter. initData overwrites it with
     * the "type" extra.
     */
    public String pageType = "class";

    @Override
    public void initData() {
        super.initData();
        pageType = getIntent().getStringExtra("type");
        if (pageType.equals("mine")) {
            binding.barTitleText.setText("我的考级课");
        }
        presenter.loadCourseCategories();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the placeholder, so neither a category id nor a keyword is sent.
                // Other positions send that entry's classification id and the last searched
                // keyword.
                if (i == 0) {
                    presenter.loadCourses(ApiConfig.countryId + "", null, null, pageType);
                } else {
                    presenter.loadCourses(ApiConfig.countryId + "", categories.get(i).getCourseClassificationId() + "", searchKeyword.isEmpty() ? null : searchKeyword, pageType);
                }
                selectedIndex = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 搜索按钮
        binding.searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the edit box at the moment of the tap. Typing without pressing search does
                // not change what a later spinner selection sends.
                searchKeyword = binding.searchEdit.getText().toString();
                if (selectedIndex == 0) {
                    presenter.loadCourses(ApiConfig.countryId + "", null, searchKeyword.isEmpty() ? null : searchKeyword, pageType);
                } else {
                    presenter.loadCourses(ApiConfig.countryId + "", categories.get(selectedIndex).getCourseClassificationId() + "", searchKeyword.isEmpty() ? null : searchKeyword, pageType);
                }
            }
        });
    }

    // 递归地把分类及其所有子分类依次加入结果列表
    public static void flattenCategory(CourseCategoryEntity.DataDTO category, List<CourseCategoryEntity.DataDTO> result) {
        // Pre-order traversal, so a parent is added before its children. For example, A with
        // children B (which has child C) and D yields A, B, C, D. A null child list is treated as
        // a leaf.
        result.add(category);
        if (category.getChildren() != null) {
            for (CourseCategoryEntity.DataDTO child : category.getChildren()) {
                flattenCategory(child, result);
            }
        }
    }

    public static List<CourseCategoryEntity.DataDTO> flattenCategories(List<CourseCategoryEntity.DataDTO> dataList) {
        List<CourseCategoryEntity.DataDTO> result = new ArrayList<>();
        // Flattens each top-level entry in turn into one shared result list, keeping the input
        // order.
        for (CourseCategoryEntity.DataDTO category : dataList) {
            flattenCategory(category, result);
        }
        return result;
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_level_class);
        super.initView();
    }

    @Override
    public void showCategories(List<CourseCategoryEntity.DataDTO> categoryData) {

        // The placeholder is inserted into the received list before flattening, so it ends up
        // first in categories and matches spinner position 0.
        categoryData.add(0, new CourseCategoryEntity.DataDTO());
        categoryData.get(0).setCourseClassificationName("全部");
        categories.addAll(flattenCategories(categoryData));
        SpinnerCategoryAdapter categoryAdapter = new SpinnerCategoryAdapter(this, categories, R.drawable.shape_triangle);
        binding.classSpinner.setAdapter(categoryAdapter);
    }

    @Override
    public void showCourses(List<CourseInClassEntity.DataDTO> courses) {
        // A new adapter is built for each response and replaces the previous list entirely.
        CourseInClassAdapter courseAdapter = new CourseInClassAdapter(this, pageType);
        courseAdapter.setCourses(courses);
        binding.highRecycler.setAdapter(courseAdapter);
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
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}
