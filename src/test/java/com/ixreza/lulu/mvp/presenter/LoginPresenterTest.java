package com.ixreza.lulu.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.mvp.view.CaptchaActionView;
import app.network.api.RetrofitClient;
import app.util.ShipPreferences;

import com.ixreza.lulu.TestServer;
import com.ixreza.lulu.bean.CaptchaEntity;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    private static final String PHONE = "13800000001";

    /** Records what the presenter shows. */
    static class RecordingView implements CaptchaActionView {
        String token;
        CaptchaEntity.DataBean captcha;

        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showMessage(String msg) { token = msg; }
        @Override public void showCaptchaResult(CaptchaEntity.DataBean data) { captcha = data; }
        @Override public void onRequestComplete() { }
        @Override public void showCode(String data) { token = data; }
    }

    private StubServer server;
    private final RecordingView view = new RecordingView();
    private LoginPresenter presenter;

    @Before
    public void setUp() {
        server = TestServer.get();
        server.reset();
        presenter = new LoginPresenter(view);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The token is one the server accepts on a member endpoint. */
    private static int memberCode(String token) throws Exception {
        ShipPreferences.setToken(RuntimeEnvironment.getApplication(), token);
        return new JSONObject(RetrofitClient.getApiService().getMemberInfo().blockingFirst().string()).getInt("code");
    }

    @Test
    public void passwordLoginHandsOnTheTokenAndAWrongPasswordShowsTheServersMessage() throws Exception {
        presenter.loginByPassword(PHONE, "wrong");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(view.token);

        presenter.loginByPassword(PHONE, "lulu1234");
        await(() -> view.token != null);
        assertEquals(200, memberCode(view.token));
    }

    @Test
    public void smsLoginRunsFromCaptchaToToken() throws Exception {
        presenter.getCaptcha();
        await(() -> view.captcha != null);
        assertNotNull(view.captcha.getImg());

        presenter.sendSmsCode(server.captchaText(view.captcha.getUuid()), PHONE, view.captcha.getUuid());
        await(() -> "短信已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(server.smsCode(PHONE));

        presenter.loginBySms("000000".equals(server.smsCode(PHONE)) ? "111111" : "000000", PHONE);
        await(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(view.token);

        presenter.loginBySms(server.smsCode(PHONE), PHONE);
        await(() -> view.token != null);
        assertEquals(200, memberCode(view.token));
    }
}
