package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixreza.luluzi.R;

import app.util.ViewUtils;

/**
 * 提示对话框管理器，用于显示和管理提示信息对话框
 */
public class TipsDialogManager {
    public Context context;         // 上下文
    public LayoutDialog dialog;     // 对话框
    public TextView textView;       // 提示文本视图
    public Button okButton;         // 确定按钮
    /**
     * Public field. The OK click skips the callback while it is null.
     */
    public OkListener listener;     // 确定监听器

    /**
     * 确定监听器接口
     * 用于回调用户确定事件
     */
    public interface OkListener {
        void onOk(); // 确定事件回调
    }

    /**
     * 构造方法
     * @param context 上下文
     */
    public TipsDialogManager(Context context) {
        this.context = context;
    }

    /**
     * 显示提示对话框
     * @param content 提示内容
     */
    public void show(String content) {
        // 创建对话框
        dialog = new LayoutDialog(context, R.style.MyDialog, R.layout.no_title_tips);
        // Only the OK button closes this dialog.
        dialog.setCancelable(false); // 不可通过点击外部或返回键取消
        // Shown before findViewById because the layout is applied on creation.
        dialog.show();
        ViewUtils.setDialogWidth(context, dialog); // 设置对话框宽度

        // 初始化视图组件
        textView = dialog.findViewById(R.id.id_text);
        textView.setText(content); // 设置提示内容
        okButton = dialog.findViewById(R.id.id_ok);

        // 设置确定按钮点击事件
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 回调确定事件
                if (listener != null) {
                    listener.onOk();
                }
                // Closes after the callback whether or not a listener is set.
                dialog.dismiss(); // 关闭对话框
            }
        });
    }

    /**
     * 获取确定监听器
     * @param manager 提示对话框管理器
     * @return 确定监听器
     */
    public static OkListener getListener(TipsDialogManager manager) {
        return manager.listener;
    }

    /**
     * 获取对话框
     * @param manager 提示对话框管理器
     * @return 对话框
     */
    public static LayoutDialog getDialog(TipsDialogManager manager) {
        return manager.dialog;
    }
}
