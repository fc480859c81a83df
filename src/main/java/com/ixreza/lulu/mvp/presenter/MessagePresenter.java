/*
 * Loads the message list and a single message's detail. loadMessageList drives a
 * SmartRefreshLayout instead of the loading state. It ends either a pull-to-refresh or a load-more
 * depending on whether page is 1, then passes the parsed list data to showMessageItem.
 * loadMessageDetail follows the same show/hide loading pattern as the other presenters and passes
 * the detail data to showMessageDetail. In both, a non-200 code toasts the server's "msg", and a
 * parse failure is only logged.
 */
package com.ixreza.lulu.mvp.presenter;

import app.network.api.ErrorHandlingObserver;
import app.network.api.RetrofitClient;
import app.network.api.RxSchedulers;
import app.util.LogChunker;
import app.mvp.view.MessageView;
import app.util.ToastHelper;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixreza.lulu.bean.MessageDetailEntity;
import com.ixreza.lulu.bean.MessageListEntity;
import com.ixreza.lulu.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 消息页的控制器
 */
public class MessagePresenter extends BasePresenter<MessageView> {
    /**
     * Log tag for the LogChunker calls below.
     */
    public static final String TAG = "MessagePresenter";

    public MessagePresenter(MessageView view) {
        super(view);
    }

    /**
     * 消息页的列表更新
     */
    public void loadMessageList(final int page, final int pageSize, final SmartRefreshLayout refreshLayout) {

        // page and pageSize are passed to getMessageList unchanged, and no loading state is shown
        // for list requests.
        RetrofitClient.getApiService().getMessageList(page, pageSize)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        // Any exception here is swallowed, so the stream still completes normally
                        // and onComplete reports success to the refresh layout.
                        try {
                            String result = responseBody.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);

                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");

                            if (200 == code) {
                                MessageListEntity messageListEntity = new Gson().fromJson(result, MessageListEntity.class);
                                // Only the data part of the entity reaches the view; a non-200
                                // code shows a toast but still leaves the layout finished as a
                                // success.
                                view.showMessageItem(messageListEntity.getData());
                            } else {
                                String msg = jsonObject.getString("msg");
                                ToastHelper.show(msg);
                            }

                        } catch (Exception e) {
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Page 1 is treated as a refresh and every other page as a load-more, e.g.
                        // page 3 failing calls finishLoadMore(false). Page 0 also takes the
                        // load-more branch.
                        if (page == 1) {
                            refreshLayout.finishRefresh(false); //传入false表示加载失败
                        } else {
                            refreshLayout.finishLoadMore(false); //传入false表示加载失败
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Same page test as onError, but with success; for page 1 this calls
                        // finishRefresh(true) even when onNext found a non-200 code.
                        if (page == 1) {
                            refreshLayout.finishRefresh(true);
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                });
    }

    /**
     * 获取消息详情
     */
    public void loadMessageDetail(int messageId) {
        // Unlike loadMessageList, the detail request uses the view's loading state.
        view.showLoading();

        // messageId is passed to getMessageDetail unchanged.
        RetrofitClient.getApiService().getMessageDetail(messageId)
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        view.hideLoading();

                        try {
                            String result = responseBody.string();
                            LogChunker.logChunkedDebug(TAG, "result = " + result);

                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");

                            if (200 == code) {
                                MessageDetailEntity messageDetailEntity = new Gson().fromJson(result, MessageDetailEntity.class);
                                // Only the data part of the parsed detail reaches the view.
                                view.showMessageDetail(messageDetailEntity.getData());
                            } else {
                                String msg = jsonObject.getString("msg");
                                ToastHelper.show(msg);
                            }

                        } catch (Exception e) {
                            // A missing "code" or "msg" or a malformed body ends here with only a
                            // log line.
                            LogChunker.logChunkedDebug(TAG, e.toString());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Clears the loading state only; the view gets no error callback.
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
