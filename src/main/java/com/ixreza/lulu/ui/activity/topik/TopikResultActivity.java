/*
 * Shows the score report for one finished test, identified by the "specialTrainTestResultId"
 * extra, and links to the answer analysis for that same result. initView asks the presenter for
 * the report and wires both buttons. showTopikReport then fills a five-column answer grid and the
 * name, time, score and accuracy fields from the returned data.
 */
package com.ixreza.lulu.ui.activity.topik;

import app.ui.callback.practice.ReportView;
import app.ui.loading.LoadingHelper;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixreza.lulu.adapter.TopikReportAdapter;
import com.ixreza.lulu.bean.TopikReportEntity;
import com.ixreza.lulu.databinding.ActivityTopikResultBinding;
import com.ixreza.lulu.mvp.presenter.topik.TopikResultPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

public class TopikResultActivity extends BaseActivity<TopikResultPresenter, ViewDataBinding>
        implements ReportView {

    public ActivityTopikResultBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        super.initView();
        // A missing extra falls back to 0, which is still sent to the presenter.
        presenter.loadTopikResult(getIntent().getIntExtra("specialTrainTestResultId", 0));
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.textView30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TopikResultActivity.this, TopikAnalysisActivity.class);
                // The id is read again from the launching intent, so the report and the analysis
                // always use the same value.
                intent.putExtra("specialTrainTestResultId", getIntent().getIntExtra("specialTrainTestResultId", 0));
                startActivity(intent);
            }
        });
    }

    @Nullable
    @Override
    public TopikResultPresenter createPresenter() {
        return new TopikResultPresenter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_topik_result;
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
    public void showTopikReport(TopikReportEntity.DataDTO data) {
        // Five answers per row, the same grid width as the answer sheet.
        GridLayoutManager gm = new GridLayoutManager(this, 5);
        TopikReportAdapter adapter = new TopikReportAdapter(this);
        adapter.setData(data.getMyAnswerList());
        binding.answerSheet.setLayoutManager(gm);
        binding.answerSheet.setAdapter(adapter);
        binding.tvType.setText("练习类型:" + data.getTopikTestName());
        binding.tvTime.setText("交卷时间:" + data.getSubmitTime());
        binding.tvGradeTotal.setText("总分 " + data.getTotalScore());
        // Appending "" turns each numeric score into text for setText.
        binding.tvGrade.setText(data.getMyScore() + "");
        binding.tvTopScore.setText(data.getMyMaxScore() + "");
        binding.tvAverageScore.setText(data.getMyAvgScore() + "");
        // The rate is shown exactly as received, followed by a percent sign.
        binding.tvAccuracy.setText(data.getCorrectRate() + "%");
        // The float cast applies before the division, so this is not integer division: a rate of
        // 85 gives 85f / 100 = 0.85, where int division would give 0. intValue drops any fraction
        // of the rate first.
        float correctFraction = (float) data.getCorrectRate().intValue() / 100;
        binding.progressBar.setProgress(correctFraction);
    }
}
