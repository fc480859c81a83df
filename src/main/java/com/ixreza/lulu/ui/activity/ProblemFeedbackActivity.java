/*
 * Shows a feedback screen with a back button that closes it and a submit button whose handler only
 * shows a 提交成功 toast. The presenter is built in createPresenter, but nothing in this class calls
 * it.
 */
package com.ixreza.lulu.ui.activity;

import app.mvp.view.EmptyView;
import app.ui.loading.LoadingHelper;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.databinding.ActivityProblemFeedbackBinding;
import com.ixreza.lulu.mvp.presenter.ProblemFeedbackPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

public class ProblemFeedbackActivity extends BaseActivity<ProblemFeedbackPresenter, ViewDataBinding> implements EmptyView {

    public ActivityProblemFeedbackBinding binding;

    @Override
    public void initData() {
        super.initData();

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

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ProblemFeedbackActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void initView() {

        // binding is assigned here, before super.initView, because initListener dereferences
        // binding.ivBack and binding.submitButton.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_problem_feedback);
        super.initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_problem_feedback;
    }

    @Nullable
    @Override
    public ProblemFeedbackPresenter createPresenter() {
        // Passes this activity as the presenter's view; its showLoading and hideLoading delegate
        // to LoadingHelper.
        return new ProblemFeedbackPresenter(this);
    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }
}
