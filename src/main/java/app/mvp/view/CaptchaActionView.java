package app.mvp.view;

import app.ui.loading.LoadingHost;

import com.ixreza.lulu.bean.CaptchaEntity;

/**
 * Captcha actions: message text, captcha result, a raw code string and completion.
 */
public interface CaptchaActionView extends LoadingHost {
    void showMessage(String msg);

    void showCaptchaResult(CaptchaEntity.DataBean data);

    void onRequestComplete();

    void showCode(String data);
}
