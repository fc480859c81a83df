/*
 * Backs an AnswerView with three server requests: loading the answers of a special train test,
 * collecting a question, and cancelling a collection. Each method shows loading and sends its
 * request. In onNext it hides loading, reads the body text once and branches on the JSON "code":
 * 200 updates the view, any other value toasts "msg". Reading or parsing failures are caught and
 * only logged. The collect and cancel methods send the same requests as AnalysisPresenter's and
 * handle the replies the same way, but report to a different view type.
 */
package com.ixreza.lulu.mvp.presenter.topik;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.practice.AnswerView;
import app.util.LogChunker;
import app.util.ToastHelper;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.AnwserEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class AnswerPresenter extends BasePresenter<AnswerView> {
    private static final String TAG = AnswerPresenter.class.getSimpleName();

    public AnswerPresenter(AnswerView view) {
        super(view);
    }

    /**
     * Uses the same cancelCollectQuestion endpoint as AnalysisPresenter.cancelCollect. On code 200 the
     * body is not read further; the view is only told that the question is no longer collected.
     */
    public void cancelCollect(int collectionId) {
        // Loading is shown first and cleared at the start of onNext, before parsing, so a
        // malformed reply still hides it.
        view.showLoading();
        RetrofitClient.getApiService().cancelCollectQuestion(collectionId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only forwards to ErrorHandlingObserver; the Disposable is not stored
                        // here.
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody result) {
                        view.hideLoading();
                        try {
                            // ResponseBody.string() consumes the body and can be read only once,
                            // so the text is kept for logging and parsing.
                            String resultData = result.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + resultData);
                            JSONObject obj = new JSONObject(resultData);
                            // A missing or non-numeric "code" throws. The catch logs it and the
                            // view gets no callback.
                            int code = obj.getInt("code");

                            if (code == 200) {
                                    view.onCollectCancelled();

                            } else {
                                // If "msg" is absent, getString throws and the toast is skipped;
                                // the exception is only logged.
                                ToastHelper.show(obj.getString("msg"));
                            }
                        } catch (Exception e) {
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
                        // Loading was already hidden in onNext, so on success hideLoading is
                        // called a second time here.
                        view.hideLoading();
                    }
                });
    }

    /**
     * Sends the same request as AnalysisPresenter.collectQuestion, each parameter under its own
     * name. On success the integer in "data" selects an item in the view.
     */
    public void collectQuestion(int testId, int stemId, int questionId) {
        view.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("testId", testId);
        map.put("stemId", stemId);
        map.put("questionId", questionId);

        Gson gson = new Gson();
        // The integers in the map become JSON numbers. For example, testId 3, stemId 7 and
        // questionId 42 give a body with "testId":3, "stemId":7 and "questionId":42, in HashMap
        // order.
        String content = gson.toJson(map);

        // The string is encoded as UTF-8, matching the charset in the media type.
        RequestBody requestBody = RequestBody.create(content, MediaType.parse("application/json; charset=utf-8"));
        RetrofitClient.getApiService().collectQuestion(requestBody)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody result) {
                        view.hideLoading();
                        try {
                            String resultData = result.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + resultData);
                            JSONObject obj = new JSONObject(resultData);
                            if (obj.getInt("code") == 200) {
                                // getInt throws if "data" is missing or not numeric, so
                                // onCollected runs only with a readable integer.
                                view.onCollected(obj.getInt("data"));

                            } else {
                                String msg = obj.getString("msg");
                                ToastHelper.show(msg);
                            }
                        } catch (Exception e) {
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

    /**
     * Fetches answers by special train test id. Any "code" other than 200 toasts "msg". If "msg" is
     * missing, getString throws and the error is only logged.
     */
    public void loadAnswerDetail(int specialTrainTestId) {
            // Loading is shown before the request and cleared by onNext, onError or onComplete,
            // whichever arrives.
            view.showLoading();
        RetrofitClient.getApiService().getAnswers(specialTrainTestId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody result) {
                        view.hideLoading();
                        try {
                            String resultData = result.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + resultData);
                            JSONObject obj = new JSONObject(resultData);
                            int code = obj.getInt("code");

                            if (code == 200) {
                                Gson gson = new Gson();
                                // The body already read by JSONObject is parsed again by Gson into
                                // AnwserEntity, and only its data reaches showAnswers.
                                AnwserEntity answerEntity = gson.fromJson(resultData, AnwserEntity.class);
                                view.showAnswers(answerEntity.getData());
                            } else {
                                ToastHelper.show(obj.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Exceptions from reading or parsing stop here and are not rethrown,
                            // so onError does not see them.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the superclass handling, so loading also clears when the
                        // request itself fails.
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
