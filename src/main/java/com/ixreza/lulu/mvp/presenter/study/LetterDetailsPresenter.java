/*
 * Fetches the alphabet detail for a string id and hands the parsed AlphabetDetailEntity data to
 * AlphabetDetailView. No showLoading call is made, and hideLoading runs only in onNext; onComplete
 * and onError defer to ErrorHandlingObserver alone. A body "code" of 200 delivers data, any other
 * code toasts "msg", and read or parse failures are only logged.
 */
package com.ixreza.lulu.mvp.presenter.study;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.study.AlphabetDetailView;
import app.util.LogChunker;
import app.util.ToastHelper;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.AlphabetDetailEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class LetterDetailsPresenter extends BasePresenter<AlphabetDetailView> {
    private static final String TAG = "LetterDetailsPresenter";

    public LetterDetailsPresenter(AlphabetDetailView view) {
        super(view);
    }

    /**
     * alphabetId is passed unchanged to getAlphabetDetail, and a null or empty id is not checked
     * here.
     */
    public void loadLetterDetail(String alphabetId) {
        RetrofitClient.getApiService().getAlphabetDetail(alphabetId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        // This request hides loading only here, once a response arrives. A failed
                        // request leaves the view's loading state untouched.
                        view.hideLoading();
                        
                        try {
                            // string() consumes the body, so it is read once and parsed twice: by
                            // JSONObject for the status and by Gson for the entity.
                            String result = response.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);

                            JSONObject json = new JSONObject(result);
                            int code = json.getInt("code");

                            if (code == 200) {
                                AlphabetDetailEntity entity = new Gson()
                                        .fromJson(result, AlphabetDetailEntity.class);

                                view.showAlphabetDetail(entity.getData());
                            } else {
                                String message = json.getString("msg");
                                ToastHelper.show(message);
                            }

                        } catch (Exception e) {
                            // A missing "code" or "msg" key, a read error or a Gson failure is
                            // only logged, and the view is not told.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
