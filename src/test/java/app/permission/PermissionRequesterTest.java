/*
 * Robolectric tests of the result codes PermissionRequester reports for the microphone permission.
 * The callback given to the requester appends each result to a list, and each test compares the
 * whole list. A granted permission gives 1; a denial gives 2 when the system would show a
 * rationale and 0 when it would not. Denials are simulated by taking the last request Robolectric
 * recorded and answering it through onRequestPermissionsResult.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {

    private static final String MIC = Manifest.permission.RECORD_AUDIO;

    private final List<Integer> results = new ArrayList<>();

    private FragmentActivity activity() {
        // setup() takes the activity through create, start and resume, so that fragment work and
        // permission requests can run on it.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private PermissionRequester<FragmentActivity> requester(FragmentActivity activity) {
        // The callback ignores the request code and the permission and records only the result, so
        // results holds the answers in the order they arrive.
        return new PermissionRequester<>(activity, activity, (requestCode, permission, result) -> results.add(result), false, "");
    }

    @Test
    public void grantedPermissionIsAnsweredOne() {
        FragmentActivity activity = activity();
        shadowOf(activity.getApplication()).grantPermissions(MIC);

        requester(activity).requestPermissions(7, MIC);
        // Idling lets any work the requester queued on the main looper run before results is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(1), results);
    }

    @Test
    public void deniedPermissionIsAnsweredByItsRationale() {
        FragmentActivity activity = activity();
        PermissionRequester<FragmentActivity> requester = requester(activity);

        // The rationale flag is set before each request and decides that request's answer: true
        // and then false gives [2, 0].
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(MIC, true);
        requester.requestPermissions(7, MIC);
        deny(activity);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(MIC, false);
        requester.requestPermissions(7, MIC);
        deny(activity);

        assertEquals(Arrays.asList(2, 0), results);
    }

    private static void deny(FragmentActivity activity) {
        // The first idle lets the request reach the activity; the answer is then delivered as
        // denied for the single permission, and the second idle runs the callback.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
    }
}
