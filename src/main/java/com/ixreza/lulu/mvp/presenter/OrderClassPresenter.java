/*
 * Loads the teachers listed for one teacher level on the order-class screen. loadTeacherLevels
 * shows the loading state and requests getTeacherLevels with the given level and the country id
 * stored in ApiConfig. On a 200 code it parses the response into a TeacherLevelEntity and passes
 * its data to showTeacherLevels. Other codes toast the server's "msg", and parse failures are only
 * logged. The loading state is cleared in onNext, onError and onComplete.
 */
package com.ixreza.lulu.mvp.presenter;

import app.network.config.ApiConfig;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.util.LogChunker;
import app.mvp.view.TeacherLevelView;
import app.util.ToastHelper;

import com.google.gson.Gson;
import com.ixreza.lulu.bean.TeacherLevelEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 点我上课的控制器
 */
public class OrderClassPresenter extends BasePresenter<TeacherLevelView> {
    /**
     * Loads the teachers of one level through the shared request pattern.
     */
    public static final String TAG = "OrderClassPresenter";

    /**
     * Hands the view to BasePresenter, whose view reference the callbacks use.
     */
    public OrderClassPresenter(TeacherLevelView view) {
        super(view);
    }

    /**
     * Only delegates to BasePresenter.
     */
    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 加载老师的级别
     */
    public void loadTeacherLevels(int teacherLevel) {
        // The country id comes from ApiConfig.countryId, so callers choose only teacherLevel.
        view.showLoading();

        // ApiConfig.countryId is read when this call is built, so a later change to it affects
        // only requests made after that.
        RetrofitClient.getApiService().getTeacherLevels(teacherLevel, ApiConfig.countryId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Cleared before parsing, so a malformed body still ends the loading
                        // state.
                        view.hideLoading();

                        try {
                            String result = responseBody.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);

                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");

                            // Only exactly 200 is success; any other value shows the server
                            // message instead.
                            if (200 == code) {
                                // Gson parses the same string a second time into the typed entity,
                                // and only its data reaches the view.
                                TeacherLevelEntity teacherLevelEntity = new Gson().fromJson(result, TeacherLevelEntity.class);
                                view.showTeacherLevels(teacherLevelEntity.getData());
                            } else {
                                String msg = jsonObject.getString("msg");
                                ToastHelper.show(msg);
                            }

                        } catch (Exception e) {
                            // Exceptions are logged and swallowed; the view gets no failure
                            // callback.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }

                    }

                    // A network error clears the loading state and gives the view no further
                    // signal.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.hideLoading();
                    }

                    // After a normal emission this repeats the hideLoading done in onNext.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.hideLoading();
                    }
                });
    }
}
