/*
 * Runs the first step of password recovery: requesting an SMS code for the entered phone number. A
 * tap on the get-code label checks the phone number, disables the label, starts a 60-second
 * countdown and asks the presenter for an image captcha. The presenter calls showCaptcha, which
 * opens a dialog with the decoded image. The code the user enters is sent with the phone number
 * and the captcha's uuid to request the SMS. When the countdown ends, the label is restored.
 */
package com.ixreza.lulu.ui.activity;

import app.ui.dialog.CaptchaDialogManager;
import app.ui.loading.LoadingHelper;
import app.util.ViewUtils;
import app.mvp.view.CaptchaView;
import app.util.ToastHelper;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.bean.CaptchaEntity;
import com.ixreza.lulu.databinding.ActivityForgetPasswordBinding;
import com.ixreza.lulu.mvp.presenter.ForgetPasswordPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter, ViewDataBinding> implements CaptchaView {
    public ActivityForgetPasswordBinding binding;
    public CountDownTimer countDownTimer;
    /**
     * The value is 60 * 1000 = 60000 ms, ticked every 1000 ms.
     */
    public int countdownMillis = 60 * 1000;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.getCodeText.setOnClickListener(this::onGetCaptchaClick);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        super.initView();

        // The timer is built after the binding exists because its callbacks write to getCodeText.
        // The same instance is restarted on every accepted tap.
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 59400 ms left shows as "59s后获取".
                binding.getCodeText.setText((millisUntilFinished / 1000) + "s后获取");
            }

            @Override
            public void onFinish() {
                binding.getCodeText.setText("获取验证码");
                binding.getCodeText.setEnabled(true);
            }
        };
    }

    @Nullable
    @Override
    public ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    private void onGetCaptchaClick(View view) {
        if (TextUtils.isEmpty(binding.inputPhoneNum.getText().toString())) {
            ToastHelper.show("请输入手机号");
            return;
        }
        // The label is disabled before the fetch and stays disabled until onFinish, so repeated
        // taps cannot start overlapping requests during the 60 s. The countdown runs whether or
        // not the captcha fetch succeeds.
        binding.getCodeText.setEnabled(false);
        countDownTimer.start();
        presenter.fetchCaptcha();
    }

    @Override
    public void showCaptcha(CaptchaEntity.DataBean captcha) {
        CaptchaDialogManager dialog = new CaptchaDialogManager(this);
        // The lambda captures this captcha, so the entered code is always paired with the uuid of
        // the image it answers.
        dialog.setListener(code -> onCaptchaVerified(captcha, code));
        dialog.show(ViewUtils.decodeBase64Bitmap(captcha.getImg()));
    }

    private void onCaptchaVerified(CaptchaEntity.DataBean captchaData, String code) {
        String phone = binding.inputPhoneNum.getText().toString();
        // The phone number is checked again because the field may have been cleared while the
        // dialog was open.
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.show("请输入手机号");
            return;
        }
        presenter.sendSmsCode(code, phone, captchaData.getUuid());
    }
}
