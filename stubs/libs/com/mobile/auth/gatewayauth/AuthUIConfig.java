/*
 * Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry here serves: the
 * login page's look as a set of named values. The stand-in only keeps what is set.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {

    public final Map<String, Object> values;

    AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {

        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setPrivacyBefore(String v0) {
            return put("setPrivacyBefore", v0);
        }

        public Builder setPrivacyEnd(String v0) {
            return put("setPrivacyEnd", v0);
        }

        public Builder setAppPrivacyOne(String v0, String v1) {
            return put("setAppPrivacyOne", new Object[]{v0, v1});
        }

        public Builder setAppPrivacyColor(int v0, int v1) {
            return put("setAppPrivacyColor", new Object[]{v0, v1});
        }

        public Builder setPrivacyOneColor(int v0) {
            return put("setPrivacyOneColor", v0);
        }

        public Builder setPrivacyTwoColor(int v0) {
            return put("setPrivacyTwoColor", v0);
        }

        public Builder setPrivacyThreeColor(int v0) {
            return put("setPrivacyThreeColor", v0);
        }

        public Builder setPrivacyOperatorColor(int v0) {
            return put("setPrivacyOperatorColor", v0);
        }

        public Builder setVendorPrivacyPrefix(String v0) {
            return put("setVendorPrivacyPrefix", v0);
        }

        public Builder setVendorPrivacySuffix(String v0) {
            return put("setVendorPrivacySuffix", v0);
        }

        public Builder setSwitchAccHidden(boolean v0) {
            return put("setSwitchAccHidden", v0);
        }

        public Builder setLogBtnToastHidden(boolean v0) {
            return put("setLogBtnToastHidden", v0);
        }

        public Builder setNavColor(int v0) {
            return put("setNavColor", v0);
        }

        public Builder setStatusBarColor(int v0) {
            return put("setStatusBarColor", v0);
        }

        public Builder setWebViewStatusBarColor(int v0) {
            return put("setWebViewStatusBarColor", v0);
        }

        public Builder setWebHiddeProgress(boolean v0) {
            return put("setWebHiddeProgress", v0);
        }

        public Builder setProtocolNameTypeface(Typeface v0) {
            return put("setProtocolNameTypeface", v0);
        }

        public Builder protocolNameUseUnderLine(boolean v0) {
            return put("protocolNameUseUnderLine", v0);
        }

        public Builder setPrivacyAlertProtocolNameTypeface(Typeface v0) {
            return put("setPrivacyAlertProtocolNameTypeface", v0);
        }

        public Builder privacyAlertProtocolNameUseUnderLine(boolean v0) {
            return put("privacyAlertProtocolNameUseUnderLine", v0);
        }

        public Builder setLightColor(boolean v0) {
            return put("setLightColor", v0);
        }

        public Builder setBottomNavColor(int v0) {
            return put("setBottomNavColor", v0);
        }

        public Builder setWebNavTextSizeDp(int v0) {
            return put("setWebNavTextSizeDp", v0);
        }

        public Builder setAuthPageActIn(String v0, String v1) {
            return put("setAuthPageActIn", new Object[]{v0, v1});
        }

        public Builder setAuthPageActOut(String v0, String v1) {
            return put("setAuthPageActOut", new Object[]{v0, v1});
        }

        public Builder setProtocolShakePath(String v0) {
            return put("setProtocolShakePath", v0);
        }

        public Builder setCheckBoxShakePath(String v0) {
            return put("setCheckBoxShakePath", v0);
        }

        public Builder setPageBackgroundPath(String v0) {
            return put("setPageBackgroundPath", v0);
        }

        public Builder setLogoImgPath(String v0) {
            return put("setLogoImgPath", v0);
        }

        public Builder setLogBtnBackgroundPath(String v0) {
            return put("setLogBtnBackgroundPath", v0);
        }

        public Builder setScreenOrientation(int v0) {
            return put("setScreenOrientation", v0);
        }

        public Builder setPrivacyAlertIsNeedShow(boolean v0) {
            return put("setPrivacyAlertIsNeedShow", v0);
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean v0) {
            return put("setPrivacyAlertIsNeedAutoLogin", v0);
        }

        public Builder setPrivacyAlertBackgroundColor(int v0) {
            return put("setPrivacyAlertBackgroundColor", v0);
        }

        public Builder setPrivacyAlertMaskAlpha(float v0) {
            return put("setPrivacyAlertMaskAlpha", v0);
        }

        public Builder setPrivacyAlertAlignment(int v0) {
            return put("setPrivacyAlertAlignment", v0);
        }

        public Builder setPrivacyAlertWidth(int v0) {
            return put("setPrivacyAlertWidth", v0);
        }

        public Builder setPrivacyAlertHeight(int v0) {
            return put("setPrivacyAlertHeight", v0);
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] v0) {
            return put("setPrivacyAlertCornerRadiusArray", v0);
        }

        public Builder setPrivacyAlertTitleTextSize(int v0) {
            return put("setPrivacyAlertTitleTextSize", v0);
        }

        public Builder setPrivacyAlertTitleColor(int v0) {
            return put("setPrivacyAlertTitleColor", v0);
        }

        public Builder setPrivacyAlertContentTextSize(int v0) {
            return put("setPrivacyAlertContentTextSize", v0);
        }

        public Builder setPrivacyAlertContentColor(int v0) {
            return put("setPrivacyAlertContentColor", v0);
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int v0) {
            return put("setPrivacyAlertContentHorizontalMargin", v0);
        }

        public Builder setPrivacyAlertContentVerticalMargin(int v0) {
            return put("setPrivacyAlertContentVerticalMargin", v0);
        }

        public Builder setPrivacyAlertBtnTextColor(int v0) {
            return put("setPrivacyAlertBtnTextColor", v0);
        }

        public Builder setPrivacyAlertBtnTextColorPath(String v0) {
            return put("setPrivacyAlertBtnTextColorPath", v0);
        }

        public Builder setPrivacyAlertEntryAnimation(String v0) {
            return put("setPrivacyAlertEntryAnimation", v0);
        }

        public Builder setPrivacyAlertExitAnimation(String v0) {
            return put("setPrivacyAlertExitAnimation", v0);
        }

        public Builder setLogoImgDrawable(Drawable v0) {
            return put("setLogoImgDrawable", v0);
        }

        public Builder setLogoWidth(int v0) {
            return put("setLogoWidth", v0);
        }

        public Builder setLogoHeight(int v0) {
            return put("setLogoHeight", v0);
        }

        public Builder setSloganHidden(boolean v0) {
            return put("setSloganHidden", v0);
        }

        public Builder setNumberSizeDp(int v0) {
            return put("setNumberSizeDp", v0);
        }

        public Builder setNumFieldOffsetY(int v0) {
            return put("setNumFieldOffsetY", v0);
        }

        public Builder setLogBtnText(String v0) {
            return put("setLogBtnText", v0);
        }

        public Builder setLogBtnOffsetY(int v0) {
            return put("setLogBtnOffsetY", v0);
        }

        public Builder setNavHidden(boolean v0) {
            return put("setNavHidden", v0);
        }

        public Builder setPageBackgroundDrawable(Drawable v0) {
            return put("setPageBackgroundDrawable", v0);
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
