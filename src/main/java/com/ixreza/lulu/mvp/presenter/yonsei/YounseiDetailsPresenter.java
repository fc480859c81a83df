/*
 * Fetches one course section by id and posts a "studied" update for a section, reporting both
 * results to a CourseSectionView. Each method shows loading, calls the API service and moves the
 * callbacks to the main thread through RxSchedulers. The raw body is read once as a string, and
 * its "code" field is checked with JSONObject. Only code 200 is parsed with Gson into an entity
 * and handed to the view; any other code shows the server's "msg" in a toast. Every path hides
 * loading, whether the call succeeds, completes or errors.
 */
package com.ixreza.lulu.mvp.presenter.yonsei;

import app.ui.callback.yonsei.CourseSectionView;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.util.LogChunker;
import app.util.ToastHelper;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.CommonRequestReultEntity;
import com.ixreza.lulu.bean.YonseiCourseSectionEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class YounseiDetailsPresenter extends BasePresenter<CourseSectionView> {
    public static final String TAG = YounseiDetailsPresenter.class.getSimpleName();

    public YounseiDetailsPresenter(CourseSectionView view) {
        super(view);
    }

    /**
     * Requests the section for this id. hideLoading runs in onNext and again in onComplete, so the
     * view's hide must tolerate being called twice.
     */
    public void loadCourseSection(int id) {
        view.showLoading();
        RetrofitClient.getApiService().getYonseiCourseSection(id)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();
                        try {
                            // An OkHttp body can be consumed only once, so the text is kept in a
                            // local and reused for both the JSONObject check and the Gson parse.
                            String result = responseBody.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject object = new JSONObject(result);
                            int code = object.getInt("code");
                            // Only 200 reaches the view. For example, {"code":500,"msg":"x"}
                            // toasts "x" and showSection is never called.
                            if (code == 200) {
                                Gson gson = new Gson();
                                YonseiCourseSectionEntity entity = gson.fromJson(result, YonseiCourseSectionEntity.class);
                                view.showSection(entity.getData());
                            } else {
                                String message = object.getString("msg");
                                ToastHelper.show(message);
                            }
                        } catch (Exception exception) {
                            LogChunker.logChunkedDebug(TAG, exception.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The base observer's handling runs first, then loading is hidden.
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
     * Marks a section as studied by posting a JSON body. For example, id 12 becomes
     * {"studyCourseSectionId":12}, sent as application/json in UTF-8.
     */
    public void updateStudyStatus(int id) {
        view.showLoading();
        Map<String, Object> mapPost = new HashMap<String, Object>();
        mapPost.put("studyCourseSectionId", id);
        Gson gson = new Gson();
        RequestBody body =
                RequestBody.create(gson.toJson(mapPost), MediaType.parse("application/json; charset=utf-8"));
        RetrofitClient.getApiService().postStudyCourseSection(body)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody result) {
                        view.hideLoading();
                        try {
                            String response = result.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + response);
                            JSONObject object = new JSONObject(response);
                            int code = object.getInt("code");
                            if (code == 200) {
                                Gson gson = new Gson();
                                CommonRequestReultEntity entity = gson.fromJson(response, CommonRequestReultEntity.class);
                                // The view is told whether the parsed entity's code equals 200.
                                view.showCompleted(entity.getCode() == 200);
                            } else {
                                String message = object.getString("msg");
                                ToastHelper.show(message);
                            }
                        } catch (Exception e) {
                            // Parse failures are logged only, so showCompleted is not called.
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

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }
                });
    }
}
