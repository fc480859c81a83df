/*
 * Loads the data of a home study screen, namely banners, a video list for one category, the
 * category list and one banner's detail, each with one API call whose result goes to a HomeView.
 * Every method shows loading, runs the call through RxSchedulers.ioToMainTransformer and
 * subscribes a new ErrorHandlingObserver that reads the body as text and switches on its JSON
 * "code". Code 200 parses the whole text with Gson into the method's entity and passes its
 * getData() to the view, 401 starts LoginActivity from the caller's Context, and any other code
 * toasts "msg". The banner and category requests read ApiConfig.countryId at call time.
 */
package com.ixreza.lulu.mvp.presenter;

import app.network.config.ApiConfig;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.mvp.view.HomeView;
import app.util.LogChunker;
import com.google.gson.Gson;
import app.util.ToastHelper;

import okhttp3.ResponseBody;

import android.content.Context;
import android.content.Intent;

import com.ixreza.lulu.bean.BannerDetailEntity;
import com.ixreza.lulu.bean.BannerEntity;
import com.ixreza.lulu.bean.HomeVideoEntity;
import com.ixreza.lulu.bean.StudyClassifyEntity;
import com.ixreza.lulu.ui.activity.LoginActivity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

/**
 * 首页课堂
 */
public class StudyPresenter extends BasePresenter<HomeView> {

    /**
     * Log tag used by every observer in this presenter for its chunked debug output.
     */
    private static final String TAG = StudyPresenter.class.getSimpleName();

    public StudyPresenter(HomeView view) {
        super(view);
    }

    /**
     * 加载首页轮播图
     */
    public void loadBanners(final Context context, String bannerType) {
        // bannerType is passed through unchanged as the second request argument. Loading is
        // cleared in onNext, onError and onComplete, so a successful call hides it twice.
        view.showLoading();

        // countryId + "" turns the number into its decimal text, e.g. 10 becomes "10".
        // loadClassify below passes the same value unconverted.
        RetrofitClient.getApiService().getBanners(ApiConfig.countryId + "", bannerType)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    // Per-request state: each call builds its own observer, so overlapping
                    // requests never overwrite each other's code or text.
                    private int resultCode;
                    private String responseText;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Cleared before any parsing so that a malformed body caught below still
                        // ends the loading state.
                        view.hideLoading();

                        try {
                            // string() consumes the body and may be read only once, which is why
                            // the text is kept in a field and reused for both parsers.
                            responseText = responseBody.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + responseText);
                            JSONObject jsonObject = new JSONObject(responseText);
                            // getInt throws when "code" is missing or not a number; the catch then
                            // only logs, and no branch below runs.
                            resultCode = jsonObject.getInt("code");

                            // Example: {"code":401} opens LoginActivity and shows nothing else,
                            // while {"code":403,"msg":"denied"} toasts "denied".
                            switch (resultCode) {
                                case 200:
                                    Gson gson = new Gson();
                                    BannerEntity data = gson.fromJson(responseText, BannerEntity.class);
                                    view.showBanners(data.getData());
                                    break;
                                case 401:
                                    // context is captured from the final parameter and used only
                                    // for this login redirect; the current screen is left as it
                                    // is.
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                    break;
                                default:
                                    // getString throws when "msg" is absent, and that ends in the
                                    // catch block with no toast.
                                    ToastHelper.show(jsonObject.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ErrorHandlingObserver's own error handling runs before loading is
                        // cleared.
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
     * 加载首页视频列表
     */
    public void loadHomeVideo(final Context context, String classifyId) {
        // Loads the home video list for the given classifyId, with the same code handling as loadBanners.
        view.showLoading();

        // classifyId is sent exactly as given; no country value is attached to this request.
        RetrofitClient.getApiService().getHomeVideos(classifyId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    // Fresh per-observer fields, so concurrent video loads for different
                    // categories keep separate results.
                    private int resultCode;
                    private String responseText;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();
                        try {
                            responseText = responseBody.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + responseText);
                            JSONObject jsonObject = new JSONObject(responseText);
                            resultCode = jsonObject.getInt("code");
                            switch (resultCode) {
                                case 200:
                                    Gson gson = new Gson();
                                    HomeVideoEntity data = gson.fromJson(responseText, HomeVideoEntity.class);
                                    // The list from the parsed HomeVideoEntity goes straight to
                                    // showVideos; nothing is cached in the presenter.
                                    view.showVideos(data.getData());
                                    break;
                                case 401:
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                    break;
                                default:
                                    String msg = jsonObject.getString("msg");
                                    ToastHelper.show(msg);
                                    break;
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
     * 动态获取分类页面
     */
    public void loadClassify(final Context context) {
        // Requests the category list for the current country. On 200 the parsed list goes to
        // showClassifies.
        view.showLoading();

        // The classify list is requested with the numeric countryId, not its string form.
        RetrofitClient.getApiService().getStudyClassify(ApiConfig.countryId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    private int resultCode;
                    private String responseText;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Cleared first so that every outcome below, including the catch, leaves
                        // the loading state off.
                        view.hideLoading();
                        try {
                            responseText = responseBody.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + responseText);
                            JSONObject jsonObject = new JSONObject(responseText);
                            resultCode = jsonObject.getInt("code");

                            switch (resultCode) {
                                case 200:
                                    Gson gson = new Gson();
                                    StudyClassifyEntity data = gson.fromJson(responseText, StudyClassifyEntity.class);
                                    // getData() of the parsed StudyClassifyEntity is handed to the
                                    // view as it stands, with no filtering or sorting here.
                                    view.showClassifies(data.getData());
                                    break;
                                case 401:
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                    break;
                                default:
                                    ToastHelper.show(jsonObject.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            // A body that is not valid JSON or lacks the expected keys is only
                            // logged; the view keeps its previous categories.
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
     * Fetches the detail of one banner; the id string is passed through unchanged, and on 200 the
     * payload goes to showBannerDetail.
     */
    public void loadBannerDetail(final Context context, String id) {
        view.showLoading();

        RetrofitClient.getApiService().getBannerDetail(id)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    private int resultCode;
                    private String responseText;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Loading is cleared before the switch, so even the 401 redirect and the
                        // catch path leave it off.
                        view.hideLoading();
                        try {
                            responseText = responseBody.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + responseText);
                            JSONObject jsonObject = new JSONObject(responseText);
                            resultCode = jsonObject.getInt("code");

                            switch (resultCode) {
                                case 200:
                                    Gson gson = new Gson();
                                    BannerDetailEntity data = gson.fromJson(responseText, BannerDetailEntity.class);
                                    // Only getData() of the parsed BannerDetailEntity reaches the
                                    // view; the outer code and msg are not forwarded.
                                    view.showBannerDetail(data.getData());
                                    break;
                                case 401:
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                    break;
                                default:
                                    ToastHelper.show(jsonObject.getString("msg"));
                                    break;
                            }
                        } catch (Exception e) {
                            // Failures here are logged only, so the view receives no detail and no
                            // error callback for a bad body.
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
                        // Runs after onNext on success, so hideLoading is called a second time for
                        // the same request.
                        super.onComplete();
                        view.hideLoading();
                    }

                });
    }

}
