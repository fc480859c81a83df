/*
 * Shows the answers of a practice test as a five-column grid and either sends the user back to a
 * question or submits the whole sheet. The answers arrive as JSON in the launching intent and are
 * read into a local copy. Going back ends the activity with result code 10004 and a position; a
 * successful submit ends it with 10005 and the new result id, which the answering screen uses to
 * open the results.
 */
package com.ixreza.lulu.ui.activity.levelpractice;

import app.ui.callback.practice.AnswerSheetView;
import app.ui.loading.LoadingHelper;
import com.google.gson.Gson;
import com.google.common.reflect.TypeToken;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixreza.lulu.adapter.LevelPracticeAnswerAdapter;
import com.ixreza.lulu.bean.MyAnswerEntity;
import com.ixreza.lulu.bean.TrainResultEntity;
import com.ixreza.lulu.databinding.ActivityAnswerSheetBinding;
import com.ixreza.lulu.mvp.presenter.topik.AnswerSheetPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetActivity extends BaseActivity<AnswerSheetPresenter, ViewDataBinding> implements AnswerSheetView {

    public ActivityAnswerSheetBinding binding;
    public List<MyAnswerEntity>       answerList;
    public int                        specialTrainTestId;
    /**
     * Recounted from zero on each submit click, so pressing submit twice does not double the
     * count.
     */
    public int                        rightCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_sheet;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Back to answering, starting at the first question
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 sends the answering screen back to its first question.
                Intent intent = new Intent();
                intent.putExtra("position", 0);
                setResult(10004, intent);
                finish();
            }
        });
        // Submits all answers with the score in percent
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rightCount = 0;
                List<TrainResultEntity> questionList = new ArrayList<>();
                for (MyAnswerEntity answerEntity : answerList) {
                    // Only entries marked 1 count as right; unanswered entries keep mark 2 and an
                    // empty option and are sent that way.
                    if (answerEntity.getIsRight() == 1) {
                        rightCount += 1;
                    }
                    TrainResultEntity questionResult = new TrainResultEntity();
                    questionResult.setQuestionId(answerEntity.getSpecialTrainTestQuestionId());
                    questionResult.setTestId(answerEntity.getTestId());
                    questionResult.setStemId(answerEntity.getStemId());
                    questionResult.setIsRight(answerEntity.getIsRight());
                    questionResult.setAnswerOption(answerEntity.getSelectOption());
                    questionList.add(questionResult);
                }
                // The score is integer percent rounded down, so 7 right out of 9 gives 700 / 9 =
                // 77.
                presenter.submitAnswerSheet(
                        specialTrainTestId,
                        answerList.size(),
                        rightCount,
                        rightCount * 100 / answerList.size(),
                        questionList
                );
            }
        });
    }

    @Override
    public void showSubmitResult(int specialTrainTestResultId) {
        // Result code 10005 with the server's result id; the answering screen opens the result
        // screen from it.
        Intent data = new Intent();
        data.putExtra("specialTrainTestResultId", specialTrainTestResultId);
        setResult(10005, data);
        finish();
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer_sheet);
        super.initView();
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type so Gson builds MyAnswerEntity objects
        // instead of plain maps.
        answerList = gson.fromJson(getIntent().getStringExtra("answerList"), new TypeToken<List<MyAnswerEntity>>() {
        }.getType());
        specialTrainTestId = getIntent().getIntExtra("specialTrainTestId", 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        LevelPracticeAnswerAdapter answerSheetAdapter = new LevelPracticeAnswerAdapter(this, new LevelPracticeAnswerAdapter.OnAnswerSelectListener() {
            @Override
            public void onAnswerSelected(int position) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                setResult(10004, intent);
                finish();
            }
        });
        answerSheetAdapter.setAnswerList(answerList);
        binding.answerSheetList.setLayoutManager(gridLayoutManager);
        binding.answerSheetList.setAdapter(answerSheetAdapter);

        for (MyAnswerEntity answer : answerList) {
            if (TextUtils.isEmpty(answer.getSelectOption())) {
            }
        }
    }

    @Nullable
    @Override
    public AnswerSheetPresenter createPresenter() {
        return new AnswerSheetPresenter(this);
    }
}
