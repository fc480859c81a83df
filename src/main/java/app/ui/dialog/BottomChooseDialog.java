/*
 * Shows a full-width dialog pinned to the bottom of the screen with a title, two option labels and
 * a cancel label, and reports which one the user tapped. The caller constructs it with a context,
 * sets a BottomChooseListener, then calls show. Each show call builds a new LayoutDialog and
 * stores it and its views in the public fields. Every tap dismisses the dialog first and then
 * calls the listener, and for the two options it passes the chosen option's text.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixreza.luluzi.R;

/**
 * 底部选择对话框，显示在屏幕底部的选择对话框
 * 提供两个选项和取消按钮，用于用户做出选择
 */
public class BottomChooseDialog {
    public Context context;              // 上下文
    public LayoutDialog dialog;          // 对话框
    public TextView titleText;           // 标题文本
    public TextView selectOneText;       // 选项1文本
    public TextView selectTwoText;       // 选项2文本
    public TextView cancelText;          // 取消按钮文本
    /**
     * Must be set before the user taps, because the click handlers call it without a null check.
     */
    public BottomChooseListener listener; // 选择监听器

    /**
     * 构造方法
     * @param context 上下文
     */
    public BottomChooseDialog(Context context) {
        this.context = context;
    }

    /**
     * 取消按钮点击事件
     * @param v 视图
     */
    private void onCancelClick(View v) {
        dialog.dismiss();
        listener.onCancel();
    }

    /**
     * 选项1点击事件
     * @param select 选项内容
     * @param v 视图
     */
    private void onSelectOneClick(String select, View v) {
        dialog.dismiss();
        listener.onSelectOne(select);
    }

    /**
     * 选项2点击事件
     * @param select 选项内容
     * @param v 视图
     */
    private void onSelectTwoClick(String select, View v) {
        dialog.dismiss();
        listener.onSelectTwo(select);
    }

    /**
     * 选择监听器接口
     * 用于回调用户选择事件
     */
    public interface BottomChooseListener {
        void onSelectOne(String select); // 选择选项1回调
        void onSelectTwo(String select); // 选择选项2回调
        void onCancel();                 // 取消选择回调
    }

    /**
     * 设置选择监听器
     * @param listener 选择监听器
     */
    public void setListener(BottomChooseListener listener) {
        this.listener = listener;
    }

    /**
     * 显示底部选择对话框
     * @param title 对话框标题
     * @param selectOneText 选项1文本
     * @param selectTwoText 选项2文本
     */
    public void show(String title, String selectOneText, String selectTwoText) {
        // 创建对话框
        dialog = new LayoutDialog(context, R.style.MyDialog, R.layout.dialog_bottom_choose);
        dialog.setCancelable(false); // 不可通过点击外部或返回键取消
        dialog.show();

        // 设置对话框位置和样式
        Window window = dialog.getWindow();
        // The window is adjusted after show() because LayoutDialog sets its layout in onCreate,
        // which show() runs. The window and the views looked up below exist only from that point
        // on.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度为屏幕宽度
        window.setAttributes(lp);

        // 初始化视图组件
        this.titleText = dialog.findViewById(R.id.tv_title);
        this.selectOneText = dialog.findViewById(R.id.tv_select1);
        this.selectTwoText = dialog.findViewById(R.id.tv_select2);
        this.cancelText = dialog.findViewById(R.id.tv_cancel);

        // 设置文本内容
        this.titleText.setText(title);
        this.selectOneText.setText(selectOneText);
        this.selectTwoText.setText(selectTwoText);

        // 设置点击事件
        this.selectOneText.setOnClickListener((v)->{onSelectOneClick(selectOneText, v);});
        this.selectTwoText.setOnClickListener((v)->{onSelectTwoClick(selectTwoText, v);});
        this.cancelText.setOnClickListener((v) -> {onCancelClick(v);});
    }
}
