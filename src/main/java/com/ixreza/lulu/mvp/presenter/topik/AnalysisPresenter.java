/*
 * Drives an AnalysisView through four server requests: the analysis of one test result, the wrong
 * or collected questions of a stem type, collecting a question, and cancelling a collection. Each
 * method shows loading, sends its request through RetrofitClient's api service, and in onNext
 * hides loading, reads the raw body text once and branches on its JSON "code" field. On 200 a view
 * callback runs; any other code toasts "msg". Exceptions while reading or parsing are only logged,
 * and hideLoading runs again in onComplete or onError.
 */
package com.ixreza.lulu.mvp.presenter.topik;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.ui.callback.practice.AnalysisView;
import app.util.LogChunker;
import app.util.ToastHelper;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.ixreza.lulu.bean.AnalysisEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

public class AnalysisPresenter extends BasePresenter<AnalysisView> {
    private static final String TAG = AnalysisPresenter.class.getSimpleName();
    public AnalysisPresenter(AnalysisView view) {
        super(view);
    }

    /**
     * Fetches the analysis for one test result. The JSON "code" field in the body decides the
     * outcome, not the HTTP status. A value of 200 passes the parsed data to the view; any other
     * value toasts "msg".
     */
    public void loadAnalysis(int specialTrainTestResultId){
        // Loading is shown before the request. Every path below clears it, including replies that
        // fail to parse, because onNext hides it before entering its try block.
        view.showLoading();
        RetrofitClient.getApiService().getAnalysis(specialTrainTestResultId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Only forwards the Disposable to ErrorHandlingObserver. Nothing in this
                        // class stores it, so the request cannot be cancelled from here.
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody result) {
                        view.hideLoading();
                        try{
                            // OkHttp's ResponseBody.string() reads the body and may be called only
                            // once. The text is therefore kept in resultData and reused for
                            // logging, the JSONObject parse and the Gson parse.
                            String resultData = result.string();
                            LogChunker.logChunkedDebug(TAG, "result = "+resultData);
                            JSONObject obj = new JSONObject(resultData);
                            // getInt throws when "code" is missing or not numeric. The catch below
                            // then only logs it, and the view gets neither data nor a toast.
                            int code = obj.getInt("code");

                            if(code == 200){
                                Gson gson = new Gson();
                                // The whole body is parsed a second time, now by Gson into
                                // AnalysisEntity, and only its data part reaches the view.
                                AnalysisEntity analysisEntity = gson.fromJson(resultData,AnalysisEntity.class);
                                view.showAnalysis(analysisEntity.getData());
                            }else {
                                // If "msg" is absent, getString throws, so nothing is toasted and
                                // the exception is logged instead.
                                ToastHelper.show(obj.getString("msg"));
                            }
                        }catch (Exception e){
                            // Any exception from reading or parsing ends here. It is logged with
                            // TAG and not rethrown, so it never reaches onError.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after ErrorHandlingObserver's own handling, so loading also clears
                        // when the request itself fails.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // On success onNext has already hidden loading, so hideLoading runs twice
                        // for one response and the view must accept the repeated call.
                        view.hideLoading();
                    }
                });
    }

    /**
     * Sends cancelCollectQuestion to remove the collection entry. On code 200 nothing else in the reply is read; the view
     * is only told that the question is no longer collected.
     */
    public void cancelCollect(int collectionId){
        view.showLoading();
        RetrofitClient.getApiService().cancelCollectQuestion(collectionId)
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
                            String resultData = result.string();
                            LogChunker.logChunkedDebug(TAG, "result = "+resultData);
                            JSONObject obj = new JSONObject(resultData);
                            int code = obj.getInt("code");

                            if(code==200){
                                view.onCollectCancelled();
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
                        view.hideLoading();
                    }
                });
    }

    /**
     * Handles the reply exactly as loadAnalysis does, with code 200 parsed into AnalysisEntity for
     * showAnalysis. For example, type 1 with stemType 4 calls getWrongQuestionsByType(4), while
     * type 2 or 0 with the same stemType calls getCollectedQuestionsByType(4).
     */
    public void loadAnalysisByType(int type ,int stemType){
        view.showLoading();
        // type 1 loads the wrong answers of stemType, any other value the collected questions
        (type == 1 ? RetrofitClient.getApiService().getWrongQuestionsByType(stemType)
                : RetrofitClient.getApiService().getCollectedQuestionsByType(stemType))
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
                            String resultData = result.string();
                            LogChunker.logChunkedDebug(TAG, "result = "+resultData);
                            JSONObject obj = new JSONObject(resultData);
                            int code = obj.getInt("code");

                            if(code==200){
                                Gson gson = new Gson();
                                AnalysisEntity analysisEntity = gson.fromJson(resultData,AnalysisEntity.class);
                                // This is the same view callback that loadAnalysis uses, so the
                                // view cannot tell which of the requests produced the data.
                                view.showAnalysis(analysisEntity.getData());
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
                        view.hideLoading();
                    }
                });
    }

    /**
     * Records a collected question. Each parameter is sent under its own name as the wire key.
     */
    public void collectQuestion(int testId,int stemId,int questionId){
        view.showLoading();
        Map<String ,Object> map = new HashMap<>();
        map.put("testId",testId);
        map.put("stemId",stemId);
        map.put("questionId",questionId);

        Gson gson = new Gson();
        // Gson writes the boxed ints as JSON numbers. For example, testId 3, stemId 7 and
        // questionId 42 give {"testId":3,"stemId":7,"questionId":42}. HashMap does not fix the key
        // order.
        String content = gson.toJson(map);

        // OkHttp encodes the JSON string as UTF-8, matching the charset in the media type, and
        // sends it as the request body.
        RequestBody requestBody = RequestBody.create(content,MediaType.parse("application/json; charset=utf-8"));
        RetrofitClient.getApiService().collectQuestion(requestBody)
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
                            String resultData = result.string();
                            LogChunker.logChunkedDebug(TAG, "result = "+resultData);
                            JSONObject obj = new JSONObject(resultData);
                            if(obj.getInt("code")==200){
                                // "data" must read as an int, which is handed to onCollected. If
                                // it is missing or not numeric, getInt throws, the catch logs it,
                                // and onCollected is not called.
                                view.onCollected(obj.getInt("data"));
                            }else {
                                String msg = obj.getString("msg");
                                ToastHelper.show(msg);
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
}
