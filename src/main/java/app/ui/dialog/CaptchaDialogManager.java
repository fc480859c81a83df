/*
 * Shows a dialog that cannot be cancelled, holding a captcha image and a text field, and hands the
 * typed text to a CaptchaListener when the confirm button is tapped. show loads the given Bitmap
 * into the image with Glide, wires the button, and stores the new dialog and its views in the
 * public fields. The static getters read those fields from the instance passed in. The dialog
 * closes after the tap whether or not a listener is set.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixreza.luluzi.R;

import app.util.ViewUtils;

/**
 * 验证码对话框管理器，用于显示和管理图形验证码对话框
 */
public class CaptchaDialogManager {
    public Context context;              // 上下文
    public LayoutDialog dialog;          // 对话框
    public EditText captchaInput;        // 验证码输入框
    public ImageView captchaImage;       // 验证码图像
    public Button okButton;              // 确定按钮
    public CaptchaListener listener;     // 验证码监听器

    /**
     * 验证码监听器接口
     * 用于回调用户输入的验证码内容
     */
    public interface CaptchaListener {
        void onConfirm(String input); // 确认回调，返回用户输入的验证码
    }

    /**
     * 构造方法
     * @param context 上下文
     */
    public CaptchaDialogManager(Context context) {
        this.context = context;
    }

    /**
     * 设置验证码监听器
     * @param listener 验证码监听器
     */
    public void setListener(CaptchaListener listener) {
        this.listener = listener;
    }

    /**
     * 显示验证码对话框
     * @param bitmap 验证码图片
     */
    public void show(Bitmap bitmap) {
        // 创建对话框
        dialog = new LayoutDialog(context, R.style.MyDialog, R.layout.dialog_captcha);
        dialog.setCancelable(false); // 不可通过点击外部或返回键取消
        dialog.show();
        ViewUtils.setDialogWidth(context, dialog); // 设置对话框宽度

        // 初始化视图组件
        captchaImage = dialog.findViewById(R.id.iv_captcha);
        // These lookups succeed only after dialog.show(), because LayoutDialog sets its layout in
        // onCreate, which show() triggers.
        captchaInput = dialog.findViewById(R.id.input_captcha);

        // 加载验证码图片
        Glide.with(context).load(bitmap).into(captchaImage);

        // 初始化确定按钮并设置点击事件
        okButton = dialog.findViewById(R.id.id_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 回调验证码输入内容
                if (listener != null) {
                    // The text is trimmed, so an input of " ab12 " arrives as "ab12". The field is
                    // read through getInput, which returns this instance's captchaInput.
                    listener.onConfirm(getInput(CaptchaDialogManager.this).getText().toString().trim());
                }
                // This runs even when no listener is set, so a tap on the button always closes the
                // dialog.
                dialog.dismiss(); // 关闭对话框
            }
        });
    }

    /**
     * 获取验证码输入框
     * @param manager 验证码对话框管理器
     * @return 验证码输入框
     */
    public static EditText getInput(CaptchaDialogManager manager) { return manager.captchaInput; }

    /**
     * 获取验证码监听器
     * @param manager 验证码对话框管理器
     * @return 验证码监听器
     */
    public static CaptchaListener getListener(CaptchaDialogManager manager) { return manager.listener; }

    /**
     * 获取对话框
     * @param manager 验证码对话框管理器
     * @return 对话框
     */
    public static LayoutDialog getDialog(CaptchaDialogManager manager) { return manager.dialog; }
}
