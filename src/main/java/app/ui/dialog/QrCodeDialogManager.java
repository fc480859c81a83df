/*
 * Shows a dialog with a QR image loaded from a URL and a download button, and reports download
 * taps to an optional listener. Each show call builds a new LayoutDialog and loads the image into
 * it with Glide. It keeps the dialog and its views in public fields, which the static getters
 * expose for a given instance.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixreza.luluzi.R;

import app.util.ViewUtils;

/**
 * 二维码对话框管理器，用于显示和管理二维码展示对话框
 */
public class QrCodeDialogManager {
    public Context context;           // 上下文
    public LayoutDialog dialog;       // 对话框
    public ImageView qrImage;         // 二维码图像
    public Button downloadButton;     // 下载按钮
    public DownloadListener listener; // 下载监听器

    /**
     * 下载监听器接口
     * 用于回调下载事件
     */
    public interface DownloadListener {
        void onDownload(); // 下载事件回调
    }

    /**
     * 构造方法
     * @param context 上下文
     */
    public QrCodeDialogManager(Context context) {
        this.context = context;
    }

    /**
     * 获取下载监听器
     * @param manager 二维码对话框管理器
     * @return 下载监听器
     */
    public static DownloadListener getListener(QrCodeDialogManager manager) {
        return manager.listener;
    }

    /**
     * 获取对话框
     * @param manager 二维码对话框管理器
     * @return 对话框
     */
    public static LayoutDialog getDialog(QrCodeDialogManager manager) {
        return manager.dialog;
    }

    /**
     * 设置下载监听器
     * @param listener 下载监听器
     */
    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * 显示二维码对话框
     * @param qrUrl 二维码图片地址
     */
    public void show(String qrUrl) {
        // 创建对话框
        dialog = new LayoutDialog(context, R.style.MyDialog, R.layout.qr_code_dialog);
        // The dialog is cancelable, so the back key or an outside touch closes it without calling
        // the listener.
        dialog.setCancelable(true);
        dialog.show();
        ViewUtils.setDialogWidth(context, dialog); // 设置对话框宽度

        // 初始化视图组件
        qrImage = dialog.findViewById(R.id.id_image);
        // Glide loads the image in the background, so the dialog can appear before the QR picture
        // does.
        Glide.with(context).load(qrUrl).into(qrImage); // 使用Glide加载二维码图片
        downloadButton = dialog.findViewById(R.id.id_download);

        // 设置下载按钮点击事件
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 回调下载事件
                if (listener != null) {
                    listener.onDownload();
                }
                // The dialog is dismissed after the callback even when no listener is set.
                dialog.dismiss(); // 关闭对话框
            }
        });
    }
}
