/*
 * Runs one practice test: it loads the test's stems and questions through the presenter, flattens
 * them into one answer entry per question and shows each entry as a page in a ViewPager, while a
 * timer counts the seconds spent. Answer choices come back through recordSelection, and collect
 * state through onCollected and onCollectCancelled; each updates the shared answerList at
 * currentIndex. The answer sheet is opened by dragging past the last page or by the sheet icon,
 * and the list is sent to it as JSON. Its result either reopens the questions at a chosen position
 * or leads to the result screen after submission.
 */
package com.ixreza.lulu.ui.activity.levelpractice;

import app.ui.callback.practice.AnswerView;
import app.ui.loading.LoadingHelper;
import com.google.gson.Gson;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixreza.lulu.bean.AnwserEntity;
import com.ixreza.lulu.bean.MyAnswerEntity;
import com.ixreza.lulu.databinding.ActivityAnswerBinding;
import com.ixreza.lulu.mvp.presenter.topik.AnswerPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.lulu.ui.fragment.AnswerFragment;
import com.ixreza.luluzi.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AnswerActivity extends BaseActivity<AnswerPresenter, ViewDataBinding> implements AnswerView {

    public ActivityAnswerBinding      binding;
    /**
     * One fragment per entry of answerList, at the same index, so page i always shows answer i.
     */
    public List<Fragment>             fragments;
    public int                        elapsedSeconds = 0;   // seconds spent answering
    public int                        answeredCount  = 0;   // number of answered questions
    /**
     * Set only by showCollectState; the star click, onCollected and onCollectCancelled all act on
     * the entry at this index.
     */
    public int                        currentIndex   = 0;   // index of the current question
    public int                        specialTrainTestId;
    /**
     * isLastPage, isDragging and canOpenSheet together decide when a drag past the last page opens
     * the sheet; canOpenSheet stops a second launch during the same drag.
     */
    public boolean                    isLastPage     = false;
    public boolean                    isDragging     = false;
    public boolean                    canOpenSheet   = true;
    public Handler                    handler;
    /**
     * Null until showAnswers runs, which is why the star click checks it before use.
     */
    public List<MyAnswerEntity>       answerList;

    /**
     * Reposts itself, so once started it ticks about once a second and elapsedSeconds counts the
     * ticks, until onDestroy takes it off.
     */
    public Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            updateTimer();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer;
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

    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer);
        super.initView();
        specialTrainTestId = getIntent().getIntExtra("specialTrainTestId", 0);
        // The answers arrive later through showAnswers, which also starts the timer on the handler
        // made here.
        presenter.loadAnswerDetail(specialTrainTestId);
        handler = new Handler();
    }

    /**
     * Marks the current question as no longer collected.
     */
    @Override
    public void onCollectCancelled() {
        answerList.get(currentIndex).setIsCollection(0);
        showCollectState(currentIndex);
    }

    @Override
    public void showAnswers(List<AnwserEntity.DataBean> dataList) {
        // Each question of each stem becomes one flat entry that copies the stem's fields, so two
        // stems with 3 and 2 questions give 5 entries and 5 pages.
        answerList = new ArrayList<>();
        for (AnwserEntity.DataBean dataBean : dataList) {
            for (AnwserEntity.DataBean.QuestionListDTO questionListDTO : dataBean.getQuestionList()) {
                MyAnswerEntity answerEntity = new MyAnswerEntity();
                answerEntity.setSpecialTrainTestStemId(dataBean.getSpecialTrainTestStemId());
                answerEntity.setSpecialTrainTestId(dataBean.getSpecialTrainTestId());
                answerEntity.setStemTitle(dataBean.getStemTitle());
                answerEntity.setStemType(dataBean.getStemType());
                answerEntity.setContentType(dataBean.getContentType());
                answerEntity.setStemContent(dataBean.getStemContent());
                answerEntity.setStemUrl(dataBean.getStemUrl());
                answerEntity.setSortNum(dataBean.getSortNum());
                answerEntity.setSpecialTrainTestQuestionId(questionListDTO.getSpecialTrainTestQuestionId());
                answerEntity.setTestId(questionListDTO.getTestId());
                answerEntity.setStemId(questionListDTO.getStemId());
                answerEntity.setQuestionTitle(questionListDTO.getQuestionTitle());
                answerEntity.setOptionType(questionListDTO.getOptionType());
                answerEntity.setOptionA(questionListDTO.getOptionA());
                answerEntity.setOptionB(questionListDTO.getOptionB());
                answerEntity.setOptionC(questionListDTO.getOptionC());
                answerEntity.setOptionD(questionListDTO.getOptionD());
                answerEntity.setRightOption(questionListDTO.getRightOption());
                answerEntity.setAnswerAnalysis(questionListDTO.getAnswerAnalysis());
                answerEntity.setOptionSortNum(questionListDTO.getSortNum());
                answerEntity.setIsCollection(questionListDTO.getIsCollection());
                answerEntity.setSpecialTrainTestQuestionCollectionId(questionListDTO.getSpecialTrainTestQuestionCollectionId());

                // The empty string marks the question as unanswered; recordSelection counts a
                // question as answered only while this is still empty.
                answerEntity.setSelectOption("");
                answerEntity.setIsRight(2);  // 1 right, 0 wrong, 2 unanswered
                answerList.add(answerEntity);
            }
        }

        fragments = new ArrayList<>();
        for (int i = 0; i < answerList.size(); i++) {
            fragments.add(new AnswerFragment(answerList.get(i), i));
        }
        // The bar's maximum is the question count and its progress is the number answered, so 3 of
        // 5 answered fills three fifths.
        binding.progressBar.setMax(answerList.size());
        binding.progressBar.setProgress(0);

        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                AnswerActivity.this.isDragging = (state == ViewPager.SCROLL_STATE_DRAGGING);
            }

            @Override
            public void onPageSelected(int position) {
                // For 5 pages only position 4 is the last page; selecting any page re-arms the
                // sheet launch.
                AnswerActivity.this.isLastPage = position == fragments.size() - 1;
                AnswerActivity.this.canOpenSheet = true;
            }

            // Dragging past the last page opens the answer sheet once
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // On the last page the pager cannot move further, so a drag there keeps
                // positionOffsetPixels at 0; that is taken as a pull past the end.
                if (AnswerActivity.this.isLastPage && AnswerActivity.this.isDragging
                        && positionOffsetPixels == 0 && AnswerActivity.this.canOpenSheet) {
                    AnswerActivity.this.canOpenSheet = false;
                    Intent intent = new Intent(AnswerActivity.this, AnswerSheetActivity.class);
                    intent.putExtra("specialTrainTestId", specialTrainTestId);
                    // The sheet gets a JSON copy of the list, so nothing it changes in its own
                    // list reaches this activity's entries.
                    intent.putExtra("answerList", new Gson().toJson(answerList));
                    // Request code 10003; the reply is handled in onActivityResult by result code
                    // only.
                    startActivityForResult(intent, 10003);
                }
            }
        });

        // Toggles the collected state of the current question
        binding.starIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answerList != null && answerList.size() > 0) {
                    MyAnswerEntity currentAnswer = answerList.get(currentIndex);
                    // A collected question is removed by its collection id. Otherwise it is added
                    // by test, stem and question id, and onCollected stores the id it gets back.
                    if (currentAnswer.getIsCollection() == 1) {
                        presenter.cancelCollect(currentAnswer.getSpecialTrainTestQuestionCollectionId());
                    } else {
                        presenter.collectQuestion(
                                currentAnswer.getTestId(),
                                currentAnswer.getStemId(),
                                currentAnswer.getSpecialTrainTestQuestionId());
                    }
                }
            }
        });
        // Opens the answer sheet
        binding.mistakesIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AnswerActivity.this, AnswerSheetActivity.class);
                intent.putExtra("specialTrainTestId", specialTrainTestId);
                intent.putExtra("answerList", new Gson().toJson(answerList));
                startActivityForResult(intent, 10003);
            }
        });

        // The first tick comes one second after the answers are shown, so loading time is not
        // counted.
        handler.postDelayed(timerRunnable, 1000);
    }

    /**
     * Records the page as current and shows a filled or empty star from the entry's isCollection
     * value, 1 meaning collected.
     */
    public void showCollectState(int position) {
        currentIndex = position;
        if (answerList.get(position).getIsCollection() == 1) {
            binding.starIcon.setImageResource(R.mipmap.ic_star);
        } else {
            binding.starIcon.setImageResource(R.mipmap.topik_star_empty);
        }
    }

    // Records the chosen option and whether it is right
    public void recordSelection(int position, String answer) {
        if (answerList.get(position).getSelectOption().equals("")) {
            answeredCount += 1;
            binding.progressBar.setProgress(answeredCount);
        }
        answerList.get(position).setSelectOption(answer);
        if (answerList.get(position).getRightOption().equals(answer)) {
            answerList.get(position).setIsRight(1);
        } else {
            answerList.get(position).setIsRight(0);
        }
    }

    @Nullable
    @Override
    public AnswerPresenter createPresenter() {

        return new AnswerPresenter(this);
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds; 3725 gives s = 5, m = 62 % 60 =
     * 2, h = 1, shown as "01:02:05" with zero padding.
     */
    public final String formatTime(int seconds) {
        int s = seconds % 60;
        int m = (seconds / 60) % 60;
        int h = (seconds / 3600) % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s);
    }

    public final void updateTimer() {
        elapsedSeconds++;
        String time = formatTime(elapsedSeconds);
        binding.timeText.setText(time);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10004: go back to a question of the sheet; otherwise the answers were submitted
        if (resultCode == 10004 && data != null) {
            // Re-arms the drag launch so the sheet can be opened again from the last page.
            canOpenSheet = true;
            int position = data.getIntExtra("position", 0);
            if (fragments.size() > 0) {
                // The fragment list is rebuilt from answerList, so each page shows the choices
                // recorded so far, and the progress bar is restored to answeredCount.
                fragments.clear();
            }
            for (int i = 0; i < answerList.size(); i++) {
                fragments.add(new AnswerFragment(answerList.get(i), i));
            }
            binding.progressBar.setMax(answerList.size());
            binding.progressBar.setProgress(answeredCount);
            binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

                @Override
                public int getCount() {
                    return fragments.size();
                }

                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }
            });
            // Jumps to the question picked on the sheet; the back button on the sheet sends
            // position 0.
            binding.viewPager.setCurrentItem(position);
        } else if (data != null) {
            // Any other result that carries data, such as the sheet's submit result, leads to the
            // result screen with the returned result id and closes this activity.
            Intent intent = new Intent(AnswerActivity.this, LevelPracticeResultActivity.class);
            intent.putExtra("specialTrainTestResultId", data.getIntExtra("specialTrainTestResultId", 0));
            startActivity(intent);
            AnswerActivity.this.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the runnable stops its self-reposting, otherwise it would keep ticking after
        // the activity is gone.
        handler.removeCallbacks(timerRunnable);
    }

    @Override
    public void onCollected(int specialTrainTestQuestionCollectionId) {
        // The collection id returned here is what a later star click passes to cancelCollect.
        answerList.get(currentIndex).setIsCollection(1);
        answerList.get(currentIndex).setSpecialTrainTestQuestionCollectionId(specialTrainTestQuestionCollectionId);
        showCollectState(currentIndex);
    }
}
