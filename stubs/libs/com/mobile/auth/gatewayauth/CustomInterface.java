/*
 * Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry here serves.
 * Told of a click on a view the app adds to the login page.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
