/*
 * Passes loading requests from a LoadingHost to the shared LoadingDialog, taking a Context from
 * the host first. show and hide are plain aliases of showLoading and hideLoading.
 */
package app.ui.loading;

import android.content.Context;

import app.util.LoadingDialog;

import androidx.fragment.app.Fragment;

import com.ixreza.lulu.ui.base.BaseActivity;

public final class LoadingHelper {

    public static void showLoading(LoadingHost host) {
        Context activity = null;
        if (host instanceof BaseActivity) {
            activity = (BaseActivity) host;
        } else {
            // A host that is not a BaseActivity must be a Fragment, or this cast throws
            // ClassCastException.
            activity = ((Fragment) host).getActivity();
        }
        LoadingDialog.showLoading(activity);
    }

    public static void hideLoading(LoadingHost host) {
        // The host is not used here. Whatever dialog LoadingDialog currently holds is dismissed.
        LoadingDialog.dismissLoading();
    }

    public static void show(LoadingHost host) {
        showLoading(host);
    }

    public static void hide(LoadingHost host) {
        hideLoading(host);
    }
}
