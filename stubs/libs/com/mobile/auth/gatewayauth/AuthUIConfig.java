/*
 * Stand-in for the Aliyun number-auth (one-key login) SDK, which no registry here serves: the
 * login page's look as a set of named values. The stand-in only keeps what is set.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps every setting in one map keyed by the setter's name, and a built config is read only
 * through the public values field; in the SDK each setting has its own getter and the config
 * styles the login page it shows, while here building one changes no screen.
 */
public class AuthUIConfig {

    public final Map<String, Object> values;

    AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {

        private final Map<String, Object> values = new HashMap<>();

        /**
         * A later call with the same key replaces the earlier value, and setters with two
         * arguments store an Object array in argument order, so setAppPrivacyColor(base, protocol)
         * keeps {base, protocol} under "setAppPrivacyColor".
         */
        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setPrivacyBefore(String value) {
            return put("setPrivacyBefore", value);
        }

        public Builder setPrivacyEnd(String value) {
            return put("setPrivacyEnd", value);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("setAppPrivacyOne", new Object[]{name, url});
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return put("setAppPrivacyColor", new Object[]{baseColor, protocolColor});
        }

        public Builder setPrivacyOneColor(int value) {
            return put("setPrivacyOneColor", value);
        }

        public Builder setPrivacyTwoColor(int value) {
            return put("setPrivacyTwoColor", value);
        }

        public Builder setPrivacyThreeColor(int value) {
            return put("setPrivacyThreeColor", value);
        }

        public Builder setPrivacyOperatorColor(int value) {
            return put("setPrivacyOperatorColor", value);
        }

        public Builder setVendorPrivacyPrefix(String value) {
            return put("setVendorPrivacyPrefix", value);
        }

        public Builder setVendorPrivacySuffix(String value) {
            return put("setVendorPrivacySuffix", value);
        }

        public Builder setSwitchAccHidden(boolean value) {
            return put("setSwitchAccHidden", value);
        }

        public Builder setLogBtnToastHidden(boolean value) {
            return put("setLogBtnToastHidden", value);
        }

        public Builder setNavColor(int value) {
            return put("setNavColor", value);
        }

        public Builder setStatusBarColor(int value) {
            return put("setStatusBarColor", value);
        }

        public Builder setWebViewStatusBarColor(int value) {
            return put("setWebViewStatusBarColor", value);
        }

        public Builder setWebHiddeProgress(boolean value) {
            return put("setWebHiddeProgress", value);
        }

        public Builder setProtocolNameTypeface(Typeface value) {
            return put("setProtocolNameTypeface", value);
        }

        public Builder protocolNameUseUnderLine(boolean value) {
            return put("protocolNameUseUnderLine", value);
        }

        public Builder setPrivacyAlertProtocolNameTypeface(Typeface value) {
            return put("setPrivacyAlertProtocolNameTypeface", value);
        }

        public Builder privacyAlertProtocolNameUseUnderLine(boolean value) {
            return put("privacyAlertProtocolNameUseUnderLine", value);
        }

        public Builder setLightColor(boolean value) {
            return put("setLightColor", value);
        }

        public Builder setBottomNavColor(int value) {
            return put("setBottomNavColor", value);
        }

        public Builder setWebNavTextSizeDp(int value) {
            return put("setWebNavTextSizeDp", value);
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            return put("setAuthPageActIn", new Object[]{enterAnim, exitAnim});
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            return put("setAuthPageActOut", new Object[]{enterAnim, exitAnim});
        }

        public Builder setProtocolShakePath(String value) {
            return put("setProtocolShakePath", value);
        }

        public Builder setCheckBoxShakePath(String value) {
            return put("setCheckBoxShakePath", value);
        }

        public Builder setPageBackgroundPath(String value) {
            return put("setPageBackgroundPath", value);
        }

        public Builder setLogoImgPath(String value) {
            return put("setLogoImgPath", value);
        }

        public Builder setLogBtnBackgroundPath(String value) {
            return put("setLogBtnBackgroundPath", value);
        }

        public Builder setScreenOrientation(int value) {
            return put("setScreenOrientation", value);
        }

        public Builder setPrivacyAlertIsNeedShow(boolean value) {
            return put("setPrivacyAlertIsNeedShow", value);
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean value) {
            return put("setPrivacyAlertIsNeedAutoLogin", value);
        }

        public Builder setPrivacyAlertBackgroundColor(int value) {
            return put("setPrivacyAlertBackgroundColor", value);
        }

        public Builder setPrivacyAlertMaskAlpha(float value) {
            return put("setPrivacyAlertMaskAlpha", value);
        }

        public Builder setPrivacyAlertAlignment(int value) {
            return put("setPrivacyAlertAlignment", value);
        }

        public Builder setPrivacyAlertWidth(int value) {
            return put("setPrivacyAlertWidth", value);
        }

        public Builder setPrivacyAlertHeight(int value) {
            return put("setPrivacyAlertHeight", value);
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] value) {
            return put("setPrivacyAlertCornerRadiusArray", value);
        }

        public Builder setPrivacyAlertTitleTextSize(int value) {
            return put("setPrivacyAlertTitleTextSize", value);
        }

        public Builder setPrivacyAlertTitleColor(int value) {
            return put("setPrivacyAlertTitleColor", value);
        }

        public Builder setPrivacyAlertContentTextSize(int value) {
            return put("setPrivacyAlertContentTextSize", value);
        }

        public Builder setPrivacyAlertContentColor(int value) {
            return put("setPrivacyAlertContentColor", value);
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int value) {
            return put("setPrivacyAlertContentHorizontalMargin", value);
        }

        public Builder setPrivacyAlertContentVerticalMargin(int value) {
            return put("setPrivacyAlertContentVerticalMargin", value);
        }

        public Builder setPrivacyAlertBtnTextColor(int value) {
            return put("setPrivacyAlertBtnTextColor", value);
        }

        public Builder setPrivacyAlertBtnTextColorPath(String value) {
            return put("setPrivacyAlertBtnTextColorPath", value);
        }

        public Builder setPrivacyAlertEntryAnimation(String value) {
            return put("setPrivacyAlertEntryAnimation", value);
        }

        public Builder setPrivacyAlertExitAnimation(String value) {
            return put("setPrivacyAlertExitAnimation", value);
        }

        public Builder setLogoImgDrawable(Drawable value) {
            return put("setLogoImgDrawable", value);
        }

        public Builder setLogoWidth(int value) {
            return put("setLogoWidth", value);
        }

        public Builder setLogoHeight(int value) {
            return put("setLogoHeight", value);
        }

        public Builder setSloganHidden(boolean value) {
            return put("setSloganHidden", value);
        }

        public Builder setNumberSizeDp(int value) {
            return put("setNumberSizeDp", value);
        }

        public Builder setNumFieldOffsetY(int value) {
            return put("setNumFieldOffsetY", value);
        }

        public Builder setLogBtnText(String value) {
            return put("setLogBtnText", value);
        }

        public Builder setLogBtnOffsetY(int value) {
            return put("setLogBtnOffsetY", value);
        }

        public Builder setNavHidden(boolean value) {
            return put("setNavHidden", value);
        }

        public Builder setPageBackgroundDrawable(Drawable value) {
            return put("setPageBackgroundDrawable", value);
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
