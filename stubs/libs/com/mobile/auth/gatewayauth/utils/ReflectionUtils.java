/*
 * Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry here serves.
 * The activity in front, as AndroidUtilCode tracks it.
 */
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

public class ReflectionUtils {
    public static Activity getActivity() {
        return ActivityUtils.getTopActivity();
    }
}
