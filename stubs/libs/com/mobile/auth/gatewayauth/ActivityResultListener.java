/*
 * Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry here serves.
 * Told of results that reach the login page.
 */
package com.mobile.auth.gatewayauth;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
