/*
 * Loads teacher data for a TeacherDetailView: the home teacher list for the current country and
 * one teacher's detail by numeric id. Both methods show loading, run the call through
 * RxSchedulers.ioToMainTransformer and subscribe a fresh ErrorHandlingObserver that reads the body
 * as text, switches on its JSON "code" and clears loading in onNext, onError and onComplete. On
 * success Gson parses the whole text into the method's entity, and only its getData() reaches the
 * view. Both methods take a Context so that an expired session can open LoginActivity from it.
 */
package com.ixreza.lulu.mvp.presenter;

import app.network.config.ApiConfig;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.mvp.view.TeacherDetailView;
import app.util.LogChunker;
import com.google.gson.Gson;
import app.util.ToastHelper;

import okhttp3.ResponseBody;

import android.content.Context;
import android.content.Intent;

import com.ixreza.lulu.bean.HomeTeacherEntity;
import com.ixreza.lulu.bean.TeacherDetailsEntity;
import com.ixreza.lulu.ui.activity.LoginActivity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

/**
 * 首页老师
 */
public class TeacherPresenter extends BasePresenter<TeacherDetailView> {

    /**
     * Log tag for the chunked debug output of both observers.
     */
    private static final String TAG = TeacherPresenter.class.getSimpleName();

    public TeacherPresenter(TeacherDetailView view) {
        super(view);
    }

    /**
     * 加载首页老师列表
     */
    public void loadHomeTeacher(final Context context) {
        // Loads the home teacher list of the country in ApiConfig.countryId. 200 shows it, 401 opens
        // LoginActivity, and any other code toasts "msg".
        view.showLoading();

        RetrofitClient.getApiService().getHomeTeachers(ApiConfig.countryId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    // Each request gets its own observer, so these fields are never shared between
                    // calls.
                    private int resultCode;
                    private String responseText;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Cleared before parsing, so a malformed body caught below still ends the
                        // loading state.
                        view.hideLoading();
                        try {
                            // The body can be read only once; the text is kept for both the
                            // JSONObject check and the Gson parse.
                            responseText = responseBody.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + responseText);
                            JSONObject jsonObject = new JSONObject(responseText);
                            // getInt throws when "code" is missing or not numeric; the catch then
                            // only logs, and none of the cases run.
                            resultCode = jsonObject.getInt("code");
                            switch (resultCode) {
                                case 200:
                                    Gson gson = new Gson();
                                    HomeTeacherEntity data = gson.fromJson(responseText, HomeTeacherEntity.class);
                                    view.showHomeTeachers(data.getData());
                                    break;
                                case 401:
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                    break;
                                default:
                                    ToastHelper.show(jsonObject.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            // Parse and IO failures inside onNext are logged under TAG and never
                            // reach onError.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ErrorHandlingObserver's own error handling runs before loading is
                        // cleared.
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
     * 通过id来查询老师
     */
    public void loadTeacherDetail(final Context context, int id) {
        // Fetches one teacher by numeric id. Code 200 passes the parsed detail to
        // showTeacherDetail, 401 opens LoginActivity, and any other code toasts "msg".
        view.showLoading();

        // The int id goes to the API as given; no country value is sent with this request.
        RetrofitClient.getApiService().getTeacherDetail(id)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    // Per-request state, separate from the home list observer.
                    private int resultCode;
                    private String responseText;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();
                        try {
                            responseText = responseBody.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + responseText);
                            JSONObject jsonObject = new JSONObject(responseText);
                            resultCode = jsonObject.getInt("code");

                            // Example: {"code":200,"data":{...}} reaches showTeacherDetail, while
                            // {"code":404,"msg":"not found"} toasts "not found".
                            switch (resultCode) {
                                case 200:
                                    Gson gson = new Gson();
                                    TeacherDetailsEntity data = gson.fromJson(responseText, TeacherDetailsEntity.class);
                                    view.showTeacherDetail(data.getData());
                                    break;
                                case 401:
                                    // context comes from the final parameter; it is used only for
                                    // this login redirect.
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                    break;
                                default:
                                    ToastHelper.show(jsonObject.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            // A missing "msg" or an unparsable body ends here and is only logged,
                            // without a toast.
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
                        // On success this follows onNext, so hideLoading runs twice for one
                        // request.
                        view.hideLoading();
                    }

                });
    }

}
