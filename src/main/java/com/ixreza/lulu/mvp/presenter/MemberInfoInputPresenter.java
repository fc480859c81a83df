/*
 * Updates one attribute of the member's profile per call. updateMemberInfo takes a MemberInfoBean
 * and a type number, puts just the matching field into a map and posts it as JSON. On a 200 code
 * it reports that same type back to the view through onMemberInfoUpdated. Other codes toast the
 * server's "msg", and failures while parsing are only logged.
 */
package com.ixreza.lulu.mvp.presenter;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.util.LogChunker;
import app.mvp.view.MemberInfoUpdateView;
import app.util.ToastHelper;

import com.google.gson.Gson;
import com.ixreza.lulu.bean.CommonRequestReultEntity;
import com.ixreza.lulu.bean.MemberInfoBean;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 输入个人信息的控制器
 */
public class MemberInfoInputPresenter extends BasePresenter<MemberInfoUpdateView> {
    /**
     * Log tag for the LogChunker calls below.
     */
    public static final String TAG = "MemberInfoInputPresenter";

    public MemberInfoInputPresenter(MemberInfoUpdateView view) {
        super(view);
    }

    /**
     * 更新用户信息的
     */
    public void updateMemberInfo(MemberInfoBean memberInfoBean, int type) {
        // Paired with hideLoading in onNext, onError and onComplete.
        view.showLoading();

        // Only the field chosen by type goes into the body, so each call updates a single
        // attribute.
        Map<String, Object> map = new HashMap<>();

        // A type outside 0 to 4 matches no case, and the body is then an empty object, {}.
        switch (type) {
            case 0://avatar
                // Example: type 0 sends only the avatar, e.g. {"avatar":"a.png"}; the other
                // getters on the bean are not read.
                map.put("avatar", memberInfoBean.getAvatar());
                break;
            case 1://birthday
                map.put("birthday", memberInfoBean.getBirthday());
                break;
            case 2://nickName
                map.put("nickName", memberInfoBean.getNickName());
                break;
            case 3://introduction
                map.put("introduction", memberInfoBean.getIntroduction());
                break;
            case 4://sex
                // The map holds Object values, so Gson writes whatever type getSex returns; a
                // string and a number would come out differently in the JSON.
                map.put("sex", memberInfoBean.getSex());
                break;
        }

        Gson gson = new Gson();
        // With Gson's default settings a null field is left out, so type 2 with a null nick name
        // also sends {}.
        String jsonStr = gson.toJson(map);

        // The body is labelled as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));

        RetrofitClient.getApiService().updateMemberInfo(requestBody)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Cleared before parsing, so the loading state ends even if the body is
                        // malformed.
                        view.hideLoading();

                        try {
                            String result = responseBody.string();
                            // The full response, which echoes the update outcome, is written to
                            // the debug log.
                            LogChunker.logChunkedDebug(TAG, "result = " + result);

                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");

                            if (200 == code) {
                                // The parsed entity is not passed to the view; only type is
                                // reported back.
                                CommonRequestReultEntity resultEntity = new Gson().fromJson(result, CommonRequestReultEntity.class);
                                // On success, the same type that chose the field is passed to
                                // onMemberInfoUpdated.
                                view.onMemberInfoUpdated(type);
                            } else {
                                String msg = jsonObject.getString("msg");
                                ToastHelper.show(msg);
                            }

                        } catch (Exception e) {
                            // A missing "code" or "msg" ends here with only a log line, and
                            // onMemberInfoUpdated is not called.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A network error clears the loading state but does not call
                        // onMemberInfoUpdated or any failure callback.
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
