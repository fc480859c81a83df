/*
 * Stand-in for the TakePhoto picture picker (its API under the package the code names), which no
 * registry here serves: wraps a picker so that each call first goes through the
 * permission check, and is dropped while that check waits.
 */
package lib.photo.core.permission;

import java.lang.reflect.Proxy;

import lib.photo.core.app.PictureSelector;
import lib.photo.core.model.PermissionRequest;

public class PictureSelectorFactory {

    private final PermissionCallback callback;

    private PictureSelectorFactory(PermissionCallback callback) {
        this.callback = callback;
    }

    public static PictureSelectorFactory of(PermissionCallback callback) {
        return new PictureSelectorFactory(callback);
    }

    public Object create(final PictureSelector selector) {
        return Proxy.newProxyInstance(PictureSelector.class.getClassLoader(), new Class<?>[]{PictureSelector.class},
                (proxy, method, args) -> {
                    if (callback.checkPermissionState(new PermissionRequest(method)) == PermissionUtil.PermissionResult.WAIT) {
                        return null;
                    }
                    return method.invoke(selector, args);
                });
    }
}
