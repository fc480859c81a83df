/*
 * Fetches the pronunciation tests for a rule and posts a finished test's score back to the server.
 * Each public method shows the view's loading state and sends one request through the shared
 * RetrofitClient API service. It then reads the raw ResponseBody as text and lets the body's
 * "code" field choose between handing data to the view and toasting the "msg" field. Loading is
 * hidden again in onNext, onComplete and onError, so on a normal response hideLoading runs twice
 * and the view must accept repeated calls. A read or parse failure is only logged, and the view
 * then gets neither data nor a message.
 */
package com.ixreza.lulu.mvp.presenter.pronounce;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.pronunciation.PronunciationTestView;
import app.util.LogChunker;
import app.util.ToastHelper;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.PronunciationTestEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class PronounceExercisePresenter extends BasePresenter<PronunciationTestView> {
    private static final String TAG = "PronounceExercisePresenter";

    public PronounceExercisePresenter(PronunciationTestView view) {
        super(view);
    }

    /**
     * ruleId is passed straight to getPronunciationTests, and showPronunciationTests is called
     * only when the body reports code 200.
     */
    public void loadExercise(int ruleId) {
        view.showLoading();

        RetrofitClient.getApiService().getPronunciationTests(ruleId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        // Loading is hidden before parsing, so a body that then fails to parse
                        // still clears the loading state.
                        view.hideLoading();

                        try {
                            // string() reads the whole body and can consume it only once. The text
                            // is kept and parsed twice: by JSONObject for the status and by Gson
                            // for the entity.
                            String result = response.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);

                            JSONObject json = new JSONObject(result);
                            int code = json.getInt("code");

                            // The status is the "code" inside the JSON body, not the HTTP status.
                            // For example, {"code":401,"msg":"expired"} skips the entity and
                            // toasts "expired".
                            if (code == 200) {
                                PronunciationTestEntity entity = new Gson()
                                        .fromJson(result, PronunciationTestEntity.class);

                                view.showPronunciationTests(entity.getData());
                            } else {
                                String message = json.getString("msg");
                                ToastHelper.show(message);
                            }

                        } catch (Exception e) {
                            // This catches a JSONException from a missing "code" or "msg" key, an
                            // IOException from reading the body, and anything thrown by Gson or
                            // the view. None of these reaches onError.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }
                });
    }

    /**
     * The three values are sent as one JSON object. For example, ruleId 3, rightCount 8 and
     * testScore 80 give {"ruleId":3,"rightCount":8,"testScore":80}, though the HashMap key order
     * may differ. No value is range-checked.
     */
    public void submitResult(int ruleId, int rightCount, int testScore) {
        view.showLoading();

        Map<String, Integer> paramsMap = new HashMap<>();
        paramsMap.put("ruleId", ruleId);
        paramsMap.put("rightCount", rightCount);
        paramsMap.put("testScore", testScore);

        // The JSON text is encoded with the UTF-8 charset named in the media type and posted as
        // the request body.
        RequestBody requestBody =
                RequestBody
                        .create(
                                new Gson()
                                        .toJson(paramsMap),
                                MediaType.parse(
                                        "application/json; charset=utf-8"
                                )
                        );

        RetrofitClient.getApiService().submitPronunciationResult(requestBody)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        view.hideLoading();

                        try {
                            String result = response.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);

                            JSONObject json = new JSONObject(result);
                            int code = json.getInt("code");

                            // On success the body is read only for its code, and onResultSubmitted
                            // receives no data.
                            if (code == 200) {
                                view.onResultSubmitted();
                            } else {
                                String message = json.getString("msg");
                                ToastHelper.show(message);
                            }

                        } catch (Exception e) {
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }
                });
    }
}
