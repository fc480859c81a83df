/*
 * Serves a page of banners and courses. It loads the banner list for a type, one banner's details,
 * the course list for a country, category and keywords, and whether tests are permitted, and
 * reports each to the BannerCourseView. Every request reads the body as text, checks the JSON
 * "code" field and maps the text with Gson on 200. For banners, banner detail and test permission,
 * a 401 code opens LoginActivity through the caller's Context instead of showing a toast. The
 * course request has no such branch and leaves the loading indicator untouched, while the other
 * three show it before calling and hide it in their callbacks.
 */
package com.ixreza.lulu.mvp.presenter;

import app.network.config.ApiConfig;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.util.LogChunker;
import app.mvp.view.BannerCourseView;
import app.util.ToastHelper;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import android.content.Context;
import android.content.Intent;

import com.ixreza.lulu.bean.BannerDetailEntity;
import com.ixreza.lulu.bean.BannerEntity;
import com.ixreza.lulu.bean.CourseInClassEntity;
import com.ixreza.lulu.bean.TestPermissionEntity;
import com.ixreza.lulu.ui.activity.LoginActivity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class ClassPagePresenter extends BasePresenter<BannerCourseView> {

    private static final String TAG = ClassPagePresenter.class.getSimpleName();

    public ClassPagePresenter(BannerCourseView view) {
        super(view);
    }

    /**
     * type is sent with the request and handed back unchanged to showBanners, so the view can tell
     * which banner list has arrived when it loads several types.
     */
    public void loadBanners(Context mContext, String type) {
        view.showLoading();
        // The country id is sent as a String here, while loadTestPermission sends the same value as
        // an int. Each matches its own API method's parameter.
        RetrofitClient.getApiService()
                .getBanners(String.valueOf(ApiConfig.countryId), type)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    // These fields belong to this one observer instance and are written only in
                    // onNext. Each call creates a fresh observer, so results from different calls
                    // never share them.
                    public int resultCode;
                    public String responseJson;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody banners) {
                        view.hideLoading();
                        try {
                            // The body can be read only once, so its text is kept in responseJson
                            // for both the JSONObject check and the Gson mapping.
                            responseJson = banners.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + responseJson);
                            JSONObject jsonObject = new JSONObject(responseJson);
                            // getInt throws when "code" is missing or not numeric, and the catch
                            // below only logs it.
                            resultCode = jsonObject.getInt("code");
                            if (resultCode == 200) {
                                BannerEntity bannerEntity = new Gson().fromJson(responseJson, BannerEntity.class);
                                view.showBanners(type, bannerEntity.getData());
                            } else if (resultCode == 401) {
                                // A 401 code leaves the view without data and starts LoginActivity
                                // from mContext, after the indicator was already hidden above. If
                                // startActivity throws, the catch below only logs the exception.
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(intent);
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
     * bannerId is passed to the API as the caller gave it. The 401 and toast handling match
     * loadBanners, and the data goes to showBannerDetail.
     */
    public void loadBannerDetail(Context mContext, String bannerId) {
        view.showLoading();
        RetrofitClient.getApiService()
                .getBannerDetail(bannerId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    public int resultCode;
                    public String responseJson;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody bannerDetail) {
                        view.hideLoading();
                        try {
                            // The body is read once, as in loadBanners.
                            responseJson = bannerDetail.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + responseJson);
                            JSONObject jsonObject = new JSONObject(responseJson);
                            resultCode = jsonObject.getInt("code");
                            if (resultCode == 200) {
                                BannerDetailEntity bannerDetailEntity = new Gson().fromJson(responseJson, BannerDetailEntity.class);
                                view.showBannerDetail(bannerDetailEntity.getData());
                            } else if (resultCode == 401) {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(intent);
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
     * No loading indicator is shown or hidden here, and there is no 401 branch, so an auth failure
     * reaches the user only as the server's "msg" toast. All three filters are passed through as
     * Strings without checks.
     */
    public void loadCourseInClass(String countryId, String courseClassificationId, String keywords) {
        RetrofitClient.getApiService()
                .getCourses(countryId, courseClassificationId, keywords)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody courseInClass) {
                        try {
                            // The text is kept so the body is read only once.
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
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the inherited handler runs, since there is no indicator to hide.
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * countryId comes from ApiConfig rather than from the caller. The parsed data goes to
     * showBannerResult, and a 401 opens LoginActivity as in the banner requests.
     */
    public void loadTestPermission(Context mContext) {
        view.showLoading();
        RetrofitClient.getApiService()
                .getTestPermission(ApiConfig.countryId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    public int resultCode;
                    public String responseJson;

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody testPermissions) {
                        view.hideLoading();
                        try {
                            // The body is read once and kept for both parses.
                            responseJson = testPermissions.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + responseJson);
                            JSONObject jsonObject = new JSONObject(responseJson);
                            resultCode = jsonObject.getInt("code");
                            if (resultCode == 200) {
                                TestPermissionEntity testPermission = new Gson().fromJson(responseJson, TestPermissionEntity.class);
                                view.showBannerResult(testPermission.getData());
                            } else if (resultCode == 401) {
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                mContext.startActivity(intent);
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

}
