/*
 * Stand-in for the TakePhoto picture picker (its API under the package the code names), which no
 * registry here serves: a picker call waiting for its permission check.
 */
package lib.photo.core.model;

import java.lang.reflect.Method;

public class PermissionRequest {

    private final Method method;

    public PermissionRequest(Method method) {
        this.method = method;
    }

    public Method getPermissions() {
        return method;
    }
}
