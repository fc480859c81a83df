/*
 * Builds the one-key login auth page on top of OneKeyLoginBase. It registers a click listener that
 * reacts to UI event codes from the auth helper, and clears earlier custom view registrations. It
 * then sizes the page for the chosen orientation and registers a centered switch text view.
 * Finally it sets an activity result listener and hands the helper one AuthUIConfig, whose widget
 * sizes and offsets come from the dp dimensions computed just before.
 */
package app.auth.onekey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.ActivityResultListener;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.ixreza.lulu.MyApplication;
import com.ixreza.luluzi.R;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginPage extends OneKeyLoginBase {

    public OneKeyLoginPage(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    /**
     * Order matters here. Listeners are set and old registrations removed first. updateScreenSize
     * runs before any dimension is read. The AuthUIConfig is set last, using the same orientation
     * that was used for sizing.
     */
    @Override
    public void configure() {
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // jsonObject stays null when the payload is empty. A payload that fails to parse
                // becomes an empty object, on which optBoolean gives false and optString gives an
                // empty string.
                JSONObject jsonObject = null;
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                switch (code) {
                    // Codes 700000, 700010 and 700011 share one action: close the auth page, then
                    // finish the host activity so it is not left showing.
                    case "700000":
                        authHelper.quitLoginPage();
                        activity.finish();
                        break;
                    case "700002":
                        // 未勾选协议时提示
                        if (!jsonObject.optBoolean("isChecked")) {
                            Toast.makeText(OneKeyLoginPage.this.context, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "700003":
                        String checkedMsg = "checkbox状态变为" + jsonObject.optBoolean("isChecked");
                        break;
                    case "700004":
                        String name = jsonObject.optString("name");
                        String url = jsonObject.optString("url");
                        String protocolMsg = "点击协议，name: " + name + ", url: " + url;
                        break;
                    case "700010":
                        authHelper.quitLoginPage();
                        activity.finish();
                        break;
                    case "700011":
                        authHelper.quitLoginPage();
                        activity.finish();
                        break;
                    default:
                }
            }
        });
        // Clearing all four kinds of custom registration first means a repeated configure call
        // replaces the switch view registered below instead of adding a second one.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        authHelper.removePrivacyAuthRegisterViewConfig();
        authHelper.removePrivacyRegisterXmlConfig();
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // On API 26 only, BEHIND is used instead; updateScreenSize resolves it through the
        // activity's requested orientation. The same value is later passed to
        // setScreenOrientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        updateScreenSize(orientation);
        // The logo is a square whose side is 45% of the dp width; for example, a width of 360
        // gives 162.
        int logoSizeWidth = (int) (screenWidth * 0.45f);

        // Registered under the key switch_msg with root view id 0. A click shows a toast and quits
        // the auth page, but unlike the close codes above it leaves the host activity running.
        authHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(createSwitchView((int) (screenHeight * 0.8f)))
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        Toast.makeText(OneKeyLoginPage.this.context, "切换到短信登录方式", Toast.LENGTH_SHORT).show();
                        authHelper.quitLoginPage();
                    }
                })
                .build());

        authHelper.setActivityResultListener(new ActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                StringBuilder sb = new StringBuilder();
                sb.append("requestcode=" + requestCode)
                        .append(";resultcode=" + resultCode).append(";data=" + data);
                // Only request code 1002 together with result code 1 closes the page; every other
                // result is ignored.
                if (requestCode == 1002 && 1 == resultCode) {
                    authHelper.quitLoginPage();
                }
            }
        });
        // Sizes come from the dp fields. For 360 by 780, the privacy alert is 270 wide and 390
        // high, the number field Y offset is 249 and the login button offset is 390. The logo and
        // background drawables are loaded through MyApplication.appContext.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setPrivacyBefore("登录即同意")
                .setPrivacyEnd("并使用本机号码登录")
                .setAppPrivacyOne("账户服务与隐私协议",
                        "https://api.app.example/profile/agreement/public/privacyPolicyNew.html")
                .setAppPrivacyColor(ContextCompat.getColor(activity, R.color.black), Color.parseColor("#002E00"))
                .setPrivacyOneColor(ContextCompat.getColor(activity, R.color.color1BBFE6))
                .setPrivacyTwoColor(ContextCompat.getColor(activity, R.color.color1BBFE6))
                .setPrivacyThreeColor(ContextCompat.getColor(activity, R.color.color1BBFE6))
                .setPrivacyOperatorColor(ContextCompat.getColor(activity, R.color.color1BBFE6))
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setSwitchAccHidden(true)
                //设置授权页默认 toast 是否隐藏
                .setLogBtnToastHidden(true)
                .setNavColor(Color.parseColor("#F7F8F9"))
                .setStatusBarColor(Color.parseColor("#F7F8F9"))
                .setWebViewStatusBarColor(Color.parseColor("#F7F8F9"))
                .setWebHiddeProgress(true)
                .setProtocolNameTypeface(Typeface.SANS_SERIF)
                .protocolNameUseUnderLine(true)
                .setPrivacyAlertProtocolNameTypeface(Typeface.SANS_SERIF)
                .privacyAlertProtocolNameUseUnderLine(false)
                .setLightColor(true)
                .setBottomNavColor(0x00000000)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setProtocolShakePath("protocol_shake")
                .setCheckBoxShakePath("protocol_shake")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(orientation)
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertBackgroundColor(0xFFFFFFFF)
                .setPrivacyAlertMaskAlpha(0.5f)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertWidth((int) (screenWidth * 3 / 4f))
                .setPrivacyAlertHeight((int) (screenHeight / 2f))
                .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})
                .setPrivacyAlertTitleTextSize(15)
                .setPrivacyAlertTitleColor(0xFF000000)
                .setPrivacyAlertContentTextSize(12)
                .setPrivacyAlertContentColor(0xFFFF0000)
                .setPrivacyAlertContentHorizontalMargin(40)
                .setPrivacyAlertContentVerticalMargin(30)
                .setPrivacyAlertBtnTextColor(0xFFFFFFFF)
                .setPrivacyAlertBtnTextColorPath("privacy_alert_btn_color")
                .setPrivacyAlertEntryAnimation("in_activity")
                .setPrivacyAlertExitAnimation("out_activity")
                .setLogoImgDrawable(MyApplication.appContext.getDrawable(R.drawable.logo))
                .setLogoWidth(logoSizeWidth)
                .setLogoHeight(logoSizeWidth)
                .setSloganHidden(true)
                .setNumberSizeDp(24)
                .setNumFieldOffsetY((int) (screenHeight * 0.32f))
                .setLogBtnText("一键登录")
                .setLogBtnOffsetY((int) (screenHeight * 0.5f))
                .setNavHidden(true)
                .setPageBackgroundDrawable(MyApplication.appContext.getDrawable(R.drawable.shape_back_ground))
                .create());
    }
}
