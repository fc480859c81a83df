/*
 * Loads the videos of one classification and the list of study classifications, each wrapped in
 * the view's loading indicator. Both methods read the body's "code" field. A 200 passes the
 * Gson-parsed entity's data to the view, a 401 starts LoginActivity from the given Context, and
 * any other code toasts "msg". The Context is captured by the anonymous observer, so it is held
 * until that subscription ends.
 */
package com.ixreza.lulu.mvp.presenter.study;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.network.config.ApiConfig;
import app.ui.callback.study.StudyVideoView;
import app.util.LogChunker;
import app.util.ToastHelper;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import android.content.Context;
import android.content.Intent;

import com.ixreza.lulu.bean.HomeVideoEntity;
import com.ixreza.lulu.bean.StudyClassifyEntity;
import com.ixreza.lulu.ui.activity.LoginActivity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

/**
 * Presenter for the study video screen. It loads the videos of a classification and the study
 * classifications, opening the login screen when the body reports code 401.
 */
public class StrategyVideoPresenter extends BasePresenter<StudyVideoView> {
    public static final String TAG = "StrategyVideoPresenter";

    public StrategyVideoPresenter(StudyVideoView view) {
        super(view);
    }

    /**
     * classifyId goes to fetchVideos as a string; context is used only to open the login screen on
     * code 401.
     */
    public void loadVideo(Context context, String classifyId) {
        view.showLoading();
        RetrofitClient.getApiService().fetchVideos(classifyId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        // Hiding first means the indicator clears before any of the three
                        // branches, including the jump to the login screen.
                        view.hideLoading();
                        try {
                            String result = value.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject object = new JSONObject(result);
                            int code = object.getInt("code");
                            if (code == 200) {
                                HomeVideoEntity entity = new Gson().fromJson(result, HomeVideoEntity.class);
                                view.showVideos(entity.getData());
                            } else if (code == 401) {
                                Intent intent = new Intent(context, LoginActivity.class);
                                context.startActivity(intent);
                            } else {
                                ToastHelper.show(object.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Exceptions from parsing and from startActivity are both caught here
                            // and only logged.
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
     * Asks for the classifications of the country held in ApiConfig.countryId, with the same 200/401/other handling
     * as loadVideo.
     */
    public void loadStudyClassifies(Context context) {
        // The country is read from the static ApiConfig.countryId at call time, so a later change
        // does not affect a request already sent.
        view.showLoading();
        RetrofitClient.getApiService().getStudyClassify(ApiConfig.countryId)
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
                            // The body is read once into result; a second string() call on the
                            // same body would fail because it is already closed.
                            String result = value.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject object = new JSONObject(result);
                            int code = object.getInt("code");
                            if (code == 200) {
                                StudyClassifyEntity entity = new Gson().fromJson(result, StudyClassifyEntity.class);
                                view.showClassifications(entity.getData());
                            } else if (code == 401) {
                                Intent intent = new Intent(context, LoginActivity.class);
                                context.startActivity(intent);
                            } else {
                                ToastHelper.show(object.getString("msg"));
                            }
                        } catch (Exception e) {
                            // e.g. a body {"code":403} has no "msg", so getString throws and only
                            // this log line records it.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the failure first, then the indicator is
                        // hidden; no classifications and no login screen follow a transport error.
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
