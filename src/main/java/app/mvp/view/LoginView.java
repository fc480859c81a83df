package app.mvp.view;

import app.ui.loading.LoadingHost;

import com.ixreza.lulu.bean.CaptchaEntity;

/**
 * Login screen: the token of a password or SMS login, the captcha, a failed request and the token
 * of a one-key login.
 */
public interface LoginView extends LoadingHost {
    void onLoginSuccess(String token);

    void showCaptchaResult(CaptchaEntity.DataBean data);

    void onRequestFailed();

    void onOneKeyLoginSuccess(String token);
}
