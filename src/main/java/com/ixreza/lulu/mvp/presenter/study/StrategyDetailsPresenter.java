/*
 * Fetches one strategy's details by id and passes their data to a StrategyDetailView. Unlike the
 * letter presenters, it never shows or hides a loading indicator. onError and onComplete only
 * delegate to ErrorHandlingObserver, so the view gets no call from this presenter on failure.
 */
package com.ixreza.lulu.mvp.presenter.study;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.study.StrategyDetailView;
import app.util.LogChunker;
import app.util.ToastHelper;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.StrategyDetailEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class StrategyDetailsPresenter extends BasePresenter<StrategyDetailView> {
    public static final String TAG = "StrategyDetailsPresenter";

    public StrategyDetailsPresenter(StrategyDetailView view) {
        super(view);
    }

    /**
     * The id is forwarded unchanged to fetchStrategyDetail; the body's "code" field, not the HTTP
     * status, chooses between showing the parsed data and toasting "msg".
     */
    public void loadStrategyDetail(int id) {
        RetrofitClient.getApiService().fetchStrategyDetail(id)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // Reading the body consumes it, so the same string serves the log, the
                            // JSONObject check and Gson.
                            String result = value.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject object = new JSONObject(result);
                            int code = object.getInt("code");
                            if (code == 200) {
                                StrategyDetailEntity entity = new Gson().fromJson(result, StrategyDetailEntity.class);
                                view.showStrategyDetail(entity.getData());
                            } else {
                                ToastHelper.show(object.getString("msg"));
                            }
                        } catch (Exception e) {
                        // A malformed body, a missing "code", or a non-200 body without "msg" is
                        // logged here, and the view receives nothing.
                        LogChunker.logChunkedDebug(TAG, e.toString());
                    }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }
}
