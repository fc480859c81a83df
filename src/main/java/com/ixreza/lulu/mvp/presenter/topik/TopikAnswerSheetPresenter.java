/*
 * Builds a JSON request from the test id, the duration and the answer list, and posts it through
 * submitSheet. On code 200 it hands the integer "data" of the response to onSubmitSuccess. On any
 * other code it shows "msg" as a toast, and unreadable bodies are only logged. hideLoading runs in
 * onNext, onError and onComplete, so after a normal response the view gets it twice.
 */
package com.ixreza.lulu.mvp.presenter.topik;

import app.util.ToastHelper;
import com.google.gson.Gson;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.practice.TopikAnswerSheetView;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.ixreza.lulu.ui.base.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

import app.util.LogChunker;

/**
 * Submits a finished answer sheet and passes the server's "data" number to a TopikAnswerSheetView.
 */
public class TopikAnswerSheetPresenter extends BasePresenter<TopikAnswerSheetView> {

    private static final String TAG = TopikAnswerSheetPresenter.class.getSimpleName();

    public TopikAnswerSheetPresenter(TopikAnswerSheetView view) {
        super(view);
    }

    /**
     * 提交答案
     * @param topikTestId 试卷ID
     * @param examDuration 答题时长
     * @param answerList 答案集合
     */
    public void submitAnswerSheet(int topikTestId, int examDuration, List answerList){
        view.showLoading();

        // The three keys become the JSON field names of the request. For example, topikTestId 7,
        // examDuration 300 and an empty list give
        // {"topikTestId":7,"examDuration":300,"myAnswerList":[]}, with key order following HashMap
        // iteration, which a JSON object does not depend on.
        Map<String, Object> answerSheet = new HashMap<>();
        answerSheet.put("topikTestId", topikTestId);
        answerSheet.put("examDuration", examDuration);
        // answerList is a raw List, so Gson serializes each element by its runtime type; the
        // element shape is whatever the caller put in.
        answerSheet.put("myAnswerList", answerList);

        Gson gson = new Gson();
        // The map becomes one JSON string, sent with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(gson.toJson(answerSheet), MediaType.parse("application/json; charset=utf-8"));
        Observable<ResponseBody> observable = RetrofitClient.getApiService().submitSheet(body);

        observable.compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody value) {
                view.hideLoading();
                try {
                    // The body can be consumed once only; this text is the single copy parsed
                    // below.
                    String result = value.string();
                    LogChunker.logChunkedDebug(TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if(code == 200){//成功
                        // "data" must be numeric; getInt takes a number or numeric string,
                        // anything else throws and the catch below only logs it, so no result is
                        // shown.
                        view.onSubmitSuccess(object.getInt("data"));

                    }else {
                        String desc = object.getString("msg");
                        ToastHelper.show(desc);
                    }

                }catch (Exception e){
                    // Covers a non-JSON body, a missing "code", a non-200 code without "msg", and
                    // non-numeric "data". All of these are only logged, so the view gets no submit
                    // result.
                    LogChunker.logChunkedDebug(TAG, e.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // super.onError handles the throwable first; the loading state is then cleared,
                // and onSubmitSuccess is not called.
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
