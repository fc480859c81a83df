/*
 * Runs the login screen's network calls: fetching a captcha, sending an SMS code, and signing in
 * by password, by SMS code or by a one-key access token. Each public method first shows the view's
 * loading state. Where a body is needed, it turns a string map into JSON, calls the matching
 * RetrofitClient API method and subscribes with an anonymous ErrorHandlingObserver. Every onNext
 * reads the whole body and checks its integer "code". On 200 it hands parsed data to the view, and
 * on any other code it toasts the server's "msg". The methods share no state but the inherited
 * view, so they may be called in any order.
 */
package com.ixreza.lulu.mvp.presenter;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.util.LogChunker;
import app.mvp.view.LoginView;
import app.util.ToastHelper;

import com.google.gson.Gson;
import com.ixreza.lulu.bean.CaptchaEntity;
import com.ixreza.lulu.bean.OneKeyLoginEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 登录页的控制器
 */
public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * Log tag used by every LogChunker call in this class.
     */
    public static final String TAG = "LoginPresenter";

    /**
     * Hands the view to BasePresenter; the callbacks below reach it through the inherited view
     * reference.
     */
    public LoginPresenter(LoginView view) {
        super(view);
    }

    /**
     * Only delegates to BasePresenter; no extra setup happens here.
     */
    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取验证码
     */
    public void getCaptcha() {
        // Every request pairs this with hideLoading in onNext, onError and onComplete, so the
        // loading state is cleared whichever way the stream ends.
        view.showLoading();

        // Subscribing starts the request, and the Disposable goes only to ErrorHandlingObserver's
        // onSubscribe, so this presenter holds no handle of its own to cancel it.
        RetrofitClient.getApiService().getCaptcha()
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Hidden before parsing, so the loading state clears even when the body
                        // turns out malformed and the catch below swallows the error.
                        view.hideLoading();

                        try {
                            // string() reads the whole body into memory and consumes it, so it can
                            // be read only once; an IOException here lands in the catch.
                            String result = responseBody.string();
                            // The full captcha response is logged, unlike the three login methods,
                            // which log only a marker.
                            LogChunker.logChunkedDebug(TAG, "result = " + result);

                            JSONObject jsonObject = new JSONObject(result);
                            // getInt throws JSONException when "code" is absent or not numeric,
                            // which ends in the catch with no toast.
                            int code = jsonObject.getInt("code");

                            // Only exactly 200 counts as success; any other value, e.g. 500, takes
                            // the msg branch.
                            if (200 == code) {
                                // The same string is parsed a second time by Gson into the typed
                                // entity, and only its data part reaches the view.
                                CaptchaEntity captchaEntity = new Gson().fromJson(result, CaptchaEntity.class);
                                view.showCaptchaResult(captchaEntity.getData());
                            } else {
                                // getString throws if "msg" is missing, so such a failure response
                                // is only logged and shows no toast.
                                String msg = jsonObject.getString("msg");
                                ToastHelper.show(msg);
                            }

                        } catch (Exception e) {
                            // Exceptions are logged and swallowed, and getCaptcha gives the view
                            // no failure callback.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Beyond the base handling, this only clears the loading state; the view
                        // gets no error callback.
                        super.onError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // If the source emits once and then completes, hideLoading runs here a
                        // second time after onNext, so the view must tolerate repeated calls.
                        super.onComplete();
                        view.hideLoading();
                    }
                });
    }

    /**
     * 密码登录
     */
    public void loginByPassword(String account, String password) {
        view.showLoading();

        // Gson writes this map as a JSON object such as {"username":"u1","password":"abc"}; with
        // Gson's default settings a null value is left out, so a null account sends only the
        // password field.
        Map<String, String> map = new HashMap<>();
        map.put("username", account);
        map.put("password", password);

        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);

        // Encodes the JSON text as UTF-8 and labels it application/json for the request.
        RequestBody requestBody = RequestBody.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));

        RetrofitClient.getApiService().loginByPassword(requestBody)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();

                        try {
                            String result = responseBody.string();
                            // 返回内容带登录令牌,不写入日志
                            LogChunker.logChunkedDebug(TAG, "result received");

                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");

                            if (200 == code) {
                                // Password login reuses OneKeyLoginEntity, and only its token is
                                // read.
                                OneKeyLoginEntity loginResultEntity = new Gson().fromJson(result, OneKeyLoginEntity.class);
                                // On success the token goes to onLoginSuccess, as in loginBySms.
                                // loginByOneKey passes it to onOneKeyLoginSuccess instead.
                                view.onLoginSuccess(loginResultEntity.getToken());
                            } else {
                                String msg = jsonObject.getString("msg");
                                ToastHelper.show(msg);
                            }

                        } catch (Exception e) {
                            // Unlike loginByOneKey, a parse failure here does not call
                            // onRequestFailed, so the view gets nothing but hideLoading.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error also skips onRequestFailed in this method.
                        super.onError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                });
    }

    /**
     * 一键登录
     */
    public void loginByOneKey(String accessToken) {
        view.showLoading();

        // The access token is the only field sent, as {"accessToken": ...}.
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", accessToken);

        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);

        RequestBody requestBody = RequestBody.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));

        RetrofitClient.getApiService().loginByOneKey(requestBody)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();

                        try {
                            String result = responseBody.string();
                            // 返回内容带登录令牌,不写入日志
                            LogChunker.logChunkedDebug(TAG, "result received");

                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");

                            if (200 == code) {
                                OneKeyLoginEntity loginResultEntity = new Gson().fromJson(result, OneKeyLoginEntity.class);
                                view.onOneKeyLoginSuccess(loginResultEntity.getToken());
                            } else {
                                String msg = jsonObject.getString("msg");
                                ToastHelper.show(msg);

                                // onRequestFailed runs on a non-200 code, when parsing throws
                                // and in onError. It does not run on success.
                                view.onRequestFailed();
                            }

                        } catch (Exception e) {
                            LogChunker.logChunkedDebug(TAG, e.toString());
                            view.onRequestFailed();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();

                        // Called after hideLoading, so the view sees the loading state cleared
                        // before it handles the failure.
                        view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                });
    }

    /**
     * 验证码登录
     */
    public void loginBySms(String code, String phoneNumber) {
        view.showLoading();

        // Parameter order is (code, phoneNumber), mapped to smsCode and telephone; swapping the
        // arguments at a call site would send the phone number as the SMS code.
        Map<String, String> map = new HashMap<>();
        map.put("smsCode", code);
        map.put("telephone", phoneNumber);

        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);

        RequestBody requestBody = RequestBody.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));

        RetrofitClient.getApiService().loginBySms(requestBody)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();

                        try {
                            String result = responseBody.string();
                            // 返回内容带登录令牌,不写入日志
                            LogChunker.logChunkedDebug(TAG, "result received");

                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");

                            if (200 == code) {
                                OneKeyLoginEntity loginResultEntity = new Gson().fromJson(result, OneKeyLoginEntity.class);
                                view.onLoginSuccess(loginResultEntity.getToken());
                            } else {
                                String msg = jsonObject.getString("msg");
                                ToastHelper.show(msg);
                            }

                        } catch (Exception e) {
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                });
    }

    /**
     * 发送短信验证码
     */
    public void sendSmsCode(String captchaCode, String phoneNumber, String uuid) {
        view.showLoading();

        // The captcha code, phone number and uuid all go in one JSON body.
        Map<String, String> map = new HashMap<>();
        map.put("captchaCode", captchaCode);
        map.put("telephone", phoneNumber);
        map.put("uuid", uuid);

        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);

        RequestBody requestBody = RequestBody.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));

        RetrofitClient.getApiService().sendSmsCode(requestBody)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();

                        try {
                            String result = responseBody.string();
                            // The full response is logged here, as in getCaptcha.
                            LogChunker.logChunkedDebug(TAG, "result = " + result);

                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");

                            if (200 == code) {
                                // Success shows a fixed toast and makes no view callback, so the
                                // view learns of success only through the absence of
                                // onRequestFailed.
                                ToastHelper.show("短信已发送");
                            } else {
                                String msg = jsonObject.getString("msg");
                                ToastHelper.show(msg);

                                // onRequestFailed runs only on a non-200 code here. Unlike
                                // loginByOneKey, onError does not call it.
                                view.onRequestFailed();
                            }

                        } catch (Exception e) {
                            // A malformed body is only logged, and onRequestFailed is not called
                            // on this path.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                });
    }
}
