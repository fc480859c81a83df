/*
 * Lets the user view and edit their profile: showMemberInfo fills the views from data the
 * presenter loads on every onResume, and each edit calls presenter.updateMemberInfo with an update
 * code. A new avatar goes through a chain: permission check, openPicker chosen by pickType,
 * onPhotoSelected uploading the last compressed file, then showUploadSuccess sending the reply as
 * update code 0. The fields pendingValue, birthday and photoList carry the chosen value from the
 * request to onMemberInfoUpdated. The screen also opens the legal pages, the about page and the
 * login screen.
 */
package com.ixreza.lulu.ui.activity;

import lib.photo.core.app.PictureSelector;
import lib.photo.core.app.PictureSelectorConfig;
import lib.photo.core.model.LocalMedia;
import lib.photo.core.model.PermissionChecker;
import lib.photo.core.model.PermissionRequest;
import lib.photo.core.model.SelectResult;
import lib.photo.core.model.crop.CameraConfig;
import lib.photo.core.permission.PermissionCallback;
import lib.photo.core.permission.PictureSelectorFactory;
import lib.photo.core.permission.PermissionUtil;
import lib.photo.core.compress.config.CompressConfig;
import lib.picker.view.builder.OnTimeSelectListener;
import lib.picker.view.builder.TimePickerBuilder;
import lib.picker.view.TimePickerView;
import app.mvp.view.MemberProfileView;
import app.ui.dialog.BottomChooseDialog;
import app.ui.loading.LoadingHelper;
import app.util.ShipPreferences;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.bean.MemberInfoBean;
import com.ixreza.lulu.bean.MemberInfoEntity;
import com.ixreza.lulu.bean.UploadAvatarEntity;
import com.ixreza.lulu.databinding.ActivitySettingBinding;
import com.ixreza.lulu.mvp.presenter.SettingPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.lulu.ui.myview.TopDialog;
import com.ixreza.luluzi.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Profile settings screen: avatar, sex, birthday, name, introduction, legal pages and logout. The
 * update code passed to updateMemberInfo (0 avatar, 1 birthday, 4 sex) is the same value onMemberInfoUpdated
 * receives to refresh the matching view.
 */
public class SettingActivity extends BaseActivity<SettingPresenter, ViewDataBinding> implements PictureSelector.Listener, PermissionCallback, MemberProfileView {
    /**
     * Assigned in initView; every listener set in initListener dereferences it.
     */
    public ActivitySettingBinding binding;
    /**
     * Created once by getPictureSelector and shared by openPicker, onActivityResult and
     * onSaveInstanceState.
     */
    public PictureSelector pictureSelector;
    /**
     * Created anew on each avatar click and shown while a permission request is pending;
     * onRequestPermissionsResult dismisses it.
     */
    public TopDialog mDialog;

    /**
     * Last selection result; onPhotoSelected and onMemberInfoUpdated case 0 both read its final
     * element, so it must still hold the uploaded photo when the update succeeds.
     */
    public ArrayList<LocalMedia> photoList;
    // 1 拍照, 2 打开相册
    public int pickType;
    /**
     * Label ("男"/"女") chosen in the sex dialog, shown by onMemberInfoUpdated case 4 once the update
     * succeeds.
     */
    public String pendingValue;

    /**
     * Birthday as "yyyy-MM-dd" from the date picker; onMemberInfoUpdated case 1 reads its first four
     * characters as the year.
     */
    public String birthday;


    private void onAboutClick(View view) {
        Intent intent = new Intent(this, AboutUsActivity.class);
        startActivity(intent);
    }

    /**
     * Stores the chosen label in pendingValue and sends only the sex value, 0 for the first option
     * and 1 for the second, the same mapping showMemberInfo uses for display; cancelling changes
     * nothing.
     */
    private void onSexClick(View view) {
        //选择性别dialog

        BottomChooseDialog bottomChooseDialog = new BottomChooseDialog(SettingActivity.this);
        bottomChooseDialog.setListener(new BottomChooseDialog.BottomChooseListener() {
            @Override
            public void onSelectOne(String text) {
                //男
                pendingValue = text;
                presenter.updateMemberInfo(new MemberInfoBean("", "", "", "", 0), 4);
            }

            @Override
            public void onSelectTwo(String text) {
                //女
                pendingValue = text;

                presenter.updateMemberInfo(new MemberInfoBean("", "", "", "", 1), 4);
            }

            @Override
            public void onCancel() {

            }
        });

        bottomChooseDialog.show("选择性别", "男", "女");

    }

    /**
     * Each option records pickType first, because openPicker reads it whether it runs directly
     * here or later from onRequestPermissionsResult.
     */
    private void onAvatarClick(View view) {
        BottomChooseDialog bottomChooseDialog = new BottomChooseDialog(SettingActivity.this);

        mDialog = new TopDialog(R.layout.toast_top);
        bottomChooseDialog.setListener(new BottomChooseDialog.BottomChooseListener() {
            @Override
            public void onSelectOne(String text) {
                //选择拍照。
                pickType = 1;
                // Camera capture needs both CAMERA and WRITE_EXTERNAL_STORAGE; if either is
                // missing, both are requested under request code 210 and openPicker runs from the
                // permission result instead.
                if (ContextCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    openPicker();
                } else {
                    mDialog.show(getSupportFragmentManager(), "TopDialog");
                    ActivityCompat.requestPermissions(SettingActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 210);

                }
            }

            @Override
            public void onSelectTwo(String text) {
                //打开相册
                pickType = 2;
                // The gallery needs only WRITE_EXTERNAL_STORAGE, requested under the same code
                // 210.
                if (ContextCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    mDialog.show(getSupportFragmentManager(), "TopDialog");
                    ActivityCompat.requestPermissions(SettingActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 210);

                } else {
                    // openPicker branches on pickType, so with pickType 2 this opens the
                    // gallery.
                    openPicker();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        bottomChooseDialog.show("选择照片", "拍照", "打开相册");
    }


    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {

        super.initListener();


        binding.layoutAboutUs.setOnClickListener(this::onAboutClick);

        binding.layoutSex.setOnClickListener(this::onSexClick);

        binding.layoutPhoto.setOnClickListener(this::onAvatarClick);

        // instance holds today's date; only its year is read below, as the top of the picker's
        // year range.
        Calendar instance = Calendar.getInstance();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            instance.set(LocalDate.now().getYear(), LocalDate.now().getMonthValue() - 1, LocalDate.now().getDayOfMonth());
        }

        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Stored before the request because onMemberInfoUpdated case 1 reads this field,
                // not the server reply.
                birthday = formatDate(date);
                // Code 1 marks a birthday update; onMemberInfoUpdated then recomputes the age from birthday.
                presenter.updateMemberInfo(new MemberInfoBean("", formatDate(date), "", "", 0
                ), 1);
            }
        });

        // Only the first three of six flags are true, so the picker offers a date without a time,
        // matching the yyyy-MM-dd text formatDate produces.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确定");
        // Selectable years run from 1924 through the current year.
        timePickerBuilder.setYearRange(1924, instance.get(Calendar.YEAR));

        // Built once here and shown on every tap of the age view.
        TimePickerView timePickerView = timePickerBuilder.build();

        binding.tvAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePickerView.show();
            }
        });
        binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input screen gets the field kind and the current text; onResume reloads
                // member info when the user comes back, which refreshes the edited value.
                Intent intent = new Intent(SettingActivity.this, MemberInfoInputActivity.class);
                intent.putExtra("type", "name");
                intent.putExtra("data", binding.tvName.getText());
                startActivity(intent);
            }
        });
        binding.tvPersonSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, MemberInfoInputActivity.class);
                intent.putExtra("type", "introduction");
                intent.putExtra("data", binding.tvPersonSign.getText());
                startActivity(intent);
            }
        });

        //后退
        binding.ivSettingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //跳转隐私政策
        binding.layoutPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, H5Activity.class);
                intent.putExtra("url", "https://api.app.example/profile/agreement/public/privacyPolicyNew.html");
                startActivity(intent);
            }
        });

        //跳转用户协议
        binding.layoutProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, H5Activity.class);
                intent.putExtra("url", "https://api.app.example/profile/agreement/public/userPolicy.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        });

        binding.layoutSignOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is cleared only when the presenter reports success through
                // onLogoutSuccess.
                presenter.logout();
            }
        });
        //跳转登录界面
        binding.btnLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored token locally with no presenter call and opens login; unlike
                // onLogoutSuccess it does not call finish, so this screen stays underneath.
                ShipPreferences.setToken(SettingActivity.this, "");
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                startActivity(intent);

            }
        });


    }

    @Override
    public void initView() {
        // binding is assigned before any other setup reads it; getPictureSelector then creates the
        // selector early so onActivityResult and onSaveInstanceState find it ready.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        super.initView();
        getPictureSelector();


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Nullable
    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    /**
     * Builds the selector only when the field is null, passing this activity twice; every call
     * then applies a compression config with max size 100 * 1024, that is 102400.
     */
    public PictureSelector getPictureSelector() {
        if (pictureSelector == null) {
            pictureSelector = (PictureSelector) PictureSelectorFactory.of(this).create(new PictureSelectorConfig(this, this));
        }
        CompressConfig compressConfig = new CompressConfig();
        compressConfig.setMaxSize(100 * 1024);
        pictureSelector.compress(compressConfig.build(), true);
        return pictureSelector;
    }

    /**
     * The year always fills the first four characters of the result, which showMemberInfo and
     * onMemberInfoUpdated rely on when they compute an age.
     */
    public final String formatDate(Date date) {
        // 构建一个自己的格式化格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 格式化日期
        return dateFormat.format(date);
    }

    /**
     * Runs after presenter.logout succeeds: clears the token, opens login and finishes so Back
     * does not return here.
     */
    @Override
    public void onLogoutSuccess() {
        ShipPreferences.setToken(SettingActivity.this, "");
        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();

    }

    /**
     * Camera output goes to a new file in the external cache directory named by the current time
     * in milliseconds plus .png; pickType then picks camera with that Uri for 1, gallery for 2, or
     * selectMultiple(2) for 3, and any other value opens nothing.
     */
    public final void openPicker() {
        // 初始化Uri目录和图片名称
        File outputFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".png");
        Uri uri = Uri.fromFile(outputFile);
        int width = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        int height = width;
        CameraConfig config = new CameraConfig();
        config.setSize(width);
        config.setSize(height);
        config.setCropEnabled(false);
        config.build();

        if (pickType == 1) {
            pictureSelector.openCamera(uri);
        } else if (pickType == 2) {
            pictureSelector.openGallery();
        } else if (pickType == 3) {
            pictureSelector.selectMultiple(2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // getPictureSelector is used instead of the field so the selector exists before the result
        // reaches it, and it sees the result before the base class.
        PictureSelector pictureSelector = getPictureSelector();
        pictureSelector.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hides the top dialog that onAvatarClick showed while the system asked for permission.
        mDialog.dismiss();
        // Both avatar requests use code 210, so a grant reopens openPicker with the pickType
        // recorded before the request. Only the first grant result is checked: CAMERA for the
        // camera request, WRITE_EXTERNAL_STORAGE for the gallery one; a denial just shows a toast.
        if (requestCode == 210) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openPicker();
            } else {
                Toast.makeText(SettingActivity.this, "申请权限失败,请在权限管理中开启", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the first start and returns from the input screens, so
        // the views always reflect the latest member info.
        super.onResume();
        //请求用户信息
        presenter.loadMemberInfo();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        PictureSelector pictureSelector = getPictureSelector();
        // The selector state is written into the bundle before the base class saves its own.
        pictureSelector.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public PermissionUtil.PermissionResult checkPermissionState(PermissionRequest request) {
        // Judges the request's permissions against the current grants returned by
        // PermissionChecker.check.
        return PermissionUtil.evaluate(PermissionChecker.check(this), request.getPermissions());
    }

    @Override
    public void onSelectCancelled() {
        Toast.makeText(this, "取消选择", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onPhotoSelected(SelectResult result) {


        photoList = result.getResult();
        // The whole result is kept in photoList so onMemberInfoUpdated can show the same
        // compressed file once the later profile update succeeds.
        presenter.uploadAvatar(new File(photoList.get(photoList.size() - 1).getCompressPath()));

    }

    @Override
    public void onPhotoSelectError(SelectResult result, String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    @Override
    public void showMemberInfo(MemberInfoEntity memberInfoEntity) {
        Glide.with(getApplicationContext()).load(memberInfoEntity.getData().getAvatar() + "").into(binding.ivSettingPhoto);
        binding.tvName.setText(memberInfoEntity.getData().getNickName());
        // A null sex is set to 2 on the entity itself, so the switch reaches the default label;
        // any value other than 0 or 1 also shows 保密.
        if (memberInfoEntity.getData().getSex() == null) {
            memberInfoEntity.getData().setSex(2);
        }
        switch (memberInfoEntity.getData().getSex()) {
            case 0:
                binding.tvSex.setText("男");
                break;
            case 1:
                binding.tvSex.setText("女");
                break;
            default:
                binding.tvSex.setText("保密");
                break;
        }
        // Null or shorter-than-four birthdays show 未填 in grey. Otherwise the age is current year
        // minus the first four characters, ignoring month and day: a birthday beginning 2000 shows
        // 30 at any point in 2030.
        if (memberInfoEntity.getData().getBirthday() == null || memberInfoEntity.getData().getBirthday().length() < 4) {
            binding.tvAge.setText("未填");
            binding.tvAge.setTextColor(getResources().getColor(R.color.color999999));
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
            String format = simpleDateFormat.format(new Date());
            int currentYear = Integer.parseInt(format);
            int birthYear = Integer.parseInt(memberInfoEntity.getData().getBirthday().substring(0, 4));
            binding.tvAge.setText(currentYear - birthYear + "");
            binding.tvAge.setTextColor(getResources().getColor(R.color.black));
        }

        // Only null counts as unfilled; an empty introduction is shown as it is, in black.
        if (memberInfoEntity.getData().getIntroduction() == null) {
            binding.tvPersonSign.setText("未填");
            binding.tvPersonSign.setTextColor(getResources().getColor(R.color.color999999));
        } else {
            binding.tvPersonSign.setText(memberInfoEntity.getData().getIntroduction());
            binding.tvPersonSign.setTextColor(getResources().getColor(R.color.black));
        }

    }

    @Override
    public void onMemberInfoUpdated(int update) {
        // update is the code given to presenter.updateMemberInfo; each case shows the value saved
        // before that request rather than the server reply. Any other code refreshes nothing but
        // still shows the success toast.
        switch (update) {
            case 0:
                Glide.with(SettingActivity.this).load(new File(photoList.get(photoList.size() - 1).getCompressPath())).into
                        (binding.ivSettingPhoto);
                break;
            case 1:
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
                String format = simpleDateFormat.format(new Date());
                int currentYear = Integer.parseInt(format);
                int birthYear = Integer.parseInt(birthday.substring(0, 4));
                binding.tvAge.setText(currentYear - birthYear + "");
                break;
            case 4:
                binding.tvSex.setText(pendingValue);
                break;
        }
        Toast.makeText(SettingActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUploadSuccess(UploadAvatarEntity uploadAvatarEntity) {
        // The upload reply's data becomes the avatar field of an update with code 0, so the avatar
        // view changes only after both the upload and the update succeed.
        presenter.updateMemberInfo(new MemberInfoBean(uploadAvatarEntity.getData(), "", "", "", 0), 0);

    }
}
