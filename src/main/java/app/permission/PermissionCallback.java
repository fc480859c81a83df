/*
 * Receives a request code, a permission name and an integer result per call.
 */
package app.permission;

public interface PermissionCallback {
    public void onResult(int requestCode, String permission, int result);
}
