/*
 * A base observer for ApiService calls: subclasses supply onNext, and this class turns common
 * failures into toasts and cancels the subscription when the device is offline. onComplete does
 * nothing.
 */
package app.network.api;

import app.util.ToastHelper;

import com.blankj.utilcode.util.NetworkUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

public abstract class ErrorHandlingObserver<T> implements Observer<T> {
    @Override
    public void onComplete() {
        // Default implementation does nothing
    }

    @Override
    public void onError(Throwable e) {
        // Any non-2xx status arrives as an HttpException. Only 404 and 500 show a toast; other
        // status codes, and any exception type not tested below, end silently.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            switch (httpException.code()) {
                case 404:
                    ToastHelper.show("404");
                    break;
                case 500:
                    ToastHelper.show("TOKEN INVALID");
                    break;
                default:
                    break;
            }
        } else if (e instanceof ConnectException) {
            ToastHelper.show("Net work error");
        } else if (e instanceof SocketTimeoutException) {
            ToastHelper.show("Timeout error");
        } else if (e instanceof UnknownHostException) {
            ToastHelper.show("UnknownHost");
        } else if (e instanceof SSLHandshakeException) {
            ToastHelper.show("Certificate authentication failed");
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Checked when the subscription starts. Disposing cancels the request, after which this
        // observer gets no onNext or onError, so the toast is the only feedback.
        if (!NetworkUtils.isConnected()) {
            ToastHelper.show("Please check the network");
            if (null != d && !d.isDisposed()) {
                d.dispose();
            }
        }
    }

}
