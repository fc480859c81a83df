/*
 * Shows a non-cancelable Yes/No alert whose Yes button opens this app's system settings page. The
 * instance keeps the context it was built with, also cast to Activity, and holds at most one
 * AlertDialog, which showDialog creates on first use. isDialogShowing and dismiss act on that same
 * dialog and do nothing harmful before it exists.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public class PermissionSettingsDialog {

    public String message ;
    public Context context;
    public Activity activity;
    public AlertDialog dialog;

    public PermissionSettingsDialog(@NonNull Context context, @NonNull String message) {
        this.message = message;
        this.context = context;
        // Throws ClassCastException when the context is not an Activity; openAppSettings needs the
        // Activity to start the settings screen for a result.
        this.activity = (Activity) context;
    }

    // The dialog is created once per instance and reused; Yes runs okListener and No runs
    // cancelListener.
    public void showDialog(Context context, String msg, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        // The dialog belongs to this instance: the context, message and listeners of its first
        // call stay in effect for this instance only.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setMessage(msg)
                    .setPositiveButton("Yes", okListener)
                    .setNegativeButton("No", cancelListener)
                    .create();
        }

        // Skips show when the dialog is already visible, as when several permissions are denied in
        // one request.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void showSettingsPrompt() {
        showDialog(context, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 取消Dialog
     */
    public void dismiss() {
        if (dialog != null) {
            // cancel closes the dialog but keeps the instance, so a later showSettingsPrompt shows
            // the same dialog again.
            dialog.cancel();
        }
    }

    /**
     * 启动当前应用设置页面
     */
    public void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" URI with this app's package name points the details screen at this app.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        // The outcome returns to the activity's onActivityResult under this request code.
        activity.startActivityForResult(intent, 18956);
    }
}
