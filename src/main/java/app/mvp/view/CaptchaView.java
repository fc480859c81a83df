/*
 * Screen contract that receives a captcha entity's data, on top of LoadingHost.
 */
package app.mvp.view;

import app.ui.loading.LoadingHost;

import com.ixreza.lulu.bean.CaptchaEntity;

public interface CaptchaView extends LoadingHost {
    void showCaptcha(CaptchaEntity.DataBean data);
}
