/*
 * Shows a consent dialog that cannot be cancelled, whose text links to the user agreement and
 * privacy policy pages, and reports agree or cancel through two optional listeners. show creates
 * the dialog and wires both buttons. It then turns each bracketed title in agreementText into a
 * blue clickable span that opens H5Activity with a url extra. Either button calls its listener, if
 * set, before dismissing. The static getters return the fields of the instance passed in.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixreza.lulu.ui.activity.H5Activity;
import com.ixreza.luluzi.R;

import app.util.ViewUtils;

/**
 * 隐私政策对话框管理器，用于显示和管理隐私政策确认对话框
 */
public class PrivacyDialogManager {
    public Context context;                  // 上下文
    public LayoutDialog dialog;              // 对话框
    public TextView contentText;             // 内容文本视图
    public TextView okButton;                // 同意按钮
    public TextView cancelButton;            // 取消按钮
    public AgreeListener agreeListener;      // 同意监听器
    public CancelListener cancelListener;    // 取消监听器
    /**
     * show finds the two bracketed titles in this text with indexOf, so any new wording must keep
     * both exactly as written. A missing title gives -1, and setSpan rejects a negative start.
     */
    public String agreementText = "    你可阅读《用户协议》和《隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。"; // 协议文本

    /**
     * 同意监听器接口
     * 用于回调用户同意事件
     */
    public interface AgreeListener {
        void onAgree(); // 同意事件回调
    }

    /**
     * 取消监听器接口
     * 用于回调用户取消事件
     */
    public interface CancelListener {
        void onCancel(); // 取消事件回调
    }

    /**
     * 构造方法
     * @param context 上下文
     */
    public PrivacyDialogManager(Context context) {
        this.context = context;
    }

    /**
     * 获取同意监听器
     * @param manager 隐私政策对话框管理器
     * @return 同意监听器
     */
    public static AgreeListener getAgreeListener(PrivacyDialogManager manager) {
        return manager.agreeListener;
    }

    /**
     * 获取取消监听器
     * @param manager 隐私政策对话框管理器
     * @return 取消监听器
     */
    public static CancelListener getCancelListener(PrivacyDialogManager manager) {
        return manager.cancelListener;
    }

    /**
     * 获取上下文
     * @param manager 隐私政策对话框管理器
     * @return 上下文
     */
    public static Context getContext(PrivacyDialogManager manager) {
        return manager.context;
    }

    /**
     * 获取对话框
     * @param manager 隐私政策对话框管理器
     * @return 对话框
     */
    public static LayoutDialog getDialog(PrivacyDialogManager manager) {
        return manager.dialog;
    }

    /**
     * 设置同意监听器
     * @param agreeListener 同意监听器
     */
    public void setAgreeListener(AgreeListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    /**
     * 设置取消监听器
     * @param cancelListener 取消监听器
     */
    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * 显示隐私政策对话框
     */
    public void show() {
        // 创建对话框
        dialog = new LayoutDialog(context, R.style.MyDialog, R.layout.dialog_privacy);
        dialog.setCancelable(false); // 不可通过点击外部或返回键取消
        dialog.show();
        ViewUtils.setDialogWidth(context, dialog); // 设置对话框宽度

        // 初始化视图组件
        contentText = dialog.findViewById(R.id.id_content2);
        okButton = dialog.findViewById(R.id.idButtonOk);
        cancelButton = dialog.findViewById(R.id.idButtonCancel);

        // 设置同意按钮点击事件
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets callers show the dialog without setting this listener, and
                // dismiss still runs.
                if (agreeListener != null) {
                    agreeListener.onAgree();
                }
                dialog.dismiss();
            }
        });

        // 设置取消按钮点击事件
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                // For both buttons, dismiss runs after the callback, so a listener still sees the
                // dialog open.
                dialog.dismiss();
            }
        });

        // 创建可点击的协议文本
        SpannableString spannableString = new SpannableString(agreementText);

        // 设置《用户协议》部分可点击
        int startIndex = agreementText.indexOf("《用户协议》");
        // Four leading spaces and four characters come before the title, so it starts at index 8.
        // Its length is 6, so the span covers 8 to 14, with the end exclusive.
        int endIndex = startIndex + "《用户协议》".length();
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 点击用户协议，跳转到H5页面
                Intent intent = new Intent(context, H5Activity.class);
                intent.putExtra("url", "https://docs.example/profile/agreement/public/userPolicy.html");
                intent.putExtra("title", "用户协议");
                context.startActivity(intent);
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This colours the same 8-to-14 range blue as the clickable span above.
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置《隐私政策》部分可点击
        int startIndex2 = agreementText.indexOf("《隐私政策》");
        // The second title starts right after the one-character joiner, at 15, and ends at 21.
        int endIndex2 = startIndex2 + "《隐私政策》".length();
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 点击隐私政策，跳转到H5页面
                Intent intent = new Intent(context, H5Activity.class);
                intent.putExtra("url", "https://docs.example/profile/agreement/public/privacyPolicyNew.html");
                // Only the url extra is set here, unlike the user-agreement span, which also
                // passes a title.
                context.startActivity(intent);
            }
        }, startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), startIndex2, endIndex2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置可点击文本
        contentText.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so neither
        // title would open its page.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
