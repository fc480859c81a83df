/*
 * Fetches a teacher's bookable times, the teacher's details and the class time slots for a date,
 * and posts a class booking, handing each parsed result to the TeacherScheduleView. Every method
 * follows one path: show the loading indicator, call the API service, hide the indicator in
 * onNext, read the body as text, check the JSON "code" field, and only on 200 map the whole text
 * with Gson to an entity whose getData() goes to the view. Any other code shows the server's "msg"
 * as a toast, and parse failures are only logged. The class keeps no state of its own beyond the
 * inherited view, and no request here depends on another's result.
 */
package com.ixreza.lulu.mvp.presenter;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.util.LogChunker;
import app.mvp.view.TeacherScheduleView;
import app.util.ToastHelper;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.ClassTiemResuleEntity;
import com.ixreza.lulu.bean.CommonRequestReultEntity;
import com.ixreza.lulu.bean.TeacherDetailEntity;
import com.ixreza.lulu.bean.TeacherSubscribeTimeEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

/**
 * Every callback below reports to the view passed to the constructor, which is kept by
 * BasePresenter.
 */
public class ChooseClassPresenter extends BasePresenter<TeacherScheduleView> {

    /**
     * Each raw response body and each caught exception is logged under this tag.
     */
    private static final String TAG = ChooseClassPresenter.class.getSimpleName();

    public ChooseClassPresenter(TeacherScheduleView view) {
        super(view);
    }

    /**
     * showLoading here is paired with hideLoading in onNext, onError and onComplete. A successful
     * response reaches both onNext and onComplete, so hideLoading runs twice per request and the
     * view must accept repeat calls.
     */
    public void loadTeacherSubscribeTime(int teacherId) {
        view.showLoading();
        RetrofitClient.getApiService()
                .getTeacherSubscribeTime(teacherId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only delegates to the inherited observer.
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody teacherSubscribeTime) {
                        view.hideLoading();
                        try {
                            // ResponseBody.string() consumes the body and can be read only once.
                            // The text is therefore kept in result and reused for both the
                            // JSONObject check and the Gson mapping.
                            String result = teacherSubscribeTime.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // getInt throws if "code" is missing or not numeric. The catch below
                            // then only logs, and the view gets neither data nor a toast.
                            int resultCode = jsonObject.getInt("code");
                            if (resultCode == 200) {
                                // Gson parses the full text again, apart from the JSONObject
                                // above, so the entity must mirror the response layout for
                                // getData() to be filled.
                                TeacherSubscribeTimeEntity teacherSubscribeTimeEntity = new Gson().fromJson(result, TeacherSubscribeTimeEntity.class);
                                view.showSubscribeTimes(teacherSubscribeTimeEntity.getData());
                            } else {
                                // getString throws when "msg" is absent, which also ends in the
                                // catch block with no message shown.
                                ToastHelper.show(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Only e.toString() is logged, without the stack trace.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The inherited handler runs first and then the indicator is hidden.
                        // onNext does not run on this path, so this is the only place the
                        // indicator is cleared after a failed call.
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
     * Same flow as loadTeacherSubscribeTime, with the parsed data going to
     * showTeacherDetailEntity.
     */
    public void loadTeacherDetail(int teacherId) {
        view.showLoading();
        RetrofitClient.getApiService()
                .getTeacher(teacherId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody teacherDetail) {
                        view.hideLoading();
                        try {
                            // The body is read once and reused, as in the other requests.
                            String result = teacherDetail.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            int resultCode = jsonObject.getInt("code");
                            if (resultCode == 200) {
                                TeacherDetailEntity teacherDetailEntity = new Gson().fromJson(result, TeacherDetailEntity.class);
                                view.showTeacherDetailEntity(teacherDetailEntity.getData());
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
                        view.hideLoading();
                    }
                });
    }

    /**
     * teacherId and orderDate go to getClassTimes unchanged. orderDate is passed as the caller
     * formatted it, with no parsing or check here.
     */
    public void loadClassTimes(int teacherId, String orderDate) {
        view.showLoading();
        RetrofitClient.getApiService()
                .getClassTimes(teacherId, orderDate)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody classTimes) {
                        view.hideLoading();
                        try {
                            String result = classTimes.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            int resultCode = jsonObject.getInt("code");
                            if (resultCode == 200) {
                                ClassTiemResuleEntity classTimeResultEntity = new Gson().fromJson(result, ClassTiemResuleEntity.class);
                                view.showClassTimes(classTimeResultEntity.getData());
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
                        view.hideLoading();
                    }
                });
    }

    /**
     * Unlike the loaders, this sends its arguments as a JSON request body rather than as separate
     * call parameters.
     */
    public void bookClass(int teacherId, int classTimeId, String orderDate) {
        view.showLoading();
        // HashMap keeps no insertion order, so the keys may come out in any order, which JSON
        // objects allow. For teacherId 3, classTimeId 7 and orderDate d, Gson writes an object
        // with "teacherId":3, "classTimeId":7 and "orderDate" set to d. The numbers stay JSON
        // numbers because they are boxed as Integers.
        HashMap<String, Object> map = new HashMap<>();
        map.put("teacherId", teacherId);
        map.put("classTimeId", classTimeId);
        map.put("orderDate", orderDate);
        // The media type declares UTF-8 JSON to match the Gson text, and create encodes the String
        // in that charset.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));

        RetrofitClient.getApiService()
                .orderClass(requestBody)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();
                        try {
                            String result = responseBody.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            int resultCode = jsonObject.getInt("code");
                            if (resultCode == 200) {
                                CommonRequestReultEntity entity = new Gson().fromJson(result, CommonRequestReultEntity.class);
                                // Reached only when the raw code is 200. A rejected booking shows
                                // the toast instead of calling showSubscribeResult(false), so the view
                                // must not rely on a false result to react.
                                view.showSubscribeResult(entity.getCode() == 200);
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
                        view.hideLoading();
                    }
                });
    }

    /**
     * Only delegates to BasePresenter.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Only delegates to BasePresenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
