/*
 * Shows one teacher's profile. initView binds the layout and asks TeacherPresenter for the teacher
 * whose id came in the intent. The presenter answers through showTeacherDetail, which fills a
 * photo banner, the name, the speciality, a horizontal tag list and the trait text. The back image
 * closes the screen, and showHomeTeachers is part of the shared view interface and does nothing
 * here.
 */
package com.ixreza.lulu.ui.activity.teacher;

import app.ui.loading.LoadingHelper;
import app.mvp.view.TeacherDetailView;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.adapter.ImageAdapter;
import com.ixreza.lulu.adapter.TeacherTagAdapter;
import com.ixreza.lulu.bean.BannerDataBean;
import com.ixreza.lulu.bean.HomeTeacherEntity;
import com.ixreza.lulu.bean.TeacherDetailsEntity;
import com.ixreza.lulu.databinding.ActivityTeacherDetailBinding;
import com.ixreza.lulu.mvp.presenter.TeacherPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 导师详情
 */
public class TeacherDetailActivity extends BaseActivity<TeacherPresenter, ViewDataBinding> implements TeacherDetailView {
    /**
     * Created in initView; initListener and showTeacherDetail dereference it, so they rely on it
     * already being set.
     */
    public ActivityTeacherDetailBinding binding;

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
        // Inflated before super.initView() and the presenter request, so the binding exists by the
        // time any later step or callback reads it.
        binding = DataBindingUtil.setContentView(TeacherDetailActivity.this, R.layout.activity_teacher_detail);
        super.initView();
        // The teacher id comes from the famousTeacherId extra that TeacherRecommendActivity sets;
        // a missing extra gives 0, which is still sent to the presenter.
        presenter.loadTeacherDetail(TeacherDetailActivity.this, getIntent().getIntExtra("famousTeacherId", 0));
    }

    @Nullable
    @Override
    public TeacherPresenter createPresenter() {
        return new TeacherPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_detail;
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

    }

    @Override
    public void showTeacherDetail(TeacherDetailsEntity.DataBean data) {
        List<String> tags = new ArrayList<>();
        //轮播图
        List<BannerDataBean> list = new ArrayList<>();
        String photos = data.getTeacherBanner();
        // The banner field is a comma-separated string with one photo entry per item:
        // "a.jpg,b.jpg" gives two slides. A string with no comma, including an empty one, yields a
        // single entry because split returns the whole string.
        String[] splitPhotos = photos.split(",");
        for (String item : splitPhotos) {
            list.add(new BannerDataBean("" + item));
        }
        ImageAdapter bannerAdapter = new ImageAdapter(list);
        // The banner is tied to this activity's lifecycle and shows a circle indicator aligned to
        // the right.
        binding.banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        binding.nameText.setText(data.getTeacherName());
        binding.introduceText.setText(data.getTeacherSpeciality());
        // Tags follow the same comma rule as the photos, with one adapter item per entry, shown in
        // a horizontal list.
        tags.addAll(Arrays.asList(data.getTeacherTags().split(",")));
        LinearLayoutManager tagLayoutManager = new LinearLayoutManager(TeacherDetailActivity.this, RecyclerView.HORIZONTAL, false);
        TeacherTagAdapter adapter = new TeacherTagAdapter(TeacherDetailActivity.this);
        adapter.setTags(tags);
        binding.tagRecycler.setAdapter(adapter);
        binding.tagRecycler.setLayoutManager(tagLayoutManager);
        binding.detailText.setText(data.getTeacherTrait());
    }
}
