/*
 * Lets the user edit one profile text and save it through the presenter. initView reads the "type"
 * extra into a field, titles the screen by it and pre-fills the editor. The save button builds a
 * MemberInfoBean that carries only the edited text and passes it with a field code to
 * MemberInfoInputPresenter. The presenter reports success through onMemberInfoUpdated, which
 * toasts and closes. Any type other than "introduction", including a missing extra, is handled as
 * the nickname.
 */
package com.ixreza.lulu.ui.activity;

import app.mvp.view.MemberInfoUpdateView;
import app.ui.loading.LoadingHelper;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.bean.MemberInfoBean;
import com.ixreza.lulu.databinding.ActivityInfoInputBinding;
import com.ixreza.lulu.mvp.presenter.MemberInfoInputPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

/**
 * Edits the nickname ("type" = "name") or the introduction ("type" = "introduction") that
 * SettingActivity hands over with its current text in "data". The settings screen reloads the
 * member on resume, so this screen only saves and closes.
 */
public class MemberInfoInputActivity extends BaseActivity<MemberInfoInputPresenter, ViewDataBinding> implements MemberInfoUpdateView {
    public ActivityInfoInputBinding binding;
    public String type;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info_input);
        super.initView();
        // type is kept in a field because onSaveClick also branches on it, not only initView.
        type = getIntent().getStringExtra("type");
        // "data" was put as the TextView's CharSequence.
        CharSequence data = getIntent().getCharSequenceExtra("data");
        binding.tvTitle.setText("introduction".equals(type) ? "个人简介" : "昵称");
        // A missing extra leaves the editor empty instead of passing null to setText.
        binding.inputEdit.setText(data == null ? "" : data);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> finish());
        binding.saveButton.setOnClickListener(this::onSaveClick);
    }

    private void onSaveClick(View view) {
        // The text is sent exactly as typed, with no trimming, and an empty edit is sent as well.
        String text = binding.inputEdit.getText().toString();
        // Code 3 updates the introduction, code 2 the nickname.
        if ("introduction".equals(type)) {
            // The introduction goes in the bean's fourth argument and the nickname in its third;
            // the remaining strings are empty and the number is 0.
            presenter.updateMemberInfo(new MemberInfoBean("", "", "", text, 0), 3);
        } else {
            presenter.updateMemberInfo(new MemberInfoBean("", "", text, "", 0), 2);
        }
    }

    @Override
    public void onMemberInfoUpdated(int index) {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Nullable
    @Override
    public MemberInfoInputPresenter createPresenter() {
        return new MemberInfoInputPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_input;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}
