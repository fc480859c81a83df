package com.ixreza.lulu.mvp.presenter;

import app.mvp.view.StudyHomeView;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.network.config.ApiConfig;
import app.util.LogChunker;
import app.util2.ToastHelper;

import Wg.tj;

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

import k6.NC.Dm.zO;

import K4.k6.h7.k6_2;

import org.json.JSONObject;

/**
 * Presenter for the study home screen. Each loader makes one request and reads the "code" field of
 * the JSON reply. Code 200 sends the parsed data to a matching view method, 401 opens
 * LoginActivity, and any other code shows the server's "msg" as a toast.
 */
public class HomePagePresenter extends BasePresenter<StudyHomeView> {
    public static final String LOG_TAG = "HomePagePresenter";

    public HomePagePresenter(StudyHomeView view) {
        super(view);
    }

    /**
     * bannerType is passed back to showBanners so the view can tell which banner set the data
     * belongs to. Here the page size is sent as a string, while the other loaders pass it as a
     * number.
     */
    public void loadBanners(Context context, String bannerType) {
        this.view.hideLoading();
        RetrofitClient.getApiService().getBanners(String.valueOf(ApiConfig.defaultPageSize), bannerType).compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<tj>() {
            // These hold the last reply's code and raw body. They are written and read only inside
            // onNext.
            public int code;
            public String result;
            @Override
            public void onSubscribe(zO disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(tj responseBody) {
                HomePagePresenter.this.view.showLoading();
                try {
                    result = responseBody.string();
                    LogChunker.logChunkedDebug(LOG_TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    if (code == 200) {
                        BannerEntity entity = new k6_2().Wg(result, BannerEntity.class);
                        HomePagePresenter.this.view.showBanners(bannerType, entity.getData());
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
                // onNext, onComplete and onError all make this same view call, so it runs on every
                // way the request can end.
                HomePagePresenter.this.view.showLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                HomePagePresenter.this.view.showLoading();
            }
        });
    }

    /**
     * This sends the same request as loadBannerDetailForPreview with the same code handling. Only
     * the view callback differs: showBannerDetail here.
     */
    public void loadBannerDetail(Context context, String bannerId) {
        this.view.hideLoading();
        RetrofitClient.getApiService().getBannerDetail(bannerId).compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<tj>() {
            public int code;
            public String result;
            @Override
            public void onSubscribe(zO disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(tj responseBody) {
                HomePagePresenter.this.view.showLoading();
                try {
                    result = responseBody.string();
                    LogChunker.logChunkedDebug(LOG_TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    if (code == 200) {
                        BannerDetailEntity entity = new k6_2().Wg(result, BannerDetailEntity.class);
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
                HomePagePresenter.this.view.showLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                HomePagePresenter.this.view.showLoading();
            }
        });
    }

    /**
     * This sends the same request and uses the same code handling as loadBannerDetail, but the
     * data goes to showDetail.
     */
    public void loadBannerDetailForPreview(Context context, String bannerId) {
        this.view.hideLoading();
        RetrofitClient.getApiService().getBannerDetail(bannerId).compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<tj>() {
            public int code;
            public String result;
            @Override
            public void onSubscribe(zO disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(tj responseBody) {
                HomePagePresenter.this.view.showLoading();
                try {
                    result = responseBody.string();
                    LogChunker.logChunkedDebug(LOG_TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    if (code == 200) {
                        BannerDetailEntity entity = new k6_2().Wg(result, BannerDetailEntity.class);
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
                HomePagePresenter.this.view.showLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                HomePagePresenter.this.view.showLoading();
            }
        });
    }

    /**
     * The default page size is sent as a number. Code 200 data goes to showHomeTeachers; 401 and
     * other codes are handled as in loadBanners.
     */
    public void loadHomeTeacher(Context context) {
        this.view.hideLoading();
        RetrofitClient.getApiService().getHomeTeachers(ApiConfig.defaultPageSize).compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<tj>() {
            public int code;
            public String result;
            @Override
            public void onSubscribe(zO disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(tj responseBody) {
                HomePagePresenter.this.view.showLoading();
                try {
                    result = responseBody.string();
                    LogChunker.logChunkedDebug(LOG_TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    if (code == 200) {
                        HomeTeacherEntity entity = new k6_2().Wg(result, HomeTeacherEntity.class);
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
                HomePagePresenter.this.view.showLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                HomePagePresenter.this.view.showLoading();
            }
        });
    }

    /**
     * The default page size is the only request argument. Code 200 data goes to showSuccess.
     */
    public void loadTestPermission(Context context) {
        this.view.hideLoading();
        RetrofitClient.getApiService().getTestPermission(ApiConfig.defaultPageSize).compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<tj>() {
            public int code;
            public String result;
            @Override
            public void onSubscribe(zO disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(tj responseBody) {
                HomePagePresenter.this.view.showLoading();
                try {
                    result = responseBody.string();
                    LogChunker.logChunkedDebug(LOG_TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    if (code == 200) {
                        TestPermissionEntity entity = new k6_2().Wg(result, TestPermissionEntity.class);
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
                HomePagePresenter.this.view.showLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                HomePagePresenter.this.view.showLoading();
            }
        });
    }

    /**
     * This request takes no argument. Code 200 data goes to showCountries; 401 opens the login
     * screen through context.
     */
    public void loadCountryList(Context context) {
        this.view.hideLoading();
        RetrofitClient.getApiService().getCountryList().compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<tj>() {
            public int code;
            public String result;
            @Override
            public void onSubscribe(zO disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(tj responseBody) {
                HomePagePresenter.this.view.showLoading();
                try {
                    result = responseBody.string();
                    LogChunker.logChunkedDebug(LOG_TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    if (code == 200) {
                        CountryListEntity entity = new k6_2().Wg(result, CountryListEntity.class);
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
                HomePagePresenter.this.view.showLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                HomePagePresenter.this.view.showLoading();
            }
        });
    }

    /**
     * The default page size is the only request argument. Code 200 data goes to
     * showLetterProgress.
     */
    public void loadLetterProgress(Context context) {
        this.view.hideLoading();
        RetrofitClient.getApiService().getLetterProgress(ApiConfig.defaultPageSize).compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<tj>() {
            public int code;
            public String result;
            @Override
            public void onSubscribe(zO disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(tj responseBody) {
                HomePagePresenter.this.view.showLoading();
                try {
                    result = responseBody.string();
                    LogChunker.logChunkedDebug(LOG_TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    code = object.getInt("code");
                    if (code == 200) {
                        LetterProgressEntity entity = new k6_2().Wg(result, LetterProgressEntity.class);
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
                HomePagePresenter.this.view.showLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                HomePagePresenter.this.view.showLoading();
            }
        });
    }

    /**
     * Unlike the other loaders, this takes no Context and has no 401 branch. A 401 reply therefore
     * shows the server's "msg" as a toast, the same as any other non-200 code.
     */
    public void loadTopikTestList(String testType) {
        this.view.hideLoading();
        RetrofitClient.getApiService().getTopikTestList(testType).compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<tj>() {
            @Override
            public void onNext(tj responseBody) {
                HomePagePresenter.this.view.showLoading();
                try {
                    String result = responseBody.string();
                    LogChunker.logChunkedDebug(LOG_TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 200) {
                        TopikTestListEntity entity = new k6_2().Wg(result, TopikTestListEntity.class);
                        HomePagePresenter.this.view.showTopikTests(entity.getData());
                    } else {
                        ToastHelper.show(object.getString("msg"));
                    }
                } catch(Exception e) {
                    // A parse or view failure is rethrown here as an unchecked exception rather
                    // than logged, so it propagates out of onNext instead of ending quietly in
                    // this method.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                HomePagePresenter.this.view.showLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                HomePagePresenter.this.view.showLoading();
            }
        });
    }
}
