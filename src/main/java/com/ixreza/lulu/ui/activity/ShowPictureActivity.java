/*
 * Shows one image, taken from the imageURL intent extra and loaded into the photo view with Glide;
 * the back button closes the screen.
 */
package com.ixreza.lulu.ui.activity;

import app.mvp.view.EmptyView;
import app.ui.loading.LoadingHelper;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.databinding.ActivityShowPictureBinding;
import com.ixreza.lulu.mvp.presenter.ProblemFeedbackPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

public class ShowPictureActivity extends BaseActivity<ProblemFeedbackPresenter, ViewDataBinding> implements EmptyView {

    public ActivityShowPictureBinding binding;

    @Override
    public void initData() {
        super.initData();
        // A missing extra yields null, which is passed to Glide unchanged.
        String imageURL = getIntent().getStringExtra("imageURL");
        binding.photoView.setEnabled(true);
        Glide.with(ShowPictureActivity.this).load(imageURL).into(binding.photoView);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }


    @Override
    public void initView() {

        // binding is assigned before super.initView because initData and initListener both
        // dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_picture);
        super.initView();
    }



    @Nullable
    @Override
    public ProblemFeedbackPresenter createPresenter() {
        // Returns null; no code in this class uses a presenter.
        return null;
    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_picture;
    }
}
