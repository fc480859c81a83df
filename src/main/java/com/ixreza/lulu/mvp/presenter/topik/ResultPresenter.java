/*
 * Fetches the report for one exam id and shows it in a ReportDetailView. It follows the same path
 * as the other presenters here: it shows loading, reads the body once as text, and checks "code".
 * On 200 it maps the text with Gson to ReportEntity and passes getData to showReport; on any other
 * code it toasts "msg".
 */
package com.ixreza.lulu.mvp.presenter.topik;

import app.util.ToastHelper;
import com.google.gson.Gson;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.practice.ReportDetailView;
import app.util.LogChunker;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.ReportEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class ResultPresenter extends BasePresenter<ReportDetailView> {

    private static final String TAG = ResultPresenter.class.getSimpleName();

    public ResultPresenter(ReportDetailView view) {
        super(view);
    }

    public void loadReport(int examId){
        // Paired with hideLoading on each outcome below; both ends move together.
        view.showLoading();

        // examId goes to fetchReport unchanged, with no range check, so 0 or a negative id is sent
        // as given.
        Observable<ResponseBody> observable = RetrofitClient.getApiService().fetchReport(examId);

        observable.compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody value) {
                view.hideLoading();
                try {
                    // The body can be read only once; this text feeds both the JSONObject check
                    // and the Gson mapping below.
                    String result = value.string();
                    LogChunker.logChunkedDebug(TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if(code == 200){//成功
                        Gson gson = new Gson();
                        ReportEntity reportEntity = gson.fromJson(result, ReportEntity.class);
                        view.showReport(reportEntity.getData());
                    }else {
                        String desc = object.getString("msg");
                        ToastHelper.show(desc);
                    }

                }catch (Exception e){
                    // Covers non-JSON bodies, a missing "code", or a non-200 code without "msg".
                    // These cases are only logged, and neither showReport nor a toast follows.
                    LogChunker.logChunkedDebug(TAG, e.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On this path onNext never ran, so only super.onError handles the throwable
                // before the loading state is cleared.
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
