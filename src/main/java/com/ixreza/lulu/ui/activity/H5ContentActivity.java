/*
 * Renders an HTML string passed in the "content" extra inside the shared H5 layout's WebView, with
 * the "title" extra as the heading. No WebView settings are changed here, so the defaults apply,
 * including JavaScript being off. The back icon closes the activity.
 */
package com.ixreza.lulu.ui.activity;

import app.ui.loading.LoadingHelper;
import app.mvp.view.EmptyView;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.databinding.ActivityH5Binding;
import com.ixreza.lulu.mvp.presenter.ProblemFeedbackPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

public class H5ContentActivity extends BaseActivity<ProblemFeedbackPresenter, ViewDataBinding> implements EmptyView {
    public ActivityH5Binding binding;
    public String content;
    public String title;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_h5);
        super.initView();

        content = getIntent().getStringExtra("content");
        title = getIntent().getStringExtra("title");

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The content is loaded as text/html in UTF-8. With a null base URL, relative links and
        // resources resolve against about:blank rather than a real site.
        binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        // Unlike H5Activity, the title is set even when it is null or empty, which replaces the
        // layout's default heading with blank text.
        binding.titleText.setText(title);
    }

    @Nullable
    @Override
    public ProblemFeedbackPresenter createPresenter() {
        return new ProblemFeedbackPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5;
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
