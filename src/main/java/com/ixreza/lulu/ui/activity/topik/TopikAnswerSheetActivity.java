/*
 * Shows a five-column answer sheet for a test and reports back to the launching screen only
 * through activity results. The questions arrive as a JSON list in the "answerList" extra. Tapping
 * a cell returns that question's position under result code 10004, and the back button and system
 * back both return position 0 under the same code. Submitting sends each question's chosen option
 * to the presenter, and onSubmitSuccess returns the new result id under code 10005, so the caller
 * tells the outcomes apart by code.
 */
package com.ixreza.lulu.ui.activity.topik;

import com.google.gson.Gson;
import com.google.common.reflect.TypeToken;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.callback.practice.TopikAnswerSheetView;
import app.ui.loading.LoadingHelper;

import com.ixreza.lulu.adapter.TopikAnswerAdapter;
import com.ixreza.lulu.bean.TopikResultEntity;
import com.ixreza.lulu.bean.TopikTestQuestionListEntity;
import com.ixreza.lulu.databinding.ActivityAnswerSheetBinding;
import com.ixreza.lulu.mvp.presenter.topik.TopikAnswerSheetPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TopikAnswerSheetActivity extends BaseActivity<TopikAnswerSheetPresenter, ViewDataBinding>
        implements TopikAnswerSheetView {

    public ActivityAnswerSheetBinding binding;
    /**
     * Decoded from the intent; the adapter and the submit handler read this same list, so the
     * submitted answers follow the sheet's order.
     */
    public List<TopikTestQuestionListEntity.DataDTO> answerList;
    /**
     * The two ids fall back to 0 when their extras are absent; correctCount is a running tally
     * that the submit handler adds to.
     */
    public int specialTrainTestId, testTime, correctCount = 0;

    @Override
    public void initView() {
        // The binding is assigned before anything else because the rest of this method and the
        // listeners read its views.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        super.initView();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds DataDTO
        // objects for the list.
        Type type = new TypeToken<List<TopikTestQuestionListEntity.DataDTO>>(){}.getType();
        Gson jsonSerializer = new Gson();
        answerList = jsonSerializer.fromJson(getIntent().getStringExtra("answerList"), type);
        specialTrainTestId = getIntent().getIntExtra("specialTrainTestId", 0);
        testTime = getIntent().getIntExtra("testTime", 0);
        // Five cells per row; for example, 12 questions fill two rows and two cells of a third.
        GridLayoutManager gm = new GridLayoutManager(this, 5);
        TopikAnswerAdapter adapter = new TopikAnswerAdapter(this, new TopikAnswerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("position", position);
                setResult(10004, intent);
                finish();
            }
        });
        adapter.setItems(answerList);
        binding.answerSheetList.setLayoutManager(gm);
        binding.answerSheetList.setAdapter(adapter);
        for (TopikTestQuestionListEntity.DataDTO dto:answerList){
            // the result is not used
            TextUtils.isEmpty(dto.getSelectOption());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("position", 0);
                setResult(10004, intent);
                finish();
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<TopikResultEntity.MyAnswerListDTO> myAnswerList = new ArrayList<>();
                for (TopikTestQuestionListEntity.DataDTO dto : answerList) {
                    // Only questions whose isRight is exactly 1 add to correctCount.
                    if (dto.getIsRight() == 1) correctCount++;
                    TopikResultEntity.MyAnswerListDTO myAnswerListDTO = new TopikResultEntity.MyAnswerListDTO();
                    // The selected option is copied as is, so an unanswered question is sent with
                    // whatever getSelectOption holds.
                    myAnswerListDTO.setMyAnswer(dto.getSelectOption());
                    myAnswerListDTO.setTopikTestQuestionId(dto.getTopikTestQuestionId());
                    myAnswerList.add(myAnswerListDTO);
                }
                // Control comes back through onSubmitSuccess once the presenter reports success.
                presenter.submitAnswerSheet(specialTrainTestId, testTime, myAnswerList);
            }
        });
    }

    @Override
    public void onSubmitSuccess(int specialTrainTestResultId) {
        Intent intent = new Intent();
        intent.putExtra("specialTrainTestResultId", specialTrainTestResultId);
        // Code 10005 carries the result id, unlike the 10004 results, which carry a position.
        setResult(10005, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("position", 0);
        setResult(10004, intent);
        finish();
    }

    @Nullable
    @Override
    public TopikAnswerSheetPresenter createPresenter() {
        return new TopikAnswerSheetPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_sheet;
    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

}
