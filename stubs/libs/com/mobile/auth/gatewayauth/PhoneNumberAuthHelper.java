/*
 * Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry here serves.
 * A sign-in service is not rebuilt: this helper takes the app's configuration calls and answers
 * every environment check and token request with a failure saying that one-key login is not
 * available on this device, so the app's own SMS and password login run.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {

    public static final int SERVICE_TYPE_LOGIN = 2;

    public static final String UNAVAILABLE = "{\"code\":\"unavailable\",\"msg\":\"One-key login is not available on this device\"}";

    public TokenResultListener listener;
    public String sdkInfo;
    public AuthUIConfig uiConfig;
    public AuthUIControlClickListener uiClickListener;
    public ActivityResultListener activityResultListener;
    public final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();

    /**
     * A new helper each call here; the SDK returns one shared instance.
     */
    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        PhoneNumberAuthHelper helper = new PhoneNumberAuthHelper();
        helper.listener = listener;
        return helper;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void checkEnvAvailable(int serviceType) {
        if (listener != null) {
            listener.onTokenFailed(UNAVAILABLE);
        }
    }

    public void getLoginToken(Context context, int timeout) {
        if (listener != null) {
            listener.onTokenFailed(UNAVAILABLE);
        }
    }

    /**
     * Empty here; in the SDK this closes the one-key login page.
     */
    public void quitLoginPage() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setActivityResultListener(ActivityResultListener listener) {
        activityResultListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
        registerViews.put(name, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    /**
     * These three do nothing here; the SDK removes the registered XML and privacy views.
     */
    public void removeAuthRegisterXmlConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }
}
