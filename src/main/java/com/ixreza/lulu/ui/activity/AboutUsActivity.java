/*
 * Shows the installed app version and opens the privacy and user-agreement pages in H5Activity.
 * initView inflates the layout with data binding. initListener then fills the version text and
 * wires four click targets, a text and an icon for each policy. Both members of a pair launch the
 * same page. The presenter is created with this activity as an EmptyView, and the loading
 * indicator is delegated to LoadingHelper.
 */
package com.ixreza.lulu.ui.activity;

import app.ui.loading.LoadingHelper;
import app.mvp.view.EmptyView;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.databinding.ActivityAboutUsBinding;
import com.ixreza.lulu.mvp.presenter.ProblemFeedbackPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

public class AboutUsActivity extends BaseActivity<ProblemFeedbackPresenter, ViewDataBinding> implements EmptyView {
    public ActivityAboutUsBinding binding;

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Uses the binding assigned in initView, so it relies on initView having run first.
     */
    @Override
    public void initListener() {
        super.initListener();
        try {
            // Prefixes the version name, so "1.2.0" shows as "v1.2.0". A NameNotFoundException for
            // the app's own package is rethrown unchecked, which ends the activity with a crash.
            binding.appVersionText.setText("v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }

        // Neither privacy target passes a "title" extra, so H5Activity keeps its layout's default
        // title text.
        binding.privacyTipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutUsActivity.this, H5Activity.class);
                intent.putExtra("url", "https://api.app.example/profile/agreement/public/privacyPolicyNew.html");
                startActivity(intent);
            }
        });

        binding.privacyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutUsActivity.this, H5Activity.class);
                intent.putExtra("url", "https://api.app.example/profile/agreement/public/privacyPolicyNew.html");
                startActivity(intent);
            }
        });

        // The agreement targets also pass a title, which H5Activity shows because it is non-empty.
        binding.userAgreementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutUsActivity.this, H5Activity.class);
                intent.putExtra("url", "https://api.app.example/profile/agreement/public/userPolicy.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        });

        binding.agreementIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AboutUsActivity.this, H5Activity.class);
                intent.putExtra("url", "https://api.app.example/profile/agreement/public/userPolicy.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        // The binding is assigned before super.initView, and every later use of binding depends on
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        super.initView();
    }

    @Nullable
    @Override
    public ProblemFeedbackPresenter createPresenter() {
        return new ProblemFeedbackPresenter(this);
    }

    @Override
    public int getLayoutId() {
        // Must name the same layout that initView inflates.
        return R.layout.activity_about_us;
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
