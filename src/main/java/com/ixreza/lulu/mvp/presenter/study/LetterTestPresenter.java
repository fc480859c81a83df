/*
 * Loads a test for an alphabet classification and line, and posts a finished test's score, both
 * through the shared API service and scheduler transformer. Each method shows loading before
 * subscribing and hides it in onNext, onError and onComplete. Responses are read as raw text and
 * checked by their "code" field. Only on 200 do they become a TestEntity or a success callback;
 * other codes toast the body's "msg".
 */
package com.ixreza.lulu.mvp.presenter.study;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.study.TestDetailView;
import app.util.LogChunker;
import app.util.ToastHelper;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.TestEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class LetterTestPresenter extends BasePresenter<TestDetailView> {
    public static final String TAG = "LetterTestPresenter";

    public LetterTestPresenter(TestDetailView view) {
        super(view);
    }

    /**
     * Both ids go to fetchTestDetail as strings, unlike submitTestScore, which takes ints; on code
     * 200 the whole TestEntity, not only its data, goes to showTest.
     */
    public void loadTestDetail(String alphabetClassifyId, String alphabetLine) {
        view.showLoading();
        RetrofitClient.getApiService().fetchTestDetail(alphabetClassifyId, alphabetLine)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        view.hideLoading();
                        try {
                            // The body can be read only once, so the text is kept in result and
                            // reused for logging, the code check and Gson.
                            String result = value.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject object = new JSONObject(result);
                            int code = object.getInt("code");
                            if (code == 200) {
                                TestEntity entity = new Gson().fromJson(result, TestEntity.class);
                                view.showTest(entity);
                            } else {
                                ToastHelper.show(object.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Parse errors and a non-200 body without "msg" end here, logged only,
                            // so the view gets neither a test nor a toast.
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
     * Sends the four values as one JSON object. On code 200 the view's onResultSubmitted is called.
     * Otherwise the body's "msg" is toasted.
     */
    public void submitTestScore(int alphabetClassifyId, int alphabetLine, int rightCount, int testScore) {
        view.showLoading();

        // The values are boxed Integers, so Gson writes them as JSON numbers; e.g. (3, 2, 8, 80)
        // becomes an object with alphabetClassifyId 3, alphabetLine 2, rightCount 8 and testScore
        // 80. HashMap keeps no key order, so the order of fields in the text may vary.
        Map<String, Object> params = new HashMap<>();
        params.put("alphabetClassifyId", alphabetClassifyId);
        params.put("alphabetLine",alphabetLine);
        params.put("rightCount",rightCount);
        params.put("testScore",testScore);

        String jsonParams = new Gson().toJson(params);
        // The body is sent with an explicit JSON media type and a UTF-8 charset, and OkHttp
        // encodes the string with that charset.
        RequestBody body = RequestBody.create(jsonParams, MediaType.parse("application/json; charset=utf-8"));

        RetrofitClient.getApiService().submitTestScore(body)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // Loading is hidden before parsing, so it goes away even when the parse
                        // below fails.
                        view.hideLoading();
                        try {
                            String result = value.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject object = new JSONObject(result);
                            int code = object.getInt("code");
                            if (code == 200) {
                                // Nothing is read from a successful response; the view opens the
                                // result screen.
                                view.onResultSubmitted();
                            } else {
                                ToastHelper.show(object.getString("msg"));
                            }
                        } catch (Exception e) {
                            // A body that isn't JSON or lacks "code" is only logged, and no
                            // result screen opens.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and HTTP errors go to the base observer first; the view only has
                        // its loading hidden, and onResultSubmitted is not called.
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
