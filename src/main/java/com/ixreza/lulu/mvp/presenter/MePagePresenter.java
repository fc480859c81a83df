/*
 * Loads the data shown on the "me" page. loadMineInfo shows the loading state and requests
 * getMineInfo for the given country id. On a 200 code it parses the whole response into a
 * MineInfoEntity and passes it to the view. A non-200 code toasts the server's "msg", and parse
 * failures are only logged.
 */
package com.ixreza.lulu.mvp.presenter;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.util.LogChunker;
import app.mvp.view.MineInfoView;
import app.util.ToastHelper;

import com.google.gson.Gson;
import com.ixreza.lulu.bean.MineInfoEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 我的页的控制器
 */
public class MePagePresenter extends BasePresenter<MineInfoView> {
    /**
     * Log tag for the LogChunker calls below.
     */
    public static final String TAG = "MePagePresenter";

    public MePagePresenter(MineInfoView view) {
        super(view);
    }

    /**
     * 获取我的页信息
     */
    public void loadMineInfo(int countryId) {
        // countryId is passed to getMineInfo unchanged; no range is checked here.
        view.showLoading();

        // Subscribing starts the request; this presenter keeps no Disposable to cancel it.
        RetrofitClient.getApiService().getMineInfo(countryId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Cleared before parsing so that a malformed body still leaves the loading
                        // state off.
                        view.hideLoading();

                        try {
                            String result = responseBody.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);

                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");

                            if (200 == code) {
                                // The whole entity, not just a data part, is passed to the view.
                                MineInfoEntity mineInfoEntity = new Gson().fromJson(result, MineInfoEntity.class);
                                view.showMineInfo(mineInfoEntity);
                            } else {
                                String msg = jsonObject.getString("msg");
                                ToastHelper.show(msg);
                            }

                        } catch (Exception e) {
                            // A missing "code" or "msg" ends here with only a log line and no
                            // toast.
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
                        // After a normal emission this repeats the hideLoading already done in
                        // onNext.
                        view.hideLoading();
                    }
                });
    }
}
