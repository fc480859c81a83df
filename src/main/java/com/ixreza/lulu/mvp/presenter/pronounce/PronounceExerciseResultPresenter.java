/*
 * Requests getMeInfo once per loadResult call and hands the parsed MeInfoEntity data to a
 * MeInfoView. Loading is shown before the request and hidden in onNext, onComplete and onError, so
 * a normal response hides it twice. A body whose "code" is not 200 shows its "msg" as a toast. A
 * body that cannot be read or parsed is only logged.
 */
package com.ixreza.lulu.mvp.presenter.pronounce;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.pronunciation.MeInfoView;
import app.util.LogChunker;
import app.util.ToastHelper;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.MeInfoEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class PronounceExerciseResultPresenter extends BasePresenter<MeInfoView> {
    private static final String TAG = "PronounceExerciseResultPresenter";

    public PronounceExerciseResultPresenter(MeInfoView view) {
        super(view);
    }

    /**
     * There is no parameter, so each call refetches the same endpoint with a new subscription. If
     * two calls overlap and both succeed, both deliver to showMeInfo.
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
                        view.hideLoading();

                        try {
                            // string() consumes the body, so it is read into a string once. That
                            // string is then parsed by JSONObject for the status and by Gson for
                            // the entity.
                            String result = response.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);

                            JSONObject json = new JSONObject(result);
                            int code = json.getInt("code");

                            // For example, {"code":200,...} is mapped to MeInfoEntity, while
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
                            // A missing "code" or "msg" key, a body read error or a Gson failure
                            // ends here. Loading has already been hidden at this point, and the
                            // view receives nothing further.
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
