/*
 * Drives a TopikQuestionView: it loads the questions of a test by its string id and collects or
 * un-collects one question. Each method shows loading, sends its request, reads "code" from the
 * body text, and on 200 either maps the text to TopikTestQuestionListEntity for showQuestions or
 * just calls onCollected or onCollectCancelled. Any other code shows "msg" as a toast, and parse
 * failures are only logged. hideLoading is reached from onNext, onError and onComplete, so after a
 * normal response it is called twice.
 */
package com.ixreza.lulu.mvp.presenter.topik;

import app.util.ToastHelper;
import com.google.gson.Gson;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.practice.TopikQuestionView;
import app.util.LogChunker;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.TopikTestQuestionListEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class TopikAnswerPresenter extends BasePresenter<TopikQuestionView> {

    private static final String TAG = TopikAnswerPresenter.class.getSimpleName();

    public TopikAnswerPresenter(TopikQuestionView view) {
        super(view);
    }

    /**
     * @param topikTestQuestionId
     */
    public void cancelCollectQuestion(String topikTestQuestionId){
        // showLoading before the request, hideLoading on data, error and completion; keep them
        // paired.
        view.showLoading();

        // The question id goes through cancelCollectTopikQuestion, the same call
        // TopikAnalysisPresenter.cancelCollectQuestion uses; success only triggers onCollectCancelled.
        Observable<ResponseBody> observable = RetrofitClient.getApiService().cancelCollectTopikQuestion(topikTestQuestionId);
        observable.compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody value) {
                view.hideLoading();
                try {
                    // The body can be consumed once only; this string is the sole copy used for
                    // parsing.
                    String result = value.string();
                    LogChunker.logChunkedDebug(TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if(code == 200){//成功
                        view.onCollectCancelled();
                    }else {
                        String desc = object.getString("msg");
                        ToastHelper.show(desc);
                    }

                }catch (Exception e){
                    // Reached for a non-JSON body, a missing "code", or a non-200 code without
                    // "msg". It is only logged, with no callback to the view.
                    LogChunker.logChunkedDebug(TAG, e.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // super.onError handles the throwable before the loading state is cleared;
                // onCollectCancelled is not called on this path.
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
     * @param topikTestQuestionId
     */
    public void collectQuestion(String topikTestQuestionId){
        view.showLoading();

        // The question id goes through collectTopikQuestion, as in TopikAnalysisPresenter.collectQuestion.
        Observable<ResponseBody> observable = RetrofitClient.getApiService().collectTopikQuestion(topikTestQuestionId);
        observable.compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody value) {
                view.hideLoading();
                try {
                    // This is the single read of the body; the "code" check below works on this
                    // text.
                    String result = value.string();
                    LogChunker.logChunkedDebug(TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if(code == 200){//成功
                        // This branch runs only when "code" is 200, so onCollected is always passed
                        // 200.
                        view.onCollected(object.getInt("code"));
                    }else {
                        String desc = object.getString("msg");
                        ToastHelper.show(desc);
                    }

                }catch (Exception e){
                    // Parse failures are only logged, so the view gets neither onCollected nor a
                    // toast.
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
     * 获取TOPIK试卷题目
     * @param topikTestId
     */
    public void loadQuestions(String topikTestId){
        view.showLoading();

        // topikTestId is a String here, unlike the int test id that
        // TopikAnswerSheetPresenter.submitAnswerSheet takes; it goes to fetchQuestions as given.
        Observable<ResponseBody> observable = RetrofitClient.getApiService().fetchQuestions(topikTestId);
        observable.compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody value) {
                view.hideLoading();
                try {
                    // Read once; the JSONObject check and the Gson mapping below both use this
                    // text.
                    String result = value.string();
                    LogChunker.logChunkedDebug(TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if(code == 200){//成功
                        Gson gson = new Gson();
                        // The full response, envelope included, is mapped into
                        // TopikTestQuestionListEntity, and only getData is passed to
                        // showQuestions.
                        TopikTestQuestionListEntity topikTestQuestionListEntity = gson.fromJson(result, TopikTestQuestionListEntity.class);
                        view.showQuestions(topikTestQuestionListEntity.getData());
                    }else {
                        String desc = object.getString("msg");
                        ToastHelper.show(desc);
                    }

                }catch (Exception e){
                    // Parse failures are only logged, so showQuestions is not called and no toast
                    // appears.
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
