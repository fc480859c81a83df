/*
 * Loads the videos of one class and passes them to the ClassVideoView. The request shows the
 * loading indicator and then, on a response, checks the JSON "code" field. A code of 200 maps the
 * body with Gson to ClassDetailVideoEntity and hands getData() to showClassVideos. Any other code
 * shows the server's "msg" as a toast.
 */
package com.ixreza.lulu.mvp.presenter;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.util.LogChunker;
import app.mvp.view.ClassVideoView;
import app.util.ToastHelper;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.ClassDetailVideoEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import org.json.JSONObject;

public class ClassDetailPresenter extends BasePresenter<ClassVideoView> {

    private static final String TAG = ClassDetailPresenter.class.getSimpleName();

    public ClassDetailPresenter(ClassVideoView view) {
        super(view);
    }

    /**
     * classId goes to the API unchanged. Unlike most sibling observers, this one does not override
     * onSubscribe. hideLoading runs in onNext and again in onComplete, so the view must accept
     * repeat calls.
     */
    public void loadClassVideos(int classId) {
        view.showLoading();
        RetrofitClient.getApiService()
                .getClassDetailVideos(classId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody classDetailVideos) {
                        view.hideLoading();
                        try {
                            // The body can be read only once, so its text is kept and reused for
                            // both parses.
                            String result = classDetailVideos.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject jsonObject = new JSONObject(result);
                            int resultCode = jsonObject.getInt("code");
                            if (resultCode == 200) {
                                ClassDetailVideoEntity classDetailVideoEntity = new Gson().fromJson(result, ClassDetailVideoEntity.class);
                                view.showClassVideos(classDetailVideoEntity.getData());
                            } else {
                                ToastHelper.show(jsonObject.getString("msg"));
                            }
                        } catch (Exception e) {
                            // As in the other presenters, a parse failure is only logged. The
                            // loading indicator was already hidden above.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The inherited handler runs first, and then this is the only place the
                        // indicator is hidden after a failed call.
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
