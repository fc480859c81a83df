/*
 * Loads course categories and course lists for a CourseCategoryView. Both requests read the body
 * as text, check the JSON "code" field, map the text with Gson on 200 and pass getData() to the
 * view. Any other code shows the server's "msg" as a toast, and parse failures are only logged.
 * Neither request shows or hides a loading indicator, so the view gets no progress signal from
 * this presenter.
 */
package com.ixreza.lulu.mvp.presenter;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.util.LogChunker;
import app.mvp.view.CourseCategoryView;
import app.util.ToastHelper;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.CourseCategoryEntity;
import com.ixreza.lulu.bean.CourseInClassEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class ClassPresenter extends BasePresenter<CourseCategoryView> {

    private static final String TAG = ClassPresenter.class.getSimpleName();

    public ClassPresenter(CourseCategoryView view) {
        super(view);
    }

    /**
     * Takes no arguments, so the category list is requested without any country or keyword filter.
     * The result goes to showCategories.
     */
    public void loadCourseCategories() {
        RetrofitClient.getApiService()
                .getCourseCategories()
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody courseCategories) {
                        try {
                            // ResponseBody.string() can be read only once, so the text is kept and
                            // reused for the JSONObject check and the Gson mapping.
                            String result = courseCategories.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            // A missing or non-numeric "code" throws here, and the catch then only
                            // logs it, leaving the view unchanged.
                            int resultCode = jsonObject.getInt("code");
                            if (resultCode == 200) {
                                CourseCategoryEntity courseCategoryEntity = new Gson().fromJson(result, CourseCategoryEntity.class);
                                view.showCategories(courseCategoryEntity.getData());
                            } else {
                                ToastHelper.show(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the inherited handler runs. No view method is called, so the view
                        // is not told that the request failed.
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * pageType must not be null, and the check is an exact, case-sensitive match. Both endpoints
     * receive countryId, courseClassificationId and keywords in the same order. One observer
     * serves both because both results are read as CourseInClassEntity.
     */
    public void loadCourses(String countryId, String courseClassificationId, String keywords, String pageType) {
        // "mine" loads the user's own courses, anything else the general list
        (pageType.equals("mine")
                ? RetrofitClient.getApiService().getMyCourses(countryId, courseClassificationId, keywords)
                : RetrofitClient.getApiService().getCourses(countryId, courseClassificationId, keywords))
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    // Both lists arrive through the same showCourses callback, so the view cannot
                    // tell from the call which list it got. The caller must track pageType itself.
                    @Override
                    public void onNext(ResponseBody courseInClass) {
                        try {
                            // The body is read once and kept for both parses.
                            String result = courseInClass.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            int resultCode = jsonObject.getInt("code");
                            if (resultCode == 200) {
                                CourseInClassEntity courseInClassEntity = new Gson().fromJson(result, CourseInClassEntity.class);
                                view.showCourses(courseInClassEntity.getData());
                            } else {
                                ToastHelper.show(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Only e.toString() is logged, and the view receives nothing.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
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
