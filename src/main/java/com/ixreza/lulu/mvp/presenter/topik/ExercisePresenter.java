/*
 * Loads the exercise list for ApiConfig.countryId and passes it to a MyExerciseView. loadExercises
 * shows loading and calls getExercises. In onNext it hides loading, reads the body text once and
 * checks the JSON "code". On 200 it parses the whole text with Gson into MyExerciseEntity for
 * showMyExercises; anything else toasts "msg". Exceptions from reading or parsing are caught and
 * only logged, and hideLoading runs again in onError or onComplete.
 */
package com.ixreza.lulu.mvp.presenter.topik;

import app.network.config.ApiConfig;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.practice.MyExerciseView;
import app.util.LogChunker;
import app.util.ToastHelper;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.MyExerciseEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class ExercisePresenter extends BasePresenter<MyExerciseView> {
    private static final String TAG = ExercisePresenter.class.getSimpleName();
    public ExercisePresenter(MyExerciseView view) {
        super(view);
    }

    public void loadExercises(){
        view.showLoading();
       // Only the country id is passed; no later page is ever requested here.
       RetrofitClient.getApiService().getExercises(ApiConfig.countryId)
               .compose(RxSchedulers.ioToMainTransformer())
               .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                       super.onSubscribe(d);
                   }

                   @Override
                   public void onNext(ResponseBody result) {
                       // Loading is hidden before the try block, so a reply that fails to parse
                       // still clears it.
                       view.hideLoading();
                       try{
                           // string() can be read only once, so the text is kept for both the
                           // JSONObject and the Gson parse.
                           String responseData = result.string();
                           LogChunker.logChunkedDebug(TAG, "result = "+responseData);
                           JSONObject obj = new JSONObject(responseData);
                           // A missing or non-numeric "code" throws, and the catch below only logs
                           // it.
                           int code = obj.getInt("code");
                           if(code==200){
                               Gson gson = new Gson();
                               MyExerciseEntity myExerciseEntity = gson.fromJson(responseData,MyExerciseEntity.class);
                               view.showMyExercises(myExerciseEntity.getData());
                           }else {
                               // If "msg" is absent, getString throws and the exception is logged
                               // instead of a toast being shown.
                               ToastHelper.show(obj.getString("msg"));
                           }
                       }catch (Exception e){
                           LogChunker.logChunkedDebug(TAG, e.toString());
                       }

                   }

                   @Override
                   public void onError(Throwable e) {
                       super.onError(e);
                       // Clears loading after the superclass has handled the failure, so a failed
                       // request does not leave the view loading.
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
