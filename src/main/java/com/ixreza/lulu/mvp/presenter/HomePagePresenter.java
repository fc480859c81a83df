/*
 * Loads the data behind a study home screen: banners, banner details, featured teachers, test
 * permission, the country list, letter progress and a TOPIK test list, each delivered to its own
 * StudyHomeView callback. Every loader has one shape: showLoading, an ApiService call composed
 * with RxSchedulers.ioToMainTransformer, then an ErrorHandlingObserver whose onNext reads the body
 * as text, checks its JSON "code", and on 200 maps the same text with Gson into a bean for the
 * view. Every loader except loadTopikTestList opens LoginActivity on code 401 through its Context
 * argument. Other codes toast the server's "msg". Several loaders read ApiConfig.countryId when
 * called, so changing it affects only later requests.
 */
package com.ixreza.lulu.mvp.presenter;

import app.mvp.view.StudyHomeView;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.network.config.ApiConfig;
import app.util.LogChunker;
import app.util.ToastHelper;

import okhttp3.ResponseBody;

import android.content.Context;
import android.content.Intent;

import com.ixreza.lulu.bean.BannerDetailEntity;
import com.ixreza.lulu.bean.BannerEntity;
import com.ixreza.lulu.bean.CountryListEntity;
import com.ixreza.lulu.bean.HomeTeacherEntity;
import com.ixreza.lulu.bean.LetterProgressEntity;
import com.ixreza.lulu.bean.TestPermissionEntity;
import com.ixreza.lulu.bean.TopikTestListEntity;
import com.ixreza.lulu.ui.activity.LoginActivity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;

import org.json.JSONObject;

public class HomePagePresenter extends BasePresenter<StudyHomeView> {
    public static final String LOG_TAG = "HomePagePresenter";

    public HomePagePresenter(StudyHomeView view) {
        super(view);
    }

    /**
     * bannerType is passed back to showBanners so the view can tell which banner set the data
     * belongs to. Here the country id is sent as a string, while the other loaders pass it as a
     * number.
     */
    public void loadBanners(Context context, String bannerType) {
        this.view.showLoading();
        // If ApiConfig.countryId holds 3 and bannerType is "home", the call receives "3" and
        // "home". bannerType is also captured by the observer so the same value reaches
        // showBanners.
        RetrofitClient.getApiService().getBanners(String.valueOf(ApiConfig.countryId), bannerType).compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            public int code;
            public String result;
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Hidden before parsing so a thrown exception cannot leave the spinner up.
                // onComplete hides it again after a successful emission.
                HomePagePresenter.this.view.hideLoading();
                try {
                    // The body can be read only once, so the text is stored and reused both for
                    // the JSONObject check and for Gson.
                    result = responseBody.string();
                    LogChunker.logChunkedDebug(LOG_TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    // Three outcomes. {"code":200,...} maps to BannerEntity for showBanners.
                    // {"code":401,...} opens the login screen. {"code":500,"msg":"x"} toasts "x".
                    if (code == 200) {
                        BannerEntity entity = new Gson().fromJson(result, BannerEntity.class);
                        HomePagePresenter.this.view.showBanners(bannerType, entity.getData());
                    } else if(code == 401) {
                        // On 401 the view gets no callback; only the login activity is started
                        // from the caller's context, with loading already hidden.
                        final Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        ToastHelper.show(object.getString("msg"));
                    }
                } catch(Exception e) {
                    // Covers read failures from string(), JSON errors such as a missing "code" or
                    // "msg", Gson mapping errors, and exceptions thrown by the view callback. All
                    // of them are only logged.
                    LogChunker.logChunkedDebug(LOG_TAG, e.toString());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                HomePagePresenter.this.view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // The base observer handles the error first, then loading is cleared, since no
                // onNext arrives on failure.
                super.onError(e);
                HomePagePresenter.this.view.hideLoading();
            }
        });
    }

    /**
     * Calls the same endpoint as loadBannerDetailForPreview. The two differ only in which view
     * callback receives the data.
     */
    public void loadBannerDetail(Context context, String bannerId) {
        this.view.showLoading();
        RetrofitClient.getApiService().getBannerDetail(bannerId).compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            public int code;
            public String result;
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                HomePagePresenter.this.view.hideLoading();
                try {
                    result = responseBody.string();
                    LogChunker.logChunkedDebug(LOG_TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    if (code == 200) {
                        BannerDetailEntity entity = new Gson().fromJson(result, BannerDetailEntity.class);
                        // Detail data goes to showBannerDetail. The preview variant uses
                        // showDetail instead.
                        HomePagePresenter.this.view.showBannerDetail(entity.getData());
                    } else if(code == 401) {
                        final Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        ToastHelper.show(object.getString("msg"));
                    }
                } catch(Exception e) {
                    LogChunker.logChunkedDebug(LOG_TAG, e.toString());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                HomePagePresenter.this.view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                HomePagePresenter.this.view.hideLoading();
            }
        });
    }

    /**
     * Same getBannerDetail request and handling as loadBannerDetail, but the result goes to
     * showDetail, so the view can keep its preview display separate from the regular detail
     * display.
     */
    public void loadBannerDetailForPreview(Context context, String bannerId) {
        this.view.showLoading();
        RetrofitClient.getApiService().getBannerDetail(bannerId).compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            public int code;
            public String result;
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                HomePagePresenter.this.view.hideLoading();
                try {
                    result = responseBody.string();
                    LogChunker.logChunkedDebug(LOG_TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    if (code == 200) {
                        BannerDetailEntity entity = new Gson().fromJson(result, BannerDetailEntity.class);
                        // This call to showDetail is the only difference from loadBannerDetail.
                        HomePagePresenter.this.view.showDetail(entity.getData());
                    } else if(code == 401) {
                        final Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        ToastHelper.show(object.getString("msg"));
                    }
                } catch(Exception e) {
                    LogChunker.logChunkedDebug(LOG_TAG, e.toString());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                HomePagePresenter.this.view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                HomePagePresenter.this.view.hideLoading();
            }
        });
    }

    /**
     * The country id is sent as a number. Code 200 data goes to showHomeTeachers; 401 and
     * other codes are handled as in loadBanners.
     */
    public void loadHomeTeacher(Context context) {
        this.view.showLoading();
        // ApiConfig.countryId is passed as is, not converted to a string as in loadBanners.
        RetrofitClient.getApiService().getHomeTeachers(ApiConfig.countryId).compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            public int code;
            public String result;
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                HomePagePresenter.this.view.hideLoading();
                try {
                    result = responseBody.string();
                    LogChunker.logChunkedDebug(LOG_TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    if (code == 200) {
                        HomeTeacherEntity entity = new Gson().fromJson(result, HomeTeacherEntity.class);
                        // On success, the HomeTeacherEntity data is handed straight to the view
                        // with no filtering here.
                        HomePagePresenter.this.view.showHomeTeachers(entity.getData());
                    } else if(code == 401) {
                        final Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        ToastHelper.show(object.getString("msg"));
                    }
                } catch(Exception e) {
                    LogChunker.logChunkedDebug(LOG_TAG, e.toString());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                HomePagePresenter.this.view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                HomePagePresenter.this.view.hideLoading();
            }
        });
    }

    /**
     * Permission check for tests, keyed by the current ApiConfig.countryId. 401 and other codes
     * are handled as in the other loaders.
     */
    public void loadTestPermission(Context context) {
        this.view.showLoading();
        RetrofitClient.getApiService().getTestPermission(ApiConfig.countryId).compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            public int code;
            public String result;
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                HomePagePresenter.this.view.hideLoading();
                try {
                    result = responseBody.string();
                    LogChunker.logChunkedDebug(LOG_TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    if (code == 200) {
                        TestPermissionEntity entity = new Gson().fromJson(result, TestPermissionEntity.class);
                        // The view learns about permission only through the generic showSuccess
                        // callback, so that callback must interpret TestPermissionEntity data.
                        HomePagePresenter.this.view.showSuccess(entity.getData());
                    } else if(code == 401) {
                        final Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        ToastHelper.show(object.getString("msg"));
                    }
                } catch(Exception e) {
                    LogChunker.logChunkedDebug(LOG_TAG, e.toString());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                HomePagePresenter.this.view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                HomePagePresenter.this.view.hideLoading();
            }
        });
    }

    public void loadCountryList(Context context) {
        this.view.showLoading();
        // getCountryList is the only request in this class with no argument, so the result does
        // not depend on ApiConfig.countryId.
        RetrofitClient.getApiService().getCountryList().compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            public int code;
            public String result;
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                HomePagePresenter.this.view.hideLoading();
                try {
                    result = responseBody.string();
                    LogChunker.logChunkedDebug(LOG_TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    if (code == 200) {
                        CountryListEntity entity = new Gson().fromJson(result, CountryListEntity.class);
                        // The parsed list goes to showCountries. This presenter does not write the
                        // selection back to ApiConfig.countryId.
                        HomePagePresenter.this.view.showCountries(entity.getData());
                    } else if(code == 401) {
                        final Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        ToastHelper.show(object.getString("msg"));
                    }
                } catch(Exception e) {
                    LogChunker.logChunkedDebug(LOG_TAG, e.toString());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                HomePagePresenter.this.view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                HomePagePresenter.this.view.hideLoading();
            }
        });
    }

    /**
     * The country id is the only request argument. Code 200 data goes to
     * showLetterProgress.
     */
    public void loadLetterProgress(Context context) {
        this.view.showLoading();
        RetrofitClient.getApiService().getLetterProgress(ApiConfig.countryId).compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            public int code;
            public String result;
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                HomePagePresenter.this.view.hideLoading();
                try {
                    result = responseBody.string();
                    LogChunker.logChunkedDebug(LOG_TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    // Code 200 maps to LetterProgressEntity. A 401 opens the login screen as in
                    // the other loaders.
                    if (code == 200) {
                        LetterProgressEntity entity = new Gson().fromJson(result, LetterProgressEntity.class);
                        HomePagePresenter.this.view.showLetterProgress(entity.getData());
                    } else if(code == 401) {
                        final Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    } else {
                        ToastHelper.show(object.getString("msg"));
                    }
                } catch(Exception e) {
                    LogChunker.logChunkedDebug(LOG_TAG, e.toString());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                HomePagePresenter.this.view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                HomePagePresenter.this.view.hideLoading();
            }
        });
    }

    /**
     * Unlike the other loaders, the country id comes from the caller as a String rather than from
     * ApiConfig, and no Context is taken. Because there is no 401 branch, an expired login only
     * toasts the server's "msg".
     */
    public void loadTopikTestList(String countryId) {
        this.view.showLoading();
        RetrofitClient.getApiService().getTopikTestList(countryId).compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {
                HomePagePresenter.this.view.hideLoading();
                try {
                    String result = responseBody.string();
                    LogChunker.logChunkedDebug(LOG_TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    // Two outcomes only: 200 maps to TopikTestListEntity for showTopikTests, and
                    // any other code, 401 included, shows "msg".
                    if (object.getInt("code") == 200) {
                        TopikTestListEntity entity = new Gson().fromJson(result, TopikTestListEntity.class);
                        HomePagePresenter.this.view.showTopikTests(entity.getData());
                    } else {
                        ToastHelper.show(object.getString("msg"));
                    }
                } catch(Exception e) {
                    // Parse and read failures are only logged here too. Loading was already hidden
                    // at the top of onNext.
                    LogChunker.logChunkedDebug(LOG_TAG, e.toString());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                HomePagePresenter.this.view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base error handling runs before loading is cleared, matching the other
                // loaders.
                HomePagePresenter.this.view.hideLoading();
            }
        });
    }
}
