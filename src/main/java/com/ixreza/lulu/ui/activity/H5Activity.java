/*
 * Shows a web page in a WebView. The URL comes from the "url" extra, and an optional "title" extra
 * sets the heading. The WebView is set up with DOM storage and JavaScript on, file access off,
 * mixed content blocked and the cache bypassed. A WebViewClient reloads each clicked link in the
 * same view, so navigation stays inside this screen. The back icon closes the activity.
 */
package com.ixreza.lulu.ui.activity;

import app.ui.loading.LoadingHelper;
import app.mvp.view.EmptyView;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.databinding.ActivityH5Binding;
import com.ixreza.lulu.mvp.presenter.ProblemFeedbackPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

public class H5Activity extends BaseActivity<ProblemFeedbackPresenter, ViewDataBinding> implements EmptyView {
    public ActivityH5Binding binding;
    public String url;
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

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        // A null or empty title leaves the layout's default heading in place, as when
        // AboutUsActivity opens the privacy page.
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebSettings settings = binding.webView.getSettings();
        settings.setDomStorageEnabled(true);

        settings.setAllowFileAccess(false);
        settings.setGeolocationEnabled(true);
        // An https page is not allowed to load http subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        //js方法能够被识别
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load come from the network rather than from cached copies.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        binding.webView.loadUrl(url);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        view.loadUrl(request.getUrl().toString());
                    } else {
                        view.loadUrl(request.toString());
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

        });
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
