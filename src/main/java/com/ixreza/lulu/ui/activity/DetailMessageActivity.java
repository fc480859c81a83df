/*
 * Shows one message in detail. initData reads the message id from the intent and asks
 * MessagePresenter to load it. The presenter answers through showMessageDetail, which fills in the
 * heading from the message type, then the date and the content. The back icon closes the screen.
 */
package com.ixreza.lulu.ui.activity;

import app.ui.loading.LoadingHelper;
import app.mvp.view.MessageView;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.bean.MessageDetailEntity;
import com.ixreza.lulu.bean.MessageListEntity;
import com.ixreza.lulu.databinding.ActivityMessageDetailBinding;
import com.ixreza.lulu.mvp.presenter.MessagePresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

public class DetailMessageActivity extends BaseActivity<MessagePresenter, ViewDataBinding> implements MessageView {
    public ActivityMessageDetailBinding binding;
    public int messageId;

    @Override
    public void initData() {
        super.initData();
        // The id arrives as a String extra and is parsed here; "42" becomes 42. A missing or
        // non-numeric extra throws before any request is made.
        messageId = Integer.parseInt(getIntent().getStringExtra("messageId"));
        presenter.loadMessageDetail(messageId);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivMessageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_detail);
        super.initView();
    }

    @Nullable
    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }


    @Override
    public void showMessageItem(MessageListEntity.DataDTO message) {

    }

    @Override
    public void showMessageDetail(MessageDetailEntity.DataDTO data) {
        // Type 2 shows the class-reminder heading. Type 1 and any other value, such as 3, fall
        // back to the system-message heading.
        switch (data.getMessageType()){
            case 1:
                binding.messageTitle.setText("系统消息");
                break;
            case 2:
                binding.messageTitle.setText("上课提醒");
                break;
            default:
                binding.messageTitle.setText("系统消息");
                break;
        }
        binding.messageDate.setText(data.getCreateTime());
        binding.messageContent.setText(data.getMessageContent());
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
