/*
 * Runs the login screen as the view side of LoginPresenter. initView inflates the binding and
 * builds the code-button countdown, and initData starts the number-auth helper, whose listener
 * results pass through onOneKeyResult to the presenter. Form clicks check their inputs and then
 * call the presenter, which answers through onLoginSuccess, onOneKeyLoginSuccess,
 * showCaptchaResult or onRequestFailed. The binding, timer and auth helper are shared fields, so
 * the methods that create them must run before the listeners and callbacks that use them.
 */
package com.ixreza.lulu.ui.activity;

import app.auth.onekey.OneKeyLoginBase;
import app.mvp.view.LoginView;
import app.ui.dialog.CaptchaDialogManager;
import app.ui.loading.LoadingHelper;
import app.util.ShipPreferences;
import app.util.ViewUtils;
import app.util.ToastHelper;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.ixreza.lulu.bean.CaptchaEntity;
import com.ixreza.lulu.databinding.ActivityLoginBinding;
import com.ixreza.lulu.mvp.presenter.LoginPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import org.json.JSONObject;

/**
 * 登录页: one-key login through the number-auth SDK first; while it is not available, or after
 * its page is left, login by account and password or by SMS code (with the image captcha). The
 * token handed back is stored and the main screen follows.
 */
public class LoginActivity extends BaseActivity<LoginPresenter, ViewDataBinding> implements LoginView {
    /**
     * The binding is set in initView; every click handler and presenter callback reads views
     * through it.
     */
    public ActivityLoginBinding binding;
    public CountDownTimer countDownTimer;
    /**
     * This is 60,000 ms in all; with the 1,000 ms tick below, the button counts down once per
     * second.
     */
    public int countdownMillis = 60 * 1000;
    public PhoneNumberAuthHelper authHelper;
    public OneKeyLoginBase oneKeyLoginPage;

    @Override
    public void initView() {
        // The binding is assigned before selectLoginTab and the timer run, since both read views
        // from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        super.initView();
        selectLoginTab(true);

        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder: 42,350 ms left shows as "42s后获取", meaning
                // the code can be requested again in 42 seconds.
                binding.getCodeText.setText((millisUntilFinished / 1000) + "s后获取");
            }

            @Override
            public void onFinish() {
                // This restores the "获取验证码" (get code) label and re-enables the button that
                // onGetCaptchaClick disabled.
                binding.getCodeText.setText("获取验证码");
                binding.getCodeText.setEnabled(true);
            }
        };
    }

    @Override
    public void initData() {
        super.initData();
        // 一键登录: the SDK reports through the listener whether this device can use it; when it
        // cannot, the account and SMS login stay on screen.
        authHelper = PhoneNumberAuthHelper.getInstance(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                // The result is posted to the UI thread because handling it drives the auth page
                // and the presenter.
                runOnUiThread(() -> onOneKeyResult(ret));
            }

            @Override
            public void onTokenFailed(String ret) {
                // Any failure closes the one-key page, leaving the account and SMS forms in use.
                runOnUiThread(() -> authHelper.quitLoginPage());
            }
        });
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");
        // The one-key page is created and configured before the environment check, so it is ready
        // when a later result asks for a token.
        oneKeyLoginPage = OneKeyLoginBase.create(0, this, authHelper);
        oneKeyLoginPage.configure();
        // The outcome does not come back as a return value; it arrives through the listener above.
        authHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
    }

    /**
     * 600024: the environment check passed, so the auth page is asked for a token; 600000: the
     * token of the number the user confirmed, exchanged for a login token by the server.
     */
    public final void onOneKeyResult(String ret) {
        try {
            JSONObject jsonObject = new JSONObject(ret);
            String code = jsonObject.optString("code");
            // Codes other than these two are ignored and leave the page as it is.
            if ("600024".equals(code)) {
                authHelper.getLoginToken(this, 5000);
            } else if ("600000".equals(code)) {
                presenter.loginByOneKey(jsonObject.optString("token"));
            }
        } catch (Exception e) {
            // Unparseable JSON, or any other error while handling the result, closes the one-key
            // page.
            authHelper.quitLoginPage();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.accountLoginTab.setOnClickListener(v -> selectLoginTab(true));
        binding.codeLoginTab.setOnClickListener(v -> selectLoginTab(false));
        binding.getCodeText.setOnClickListener(this::onGetCaptchaClick);
        binding.forgetPasswordText.setOnClickListener(v -> startActivity(new Intent(this, ForgetPasswordActivity.class)));
        binding.loginButton.setOnClickListener(this::onLoginClick);
    }

    /**
     * account true shows the account/password form, false the phone/SMS-code form.
     */
    public final void selectLoginTab(boolean account) {
        // Only one layout is ever left visible. The icons switch to INVISIBLE rather than GONE, so
        // they keep their space in the tab row.
        binding.accountLoginLayout.setVisibility(account ? View.VISIBLE : View.GONE);
        binding.accountLoginIcon.setVisibility(account ? View.VISIBLE : View.INVISIBLE);
        binding.codeLoginLayout.setVisibility(account ? View.GONE : View.VISIBLE);
        binding.codeLoginIcon.setVisibility(account ? View.INVISIBLE : View.VISIBLE);
    }

    private void onLoginClick(View view) {
        // The visible layout decides which login is sent, which relies on selectLoginTab keeping
        // exactly one form visible.
        if (binding.accountLoginLayout.getVisibility() == View.VISIBLE) {
            String account = binding.accountInput.getText().toString();
            String password = binding.passwordInput.getText().toString();
            // TextUtils.isEmpty rejects only empty text, so input made only of spaces still goes
            // to the presenter.
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                ToastHelper.show("请输入账号和密码");
                return;
            }
            presenter.loginByPassword(account, password);
        } else {
            String phone = binding.phoneInput.getText().toString();
            String code = binding.codeInput.getText().toString();
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                ToastHelper.show("请输入手机号和验证码");
                return;
            }
            // The presenter takes the code first and the phone number second.
            presenter.loginBySms(code, phone);
        }
    }

    private void onGetCaptchaClick(View view) {
        // Only the phone field is checked here; the typed captcha text is checked later, in the
        // dialog flow.
        if (TextUtils.isEmpty(binding.phoneInput.getText().toString())) {
            ToastHelper.show("请输入手机号");
            return;
        }
        // The button is disabled and the countdown started before the request, so repeated taps
        // cannot send more requests. onFinish or onRequestFailed enables it again.
        binding.getCodeText.setEnabled(false);
        countDownTimer.start();
        presenter.getCaptcha();
    }

    @Override
    public void showCaptchaResult(CaptchaEntity.DataBean data) {
        // The image arrives as Base64 text and is decoded to a bitmap for the dialog; the text the
        // user types comes back through the listener.
        CaptchaDialogManager dialog = new CaptchaDialogManager(this);
        dialog.setListener(code -> onCaptchaVerified(data, code));
        dialog.show(ViewUtils.decodeBase64Bitmap(data.getImg()));
    }

    private void onCaptchaVerified(CaptchaEntity.DataBean captchaData, String code) {
        // The phone number is read again here because it may have changed while the dialog was
        // open.
        String phone = binding.phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.show("请输入手机号");
            return;
        }
        // The uuid from the same captcha response goes with the typed text, pairing the answer
        // with the image that was shown.
        presenter.sendSmsCode(code, phone, captchaData.getUuid());
    }

    /**
     * Token of a password or SMS login.
     */
    @Override
    public void onLoginSuccess(String token) {
        onLoggedIn(token);
    }

    /**
     * Token of a one-key login.
     */
    @Override
    public void onOneKeyLoginSuccess(String token) {
        // The one-key page is closed first, so it does not stay over the screens that follow.
        authHelper.quitLoginPage();
        onLoggedIn(token);
    }

    public final void onLoggedIn(String token) {
        // The token is stored before MainActivity starts, so that screen can already read it.
        ShipPreferences.setToken(this, token);
        // A main screen already below this one is brought back rather than opened twice.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Finishing removes the login screen, so going back does not return to it.
        finish();
    }

    /**
     * A failed SMS send or one-key login: the code can be asked for again and the one-key page
     * gives way to this screen.
     */
    @Override
    public void onRequestFailed() {
        // Cancelling stops further ticks, and the label and button are then reset by hand because
        // onFinish is not called after a cancel.
        countDownTimer.cancel();
        binding.getCodeText.setText("获取验证码");
        binding.getCodeText.setEnabled(true);
        // The null check covers a failure that arrives before initData has created the helper.
        if (authHelper != null) {
            authHelper.quitLoginPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep writing to the views of a finished
        // screen.
        countDownTimer.cancel();
    }

    @Nullable
    @Override
    public LoginPresenter createPresenter() {
        // The presenter receives this activity as its LoginView, which is how its results come
        // back to the methods above.
        return new LoginPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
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
