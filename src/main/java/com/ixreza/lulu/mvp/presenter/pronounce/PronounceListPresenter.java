/*
 * Requests the pronunciation list for a country id and passes the parsed PronunciationListBean
 * data to showPronunciation. Loading is shown before the call and hidden on response, completion
 * and error, so a normal response hides it twice. The status comes from the "code" field inside
 * the JSON body: 200 delivers data, any other value toasts "msg", and read or parse failures are
 * only logged.
 */
package com.ixreza.lulu.mvp.presenter.pronounce;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.pronunciation.PronunciationListView;
import app.util.LogChunker;
import app.util.ToastHelper;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.PronunciationListBean;
import com.ixreza.lulu.ui.base.BasePresenter;

import org.json.JSONObject;

/**
 * Loads the pronunciation list of one country into PronunciationListView.
 */
public class PronounceListPresenter extends BasePresenter<PronunciationListView> {
    private static final String TAG = "PronounceListPresenter";

    public PronounceListPresenter(PronunciationListView view) {
        super(view);
    }

    /**
     * countryId is sent as given, and no bounds are checked here.
     */
    public void loadList(int countryId) {
        view.showLoading();

        RetrofitClient.getApiService().getPronunciationList(countryId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        // Loading is hidden first, so it clears even when the body then fails to
                        // parse.
                        view.hideLoading();

                        try {
                            // The body is consumed by this single read, and the same text feeds
                            // both JSONObject and Gson below.
                            String result = response.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);

                            JSONObject json = new JSONObject(result);
                            int code = json.getInt("code");

                            // For example, {"code":200,...} goes through Gson into
                            // PronunciationListBean, while {"code":500,"msg":"busy"} toasts "busy"
                            // without calling showPronunciation.
                            if (code == 200) {
                                PronunciationListBean listBean = new Gson()
                                        .fromJson(result, PronunciationListBean.class);

                                view.showPronunciation(listBean.getData());
                            } else {
                                String message = json.getString("msg");
                                ToastHelper.show(message);
                            }

                        } catch (Exception e) {
                            // JSONException, IOException and Gson errors are swallowed here and
                            // never reach onError, so the view gets neither data nor a toast.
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
