/*
 * Shows the score of a finished letter test: initView reads the right count, elapsed seconds and
 * percentage from the launching intent, writes them to the screen and lights one to five stars by
 * percentage band. It also asks the presenter for the user's info and for a heading built from the
 * classify id and line, which showMeInfo and showResultTitle display. One button closes the
 * screen; the other starts LetterTestActivity for the same classify and line and closes this one.
 */
package com.ixreza.lulu.ui.activity.study.letter;

import app.ui.loading.LoadingHelper;
import app.ui.callback.study.StudyInfoView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.bean.MeInfoEntity;
import com.ixreza.lulu.bean.ResultTitleEntity;
import com.ixreza.lulu.databinding.ActivityLetterExerciseResultBinding;
import com.ixreza.lulu.mvp.presenter.study.LetterExerciseResultPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

public class LetterExerciseResultActivity extends BaseActivity<LetterExerciseResultPresenter, ViewDataBinding>
        implements StudyInfoView {
    /**
     * Set in initView from setContentView; every display method writes through it.
     */
    public ActivityLetterExerciseResultBinding binding;

    @Override
    public void showMeInfo(MeInfoEntity.DataBean meInfo) {
        binding.tvName.setText(meInfo.getNickName());
        // Glide loads the avatar into ivHead asynchronously, tied to this activity's lifecycle.
        Glide.with(this).load("" + meInfo.getAvatar()).into(binding.ivHead);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LetterExerciseResultActivity.this, LetterTestActivity.class);
                intent.putExtra("letterJson", "");
                intent.putExtra("alphabetClassifyId", String.valueOf(getIntent().getIntExtra("alphabetClassifyId", 0)));
                intent.putExtra("alphabetLine", String.valueOf(getIntent().getIntExtra("alphabetLine", 0)));
                startActivity(intent);
                // Finishing here replaces the result screen with the new test instead of leaving
                // it underneath.
                finish();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showResultTitle(ResultTitleEntity.DataBean resultTitle) {
        // Joins practice title and classify name with a space, then places the line number inside
        // the fixed heading text.
        binding.tvTitle.setText(resultTitle.getPracticeTitle() + " " + resultTitle.getAlphabetClassifyName() +
                "-第" + resultTitle.getAlphabetLine() + "行 测试得分情况");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_letter_exercise_result);
        super.initView();
        // rightCount is read as a String, while time and rightPresent are ints that default to 0,
        // so the sender must put extras of those types; an extra of another type reads as null or
        // 0.
        String rightCount = getIntent().getStringExtra("rightCount");
        int time = getIntent().getIntExtra("time", 0);
        int percent = getIntent().getIntExtra("rightPresent", 0);
        presenter.loadResult();
        presenter.loadResultTitle(getIntent().getIntExtra("alphabetClassifyId", 0),
                getIntent().getIntExtra("alphabetLine", 0));

        binding.tvCount.setText(rightCount);
        binding.tvTime.setText(time + "s");
        binding.tvPercent.setText(percent + "%");
        // Each band of 20 adds a star: 15 lights one, 55 lights three (above 40, at most 60), and
        // 100 lights five; 0, a negative value or anything above 100 makes none visible here.
        if (percent > 0 && percent <= 20) {
            binding.ivStar1.setVisibility(View.VISIBLE);
        } else if (percent > 20 && percent <= 40) {
            binding.ivStar1.setVisibility(View.VISIBLE);
            binding.ivStar2.setVisibility(View.VISIBLE);
        } else if (percent > 40 && percent <= 60) {
            binding.ivStar1.setVisibility(View.VISIBLE);
            binding.ivStar2.setVisibility(View.VISIBLE);
            binding.ivStar3.setVisibility(View.VISIBLE);
        } else if (percent > 60 && percent <= 80) {
            binding.ivStar1.setVisibility(View.VISIBLE);
            binding.ivStar2.setVisibility(View.VISIBLE);
            binding.ivStar3.setVisibility(View.VISIBLE);
            binding.ivStar4.setVisibility(View.VISIBLE);
        } else if (percent > 80 && percent <= 100) {
            binding.ivStar1.setVisibility(View.VISIBLE);
            binding.ivStar2.setVisibility(View.VISIBLE);
            binding.ivStar3.setVisibility(View.VISIBLE);
            binding.ivStar4.setVisibility(View.VISIBLE);
            binding.ivStar5.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @Nullable
    public LetterExerciseResultPresenter createPresenter() {
        return new LetterExerciseResultPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_letter_exercise_result;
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
