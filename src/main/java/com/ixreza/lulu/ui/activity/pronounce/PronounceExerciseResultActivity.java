/*
 * Result screen shown after a pronunciation exercise: it reads the right count, time and
 * percentage from the launching intent, fills the text views and lights one to five stars by
 * percentage band. The presenter is asked to load user info, which comes back through showMeInfo
 * to set the name and avatar. One button closes the screen, and the next button starts a new
 * exercise with the letter data kept in ConfigStore.
 */
package com.ixreza.lulu.ui.activity.pronounce;

import app.ui.loading.LoadingHelper;
import app.util.ConfigStore;
import app.ui.callback.pronunciation.MeInfoView;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.bean.MeInfoEntity;
import com.ixreza.lulu.databinding.ActivityPronounceExerciseResultBinding;
import com.ixreza.lulu.mvp.presenter.pronounce.PronounceExerciseResultPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

public class PronounceExerciseResultActivity extends BaseActivity<PronounceExerciseResultPresenter, ViewDataBinding> implements MeInfoView {
    /**
     * Assigned in initView; initListener and showMeInfo dereference it, so they rely on that
     * assignment having run first.
     */
    public ActivityPronounceExerciseResultBinding resultBinding;

    @Override
    public @Nullable PronounceExerciseResultPresenter createPresenter() {
        return new PronounceExerciseResultPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pronounce_exercise_result;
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
    public void showMeInfo(MeInfoEntity.DataBean data) {
        this.resultBinding.tvName.setText(data.getNickName());
        // Glide.with(this) ties the image request to this activity's lifecycle.
        Glide.with(this).load("" + data.getAvatar()).into(this.resultBinding.ivHead);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        this.resultBinding.button.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                PronounceExerciseResultActivity.this.finish();
            }
        });
        // Starts a fresh exercise, then finishes this screen so pressing back in the new exercise
        // does not return to this result.
        this.resultBinding.btnNext.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PronounceExerciseResultActivity.this, PronounceExerciseActivity.class);
                // The stored letterJson value, or an empty string if none is stored, is forwarded
                // under the same extra key.
                String letterJson = ConfigStore.getInstance(PronounceExerciseResultActivity.this).getString("letterJson","");
                intent.putExtra("letterJson", letterJson);
                PronounceExerciseResultActivity.this.startActivity(intent);
                PronounceExerciseResultActivity.this.finish();
            }
        });
    }

    @Override
    public void initView() {
        resultBinding = DataBindingUtil.setContentView(this,R.layout.activity_pronounce_exercise_result);
        super.initView();
        String rightCount = getIntent().getStringExtra("rightCount");
        getIntent().getStringExtra("title");
        // Missing time or percentage extras default to 0.
        int time = getIntent().getIntExtra("time",0);
        int percent = getIntent().getIntExtra("rightPresent",0);
        presenter.loadResult();
        // rightCount is a String extra and is shown as is, while time and percent get their unit
        // suffixes.
        this.resultBinding.tvCount.setText(rightCount);
        this.resultBinding.tvTime.setText(time+"s");
        this.resultBinding.tvPercent.setText(percent+"%");
        // Each 20-point band adds one star; for example, percent 45 falls in the band above 40 up
        // to 60 and shows stars one to three. A percent of 0 or below, or above 100, makes no star
        // visible here.
        if(  percent>0 &&  percent<=20){
            resultBinding.ivStar1.setVisibility(View.VISIBLE);
        }else if(percent>20&&percent<=40){
            resultBinding.ivStar1.setVisibility(View.VISIBLE);
            resultBinding.ivStar2.setVisibility(View.VISIBLE);
        }else if(percent>40&&percent<=60){
            resultBinding.ivStar1.setVisibility(View.VISIBLE);
            resultBinding.ivStar2.setVisibility(View.VISIBLE);
            resultBinding.ivStar3.setVisibility(View.VISIBLE);
        }
        else if(percent>60&&percent<=80){
            resultBinding.ivStar1.setVisibility(View.VISIBLE);
            resultBinding.ivStar2.setVisibility(View.VISIBLE);
            resultBinding.ivStar3.setVisibility(View.VISIBLE);
            resultBinding.ivStar4.setVisibility(View.VISIBLE);
        }else if(percent>80&&percent<=100){
            resultBinding.ivStar1.setVisibility(View.VISIBLE);
            resultBinding.ivStar2.setVisibility(View.VISIBLE);
            resultBinding.ivStar3.setVisibility(View.VISIBLE);
            resultBinding.ivStar4.setVisibility(View.VISIBLE);
            resultBinding.ivStar5.setVisibility(View.VISIBLE);
        }

    }
}
