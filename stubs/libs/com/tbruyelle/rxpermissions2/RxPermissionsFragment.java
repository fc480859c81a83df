/*
 * Stand-in for RxPermissions, which no registry here serves: the fragment without a view that
 * hands a request on to the platform and is told its result.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashSet;
import java.util.Set;

public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    final Set<String> grantedNow = new HashSet<>();
    private Runnable onResult;

    void request(String[] permissions, Runnable onResult) {
        this.onResult = onResult;
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || onResult == null) {
            return;
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedNow.add(permissions[i]);
            } else {
                grantedNow.remove(permissions[i]);
            }
        }
        Runnable callback = onResult;
        onResult = null;
        callback.run();
    }
}
