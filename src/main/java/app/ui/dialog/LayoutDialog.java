package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * 布局对话框，通用对话框基类
 * 继承自Dialog，允许通过布局ID动态设置对话框内容
 */
public class LayoutDialog extends Dialog {
    public int layoutId; // 布局ID

    /**
     * 构造方法
     * @param context 上下文
     * @param themeResId 主题资源ID
     * @param layoutId 布局ID
     */
    public LayoutDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        this.layoutId = layoutId;
    }

    /**
     * 对话框创建时设置布局
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on the first show(), so callers look up child views only after show().
        setContentView(layoutId);
    }
}
