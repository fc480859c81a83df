package app.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ixreza.lulu.MyApplication;

/**
 * Short toasts of a message, shown on the main thread whichever thread asks.
 */
public class ToastHelper {

    public static void show(String message) {
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(MyApplication.appContext, message, Toast.LENGTH_SHORT).show());
    }
}
