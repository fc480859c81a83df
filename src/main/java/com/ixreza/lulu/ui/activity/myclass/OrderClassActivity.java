/*
 * Lists teachers for one of three levels, with a separate two-column grid per level and only the
 * chosen level's grid visible. selectedLevel is the shared state. initData loads level 1. Each
 * level button restyles the three buttons, swaps which grid is visible, stores the new level and
 * asks the presenter for that level. showTeacherLevels then reads selectedLevel to decide which
 * grid receives the data. Tapping a teacher opens ChooseClassActivity with that teacher's id.
 */
package com.ixreza.lulu.ui.activity.myclass;

import app.ui.loading.LoadingHelper;
import app.mvp.view.TeacherLevelView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixreza.lulu.adapter.OrderClassAdapter;
import com.ixreza.lulu.bean.TeacherLevelEntity;
import com.ixreza.lulu.databinding.ActivityOrderClassBinding;
import com.ixreza.lulu.mvp.presenter.OrderClassPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * 老师列表界面，顶部为三个等级筛选按钮
 * 介绍：按所选等级展示老师列表，点击列表中某一项，跳转到选课界面
 */
public class OrderClassActivity extends BaseActivity<OrderClassPresenter, ViewDataBinding> implements TeacherLevelView {

    /**
     * The level currently shown, from 1 to 3. It defaults to 1 so the first load in initData lands
     * in the primary grid. It is read again when data arrives, so it must be set before
     * loadTeacherLevels is called.
     */
    public int selectedLevel = 1;

    public ActivityOrderClassBinding binding;

    @Override
    public void initData() {
        super.initData();
        // The first request uses the default level 1.
        presenter.loadTeacherLevels(selectedLevel);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initListener() {
        super.initListener();
        binding.tvClassPrimary.setOnClickListener(this::onLevelOneClick);
        binding.tvClassMiddle.setOnClickListener(this::onLevelTwoClick);
        binding.tvClassHigh.setOnClickListener(this::onLevelThreeClick);
        // The back arrow closes the screen.
        binding.ivClassBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void onLevelOneClick(View view) {
        // The selected button gets the select shape and white text, and the other two get the
        // normal shape and color666666. The same three-way pattern repeats for levels 2 and 3,
        // with only the chosen button swapped.
        binding.tvClassPrimary.setBackground(getDrawable(R.drawable.shape_class_level_select));
        binding.tvClassMiddle.setBackground(getDrawable(R.drawable.shape_class_level_normal));
        binding.tvClassHigh.setBackground(getDrawable(R.drawable.shape_class_level_normal));

        binding.tvClassPrimary.setTextColor(getResources().getColor(R.color.white));
        binding.tvClassMiddle.setTextColor(getResources().getColor(R.color.color666666));
        binding.tvClassHigh.setTextColor(getResources().getColor(R.color.color666666));

        // Each level keeps its own RecyclerView, so switching only toggles visibility. A grid
        // filled earlier keeps its previous adapter until the new response replaces it.
        binding.primaryRecyclerView.setVisibility(View.VISIBLE);
        binding.middleRecyclerView.setVisibility(View.GONE);
        binding.highRecyclerView.setVisibility(View.GONE);

        // Stored before the request so that showTeacherLevels routes the response to the primary
        // grid.
        selectedLevel = 1;
        presenter.loadTeacherLevels(selectedLevel); // 加载列表
    }

    private void onLevelTwoClick(View view) {
        binding.tvClassPrimary.setBackground(getDrawable(R.drawable.shape_class_level_normal));
        binding.tvClassMiddle.setBackground(getDrawable(R.drawable.shape_class_level_select));
        binding.tvClassHigh.setBackground(getDrawable(R.drawable.shape_class_level_normal));

        binding.tvClassPrimary.setTextColor(getResources().getColor(R.color.color666666));
        binding.tvClassMiddle.setTextColor(getResources().getColor(R.color.white));
        binding.tvClassHigh.setTextColor(getResources().getColor(R.color.color666666));

        binding.primaryRecyclerView.setVisibility(View.GONE);
        binding.middleRecyclerView.setVisibility(View.VISIBLE);
        binding.highRecyclerView.setVisibility(View.GONE);

        selectedLevel = 2;
        presenter.loadTeacherLevels(selectedLevel); // 加载列表
    }

    private void onLevelThreeClick(View view) {
        binding.tvClassPrimary.setBackground(getDrawable(R.drawable.shape_class_level_normal));
        binding.tvClassMiddle.setBackground(getDrawable(R.drawable.shape_class_level_normal));
        binding.tvClassHigh.setBackground(getDrawable(R.drawable.shape_class_level_select));

        binding.tvClassPrimary.setTextColor(getResources().getColor(R.color.color666666));
        binding.tvClassMiddle.setTextColor(getResources().getColor(R.color.color666666));
        binding.tvClassHigh.setTextColor(getResources().getColor(R.color.white));

        binding.primaryRecyclerView.setVisibility(View.GONE);
        binding.middleRecyclerView.setVisibility(View.GONE);
        binding.highRecyclerView.setVisibility(View.VISIBLE);

        selectedLevel = 3;
        presenter.loadTeacherLevels(selectedLevel); // 加载列表
    }

    // 跳转到选课界面
    private void openChooseClass(int teacherId) {
        // The id comes from OrderClassAdapter's item click callback and is passed as an int extra
        // under the key "teacherId".
        Intent intent = new Intent(this, ChooseClassActivity.class);
        intent.putExtra("teacherId", teacherId);
        startActivity(intent);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_class);
        super.initView();
    }

    @Nullable
    @Override
    public OrderClassPresenter createPresenter() {
        return new OrderClassPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_class;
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
    public void showTeacherLevels(List<TeacherLevelEntity.DataBean> data) {
        // A new two-column layout manager and a new adapter are built for each response, because a
        // RecyclerView layout manager cannot be attached to more than one list. The adapter
        // receives openChooseClass as its item click callback.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);

        OrderClassAdapter orderClassAdapter = new OrderClassAdapter(this, this::openChooseClass);
        orderClassAdapter.setTeachers(data);

        // Picks the grid by the level stored when the data arrives. For example, tapping level 2
        // sets selectedLevel to 2, and the reply fills middleRecyclerView. A value outside 1 to 3
        // matches no case, and the data is not shown.
        switch (selectedLevel) {
            case 1:
                binding.primaryRecyclerView.setLayoutManager(gridLayoutManager);
                binding.primaryRecyclerView.setAdapter(orderClassAdapter);
                break;
            case 2:
                binding.middleRecyclerView.setLayoutManager(gridLayoutManager);
                binding.middleRecyclerView.setAdapter(orderClassAdapter);
                break;
            case 3:
                binding.highRecyclerView.setLayoutManager(gridLayoutManager);
                binding.highRecyclerView.setAdapter(orderClassAdapter);
                break;
        }
    }
}
