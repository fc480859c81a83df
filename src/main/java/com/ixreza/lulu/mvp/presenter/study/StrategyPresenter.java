/*
 * Both requests follow one pattern: call the API service, apply the shared scheduler transformer,
 * read the raw body and check its "code" field. A 200 hands the parsed entity's data to the view,
 * and any other code toasts "msg". Neither call shows loading, and neither depends on the other.
 * Nothing here feeds a category id from showCategories into loadStrategyList, so the caller
 * supplies it.
 */
package com.ixreza.lulu.mvp.presenter.study;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.study.StrategyView;
import app.util.LogChunker;
import app.util.ToastHelper;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.StrategyCategoryEntity;
import com.ixreza.lulu.bean.StrategyListEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

/**
 * Presenter for the strategy screen. It loads the categories of a country id and the strategies
 * of a category id.
 */
public class StrategyPresenter extends BasePresenter<StrategyView> {
    public static final String TAG = "StrategyPresenter";

    public StrategyPresenter(StrategyView view) {
        super(view);
    }

    /**
     * On code 200 the body is parsed again with Gson into StrategyCategoryEntity, and only its
     * getData() reaches showCategories.
     */
    public void loadCategories(int countryId) {
        RetrofitClient.getApiService().fetchCategories(countryId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // string() consumes the body, so it is stored once and reused for the
                            // log, the code check and Gson.
                            String result = value.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject object = new JSONObject(result);
                            // getInt throws when "code" is absent, which sends control to the
                            // catch with no toast; e.g. {"code":500,"msg":"x"} toasts x, while
                            // {"code":500} is only logged.
                            int code = object.getInt("code");
                            if (code == 200) {
                                StrategyCategoryEntity entity = new Gson().fromJson(result, StrategyCategoryEntity.class);
                                view.showCategories(entity.getData());
                            } else {
                                ToastHelper.show(object.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are left entirely to ErrorHandlingObserver, and the view gets
                        // no callback from this presenter.
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Same flow as loadCategories, but for a category id; a 200 body is mapped into
     * StrategyListEntity for showStrategies.
     */
    public void loadStrategyList(int categoryId) {
        RetrofitClient.getApiService().fetchStrategyList(categoryId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String result = value.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject object = new JSONObject(result);
                            int code = object.getInt("code");
                            if (code == 200) {
                                StrategyListEntity entity = new Gson().fromJson(result, StrategyListEntity.class);
                                view.showStrategies(entity.getData());
                            } else {
                                ToastHelper.show(object.getString("msg"));
                            }
                        } catch (Exception e) {
                            // On any parse failure no showStrategies call is made, so whatever the
                            // view already shows is left as it was.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in loadCategories, errors reach only the base observer.
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }
}
