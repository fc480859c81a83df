/*
 * Fetches a list from the getTopikMistakes endpoint and delivers it to a MistakesView.
 * loadTopikMistakes shows loading, subscribes once, and in onNext reads the body as text and
 * checks its "code". For 200 the text is mapped with Gson into a TopikMistakesResultEntity, and
 * its data goes to loadMistakes; any other code shows the server's "msg" in a toast. All callbacks
 * share only the view held by the base presenter.
 */
package com.ixreza.lulu.mvp.presenter.topik;

import app.network.config.ApiConfig;
import app.util.LogChunker;
import app.ui.callback.practice.MistakesView;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import com.google.gson.Gson;
import app.util.ToastHelper;

import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.TopikMistakesResultEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import org.json.JSONObject;

public class TopikMistakesPresenter extends BasePresenter<MistakesView> {
    public TopikMistakesPresenter(MistakesView view) {
        super(view);
    }
    /**
     * Log tag used for each logged response body and each caught exception.
     */
    public static final String TAG = "TopikMistakesPresenter";

    public static String getTag() {
        return TAG;
    }

    // 加载错题
    public void loadTopikMistakes() {
        // Loading starts before the request. hideLoading is called in onNext, onComplete and
        // onError alike, so the view may receive it more than once for one request.
        view.showLoading();
        // Only the country id in ApiConfig.countryId is sent, never a page index, so
        // repeated calls fetch the same list.
        RetrofitClient.getApiService()
                .getTopikMistakes(ApiConfig.countryId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();
                        try {
                            // string() buffers the whole body and closes it; a second read would
                            // fail.
                            String result = responseBody.string();
                            LogChunker.logChunkedDebug(getTag(), "result = " + result);
                            // Parsed here only to inspect "code"; Gson parses the same string
                            // again below. If "code" is missing or not an int, getInt throws and
                            // control goes to the catch.
                            JSONObject jsonObject = new JSONObject(result);
                            // Only a code of exactly 200 reaches Gson and the view. For example,
                            // code 400 leads straight to the toast with "msg".
                            if (jsonObject.getInt("code") == 200) {
                                TopikMistakesResultEntity resultEntity = new Gson()
                                        .fromJson(result, TopikMistakesResultEntity.class);
                                view.loadMistakes(resultEntity.getData());
                            } else {
                                // If the body has no "msg", getString throws and the error is only
                                // logged, with no message for the user.
                                ToastHelper.show(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Any exception from the steps above is only logged; the view gets no
                            // error callback from here.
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
                        // The Disposable is handed only to the parent; this class keeps no
                        // reference to it.
                        super.onSubscribe(d);

                    }
                });
    }
}
