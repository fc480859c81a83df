/*
 * Stand-in for the TakePhoto picture picker (its API under the package the code names), which no
 * registry here serves: the permission check of a picker call. Taking a photo needs the
 * camera permission; when it is missing the platform is asked for it and the call waits (WAIT),
 * so it does not run. Picking from the documents needs none.
 */
package lib.photo.core.permission;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

import lib.photo.core.model.PermissionChecker;

public class PermissionUtil {

    public static final int REQUEST_CODE = 2000;

    public enum PermissionResult {
        GRANTED, WAIT, NOT_NEED
    }

    public static PermissionResult evaluate(PermissionChecker checker, Method method) {
        if (!"openCamera".equals(method.getName())) {
            return PermissionResult.NOT_NEED;
        }
        if (ContextCompat.checkSelfPermission(checker.activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return PermissionResult.GRANTED;
        }
        ActivityCompat.requestPermissions(checker.activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
        return PermissionResult.WAIT;
    }
}
