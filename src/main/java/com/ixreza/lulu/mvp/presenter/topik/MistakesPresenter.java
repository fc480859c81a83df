/*
 * Requests fetchMistakes for the country id held in ApiConfig and passes the result to a
 * MyTestView. loadMistakes shows a loading state and sends the request. In onNext it reads the
 * whole body as text and checks its "code" field. On 200 it maps that text with Gson to
 * MyTestEntity and passes getData to showMyTests; on any other code it shows the "msg" field as a
 * toast.
 */
package com.ixreza.lulu.mvp.presenter.topik;

import app.util.ToastHelper;
import com.google.gson.Gson;
import app.network.config.ApiConfig;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.practice.MyTestView;
import app.util.LogChunker;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.MyTestEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class MistakesPresenter extends BasePresenter<MyTestView> {

    private static final String TAG = MistakesPresenter.class.getSimpleName();

    public MistakesPresenter(MyTestView view) {
        super(view);
    }

    public void loadMistakes(){
        // showLoading runs before the request and hideLoading runs on every outcome below (data,
        // error, completion); keep both ends paired when changing either.
        view.showLoading();

        // Only the country id held in ApiConfig.countryId is sent; this call passes no page index.
        Observable<ResponseBody> observable = RetrofitClient.getApiService().fetchMistakes(ApiConfig.countryId);

        observable.compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody value) {
                // hideLoading runs here and again in onComplete, so a normal single-response call
                // clears the loading state twice and the view has to accept a repeated call.
                view.hideLoading();
                try {
                    // An OkHttp body can be consumed only once, so this string is the only copy.
                    // The same text is parsed twice below: first as a JSONObject to read "code",
                    // then by Gson into the entity.
                    String result = value.string();
                    LogChunker.logChunkedDebug(TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if(code == 200){//成功
                        Gson gson = new Gson();
                        MyTestEntity myTestEntity = gson.fromJson(result, MyTestEntity.class);
                        view.showMyTests(myTestEntity.getData());
                    }else {
                        String desc = object.getString("msg");
                        ToastHelper.show(desc);
                    }

                }catch (Exception e){
                    // Reached when the body is not JSON, has no integer "code", or has a non-200
                    // code but no "msg". The error is only logged, so the view gets neither data
                    // nor a toast, although hideLoading has already run.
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
