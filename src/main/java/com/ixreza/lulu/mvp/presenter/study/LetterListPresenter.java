package com.ixreza.lulu.mvp.presenter.study;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.network.config.ApiConfig;
import app.ui.callback.study.LearnListView;
import app.util.LogChunker;
import app.util2.ToastHelper;
import K4.k6.h7.k6_2;

import Wg.tj;

import com.ixreza.lulu.bean.LearnListEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import k6.NC.Dm.zO;

import org.json.JSONObject;

/**
 * Presenter that loads the learn list for a LearnListView and hands the entries to it.
 */
public class LetterListPresenter extends BasePresenter<LearnListView> {
    public static final String TAG = "LetterListPresenter";

    public LetterListPresenter(LearnListView view) {
        super(view);
    }

    /**
     * Requests one page of ApiConfig.DEFAULT_PAGE_SIZE items. On success both onNext and
     * onComplete call hideLoading, so the view must accept repeated hide calls.
     */
    public void loadLetterList() {
        view.showLoading();
        RetrofitClient.getApiService().fetchLearnList(ApiConfig.DEFAULT_PAGE_SIZE)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<tj>() {
                    @Override
                    public void onSubscribe(zO d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(tj value) {
                        view.hideLoading();
                        try {
                            String result = value.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);
                            JSONObject object = new JSONObject(result);
                            // Success is judged by the "code" field in the body, not the HTTP
                            // status. A missing or non-integer code throws and ends in the catch
                            // below.
                            int code = object.getInt("code");
                            if (code == 200) {
                                LearnListEntity entity = new k6_2().Wg(result, LearnListEntity.class);
                                view.showLearnItems(entity.getData());
                            } else {
                                // If "msg" is absent, getString throws and no toast appears.
                                ToastHelper.showToast(object.getString("msg"));
                            }
                        } catch (Exception e) {
                            // Failures while handling the body are only logged; the view gets no
                            // further callback.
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
