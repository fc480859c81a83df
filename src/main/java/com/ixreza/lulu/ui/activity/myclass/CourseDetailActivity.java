/*
 * Shows one course from the serialized "object" extra and lets the user save its contact QR image
 * to shared storage. initView fills the views and creates QrCodeDialogManager. A btnPush tap
 * installs a download listener on it, then shows it with the contact image URL. When the listener
 * fires, Glide loads that image as a Bitmap. With both storage permissions held, saveImage writes
 * it as a JPEG and announces it to the media store. Otherwise TopDialog is shown and the
 * permissions are requested with code 300; onRequestPermissionsResult dismisses the dialog. The
 * presenter's view callbacks do nothing here.
 */
package com.ixreza.lulu.ui.activity.myclass;

import app.ui.dialog.QrCodeDialogManager;
import app.ui.loading.LoadingHelper;
import app.mvp.view.CourseCategoryView;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixreza.lulu.bean.CourseCategoryEntity;
import com.ixreza.lulu.bean.CourseInClassEntity;
import com.ixreza.lulu.databinding.ActivityCourseDetailBinding;
import com.ixreza.lulu.mvp.presenter.ClassPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.lulu.ui.myview.TopDialog;
import com.ixreza.luluzi.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CourseDetailActivity extends BaseActivity<ClassPresenter, ViewDataBinding> implements CourseCategoryView {
    public ActivityCourseDetailBinding binding;
    public QrCodeDialogManager helper;
    /**
     * Created only when permissions are requested, and dismissed in onRequestPermissionsResult.
     */
    public TopDialog dialog;
    /**
     * Names the file "image_" plus the current milliseconds, so repeated saves get distinct names.
     * It writes into Download under the external storage root, creating that folder if needed.
     */
    public final void saveImage(Context context, Bitmap bitmap) {
        String fileName = "image_" + System.currentTimeMillis() + ".jpg";
        File storageDirectory = new File(
                Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Download");
        if (!storageDirectory.exists()) {
            storageDirectory.mkdirs();
        }

        File imageFile = new File(storageDirectory, fileName);

        // try-with-resources closes the stream even when compress or flush throws. Quality 100 is
        // the JPEG maximum.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // 通知媒体库更新媒体文件列表
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    imageFile.getAbsolutePath(), fileName, null);

            // 通知系统更新媒体文件列表
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(imageFile));
            context.sendBroadcast(intent);

            Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            // The failure toast appends the exception message.
            Toast.makeText(context, "下载失败"+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Removes the TopDialog shown just before the request.
        dialog.dismiss();
        // Only a denial of the first permission in request 300 gets a toast. A grant does not
        // itself save the image.
        if (requestCode == 300 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // 权限被拒绝，处理权限被拒绝的情况
            Toast.makeText(CourseDetailActivity.this, "申请权限失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The listener must be set before helper.show so the dialog's download action reaches it.
        binding.btnPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.setListener(new QrCodeDialogManager.DownloadListener() {
                    @Override
                    public void onDownload() {
// 使用 Glide 加载图片并获取 Bitmap
                        Glide.with(CourseDetailActivity.this)
                                .asBitmap()
                                .load("" + course.getContactUsPicUrl())
                                .into(new CustomTarget<Bitmap>() {
                                    // Saves only when both read and write storage permissions are
                                    // held. Otherwise it shows TopDialog and requests both with
                                    // code 300.
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // 检查是否已经授予读取和写入外部存储设备的权限
                                        if (ContextCompat.checkSelfPermission(CourseDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                                ContextCompat.checkSelfPermission(CourseDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                            // 已经授予了读取和写入外部存储设备的权限，可以执行下载操作
                                            saveImage(CourseDetailActivity.this, resource);
                                        } else {
                                            // 请求读取和写入外部存储设备的权限
                                            dialog = new TopDialog(R.layout.toast_top);
                                            dialog.show(getSupportFragmentManager(), "TopDialog");
                                            ActivityCompat.requestPermissions(CourseDetailActivity.this,
                                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
// 设置一个请求码来识别权限请求
                                                    300);
                                        }
                                    }

                                    // Nothing is kept from the bitmap after saving, so there is
                                    // nothing to release here.
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });
                    }
                });
                helper.show("" + course.getContactUsPicUrl());
            }
        });
    }
    /**
     * Set in initView from the intent. Click handlers read it later.
     */
    public CourseInClassEntity.DataDTO course;
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_detail);
        super.initView();
        // The extra must be present, because course is dereferenced on the next line.
        course = (CourseInClassEntity.DataDTO) getIntent().getSerializableExtra("object");
        Glide.with(CourseDetailActivity.this).load(course.getCourseDetailPicUrl()).into(binding.imageView);
        binding.titleText.setText(course.getCourseName());
        Spanned labelText = HtmlCompat.fromHtml("<font color='#FEA071'>" + course.getCourseSchool() + "</font>" +
                        " <font color='#666666'>" + " ∣ " + course.getCourseLabels().replace(";", " ∣ ") + "</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY);
        binding.teacherContent.setText(labelText);
        binding.descText.setText(course.getCourseDesc());
        binding.webViewCourse.getSettings().setJavaScriptEnabled(true);
        binding.webViewCourse.setWebViewClient(new WebViewClient());
        binding.webViewCourse.loadDataWithBaseURL(null, course.getCourseDetailContent(), "text/html", "utf-8", null);
        // The amount is shown with a ¥ prefix, formatted by string concatenation.
        binding.priceText.setText("¥"+course.getCourseAmount());
        // Must exist before any btnPush tap, which calls setListener and show on it.
        helper = new QrCodeDialogManager(CourseDetailActivity.this);
    }

    @Nullable
    @Override
    public ClassPresenter createPresenter() {
        return new ClassPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_detail;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(CourseDetailActivity.this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(CourseDetailActivity.this);
    }

    /**
     * Required by CourseCategoryView. This screen shows no category or course lists.
     */
    @Override
    public void showCategories(List<CourseCategoryEntity.DataDTO> list) {

    }

    @Override
    public void showCourses(List<CourseInClassEntity.DataDTO> list) {

    }
}
