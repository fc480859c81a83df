/*
 * Converts between dp and pixels using the display density, and reads the pixel width and height
 * of the default display through WindowManager.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

    public static int dpToPx(Context context, float dpValue) {
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            // If the resources cannot be read, the value is returned unscaled and truncated toward
            // zero.
            return (int) dpValue;
        }

        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 15 dp at
        // density 1.5 gives 22.5 + 0.5, which becomes 23.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context c) {
        WindowManager wm = (WindowManager) c
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a WindowManager the metrics are never filled, and the untouched field value is
        // returned.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }

        return dm.widthPixels;
    }

    public static int pxToDp(Context context, float pxValue) {
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) pxValue;
        }

        // 45 px at density 3.0 gives 15 + 0.5, which truncates to 15.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenHeight(Context c) {
        WindowManager wm = (WindowManager) c
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }

        return dm.heightPixels;
    }
}
