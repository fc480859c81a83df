/*
 * Loads two lists of past mistakes for a TopikTestView and passes each parsed data list to it.
 * Each method shows the loading indicator, sends one request keyed by ApiConfig.countryId and
 * reads the body once as text. It checks the code field of that text and maps the full text with
 * Gson only when code is 200. Any other code shows msg as a toast. The methods share only the view
 * from BasePresenter and run independently; each hides the indicator from onNext, onError and
 * onComplete.
 */
package com.ixreza.lulu.mvp.presenter.mine;

import app.network.config.ApiConfig;
import app.ui.callback.exam.MyTestMistakesView;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.util.LogChunker;
import com.google.gson.Gson;
import app.util.ToastHelper;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.MyTestEntity;
import com.ixreza.lulu.bean.TopikMistakesResultEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class MineCollectPresenter extends BasePresenter<MyTestMistakesView> {
    /**
     * Log tag for the raw response text and for any exception caught while handling it.
     */
    public static final String TAG = "MineCollectPresenter";

    public MineCollectPresenter(MyTestMistakesView view) {
        super(view);
    }

    /**
     * 刷新已收藏题目
     */
    public void refreshCollectedData() {
        view.showLoading();
        // Only ApiConfig.countryId is passed, with no page position. Network and HTTP
        // failures go to onError. Failures while reading or parsing the body are caught inside
        // onNext and never reach onError.
        RetrofitClient.getApiService()
                .getTopikCollect(ApiConfig.countryId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Only forwards the Disposable to ErrorHandlingObserver; this class keeps
                        // no reference, so the request is not disposed from here.
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before parsing so the indicator clears even when the body cannot
                        // be read or parsed. On success onComplete calls hideLoading again, so the
                        // view receives it twice.
                        view.hideLoading();
                        try {
                            // string() consumes the body, so the text is kept in result and parsed
                            // twice below: first as a JSONObject for the status, then by Gson for
                            // the typed entity.
                            String result = body.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // For example, a body with code 500 and a msg skips Gson and only
                            // shows that msg. A missing or non-numeric code throws JSONException,
                            // which the catch below only logs.
                            if (jsonObject.getInt("code") == 200) {
                                TopikMistakesResultEntity mistakesResultEntity = new Gson().fromJson(result, TopikMistakesResultEntity.class);
                                view.showMistakes(mistakesResultEntity.getData());
                            } else {
                                ToastHelper.show(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Swallowed errors leave the view unchanged; only the log records
                            // them.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the base class handling so the indicator clears when the
                        // request fails before any body arrives.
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
     * 加载已收藏题库
     */
    public void loadCollectedData() {
        // Same flow as refreshCollectedData, but it calls getCollection, maps MyTestEntity and
        // passes the data to showMyTests.
        view.showLoading();
        RetrofitClient.getApiService()
                .getCollection(ApiConfig.countryId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        view.hideLoading();
                        try {
                            String result = body.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // Only code 200 reaches Gson. Other codes show msg, and a body without
                            // msg throws, which is only logged.
                            if (jsonObject.getInt("code") == 200) {
                                MyTestEntity testEntity = new Gson().fromJson(result, MyTestEntity.class);
                                view.showMyTests(testEntity.getData());
                            } else {
                                ToastHelper.show(jsonObject.getString("msg"));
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
                        // On success this follows the hideLoading already called in onNext.
                        view.hideLoading();
                    }
                });
    }
}
