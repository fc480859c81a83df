/*
 * Shows the report for one finished practice test: score, accuracy, a progress bar and a
 * five-column answer sheet. initView binds the layout, reads specialTrainTestResultId from the
 * launching intent and asks ResultPresenter for the report. The report arrives later through
 * showReport. The same id is forwarded to AnalysisActivity when the analysis text is tapped.
 */
package com.ixreza.lulu.ui.activity.levelpractice;

import app.ui.callback.practice.ReportDetailView;
import app.ui.loading.LoadingHelper;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixreza.lulu.adapter.LevelPracticeReportAdapter;
import com.ixreza.lulu.bean.ReportEntity;
import com.ixreza.lulu.databinding.ActivityTopikResultBinding;
import com.ixreza.lulu.mvp.presenter.topik.ResultPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

public class LevelPracticeResultActivity extends BaseActivity<ResultPresenter, ViewDataBinding> implements ReportDetailView {

    public ActivityTopikResultBinding levelPracticeResultBinding;

    @Override
    public void initView() {
        levelPracticeResultBinding = DataBindingUtil.setContentView(this, R.layout.activity_topik_result);
        super.initView();

        // 加载报告详情
        int specialTrainTestResultId = getIntent().getIntExtra("specialTrainTestResultId", 0);
        // A missing extra yields 0, and that value is still sent to the presenter as the result
        // id.
        presenter.loadReport(specialTrainTestResultId);

        levelPracticeResultBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        levelPracticeResultBinding.textView30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LevelPracticeResultActivity.this, AnalysisActivity.class);
                // The id is read again from the intent rather than kept in a field; nothing here
                // changes the intent, so both reads give the same value.
                intent.putExtra("specialTrainTestResultId", getIntent().getIntExtra("specialTrainTestResultId", 0));
                startActivity(intent);
            }
        });
    }

    @Nullable
    @Override
    public ResultPresenter createPresenter() {
        return new ResultPresenter(this);
    }

    @Override
    public void showReport(ReportEntity.DataBean report) {
        // show report
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);

        LevelPracticeReportAdapter adapter = new LevelPracticeReportAdapter(this);
        adapter.setQuestions(report.getQuestionList());

        levelPracticeResultBinding.answerSheet.setLayoutManager(layoutManager);
        levelPracticeResultBinding.answerSheet.setAdapter(adapter);

        // show data
        levelPracticeResultBinding.tvType.setText("练习类型:" + report.getTestName());
        levelPracticeResultBinding.tvTime.setText("交卷时间:" + report.getFinishTime());
        // Appending an empty string turns the numeric score into text for setText.
        levelPracticeResultBinding.tvGrade.setText(report.getTestScore() + "");
        levelPracticeResultBinding.tvTopScore.setText(report.getTestScore() + "");
        levelPracticeResultBinding.tvAverageScore.setText(report.getTestScore() + "");
        // This integer percentage truncates: 7 right of 9 gives 700 / 9 = 77. A totalCount of 0
        // throws ArithmeticException here, before the progress bar is reached.
        levelPracticeResultBinding.tvAccuracy.setText(report.getRightCount() * 100 / report.getTotalCount() + "");

        // The cast makes this a float division, so the bar gets a fraction such as 7 / 9 ≈ 0.78
        // rather than the percentage shown above.
        float progress = (float) report.getRightCount() / report.getTotalCount();
        levelPracticeResultBinding.progressBar.setProgress(progress);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topik_result;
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
