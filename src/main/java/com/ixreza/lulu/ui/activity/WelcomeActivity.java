/*
 * Splash screen that opens MainActivity 1.5 seconds after launch and then closes itself. When
 * ShipPreferences.getFirstOpen returns 1 it first shows the privacy dialog: agreeing stores 0 and
 * then starts the same delay, while cancelling closes this screen without storing anything, so the
 * dialog comes back on the next launch. The handler holding the delayed start is created only when
 * the delay begins, and onDestroy clears it.
 */
package com.ixreza.lulu.ui.activity;

import app.mvp.view.EmptyView;
import app.ui.dialog.PrivacyDialogManager;
import app.ui.loading.LoadingHelper;
import app.util.ShipPreferences;

import android.content.Intent;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.databinding.ActivityWelcomeBinding;
import com.ixreza.lulu.mvp.presenter.ProblemFeedbackPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

public class WelcomeActivity extends BaseActivity<ProblemFeedbackPresenter, ViewDataBinding> implements EmptyView {
    public Handler handler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        ActivityWelcomeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }


    @Nullable
    @Override
    public ProblemFeedbackPresenter createPresenter() {
        return new ProblemFeedbackPresenter(this);
    }


    @Override
    public void initListener() {
        super.initListener();

        //第一次打开隐私弹窗
        if (ShipPreferences.getFirstOpen(this) == 1) {
            PrivacyDialogManager dialogManager = new PrivacyDialogManager(this);
            dialogManager.setAgreeListener(new PrivacyDialogManager.AgreeListener() {
                @Override
                public void onAgree() {
                    //同意
                    ShipPreferences.setFirstOpen(WelcomeActivity.this, 0);
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 1500);
                }
            });
            dialogManager.setCancelListener(new PrivacyDialogManager.CancelListener() {
                @Override
                public void onCancel() {
                    //取消
                    finish();
                }
            });
            dialogManager.show();
        } else {
            // Same 1500 ms delayed start as after agreeing; the splash is finished after starting
            // MainActivity so going back does not return to it.
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 1500);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this screen is gone, the pending start of the main screen is dropped.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
