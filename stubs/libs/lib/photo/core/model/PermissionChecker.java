/*
 * Stand-in for the TakePhoto picture picker (its API under the package the code names), which no
 * registry here serves: the activity whose permissions a picker call needs.
 */
package lib.photo.core.model;

import android.app.Activity;

public class PermissionChecker {

    public final Activity activity;

    private PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    public static PermissionChecker check(Activity activity) {
        return new PermissionChecker(activity);
    }
}
