/*
 * Fetches two exercise lists for an ExerciseListView, one per method, and passes each parsed data
 * list to it. Each call shows the loading indicator, requests by ApiConfig.countryId and reads the
 * response body once as text. It checks the code field and maps the whole text with Gson only when
 * code is 200. Other codes become a toast of the server's msg. The methods share only the view
 * held by BasePresenter and clear the indicator from onNext, onError and onComplete.
 */
package com.ixreza.lulu.mvp.presenter.mine;

import app.network.config.ApiConfig;
import app.ui.callback.exam.ExerciseListView;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.util.LogChunker;
import com.google.gson.Gson;
import app.util.ToastHelper;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.MyExerciseEntity;
import com.ixreza.lulu.bean.TopikExerciseEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

/**
 * Presenter for the exercise screen. Both methods fetch one list and hand the parsed data to the
 * view.
 */
public class MineExercisePresenter extends BasePresenter<ExerciseListView> {
    /**
     * Tag used when logging each raw response and any exception caught while handling it.
     */
    public static final String TAG = "MineExercisePresenter";

    public MineExercisePresenter(ExerciseListView view) {
        super(view);
    }

    /**
     * Requests Topik exercises with only ApiConfig.countryId and no page position. Transport
     * errors reach onError, while body and parse errors stay inside onNext.
     */
    public void refreshExerciseData() {
        view.showLoading();
        RetrofitClient.getApiService()
                .getTopikExercise(ApiConfig.countryId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Only passes the Disposable to the base observer; this class keeps no
                        // reference to it.
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Cleared first so a later read or parse exception still leaves no
                        // indicator; onComplete clears it once more on success, so the view must
                        // accept repeated hideLoading calls.
                        view.hideLoading();
                        try {
                            // The body can be read only once, so its text is kept and used twice:
                            // once by JSONObject for the status and once by Gson for the typed
                            // entity.
                            String result = body.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // Example: code 200 goes on to TopikExerciseEntity and
                            // showTopikExercises, while code 404 with a msg shows that msg and
                            // leaves the list untouched. A missing code throws JSONException into
                            // the catch.
                            if (jsonObject.getInt("code") == 200) {
                                TopikExerciseEntity exerciseEntity = new Gson().fromJson(result, TopikExerciseEntity.class);
                                view.showTopikExercises(exerciseEntity.getData());
                            } else {
                                ToastHelper.show(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // The exception is only logged, so the view keeps its previous list
                            // and gets no error callback.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Called after super.onError so the indicator clears when the transport
                        // fails before any body arrives.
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
     * Same flow as refreshExerciseData, but it uses getExercises, MyExerciseEntity and
     * showMyExercises.
     */
    public void loadExerciseData() {
        view.showLoading();
        RetrofitClient.getApiService()
                .getExercises(ApiConfig.countryId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Hidden before parsing for the same reason as in refreshExerciseData.
                        view.hideLoading();
                        try {
                            String result = body.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // MyExerciseEntity is mapped from the kept text only when code is 200.
                            // A non-200 body with no msg makes getString throw, and that error is
                            // only logged.
                            if (jsonObject.getInt("code") == 200) {
                                MyExerciseEntity exerciseEntity = new Gson().fromJson(result, MyExerciseEntity.class);
                                view.showMyExercises(exerciseEntity.getData());
                            } else {
                                ToastHelper.show(jsonObject.getString("msg"));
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
                        // On success this is the second hideLoading, after the one in onNext.
                        view.hideLoading();
                    }
                });
    }
}
