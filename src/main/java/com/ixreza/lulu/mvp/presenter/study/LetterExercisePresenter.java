/*
 * Loads the exercises for an alphabet id and posts that id to submitAlphabetExercise. Both methods
 * make the same round trip: show loading, call the shared RetrofitClient API service, read the raw
 * body as text and branch on its "code" field. A code of 200 goes to the view, and any other value
 * toasts "msg". Loading is hidden in onNext, onComplete and onError, so a normal response hides it
 * twice. Read and parse failures are caught and logged without reaching the view or onError.
 */
package com.ixreza.lulu.mvp.presenter.study;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.study.ExerciseDetailView;
import app.util.LogChunker;
import app.util.ToastHelper;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.ExerciseEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class LetterExercisePresenter extends BasePresenter<ExerciseDetailView> {
    private static final String TAG = "LetterExercisePresenter";

    public LetterExercisePresenter(ExerciseDetailView view) {
        super(view);
    }

    /**
     * The id goes to getAlphabetExercises unchanged, and the parsed ExerciseEntity data reaches
     * showExercise only on code 200.
     */
    public void loadExercise(String alphabetId) {
        view.showLoading();

        RetrofitClient.getApiService().getAlphabetExercises(alphabetId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        // Loading is hidden before parsing, so a failing parse still clears the
                        // loading state.
                        view.hideLoading();

                        try {
                            // string() drains the body, so it is read once, and the same text
                            // feeds JSONObject for the status and Gson for the entity.
                            String result = response.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);

                            JSONObject json = new JSONObject(result);
                            int code = json.getInt("code");

                            // For example, {"code":200,...} is mapped to ExerciseEntity, while
                            // {"code":403,"msg":"locked"} toasts "locked" instead.
                            if (code == 200) {
                                ExerciseEntity entity = new Gson()
                                        .fromJson(result, ExerciseEntity.class);

                                view.showExercise(entity.getData());
                            } else {
                                String message = json.getString("msg");
                                ToastHelper.show(message);
                            }

                        } catch (Exception e) {
                            // This catches a JSONException for an absent "code" or "msg", an
                            // IOException from reading, and Gson or view exceptions alike.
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

    /**
     * Posts the id as a JSON object and calls the view's onResultSubmitted when the server returns code 200.
     */
    public void submitAlphabetId(String alphabetId) {
        view.showLoading();

        // Gson turns the single entry into {"alphabetId":"A1"} for the id "A1".
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("alphabetId", alphabetId);

        RequestBody requestBody =
                RequestBody
                        .create(
                                new Gson()
                                        .toJson(paramsMap),
                                MediaType.parse(
                                        "application/json; charset=utf-8"
                                )
                        );


        // The request posts the UTF-8 JSON body built above, and the response is read only for its
        // status.
        RetrofitClient.getApiService().submitAlphabetExercise(requestBody)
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
                            String result = response.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);

                            JSONObject json = new JSONObject(result);
                            int code = json.getInt("code");

                            // On success no data is parsed. On a non-200 code, onResultSubmitted
                            // is skipped and "msg" is toasted.
                            if (code == 200) {
                                view.onResultSubmitted();
                            } else {
                                String message = json.getString("msg");
                                ToastHelper.show(message);
                            }

                        } catch (Exception e) {
                            // Failures are swallowed here as in loadExercise, so the view gets
                            // neither onResultSubmitted nor a toast.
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
