package com.ixreza.lulu.mvp.presenter.mine;

import app.network.config.ApiConfig;
import app.ui.callback.exam.TopikTestView;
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

/**
 * Presenter for the mistakes screen. Each method fetches one list and passes the parsed list to
 * the view.
 */
public class MineMistakesPresenter extends BasePresenter<TopikTestView> {
    /**
     * Tag under which each raw response and any caught exception are logged.
     */
    public static final String TAG = "MineMistakesPresenter";

    public MineMistakesPresenter(TopikTestView view) {
        super(view);
    }

    /**
     * Only ApiConfig.countryId is sent. Network failures go to onError, while read and parse
     * failures are caught in onNext and do not reach onError.
     */
    public void refreshMistakesData() {
        view.showLoading();
        RetrofitClient.getApiService()
                .getTopikMistakes(ApiConfig.countryId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Only forwards the Disposable to ErrorHandlingObserver; nothing in this
                        // class stores it, so the request cannot be disposed from here.
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before the try block so the indicator clears even if reading or
                        // parsing throws; on a normal response onComplete calls hideLoading again,
                        // so the view receives it twice.
                        view.hideLoading();
                        try {
                            // string() consumes the body, so the text is kept in result and reused
                            // for both the JSONObject status check and the Gson mapping.
                            String result = body.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // For example, a body with code 200 is mapped to
                            // TopikMistakesResultEntity, while one with code 500 and a msg skips
                            // Gson and only shows the toast. A missing or non-numeric code throws
                            // JSONException into the catch.
                            if (jsonObject.getInt("code") == 200) {
                                TopikMistakesResultEntity mistakesResultEntity = new Gson().fromJson(result, TopikMistakesResultEntity.class);
                                view.showTopikMistakes(mistakesResultEntity.getData());
                            } else {
                                ToastHelper.show(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Caught errors are only logged: the view keeps its current list and
                            // no error callback reaches it.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the base class handling so the indicator also clears when the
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
     * Same flow as refreshMistakesData, but it uses fetchMistakes and MyTestEntity, with results
     * going to showTopikTests.
     */
    public void loadMistakesData() {
        view.showLoading();
        RetrofitClient.getApiService()
                .fetchMistakes(ApiConfig.countryId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Same early hide as in refreshMistakesData, so a failure while parsing
                        // still leaves no indicator showing.
                        view.hideLoading();
                        try {
                            String result = body.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // MyTestEntity is built only for code 200. A non-200 body without msg
                            // makes getString throw, and that error is only logged.
                            if (jsonObject.getInt("code") == 200) {
                                MyTestEntity testEntity = new Gson().fromJson(result, MyTestEntity.class);
                                view.showTopikTests(testEntity.getData());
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
                        // On success this second hideLoading follows the one already called in
                        // onNext.
                        view.hideLoading();
                    }
                });
    }

}
