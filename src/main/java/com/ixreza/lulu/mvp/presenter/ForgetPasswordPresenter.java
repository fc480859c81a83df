/*
 * Drives a password-reset screen through its CaptchaView. fetchCaptcha asks the API for a captcha
 * and passes the parsed payload to the view. sendSmsCode posts the captcha answer, phone number
 * and uuid to request an SMS code. Both show the view's loading state, subscribe an
 * ErrorHandlingObserver to an ApiService call, and read the raw body as JSON: an integer "code" of
 * 200 means success, and any other code toasts the server's "msg". The two methods share only the
 * bound view.
 */
package com.ixreza.lulu.mvp.presenter;

import app.mvp.view.CaptchaView;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.util.LogChunker;
import app.util.ToastHelper;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.CaptchaEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;

import org.json.JSONObject;

public class ForgetPasswordPresenter extends BasePresenter<CaptchaView> {
    public static final String LOG_TAG = "ForgetPasswordPresenter";
    public ForgetPasswordPresenter(CaptchaView view) {
        super(view);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the request body from the three arguments. For example, "ab12", "5550100" and "u1"
     * become {"captchaCode":"ab12","telephone":"5550100","uuid":"u1"}, with keys in HashMap
     * iteration order.
     */
    public void sendSmsCode(String captchaCode, String telephone, String uuid) {
        this.view.showLoading();

        HashMap<String, String> map = new HashMap<>();
        map.put("captchaCode", captchaCode);
        map.put("telephone", telephone);
        map.put("uuid", uuid);

        String json = new Gson().toJson(map);
        // The JSON is sent as the raw request body with a JSON media type, not as form fields.
        final RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitClient.getApiService().sendSmsCode(body).compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Loading is cleared first so the spinner goes away even if reading or parsing
                // below throws. onComplete clears it again, so the view's hideLoading must
                // tolerate repeated calls.
                ForgetPasswordPresenter.this.view.hideLoading();
                try {
                    // string() reads the whole body into memory, and an OkHttp body can be
                    // consumed only once, so the text is kept in result.
                    String result = responseBody.string();
                    LogChunker.logChunkedDebug(LOG_TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    // If "code" is missing or not an integer, getInt throws, the catch only logs,
                    // and the user sees no message.
                    if (object.getInt("code") == 200) {
                        // A fixed success toast is shown and nothing is passed back to the view.
                        ToastHelper.show("短信已发送");
                    } else {
                        ToastHelper.show(object.getString("msg"));
                    }
                } catch(Exception e) {
                    LogChunker.logChunkedDebug(LOG_TAG, e.toString());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ForgetPasswordPresenter.this.view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // The base observer handles the error first, then loading is cleared, because no
                // onNext arrives on failure.
                super.onError(e);
                ForgetPasswordPresenter.this.view.hideLoading();
            }
        });
    }

    public void fetchCaptcha() {
        this.view.showLoading();
        RetrofitClient.getApiService().getCaptcha().compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                ForgetPasswordPresenter.this.view.hideLoading();
                try {
                    String result = responseBody.string();
                    LogChunker.logChunkedDebug(LOG_TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    // Same status check as sendSmsCode, but on success the same text is parsed a
                    // second time, with Gson, into a CaptchaEntity.
                    if (object.getInt("code") == 200) {
                        CaptchaEntity entity = new Gson().fromJson(result, CaptchaEntity.class);
                        // Only the entity's data part reaches the view; the code and msg fields
                        // stay here.
                        ForgetPasswordPresenter.this.view.showCaptcha(entity.getData());
                    } else {
                        ToastHelper.show(object.getString("msg"));
                    }
                } catch(Exception e) {
                    LogChunker.logChunkedDebug(LOG_TAG, e.toString());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                ForgetPasswordPresenter.this.view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ForgetPasswordPresenter.this.view.hideLoading();
            }
        });
    }
}
