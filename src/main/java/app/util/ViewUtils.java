/*
 * Sizes a dialog to nine tenths of the screen width, and decodes a Base64 string into a Bitmap.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ViewUtils {
    public static void setDialogWidth(Context context, Dialog dialog){
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        if (width == 0){
            // A zero width falls back to 720 px.
            width = 720;
        }

        //设置弹窗的宽度为屏幕的十分之九
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Dividing first drops the remainder: 1085 px gives 108 * 9 = 972.
        lp.width = (width / 10) * 9;
        dialog.getWindow().setAttributes(lp);
    }

    public static Bitmap decodeBase64Bitmap(String base64String) {
        byte[] decodedString = Base64.decode(base64String, Base64.DEFAULT);
        // Returns null if the bytes are not a decodable image. Bad Base64 throws
        // IllegalArgumentException.
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }
}
