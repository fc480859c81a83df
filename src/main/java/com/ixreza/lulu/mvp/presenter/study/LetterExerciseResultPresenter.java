/*
 * Two independent requests feed one StudyInfoView: loadResult fetches getMeInfo into MeInfoEntity,
 * and loadResultTitle fetches a ResultTitleEntity. Each shows loading first and hides it in
 * onNext, onComplete and onError. Nothing here counts pending requests, so if both run at once,
 * the first to finish calls hideLoading while the other is still pending. Each branches on the
 * "code" field of the JSON body: 200 sends parsed data to the view, anything else toasts "msg",
 * and read or parse failures are only logged.
 */
package com.ixreza.lulu.mvp.presenter.study;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.study.StudyInfoView;
import app.util.LogChunker;
import app.util.ToastHelper;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.MeInfoEntity;
import com.ixreza.lulu.bean.ResultTitleEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

/**
 * Feeds StudyInfoView with the getMeInfo data and with a result title fetched for an alphabet
 * classify id and line.
 */
public class LetterExerciseResultPresenter extends BasePresenter<StudyInfoView> {
    private static final String TAG = "LetterExerciseResultPresenter";

    public LetterExerciseResultPresenter(StudyInfoView view) {
        super(view);
    }

    /**
     * Each call starts a new getMeInfo request and delivers to showMeInfo only on code 200.
     */
    public void loadResult() {
        view.showLoading();

        RetrofitClient.getApiService().getMeInfo()
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        // Loading is hidden before parsing, so a bad body still clears it.
                        view.hideLoading();

                        try {
                            // string() consumes the body, so it is read once. That text is parsed
                            // by JSONObject for the status and then by Gson for the entity.
                            String result = response.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);

                            JSONObject json = new JSONObject(result);
                            int code = json.getInt("code");

                            // For example, {"code":200,...} reaches showMeInfo, while
                            // {"code":500,"msg":"busy"} only toasts "busy".
                            if (code == 200) {
                                MeInfoEntity entity = new Gson()
                                        .fromJson(result, MeInfoEntity.class);

                                view.showMeInfo(entity.getData());
                            } else {
                                String message = json.getString("msg");
                                ToastHelper.show(message);
                            }
                            

                        } catch (Exception e) {
                            // A JSONException from a missing "code" or "msg", an IOException from
                            // reading or a Gson error stops here without reaching onError or the
                            // view.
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
     * Both values go to getResultTitle unchanged. No range is checked here, so a zero or negative
     * value is sent as given.
     */
    public void loadResultTitle(int alphabetClassifyId, int alphabetLine) {
        view.showLoading();

        // The two ids are passed in this order to getResultTitle. Because both are int, swapping
        // them would still compile.
        RetrofitClient.getApiService().getResultTitle(alphabetClassifyId, alphabetLine)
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
                            // This is the same single read as in loadResult, since the body cannot
                            // be consumed twice.
                            String result = response.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);

                            JSONObject json = new JSONObject(result);
                            int code = json.getInt("code");

                            if (code == 200) {
                                ResultTitleEntity entity = new Gson()
                                        .fromJson(result, ResultTitleEntity.class);

                                // The title goes through the same 200 gate as loadResult, and on
                                // any other code the view receives no title.
                                view.showResultTitle(entity.getData());
                            } else {
                                String message = json.getString("msg");
                                ToastHelper.show(message);
                            }

                        } catch (Exception e) {
                            // Failures end here as in loadResult: they are logged, with no toast
                            // and no showResultTitle call.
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
