/*
 * Loads the collection list for the country in ApiConfig.countryId and hands it to a
 * MyTestDetailView. loadCollection shows loading and calls getCollection. In onNext it hides
 * loading and reads the body once. On JSON "code" 200 it parses the body with Gson into
 * MyTestEntity for showMyTestItems; any other code toasts "msg". Failures while parsing are only
 * logged, and hideLoading runs again in onComplete or onError.
 */
package com.ixreza.lulu.mvp.presenter.topik;

import app.network.config.ApiConfig;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.practice.MyTestDetailView;
import app.util.LogChunker;
import app.util.ToastHelper;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.MyTestEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class CollectPresenter extends BasePresenter<MyTestDetailView> {
    private static final String TAG = CollectPresenter.class.getSimpleName();
    public CollectPresenter(MyTestDetailView view) {
        super(view);
    }

    public void loadCollection(){
        view.showLoading();
        // Only the country id is sent; this presenter never requests further pages.
        RetrofitClient.getApiService().getCollection(ApiConfig.countryId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody result) {
                        view.hideLoading();
                        try{
                            // string() consumes the body, so the text is read once and used for
                            // both the JSONObject and the Gson parse.
                            String resultData = result.string();
                            LogChunker.logChunkedDebug(TAG, "result = "+resultData);
                            JSONObject obj = new JSONObject(resultData);
                            // A missing or non-numeric "code" throws into the catch below, which
                            // only logs it.
                            int code = obj.getInt("code");
                            if(code==200){
                                Gson gson = new Gson();
                                // The JSONObject served only to read code and msg; Gson parses the
                                // same text again to build the entity.
                                MyTestEntity myTestEntity = gson.fromJson(resultData,MyTestEntity.class);
                                view.showMyTestItems(myTestEntity.getData());
                            }else {
                                ToastHelper.show(obj.getString("msg"));
                            }
                        }catch (Exception e){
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
                        // On success this is the second hideLoading call, after the one in onNext.
                        view.hideLoading();
                    }
                });
    }
}
