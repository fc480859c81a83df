/*
 * Stand-in for the TakePhoto picture picker (its API under the package the code names), which no
 * registry here serves: asked, before a picker call runs, whether its permissions are there.
 */
package lib.photo.core.permission;

import lib.photo.core.model.PermissionRequest;

public interface PermissionCallback {
    PermissionUtil.PermissionResult checkPermissionState(PermissionRequest request);
}
