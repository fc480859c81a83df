/*
 * loadYonseiList shows loading and requests getYonseiList with the studyId exactly as given. In
 * onNext it reads the body as text and checks its "code". For 200 it maps the text with Gson into
 * a YonseiListEntity and passes the whole entity, not just its data, to showYonseiList. Any other
 * code shows the server's "msg" in a toast. The callbacks share only the view held by the base
 * presenter.
 */
package com.ixreza.lulu.mvp.presenter.yonsei;

import app.util.LogChunker;
import app.ui.callback.yonsei.YonseiListView;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import com.google.gson.Gson;
import app.util.ToastHelper;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.YonseiListEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import org.json.JSONObject;

/**
 * Loads the Yonsei lesson list for the given studyId into a YonseiListView.
 */
public class YonseiListPresenter extends BasePresenter<YonseiListView> {
    public YonseiListPresenter(YonseiListView view) {
        super(view);
    }
    /**
     * Log tag for the chunked debug output of each response and each caught exception.
     */
    public static final String TAG = "YonseiListPresenter";

    public static String getTag() {
        return TAG;
    }

    //加载延世授课列表
    public void loadYonseiList(int studyId) {
        // Loading is shown before the request. onNext, onComplete and onError each call
        // hideLoading, so the view may receive it more than once for one request.
        view.showLoading();
        RetrofitClient.getApiService()
                .getYonseiList(studyId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();
                        try {
                            // string() reads the whole body and closes it, so this is the only
                            // read.
                            String result = responseBody.string();
                            LogChunker.logChunkedDebug(getTag(), "result = " + result);
                            // This JSONObject is used only for "code" and "msg"; Gson re-parses
                            // the same text below.
                            JSONObject jsonObject = new JSONObject(result);
                            // Only exactly 200 counts as success. For example, code 401 skips Gson
                            // and shows "msg".
                            if (jsonObject.getInt("code") == 200) {
                                YonseiListEntity resultEntity = new Gson()
                                        .fromJson(result, YonseiListEntity.class);
                                // The view receives the whole entity, so it reads the data itself.
                                view.showYonseiList(resultEntity);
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
