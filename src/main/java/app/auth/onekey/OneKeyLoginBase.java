/*
 * Sets up the one-key phone login page. The class holds the host activity, its application context
 * and the auth helper, and supplies shared sizing and view helpers. updateScreenSize converts the
 * screen size to dp, orients it, and stores the result in screenWidth and screenHeight. A
 * subclass's configure reads those fields afterwards to size its widgets. createSwitchView builds
 * a horizontally centered text view placed by a top margin given in dp.
 */
package app.auth.onekey;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.ScreenUtils;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.ixreza.luluzi.R;

public abstract class OneKeyLoginBase {

    /**
     * Page width and height in dp. Both stay 0 until updateScreenSize runs, so configure must call
     * it before reading them.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * This is the application context from the constructor, used for dp conversion and toasts. The
     * activity is kept separately for building views and reaching the window manager.
     */
    public Context context;

    public PhoneNumberAuthHelper authHelper;
    public Activity activity;

    public OneKeyLoginBase(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.authHelper = authHelper;
    }


    /**
     * 创建授权页 UI 配置
     *
     * @param deviceType     未使用
     * @param activity       调用接口的activity
     * @param authHelper     接口调用的helper对象
     * @return OneKeyLoginUi
     */
    public static OneKeyLoginBase create(int deviceType, Activity activity, PhoneNumberAuthHelper authHelper) {
        // Every call builds a fresh OneKeyLoginPage, and no instance is cached.
        return new OneKeyLoginPage(activity, authHelper);
    }

    /**
     * 根据横竖屏状态计算授权页尺寸（dp）
     *
     * @param orientation 授权页的屏幕方向
     */
    public void updateScreenSize(int orientation) {
        // These locals shadow the fields. The fields are written only in the switch below, once
        // the orientation has decided whether to swap width and height.
        int screenHeight = ScreenUtils.pxToDp(context, ScreenUtils.getScreenHeight(context));
        int screenWidth = ScreenUtils.pxToDp(context, ScreenUtils.getScreenWidth(context));
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // BEHIND 时取 Activity 请求的方向
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            orientation = activity.getRequestedOrientation();
        }
        // A requested landscape or portrait orientation overrides the display's current rotation.
        // Any other value, including a BEHIND that resolved to something else, keeps the real
        // rotation. Example: with a width of 360 and a height of 780, LANDSCAPE forces
        // ROTATION_90, giving screenWidth 780 and screenHeight 360.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
            rotation = Surface.ROTATION_90;
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            rotation = Surface.ROTATION_180;
        }
        switch (rotation) {
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                this.screenWidth = screenHeight;
                this.screenHeight = screenWidth;
                break;
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                this.screenWidth = screenWidth;
                this.screenHeight = screenHeight;
                break;
            default:
        }
    }

    public abstract void configure();

    /**
     * Empty hook that subclasses may override.
     */
    public void onDetach() {

    }

    /**
     * top is in dp and is converted to px for the top margin. OneKeyLoginPage passes 80% of
     * screenHeight, so a height of 780 gives a top of 624. The view is 50 dp high, wraps its
     * content in width, and shows bold black 13sp text.
     */
    public View createSwitchView(int top) {
        TextView switchView = new TextView(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ScreenUtils.dpToPx(activity, 50.0F));
        layoutParams.setMargins(0, ScreenUtils.dpToPx(context, top), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchView.setText(R.string.switch_msg);
        switchView.setTextColor(0xFF000000);
        switchView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        switchView.getPaint().setFakeBoldText(true);
        switchView.invalidate();
        switchView.setLayoutParams(layoutParams);
        return switchView;
    }
}
