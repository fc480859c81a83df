/*
 * Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry here serves.
 * Told of clicks on the login page's controls.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
