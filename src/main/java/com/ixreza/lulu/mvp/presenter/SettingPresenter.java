/*
 * Drives a member profile settings screen: it fetches the member's profile, saves one edited
 * profile field at a time, uploads an avatar image and logs the member out, each through one call
 * on RetrofitClient's API service. Every public method follows the same path: it shows the view's
 * loading state, composes the call with RxSchedulers.ioToMainTransformer, and subscribes an
 * anonymous ErrorHandlingObserver that reads the raw body as text, logs it and branches on the
 * JSON "code" field. A code of 200 hands a Gson-parsed entity or a plain signal to the
 * MemberProfileView, and any other code toasts the server's "msg" text. The presenter keeps no
 * fields besides TAG, so its methods share no state between calls.
 */
package com.ixreza.lulu.mvp.presenter;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.mvp.view.MemberProfileView;
import app.util.LogChunker;
import com.google.gson.Gson;
import app.util.ToastHelper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.CommonRequestReultEntity;
import com.ixreza.lulu.bean.MemberInfoBean;
import com.ixreza.lulu.bean.MemberInfoEntity;
import com.ixreza.lulu.bean.UploadAvatarEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class SettingPresenter extends BasePresenter<MemberProfileView> {

    /**
     * Log tag for every LogChunker call in the observers below; it is the simple class name,
     * "SettingPresenter".
     */
    private static final String TAG = SettingPresenter.class.getSimpleName();

    public SettingPresenter(MemberProfileView view) {
        super(view);
    }

    /**
     * Fetches the current member's profile with no parameters. On code 200 the whole response
     * text, not only a nested field, is parsed into MemberInfoEntity and passed to showMemberInfo.
     */
    public void loadMemberInfo() {
        // Loading is cleared in onNext, onError and onComplete. On a successful call both onNext
        // and onComplete run, so hideLoading is called twice and the view has to tolerate repeated
        // calls.
        view.showLoading();

        RetrofitClient.getApiService().getMemberInfo()
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    // Only forwards to ErrorHandlingObserver; this presenter keeps no reference to
                    // the Disposable, so nothing here cancels the request.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Loading is cleared before parsing, so a malformed body that ends in the
                        // catch block still leaves the screen out of its loading state.
                        view.hideLoading();
                        try {
                            // string() reads the whole body into memory and can be consumed only
                            // once per ResponseBody, so the text is kept in result and reused for
                            // both JSONObject and Gson.
                            String result = responseBody.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // getInt throws JSONException when "code" is absent or not numeric,
                            // and the catch below only logs it, so the user sees no message.
                            // Example: {"code":200,...} takes the success branch, while
                            // {"code":500,"msg":"busy"} toasts "busy".
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                Gson gson = new Gson();
                                MemberInfoEntity data = gson.fromJson(result, MemberInfoEntity.class);
                                view.showMemberInfo(data);
                            } else {
                                // getString throws when "msg" is missing; that also lands in the
                                // catch block, and no toast appears.
                                String msg = jsonObject.getString("msg");
                                ToastHelper.show(msg);
                            }
                        } catch (Exception e) {
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ErrorHandlingObserver's own error handling runs before the loading state
                        // is cleared.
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
     * 修改个人信息
     */
    public void updateMemberInfo(MemberInfoBean bean, final int type) {
        // Only the field chosen by type is read from bean and sent, so bean may leave its other
        // fields unset. type is final because the observer captures it and hands it back through
        // onMemberInfoUpdated, letting the view tell which edit succeeded.
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        // A type outside 0 to 4 matches no case and leaves params empty, so the body becomes the
        // JSON text {} and the request is still sent.
        switch (type) {
            case 0:
                // 修改头像
                params.put("avatar", bean.getAvatar());
                break;
            case 1:
                // 修改生日
                params.put("birthday", bean.getBirthday());
                break;
            case 2:
                // 修改昵称
                params.put("nickName", bean.getNickName());
                break;
            case 3:
                // 修改简介
                params.put("introduction", bean.getIntroduction());
                break;
            case 4:
                // 修改性别
                params.put("sex", bean.getSex());
                break;
        }
        Gson gson = new Gson();
        // Example: type 2 with a bean whose nickname is "Kiki" serializes to {"nickName":"Kiki"}.
        String json = gson.toJson(params);
        // The JSON travels as the raw request body with a UTF-8 JSON content type, not as form
        // fields.
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        RetrofitClient.getApiService().updateMemberInfo(body)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();
                        try {
                            String result = responseBody.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            // On success the view receives only type, so it has to already hold
                            // the value it asked to save if it wants to display it.
                            if (code == 200) {
                                Gson gson = new Gson();
                                CommonRequestReultEntity data = gson.fromJson(result, CommonRequestReultEntity.class);
                                view.onMemberInfoUpdated(type);
                            } else {
                                // A rejected update leaves onMemberInfoUpdated uncalled; the user
                                // sees only the server's message.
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
     * 上传头像
     */
    public void uploadAvatar(File file) {
        view.showLoading();

        // The image is sent with a multipart/form-data media type and its bytes are read from the
        // File when the request body is written, so the file must still exist after this method
        // returns.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named "file" and carries the local file name as its filename; for example
        // /cache/a.jpg is sent with filename "a.jpg".
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        RetrofitClient.getApiService().uploadAvatar(body)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();
                        try {
                            String result = responseBody.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            // Code 200 parses the full text into UploadAvatarEntity for
                            // showUploadSuccess; other codes toast "msg" and never reach the view.
                            if (code == 200) {
                                Gson gson = new Gson();
                                UploadAvatarEntity data = gson.fromJson(result, UploadAvatarEntity.class);
                                view.showUploadSuccess(data);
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
     * Ends the session on the server. Only "code" is inspected, nothing is parsed with Gson, and
     * nothing is cleared locally in this presenter.
     */
    public void logout() {
        view.showLoading();

        RetrofitClient.getApiService().logout()
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();
                        try {
                            String result = responseBody.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                // Called only on code 200; any other code, a parse failure or a
                                // network error leaves the view without this callback.
                                view.onLogoutSuccess();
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

}
