/*
 * Fetches the learn list for the country held in ApiConfig.countryId and hands its data to a
 * LearnListView. loadLetterList shows loading, subscribes through the shared scheduler
 * transformer, and onNext uses the body's own "code" field to choose between parsing the whole
 * body with Gson and toasting its "msg".
 */
package com.ixreza.lulu.mvp.presenter.study;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.network.config.ApiConfig;
import app.ui.callback.study.LearnListView;
import app.util.LogChunker;
import app.util.ToastHelper;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.LearnListEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class LetterListPresenter extends BasePresenter<LearnListView> {
    public static final String TAG = "LetterListPresenter";

    public LetterListPresenter(LearnListView view) {
        super(view);
    }

    /**
     * Requests the learn list of the country held in ApiConfig.countryId. On success both onNext and
     * onComplete call hideLoading, so the view must accept repeated hide calls.
     */
    public void loadLetterList() {
        view.showLoading();
        RetrofitClient.getApiService().fetchLearnList(ApiConfig.countryId)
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
                            // ResponseBody.string() reads and closes the body, so the text is kept
                            // once and reused for the log, the JSONObject and Gson.
                            String result = value.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject object = new JSONObject(result);
                            // The status is the body's "code" field, not the HTTP status; getInt
                            // throws when the key is missing, which lands in the catch below with
                            // no toast.
                            int code = object.getInt("code");
                            if (code == 200) {
                                LearnListEntity entity = new Gson().fromJson(result, LearnListEntity.class);
                                view.showLearnItems(entity.getData());
                            } else {
                                ToastHelper.show(object.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Any parse failure, including a non-200 body without "msg", is only
                            // logged; hideLoading already ran at the top of onNext.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Loading is hidden after the base observer has handled the error, so a
                        // failed request does not leave the indicator showing.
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
