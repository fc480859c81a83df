/*
 * Holds four requests that share the same response handling: collecting and un-collecting a
 * question by its string id, and loading analysis either by exam record id or by a type flag plus
 * a question type id. Each method shows loading and subscribes an ErrorHandlingObserver. In onNext
 * it reads "code" from the body text. The two load methods then map that text with Gson to
 * TopikAnalysisEntity and call showTopikAnalysis, while the collect pair only signal the view.
 * Apart from the view given to the constructor, no per-call state is kept, so overlapping calls
 * each resolve on their own, in whatever order their responses arrive.
 */
package com.ixreza.lulu.mvp.presenter.topik;

import app.util.ToastHelper;
import com.google.gson.Gson;
import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.practice.TopikAnalysisView;
import app.util.LogChunker;

import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.TopikAnalysisEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

/**
 * Fetches TOPIK analysis by exam record or question type and collects or un-collects a question;
 * each method treats only "code" 200 as success and shows "msg" as a toast otherwise.
 */
public class TopikAnalysisPresenter extends BasePresenter<TopikAnalysisView> {

    private static final String TAG = TopikAnalysisPresenter.class.getSimpleName();

    public TopikAnalysisPresenter(TopikAnalysisView view) {
        super(view);
    }

    public void collectQuestion(String topikTestQuestionId){
        // showLoading runs before the request and hideLoading on data, error and completion; the
        // same pairing repeats in every method of this class.
        view.showLoading();

        Observable<ResponseBody> observable = RetrofitClient.getApiService().collectTopikQuestion(topikTestQuestionId);

        observable.compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody value) {
                // hideLoading is also called in onComplete, so the view sees it twice after a
                // normal response.
                view.hideLoading();
                try {
                    // The body can be consumed only once, so it is read into a string a single
                    // time and everything after works on that text.
                    String result = value.string();
                    LogChunker.logChunkedDebug(TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if(code == 200){//成功
                        // Inside this branch "code" is 200, so onCollected always receives 200;
                        // nothing else in the body is read.
                        view.onCollected(object.getInt("code"));
                    }else {
                        String desc = object.getString("msg");
                        ToastHelper.show(desc);
                    }

                }catch (Exception e){
                    // Non-JSON bodies, a missing "code", or a non-200 code without "msg" land
                    // here. These are only logged, so neither onCollected nor a toast reaches the
                    // view.
                    LogChunker.logChunkedDebug(TAG, e.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // super.onError runs first with the throwable, then the loading state is cleared;
                // no "msg" toast is shown on this path.
                view.hideLoading();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.hideLoading();
            }
        });
    }

    public void loadAnalysisById(int examRecordId){
        view.showLoading();

        // examRecordId is sent as its decimal string, e.g. 42 becomes "42".
        Observable<ResponseBody> observable = RetrofitClient.getApiService().getTopikIncorrectAnalysis(""+examRecordId);

        observable.compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody value) {
                view.hideLoading();
                try {
                    // This is the only read of the body; both parses below use this text.
                    String result = value.string();
                    LogChunker.logChunkedDebug(TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if(code == 200){//成功
                        Gson gson = new Gson();
                        // Gson maps the whole response, envelope included, into
                        // TopikAnalysisEntity, and only getData reaches the view. JSON members
                        // with no matching field are ignored by Gson.
                        TopikAnalysisEntity topikAnalysisEntity = gson.fromJson(result, TopikAnalysisEntity.class);
                        view.showTopikAnalysis(topikAnalysisEntity.getData());
                    }else {
                        String desc = object.getString("msg");
                        ToastHelper.show(desc);
                    }

                }catch (Exception e){
                    // Parse failures are only logged, so showTopikAnalysis is not called and the
                    // screen keeps whatever it showed before.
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
     * 根据类型获取TOPIK解析详情
     * @param questionTypeId
     */
    public void loadAnalysisByType(int type, int questionTypeId){
        view.showLoading();

        Observable<ResponseBody> observable;
        // Only type 1 picks getTopikIncorrectQuestions; every other value, including 0 and negatives, goes to
        // getTopikCollectedQuestions.
        if(type == 1){
            // For example, type 1 with questionTypeId 5 calls getTopikIncorrectQuestions(5), while
            // type 2 with 5 calls getTopikCollectedQuestions(5).
            observable = RetrofitClient.getApiService().getTopikIncorrectQuestions(questionTypeId);
        }else{
            observable = RetrofitClient.getApiService().getTopikCollectedQuestions(questionTypeId);
        }

        // Both branches feed the same observer, so the view cannot tell which endpoint answered.
        observable.compose(RxSchedulers.ioToMainTransformer()).subscribe(new ErrorHandlingObserver<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(ResponseBody value) {
                view.hideLoading();
                try {
                    String result = value.string();
                    LogChunker.logChunkedDebug(TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if(code == 200){//成功
                        Gson gson = new Gson();
                        TopikAnalysisEntity topikAnalysisEntity = gson.fromJson(result, TopikAnalysisEntity.class);
                        // Responses from both endpoints are parsed as TopikAnalysisEntity, so both
                        // are expected to share that shape; any mismatched members are skipped by
                        // Gson.
                        view.showTopikAnalysis(topikAnalysisEntity.getData());
                    }else {
                        String desc = object.getString("msg");
                        ToastHelper.show(desc);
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
                view.hideLoading();
            }
        });
    }

    public void cancelCollectQuestion(String topikTestQuestionId){
        view.showLoading();

        // Uses the same question id string that collectQuestion takes, so a caller can undo a
        // collect with the id it already holds.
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
                    String result = value.string();
                    LogChunker.logChunkedDebug(TAG, "result = " + result);
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if(code == 200){//成功
                        // A success body is not read past "code"; the view only gets onCollectCancelled.
                        view.onCollectCancelled();
                    }else {
                        String desc = object.getString("msg");
                        ToastHelper.show(desc);
                    }

                }catch (Exception e){
                    // Failures are only logged; the view gets no onCollectCancelled and no toast.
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
