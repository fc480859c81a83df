/*
 * Fetches a list from the getTopikExercise endpoint and hands it to a TopikExerciseView.
 * loadTopikExercise shows loading, subscribes once, and in onNext reads the body as text. The text
 * is checked for "code". On 200 it is mapped by Gson into a TopikExerciseEntity whose data goes to
 * showTopikExercises; otherwise the server's "msg" is shown in a toast. The view, held by the base
 * presenter, is the only state the callbacks share.
 */
package com.ixreza.lulu.mvp.presenter.topik;

import app.network.config.ApiConfig;
import app.util.LogChunker;
import app.ui.callback.practice.TopikExerciseView;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import com.google.gson.Gson;
import app.util.ToastHelper;

import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.TopikExerciseEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import org.json.JSONObject;

public class TopikExercisePresenter extends BasePresenter<TopikExerciseView> {
    public TopikExercisePresenter(TopikExerciseView view) {
        super(view);
    }
    /**
     * Log tag for the chunked debug output of each response body and each caught exception.
     */
    public static final String TAG = "TopikExercisePresenter";

    public static String getTag() {
        return TAG;
    }

    //加载练过的试卷
    public void loadTopikExercise() {
        // Loading is shown before the request. onNext, onComplete and onError each call
        // hideLoading, so a successful request may hide it more than once; the view has to accept
        // repeated calls.
        view.showLoading();
        // Only the country id in ApiConfig.countryId is sent, never a page index, so
        // repeated calls fetch the same list.
        RetrofitClient.getApiService()
                .getTopikExercise(ApiConfig.countryId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();
                        try {
                            // string() reads the whole body and closes it, so the body can only be
                            // consumed once.
                            String result = responseBody.string();
                            LogChunker.logChunkedDebug(getTag(), "result = " + result);
                            // This JSONObject is used only to read "code" and "msg"; Gson
                            // re-parses the same text for the data. A missing or non-numeric
                            // "code" makes getInt throw into the catch below.
                            JSONObject jsonObject = new JSONObject(result);
                            // Success is exactly 200. Any other value, for example 403, shows
                            // "msg" and never builds the entity.
                            if (jsonObject.getInt("code") == 200) {
                                TopikExerciseEntity resultEntity = new Gson()
                                        .fromJson(result, TopikExerciseEntity.class);
                                view.showTopikExercises(resultEntity.getData());
                            } else {
                                // A body without "msg" makes getString throw, so the error is only
                                // logged and the user sees nothing.
                                ToastHelper.show(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Failures from reading, parsing or the view call are swallowed here
                            // after logging; loading has already been hidden.
                            LogChunker.logChunkedDebug(getTag(), e.toString());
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

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable goes only to the parent and is not kept by this class.
                        super.onSubscribe(d);

                    }
                });
    }
}
