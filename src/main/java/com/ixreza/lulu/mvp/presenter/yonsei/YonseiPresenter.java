/*
 * loadYonseiStudy shows loading and requests getYonseiStudy with the countryId passed in by the
 * caller, rather than one read from config. In onNext it reads the body as text and checks "code".
 * For 200 it maps the text with Gson into a YonseiStudyListEntity and passes its data to
 * showStudies; any other code shows the server's "msg" in a toast. The view, held by the base
 * presenter, is the only state the callbacks share.
 */
package com.ixreza.lulu.mvp.presenter.yonsei;

import app.util.LogChunker;
import app.ui.callback.yonsei.YonseiStudyView;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import com.google.gson.Gson;
import app.util.ToastHelper;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.YonseiStudyListEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import org.json.JSONObject;

/**
 * Loads the Yonsei study list for the given countryId into a YonseiStudyView.
 */
public class YonseiPresenter extends BasePresenter<YonseiStudyView> {
    public YonseiPresenter(YonseiStudyView view) {
        super(view);
    }
    /**
     * Log tag for the chunked debug output of each response and each caught exception.
     */
    public static final String TAG = "YonseiPresenter";

    public static String getTag() {
        return TAG;
    }

    //加载延世学习列表
    public void loadYonseiStudy(int countryId) {
        // Loading is shown first. hideLoading is called in onNext, onComplete and onError, so it
        // can reach the view more than once for one request.
        view.showLoading();
        RetrofitClient.getApiService()
                .getYonseiStudy(countryId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();
                        try {
                            // string() reads and closes the body; it cannot be consumed again.
                            String result = responseBody.string();
                            LogChunker.logChunkedDebug(getTag(), "result = " + result);
                            // Parsed only to read "code" and "msg"; Gson parses the same string
                            // again for the data.
                            JSONObject jsonObject = new JSONObject(result);
                            // Exactly 200 is success. Any other code, for example 500, shows "msg"
                            // and never calls showStudies.
                            if (jsonObject.getInt("code") == 200) {
                                YonseiStudyListEntity resultEntity = new Gson()
                                        .fromJson(result, YonseiStudyListEntity.class);
                                // Only getData() of the entity reaches the view.
                                view.showStudies(resultEntity.getData());
                            } else {
                                ToastHelper.show(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Read or parse failures, including a missing "code" or "msg", are
                            // only logged.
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
                });
    }
}
