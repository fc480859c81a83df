/*
 * Keeps one spinner ProgressDialog in a static field. Showing a dialog replaces any earlier one,
 * and dismissing hides the current one.
 */
package app.util;

import android.app.ProgressDialog;
import android.content.Context;

public class LoadingDialog {
    public static ProgressDialog loadingDialog;

    public static void showLoading(Context context){
        showLoadingWithMessage(context,"loading");
    }

    public static void showLoadingWithMessage(Context context, String msg){
        // Any existing dialog is dismissed before a new one is built, so repeated shows do not
        // stack windows.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // A touch outside does not close the dialog. Back-press cancelling keeps the Dialog
        // default.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public static void dismissLoading() {
        // Returns quietly if no dialog has ever been shown.
        if (loadingDialog == null) {
            return;
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
