/*
 * Turns a finished answer sheet into one JSON request body and passes the integer the server
 * returns to an AnswerSheetView. submitAnswerSheet shows loading, puts the test id, counts, score
 * and question list into a map, serializes it with Gson and sends it. In onNext it hides loading,
 * reads the body once and checks the JSON "code". On 200 it calls showSubmitResult with "data";
 * otherwise it toasts "msg". Read or parse failures are only logged, and hideLoading runs again in
 * onError or onComplete.
 */
package com.ixreza.lulu.mvp.presenter.topik;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.practice.AnswerSheetView;
import app.util.LogChunker;
import app.util.ToastHelper;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.ixreza.lulu.ui.base.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

/**
 * Submits a finished answer sheet and passes the returned result id to an AnswerSheetView.
 */
public class AnswerSheetPresenter extends BasePresenter<AnswerSheetView> {
    private static final String TAG = AnswerSheetPresenter.class.getSimpleName();
    public AnswerSheetPresenter(AnswerSheetView view) {
        super(view);
    }

    /**
     * Each parameter is sent under its own name as the wire key. questionList is a raw List, so
     * Gson writes each element by its runtime type into a JSON array.
     */
    public void submitAnswerSheet(int specialTrainTestId, int totalCount, int rightCount, int testScore,
                                  List questionList){
        // Loading is shown first. onNext hides it before parsing, and onError or onComplete hide
        // it again.
        view.showLoading();
        Map<String,Object> map = new HashMap<>();
        map.put("specialTrainTestId",specialTrainTestId);
        map.put("totalCount",totalCount);
        map.put("rightCount",rightCount);
        map.put("testScore",testScore);
        map.put("questionList",questionList);

        Gson gson = new Gson();
        // For example, test id 12, 10 questions, 8 right and score 80 give
        // "specialTrainTestId":12, "totalCount":10, "rightCount":8 and "testScore":80, plus the
        // questionList array. HashMap leaves the key order unspecified.
        String content = gson.toJson(map);
        // OkHttp encodes the JSON text as UTF-8, matching the charset given in the media type.
        RequestBody requestBody = RequestBody.create(content,MediaType.parse("application/json; charset=utf-8"));
        RetrofitClient.getApiService().submitAnswerSheet(requestBody)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody result) {
                        view.hideLoading();
                        try{
                            // string() consumes the body, so it is read once here and the text is
                            // reused for logging and parsing.
                            String resultData = result.string();
                            LogChunker.logChunkedDebug(TAG, "result = "+resultData);
                            JSONObject obj = new JSONObject(resultData);
                            if(obj.getInt("code")==200){
                                // "data" must read as an int. Otherwise the exception is logged
                                // and no result is shown.
                                view.showSubmitResult(obj.getInt("data"));

                            }else {
                                ToastHelper.show(obj.getString("msg"));
                            }
                        }catch (Exception e){
                            // Exceptions from reading or parsing stop here and are logged, not
                            // rethrown.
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
                        view.hideLoading();
                    }
                });
    }
}
