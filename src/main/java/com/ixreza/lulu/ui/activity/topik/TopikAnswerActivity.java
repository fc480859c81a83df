/*
 * Runs a timed TOPIK practice session with one question per page and hands the answers to an
 * answer sheet screen. initView asks the presenter for the questions of the test named by the
 * topikTestId extra. showQuestions clears each answer, builds one fragment per question, sets up
 * the progress bar and the star and sheet buttons, and starts a one-second timer. Answers come in
 * through selectOption, which updates progress and scores the question in place. Swiping past the
 * last page or tapping the sheet button opens TopikAnswerSheetActivity with the questions as JSON,
 * and its result either rebuilds the pages at a chosen position or moves on to the result screen.
 */
package com.ixreza.lulu.ui.activity.topik;

import app.ui.loading.LoadingHelper;
import app.ui.callback.practice.TopikQuestionView;
import com.ixreza.lulu.bean.TopikTestQuestionListEntity;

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

import com.ixreza.lulu.databinding.ActivityTopikAnswerBinding;
import com.ixreza.lulu.mvp.presenter.topik.TopikAnswerPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.lulu.ui.fragment.TopikAnswerFragment;
import com.ixreza.luluzi.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TopikAnswerActivity extends BaseActivity<TopikAnswerPresenter, ViewDataBinding> implements TopikQuestionView {

    public ActivityTopikAnswerBinding binding;
    /**
     * Seconds since the questions were shown; it is sent to the answer sheet as testTime.
     */
    public int elapsedSeconds = 0;
    /**
     * Number of distinct questions that have an answer. It drives the progress bar and is kept
     * when the pages are rebuilt after the sheet returns.
     */
    public int answeredCount = 0;
    public int currentIndex = 0;
    /**
     * Set from onPageSelected and onPageScrollStateChanged; together with isPageDragging it
     * detects a drag on the final page.
     */
    public boolean isLastPage = false;
    public boolean isPageDragging = false;
    /**
     * One-shot guard: cleared when the sheet opens from a swipe, and set again when a page is
     * selected or the sheet returns with 10004.
     */
    public boolean canOpenAnswerSheet = true;
    public Handler uiHandler;
    public List<TopikTestQuestionListEntity.DataDTO> questions;
    public List<TopikAnswerFragment> fragments;
    public String testId;

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopikAnswerActivity.this.finish();
            }
        });
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(TopikAnswerActivity.this, R.layout.activity_topik_answer);
        super.initView();
        // testId must be numeric text, because it is later parsed with Integer.valueOf for the
        // sheet's specialTrainTestId extra.
        testId = getIntent().getStringExtra("topikTestId");
        presenter.loadQuestions(testId);
        // showQuestions posts the timer on this handler.
        uiHandler = new Handler();
    }

    @Override
    public void showQuestions(List<TopikTestQuestionListEntity.DataDTO> list) {
        questions = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Every question starts with an empty selection and isRight 2, a value selectOption
            // never writes because it sets only 1 or 0. The empty selection is what marks a
            // question as not yet counted.
            list.get(i).setSelectOption("");
            list.get(i).setIsRight(2);
            questions.add(list.get(i));
        }
        fragments = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            fragments.add(new TopikAnswerFragment(questions.get(i), i));
        }
        //答题进度
        binding.progressBar.setMax(questions.size());
        binding.progressBar.setProgress(0);
        //适配器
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

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The sheet opens from a swipe only while the last page is showing and the user is
                // dragging.
                if (isLastPage && isPageDragging) {
                    // 当页面回弹不再偏移时，说明滑动结束
                    if (positionOffsetPixels == 0 && canOpenAnswerSheet) {
                        canOpenAnswerSheet = false; // 避免重复触发
                        Intent intent = new Intent(TopikAnswerActivity.this, TopikAnswerSheetActivity.class);
                        // Both launch paths send the same three extras and use request code 10003.
                        intent.putExtra("specialTrainTestId", Integer.valueOf(testId));
                        intent.putExtra("testTime", elapsedSeconds);
                        intent.putExtra("answerList", new Gson().toJson(questions));
                        startActivityForResult(intent, 10003);
                    }
                }

            }

            @Override
            public void onPageSelected(int position) {
                // 记录是否是最后一页
                isLastPage = (position == fragments.size() - 1);
                // Selecting any page re-arms the swipe trigger.
                canOpenAnswerSheet = true;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 监听滑动状态：记录是否正在拖拽
                isPageDragging = (state == ViewPager.SCROLL_STATE_DRAGGING);
            }

        });
        binding.ivStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != questions && questions.size() > 0) {
                    // A null collect status counts as not collected.
                    TopikTestQuestionListEntity.DataDTO question = questions.get(currentIndex);
                    if (question.getCollectStatus() != null && question.getCollectStatus()) {
                        //取消收藏
                        presenter.cancelCollectQuestion("" + question.getTopikTestQuestionId());
                    } else {
                        //提交收藏
                        presenter.collectQuestion("" + question.getTopikTestQuestionId());
                    }
                }
            }
        });
        /**
         * 答题卡
         */
        binding.ivMistakes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TopikAnswerActivity.this, TopikAnswerSheetActivity.class);
                intent.putExtra("specialTrainTestId", Integer.valueOf(testId));
                intent.putExtra("testTime", elapsedSeconds);
                intent.putExtra("answerList", new Gson().toJson(questions));
                startActivityForResult(intent, 10003);
            }
        });
        // The timer starts only once the questions have arrived, so loading time is not counted.
        uiHandler.postDelayed(timerTask, 1000);
    }

    @Override
    public void onCollectCancelled() {
        // Updated locally only after the presenter reports that the cancel succeeded.
        questions.get(currentIndex).setCollectStatus(false);
        updateStarIcon(currentIndex);
    }

    /**
     * Sets currentIndex as well as the icon, so later star taps and collect callbacks act on this
     * position.
     */
    public void updateStarIcon(int position) {
        currentIndex = position;
        if (questions.get(currentIndex).getCollectStatus() != null && questions.get(currentIndex).getCollectStatus()) {
            binding.ivStar.setImageResource(R.mipmap.ic_star);
        } else {
            binding.ivStar.setImageResource(R.mipmap.topik_star_empty);
        }
    }

    /**
     * 选中答案
     */
    public void selectOption(int questionIndex, String option) {
        // questionIndex is an index into questions. Progress grows only on the first answer to a
        // question; changing an answer later does not count again.
        if (questions.get(questionIndex).getSelectOption().equals("")) {
            answeredCount++;
            binding.progressBar.setProgress(answeredCount);
        }

        questions.get(questionIndex).setSelectOption(option);
        // Scoring is an exact string match against the correct answer: picking "B" when the answer
        // is "B" sets isRight to 1, and anything else sets 0.
        if (questions.get(questionIndex).getCorrectAnswer().equals(option)) {
            questions.get(questionIndex).setIsRight(1);
        } else {
            questions.get(questionIndex).setIsRight(0);
        }

    }

    @Nullable
    @Override
    public TopikAnswerPresenter createPresenter() {
        return new TopikAnswerPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topik_answer;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    // 计时器 Runnable
    public Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            // 更新时间
            refreshTimer();

            // 继续计时
            uiHandler.postDelayed(this, 1000);
        }
    };

    // 格式化时间为 00:00:00
    public final String formatTime(int seconds) {
        // Example: 3725 seconds gives 1 hour, 62 % 60 = 2 minutes and 5 seconds, shown as
        // 01:02:05.
        int hrs = (seconds / 3600) % 60;
        int min = (seconds / 60) % 60;
        int sec = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hrs, min, sec);
    }

    /**
     * 刷新计时器
     */
    public final void refreshTimer() {
        // Runs through uiHandler on the thread that created it in initView, so the view is written
        // directly.
        elapsedSeconds++;
        String timeText = formatTime(elapsedSeconds);
        binding.tvTime.setText(timeText);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 10004 with data means going back to the questions at a chosen position. Any
        // other result that carries data is treated as a submitted test, and a result without data
        // changes nothing.
        if (resultCode == 10004 && null != data) {
            canOpenAnswerSheet = true;
            int position = data.getIntExtra("position", 0);
            // Fragments are rebuilt from the same question objects, which keep their selections,
            // and a new adapter is set so the pager builds its pages from the new list.
            if (fragments.size() > 0) {
                fragments.clear();
            }
            for (int i = 0; i < questions.size(); i++) {
                fragments.add(new TopikAnswerFragment(questions.get(i), i));
            }
            //答题进度
            binding.progressBar.setMax(questions.size());
            // Progress is restored from answeredCount instead of starting again at 0.
            binding.progressBar.setProgress(answeredCount);
            //适配器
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
            // The position defaults to 0 when the sheet sends none.
            binding.viewPager.setCurrentItem(position);
        } else if (data != null) {
            //提交答案成功跳转结果页
            Intent intent = new Intent(TopikAnswerActivity.this, TopikResultActivity.class);
            // The result id from the sheet is forwarded, and this screen closes so going back does
            // not return to the finished test.
            intent.putExtra("specialTrainTestResultId", data.getIntExtra("specialTrainTestResultId", 0));
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // timerTask reposts itself, so it is taken off when the screen goes away.
        uiHandler.removeCallbacks(timerTask);
    }

    @Override
    public void onCollected(int position) {
        // The position argument is not read; the question at currentIndex is the one marked as
        // collected.
        questions.get(currentIndex).setCollectStatus(true);
        updateStarIcon(currentIndex);
    }
}
