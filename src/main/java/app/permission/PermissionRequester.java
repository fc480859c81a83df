/*
 * Requests Android runtime permissions through RxPermissions and reports each permission's outcome
 * to one PermissionCallback. The constructor builds a PermissionSettingsDialog on the given
 * context, stores the deny flag and calls init, which binds RxPermissions to the type object.
 * requestPermissions subscribes to one emission per requested permission. When a permission is
 * denied and no rationale can be shown, and showSettingsOnDeny is set, it also opens that dialog
 * so the user can reach the app settings.
 */
package app.permission;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionRequester<T> {

    /**
     * Each requester has its own settings prompt, on the context it was created with.
     * isDialogShowing and dismiss act on that prompt.
     */
    public PermissionSettingsDialog settingsDialog;

    /**
     * Stays null unless init received a FragmentActivity or a Fragment, and requestPermissions
     * dereferences it, so the type object must be one of these.
     */
    public RxPermissions rxPermissions;
    public PermissionCallback callback;

    public String logTag = "PermissionsUtils";

    /**
     * When true, a permanent denial (result 0) also opens the settings prompt.
     */
    public boolean showSettingsOnDeny = false;

    public PermissionRequester(@NonNull final Context context,
                               @NonNull T type,
                               @NonNull PermissionCallback callback,
                               boolean showSettingsOnDeny,
                               String message) {
        // The dialog constructor casts this context to Activity, so the context passed here must
        // be an Activity.
        settingsDialog = new PermissionSettingsDialog(context,message);
        this.showSettingsOnDeny = showSettingsOnDeny;
        init(context,type, callback);
    }

    public boolean isDialogShowing() {
        return settingsDialog.isDialogShowing();
    }

    /**
     * 初始化
     */
    public final void init(Context context, T obj, PermissionCallback callbackListener) {
        // Both fields are set only while still null, so calling init again after the constructor
        // changes neither the callback nor the RxPermissions binding.
        if (callback == null) {
            callback = callbackListener;
        }

        if (rxPermissions == null) {
            if (obj instanceof FragmentActivity) {
                rxPermissions = new RxPermissions((FragmentActivity) obj);
            } else if (obj instanceof Fragment) {
                rxPermissions = new RxPermissions((Fragment) obj);
            }
        }
    }

    /**
     * 取消Dialog
     */
    public void dismiss() {
        settingsDialog.dismiss();
    }

    // Result codes passed to the callback: 1 granted, 2 denied, 0 denied permanently.
    @SuppressLint("CheckResult")
    public void requestPermissions(final int requestCode, String ...permissions){
        // requestEach emits one Permission per requested name, so accept runs once for each, and
        // the callback can be called several times with the same requestCode.
        rxPermissions.requestEach(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            String logMessage = permission.name + " is granted.";
                            if (callback != null) {
                                callback.onResult(requestCode, permission.name, 1);
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            String logMessage = permission.name + " is denied. More info should be provided.";
                            if (callback != null) {
                                callback.onResult(requestCode, permission.name, 2);
                            }
                        } else {
                            // A denial with no rationale to show is treated as permanent. The
                            // callback receives result 0 before the settings prompt opens.
                            String logMessage = permission.name + " is denied.";
                            if (callback != null) {
                                callback.onResult(requestCode, permission.name, 0);
                            }
                            if (showSettingsOnDeny) {
                                settingsDialog.showSettingsPrompt();
                            }
                        }
                    }
                });
    }
}
