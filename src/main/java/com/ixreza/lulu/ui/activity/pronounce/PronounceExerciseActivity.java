/*
 * Runs one multiple-choice pronunciation exercise for a single rule and reports the score.
 * initView parses the rule from the launching intent, initData asks the presenter for its tests,
 * and showPronunciationTests stores them and calls loadQuestion. loadQuestion picks the text,
 * audio or image layout for the current test, and the matching show method fills it and advances
 * questionIndex. Tap handlers grade each pick against getRightOption. A correct pick adds to
 * rightCount and moves on at once; a wrong pick reveals the answer and shows wrongButtonLayout.
 * After the last test okButton submits the score, and onResultSubmitted opens the result screen
 * with the tallies.
 */
package com.ixreza.lulu.ui.activity.pronounce;

import app.ui.callback.pronunciation.PronunciationTestView;
import app.ui.loading.LoadingHelper;
import app.util.ConfigStore;
import app.util.LogChunker;
import com.google.gson.Gson;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.bean.PronunciationListBean;
import com.ixreza.lulu.bean.PronunciationTestEntity;
import com.ixreza.lulu.databinding.ActivityPronounceExerciseBinding;
import com.ixreza.lulu.mvp.presenter.pronounce.PronounceExercisePresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

public class PronounceExerciseActivity extends BaseActivity<PronounceExercisePresenter, ViewDataBinding> implements PronunciationTestView {
    /**
     * Tag for the exception messages that playAudio and stopAudio log.
     */
    public String logTag = "PronounceExerciseActivity";
    /**
     * Typed binding for the exercise layout, assigned in initView; every handler and show method
     * reads views through it, so it must be set before initListener or loadQuestion run.
     */
    public ActivityPronounceExerciseBinding binding;
    /**
     * Wall-clock start time set in initView; onResultSubmitted subtracts it to get the elapsed
     * seconds passed to the result screen.
     */
    public long startTime;
    /**
     * Raw rule JSON from the launching intent, kept as received and also written to ConfigStore.
     */
    public String letterJson;
    /**
     * Rule parsed from letterJson; its id selects the tests to load and the result to submit, and
     * its name becomes the result screen's title.
     */
    public PronunciationListBean.DataDTO.RuleListDTO ruleBean;
    /**
     * Tests in the order they are asked; assigned only in showPronunciationTests, and loadQuestion
     * indexes into it.
     */
    public List<PronunciationTestEntity.DataDTO> testList;
    /**
     * Size of testList, fixed when the list arrives.
     */
    public int totalCount;
    /**
     * Index of the next test to load, not of the one on screen. Each show method increments it
     * after loadQuestion has read it, so while the third test is shown it holds 3, which is also
     * the 1-based number printed in indexText.
     */
    public int questionIndex = 0;
    /**
     * The test on screen; every grading handler and the title replay read it, so they rely on
     * loadQuestion having run at least once.
     */
    public PronunciationTestEntity.DataDTO currentTest;
    /**
     * Audio option picked but not yet confirmed: 0 for none, 1 to 4 for A to D. It is not reset
     * between questions, but loadQuestion hides audioSelectButton, so a fresh option tap sets it
     * again before it is read.
     */
    public int selectedOption = 0;
    /**
     * Clip addresses for the four audio options, filled by showAudioQuestion and played by the
     * option taps; they keep the last audio question's values while other question types are
     * shown.
     */
    public String optionAUrl = "";
    public String optionBUrl = "";
    public String optionCUrl = "";
    public String optionDUrl = "";
    /**
     * Correct picks so far; each question adds at most one because every grading handler locks
     * that question's options before checking the answer.
     */
    public int rightCount = 0;
    /**
     * One player shared by title audio and option audio; playAudio replaces it and stopAudio
     * releases it and sets it to null, so at most one clip plays at a time.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Leaves the exercise without submitting anything, so the answers given so far are not
     * reported.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * In a text question the options are optionA, optionB, optionC and optionD, for A, B, C
     * and D. A correct pick gets its check marker (correctIconA for A) and moves on. A wrong pick gets
     * its own marker (mistakeIconA for A), and the right option is also marked. showTextQuestion
     * hides all eight markers for the next question.
     */
    private void onOptionAClick(View view) {
        // Locking all four options before grading keeps a second tap from grading the same
        // question again and counting it twice; loadQuestion re-enables them.
        binding.optionA.setEnabled(false);
        binding.optionB.setEnabled(false);
        binding.optionC.setEnabled(false);
        binding.optionD.setEnabled(false);
        // rightOption is compared against the exact letters "A" to "D", so getRightOption must not
        // return null here.
        if(currentTest.getRightOption().equals("A")){
            binding.optionA.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionA.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconA.setVisibility(View.VISIBLE);
            // The count goes up before loadQuestion runs, so the tally is already final if this
            // was the last question and okButton appears next.
            rightCount += 1;
            //显示下一个题目
            loadQuestion(questionIndex);
        }else {
            // A wrong pick does not advance; the learner moves on with nextButton, which calls
            // loadQuestion with the index the show method already advanced.
            binding.wrongButtonLayout.setVisibility(View.VISIBLE);
            binding.optionA.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
            binding.optionA.setTextColor(getResources().getColor(R.color.white));
            binding.mistakeIconA.setVisibility(View.VISIBLE);
            // At most one of these three checks can match, since rightOption holds a single
            // letter; if it is none of A to D, only the wrong pick is marked.
            if(currentTest.getRightOption().equals("B")){
                binding.optionB.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.optionB.setTextColor(getResources().getColor(R.color.white));
                binding.correctIconB.setVisibility(View.VISIBLE);
            }
            if(currentTest.getRightOption().equals("C")){
                binding.optionC.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.optionC.setTextColor(getResources().getColor(R.color.white));
                binding.correctIconC.setVisibility(View.VISIBLE);
            }
            if(currentTest.getRightOption().equals("D")){
                binding.optionD.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.optionD.setTextColor(getResources().getColor(R.color.white));
                binding.correctIconD.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same flow as onOptionAClick for option B. Its wrong-pick marker is mistakeIconB.
     */
    private void onOptionBClick(View view) {
        // Locks every text option so this question is graded only once.
        binding.optionA.setEnabled(false);
        binding.optionB.setEnabled(false);
        binding.optionC.setEnabled(false);
        binding.optionD.setEnabled(false);
        // B counts only when rightOption is exactly "B"; otherwise the checks below reveal
        // whichever of A, C or D matches.
        if(currentTest.getRightOption().equals("B")){
            binding.optionB.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionB.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconB.setVisibility(View.VISIBLE);
            rightCount += 1;
            //显示下一个题目
            loadQuestion(questionIndex);
        }else {
            binding.wrongButtonLayout.setVisibility(View.VISIBLE);
            binding.optionB.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
            binding.optionB.setTextColor(getResources().getColor(R.color.white));
            binding.mistakeIconB.setVisibility(View.VISIBLE);
            if(currentTest.getRightOption().equals("A")){
                binding.optionA.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.optionA.setTextColor(getResources().getColor(R.color.white));
                binding.correctIconA.setVisibility(View.VISIBLE);
            }
            if(currentTest.getRightOption().equals("C")){
                binding.optionC.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.optionC.setTextColor(getResources().getColor(R.color.white));
                binding.correctIconC.setVisibility(View.VISIBLE);
            }
            if(currentTest.getRightOption().equals("D")){
                binding.optionD.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.optionD.setTextColor(getResources().getColor(R.color.white));
                binding.correctIconD.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same flow as onOptionAClick for option C. Its wrong-pick marker is mistakeIconC.
     */
    private void onOptionCClick(View view) {
        // Same lock as in the other text handlers, undone by loadQuestion.
        binding.optionA.setEnabled(false);
        binding.optionB.setEnabled(false);
        binding.optionC.setEnabled(false);
        binding.optionD.setEnabled(false);
        // C counts only when rightOption is exactly "C"; otherwise the right one of A, B or D is
        // revealed.
        if(currentTest.getRightOption().equals("C")){
            binding.optionC.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionC.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconC.setVisibility(View.VISIBLE);
            rightCount += 1;
            //显示下一个题目
            loadQuestion(questionIndex);
        }else {
            binding.wrongButtonLayout.setVisibility(View.VISIBLE);
            binding.optionC.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
            binding.optionC.setTextColor(getResources().getColor(R.color.white));
            binding.mistakeIconC.setVisibility(View.VISIBLE);
            if(currentTest.getRightOption().equals("A")){
                binding.optionA.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.optionA.setTextColor(getResources().getColor(R.color.white));
                binding.correctIconA.setVisibility(View.VISIBLE);
            }
            if(currentTest.getRightOption().equals("B")){
                binding.optionB.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.optionB.setTextColor(getResources().getColor(R.color.white));
                binding.correctIconB.setVisibility(View.VISIBLE);
            }
            if(currentTest.getRightOption().equals("D")){
                binding.optionD.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.optionD.setTextColor(getResources().getColor(R.color.white));
                binding.correctIconD.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same flow as onOptionAClick for option D. Its wrong-pick marker is mistakeIconD.
     */
    private void onOptionDClick(View view) {
        // Same lock as in the other text handlers, undone by loadQuestion.
        binding.optionA.setEnabled(false);
        binding.optionB.setEnabled(false);
        binding.optionC.setEnabled(false);
        binding.optionD.setEnabled(false);
        // D counts only when rightOption is exactly "D"; otherwise the right one of A, B or C is
        // revealed.
        if(currentTest.getRightOption().equals("D")){
            binding.optionD.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionD.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconD.setVisibility(View.VISIBLE);
            rightCount += 1;
            //显示下一个题目
            loadQuestion(questionIndex);
        }else {
            binding.wrongButtonLayout.setVisibility(View.VISIBLE);
            binding.optionD.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
            binding.optionD.setTextColor(getResources().getColor(R.color.white));
            binding.mistakeIconD.setVisibility(View.VISIBLE);
            if(currentTest.getRightOption().equals("A")){
                binding.optionA.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.optionA.setTextColor(getResources().getColor(R.color.white));
                binding.correctIconA.setVisibility(View.VISIBLE);
            }
            if(currentTest.getRightOption().equals("B")){
                binding.optionB.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.optionB.setTextColor(getResources().getColor(R.color.white));
                binding.correctIconB.setVisibility(View.VISIBLE);
            }
            if(currentTest.getRightOption().equals("C")){
                binding.optionC.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.optionC.setTextColor(getResources().getColor(R.color.white));
                binding.correctIconC.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Click handler for okButton. It only asks the presenter to submit; the screen changes when
     * onResultSubmitted is called back.
     */
    private void reportResult(View view) {
        // The percentage multiplies before dividing and truncates, so 7 right out of 9 gives 700 /
        // 9 = 77. Dividing first would give 0 for any score short of all correct. An empty test
        // list reports 0.
        presenter.submitResult(ruleBean.getPronunciationRuleId(),rightCount,(totalCount == 0 ? 0 : rightCount*100/totalCount));
    }

    @Override
    public int getLayoutId() {
        // The same layout that initView inflates through DataBindingUtil.
        return R.layout.activity_pronounce_exercise;
    }

    @Override
    public void initData() {
        super.initData();
        // Starts loading this rule's tests by its id; showPronunciationTests is the view callback
        // that receives them and shows the first question.
        presenter.loadExercise(ruleBean.getPronunciationRuleId());
    }

    @Override
    public void initListener() {
        super.initListener();
        // Listeners are wired once and stay attached across questions; each question is graded
        // once because its options are disabled, not because listeners are removed.
        binding.backIcon.setOnClickListener(this::onBackClick);
        // Text options use method references; the audio and image options below use inline
        // handlers.
        binding.optionA.setOnClickListener(this::onOptionAClick);
        binding.optionB.setOnClickListener(this::onOptionBClick);
        binding.optionC.setOnClickListener(this::onOptionCClick);
        binding.optionD.setOnClickListener(this::onOptionDClick);
        binding.audioOptionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an audio option only selects and plays it. The answer is judged when
                // audioSelectButton is pressed.
                binding.audioOptionA.setBackground(getDrawable(R.drawable.bg_letter_exe_audio_select));
                // The other three go back to the default look so only one audio option appears
                // selected.
                binding.audioOptionB.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioOptionC.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioOptionD.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioSelectButton.setVisibility(View.VISIBLE);
                // 1 maps to A in the audioSelectButton switch below.
                selectedOption = 1;
                // Plays A's clip; playAudio first stops any clip already playing.
                playAudio(optionAUrl);
            }
        });
        binding.audioOptionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.audioOptionB.setBackground(getDrawable(R.drawable.bg_letter_exe_audio_select));
                // The other three go back to the default look.
                binding.audioOptionA.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioOptionC.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioOptionD.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioSelectButton.setVisibility(View.VISIBLE);
                // 2 maps to B in the audioSelectButton switch.
                selectedOption = 2;
                playAudio(optionBUrl);
            }
        });
        binding.audioOptionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.audioOptionC.setBackground(getDrawable(R.drawable.bg_letter_exe_audio_select));
                binding.audioOptionA.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioOptionB.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioOptionD.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioSelectButton.setVisibility(View.VISIBLE);
                // 3 maps to C in the audioSelectButton switch.
                selectedOption = 3;
                playAudio(optionCUrl);
            }
        });
        binding.audioOptionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.audioOptionD.setBackground(getDrawable(R.drawable.bg_letter_exe_audio_select));
                binding.audioOptionA.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioOptionB.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioOptionC.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioSelectButton.setVisibility(View.VISIBLE);
                // 4 maps to D in the audioSelectButton switch.
                selectedOption = 4;
                playAudio(optionDUrl);
            }
        });
        // questionIndex already points past the current question, so this shows the next one, or
        // okButton after the last.
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQuestion(questionIndex);
            }
        });
        binding.testImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the title clip. testImage is made visible only for tests whose testType
                // is not 1, where the title holds an audio address.
                playAudio(currentTest.getTestTitle());
            }
        });
        binding.audioSelectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks the audio options once the choice is confirmed so it can no longer change;
                // loadQuestion unlocks them.
                binding.audioOptionA.setEnabled(false);
                binding.audioOptionB.setEnabled(false);
                binding.audioOptionC.setEnabled(false);
                binding.audioOptionD.setEnabled(false);
                // audioSelectButton becomes visible only through an option tap, which sets
                // selectedOption first. A value of 0 reaching this switch throws.
                switch (selectedOption){
                    case 1:
                        if(currentTest.getRightOption().equals("A")){
                            binding.audioOptionA.setBackground(getDrawable(R.drawable.bg_letter_exe_correct));
                            binding.correctAudioIconA.setVisibility(View.VISIBLE);
                            rightCount += 1;
                            // audioSelectButton stays visible here, but loadQuestion hides it
                            // along with the other controls before showing the next question or
                            // okButton.
                            loadQuestion(questionIndex);
                        }else {
                            // Hiding the confirm button stops a second confirmation of this
                            // question; the options are already locked.
                            binding.audioSelectButton.setVisibility(View.GONE);
                            binding.wrongButtonLayout.setVisibility(View.VISIBLE);
                            binding.audioOptionA.setBackground(getResources().getDrawable( R.drawable.bg_letter_exe_mistake));
                            binding.mistakeAudioIconA.setVisibility(View.VISIBLE);
                            if(currentTest.getRightOption().equals("B")){
                                binding.audioOptionB.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconB.setVisibility(View.VISIBLE);
                            }
                            if(currentTest.getRightOption().equals("C")){
                                binding.audioOptionC.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconC.setVisibility(View.VISIBLE);
                            }
                            if(currentTest.getRightOption().equals("D")){
                                binding.audioOptionD.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconD.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 2:
                        // Same grading as case 1 with B as the picked letter.
                        if(currentTest.getRightOption().equals("B")){
                            binding.audioOptionB.setBackground(getDrawable(R.drawable.bg_letter_exe_correct));
                            binding.correctAudioIconB.setVisibility(View.VISIBLE);
                            rightCount += 1;
                            loadQuestion(questionIndex);
                        }else {
                            binding.audioSelectButton.setVisibility(View.GONE);
                            binding.wrongButtonLayout.setVisibility(View.VISIBLE);
                            binding.audioOptionB.setBackground(getResources().getDrawable( R.drawable.bg_letter_exe_mistake));
                            binding.mistakeAudioIconB.setVisibility(View.VISIBLE);
                            if(currentTest.getRightOption().equals("A")){
                                binding.audioOptionA.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconA.setVisibility(View.VISIBLE);
                            }
                            if(currentTest.getRightOption().equals("C")){
                                binding.audioOptionC.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconC.setVisibility(View.VISIBLE);
                            }
                            if(currentTest.getRightOption().equals("D")){
                                binding.audioOptionD.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconD.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 3:
                        // Same grading as case 1 with C as the picked letter.
                        if(currentTest.getRightOption().equals("C")){
                            binding.audioOptionC.setBackground(getDrawable(R.drawable.bg_letter_exe_correct));
                            binding.correctAudioIconC.setVisibility(View.VISIBLE);
                            rightCount += 1;
                            loadQuestion(questionIndex);
                        }else {
                            binding.audioSelectButton.setVisibility(View.GONE);
                            binding.wrongButtonLayout.setVisibility(View.VISIBLE);
                            binding.audioOptionC.setBackground(getResources().getDrawable( R.drawable.bg_letter_exe_mistake));
                            binding.mistakeAudioIconC.setVisibility(View.VISIBLE);
                            if(currentTest.getRightOption().equals("A")){
                                binding.audioOptionA.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconA.setVisibility(View.VISIBLE);
                            }
                            if(currentTest.getRightOption().equals("B")){
                                binding.audioOptionB.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconB.setVisibility(View.VISIBLE);
                            }
                            if(currentTest.getRightOption().equals("D")){
                                binding.audioOptionD.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconD.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 4:
                        // Same grading as case 1 with D as the picked letter.
                        if(currentTest.getRightOption().equals("D")){
                            binding.audioOptionD.setBackground(getDrawable(R.drawable.bg_letter_exe_correct));
                            binding.correctAudioIconD.setVisibility(View.VISIBLE);
                            rightCount += 1;
                            loadQuestion(questionIndex);
                        }else {
                            binding.audioSelectButton.setVisibility(View.GONE);
                            binding.wrongButtonLayout.setVisibility(View.VISIBLE);
                            binding.audioOptionD.setBackground(getResources().getDrawable( R.drawable.bg_letter_exe_mistake));
                            binding.mistakeAudioIconD.setVisibility(View.VISIBLE);
                            if(currentTest.getRightOption().equals("A")){
                                binding.audioOptionA.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconA.setVisibility(View.VISIBLE);
                            }
                            if(currentTest.getRightOption().equals("B")){
                                binding.audioOptionB.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconB.setVisibility(View.VISIBLE);
                            }
                            if(currentTest.getRightOption().equals("C")){
                                binding.audioOptionC.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconC.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + selectedOption);
                }
            }
        });
        binding.imageA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image options imageA, imageB, imageC and imageD are A to D.
                // Their highlights go on imageLayoutA, imageLayoutB, imageLayoutC and imageLayoutD
                // respectively. showImageQuestion clears those backgrounds.
                binding.imageA.setEnabled(false);
                binding.imageB.setEnabled(false);
                binding.imageC.setEnabled(false);
                binding.imageD.setEnabled(false);
                if(currentTest.getRightOption().equals("A")){
                    // Image feedback uses the _5 border drawables on the frames and no marker
                    // icons, unlike the text and audio options.
                    binding.imageLayoutA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    rightCount += 1;
                    loadQuestion(questionIndex);
                }else {
                    // The wrong pick gets the mistake border, and the right frame, if rightOption
                    // is one of the other letters, gets the correct border.
                    binding.imageLayoutA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake_5));
                    binding.wrongButtonLayout.setVisibility(View.VISIBLE);
                    if(currentTest.getRightOption().equals("B")){
                        binding.imageLayoutB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    if(currentTest.getRightOption().equals("C")){
                        binding.imageLayoutC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    if(currentTest.getRightOption().equals("D")){
                        binding.imageLayoutD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                }
            }
        });
        binding.imageB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks every image option so this question is graded only once.
                binding.imageA.setEnabled(false);
                binding.imageB.setEnabled(false);
                binding.imageC.setEnabled(false);
                binding.imageD.setEnabled(false);
                // B counts only when rightOption is exactly "B"; otherwise the frame of A, C or D
                // that matches is marked.
                if(currentTest.getRightOption().equals("B")){
                    binding.imageLayoutB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    rightCount += 1;
                    loadQuestion(questionIndex);
                }else {
                    binding.imageLayoutB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake_5));
                    binding.wrongButtonLayout.setVisibility(View.VISIBLE);
                    if(currentTest.getRightOption().equals("A")){
                        binding.imageLayoutA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    if(currentTest.getRightOption().equals("C")){
                        binding.imageLayoutC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    if(currentTest.getRightOption().equals("D")){
                        binding.imageLayoutD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                }
            }
        });
        binding.imageC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lock as the other image handlers.
                binding.imageA.setEnabled(false);
                binding.imageB.setEnabled(false);
                binding.imageC.setEnabled(false);
                binding.imageD.setEnabled(false);
                // C counts only when rightOption is exactly "C"; otherwise the matching frame of
                // A, B or D is marked.
                if(currentTest.getRightOption().equals("C")){
                    binding.imageLayoutC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    rightCount += 1;
                    loadQuestion(questionIndex);
                }else {
                    binding.imageLayoutC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake_5));
                    binding.wrongButtonLayout.setVisibility(View.VISIBLE);
                    if(currentTest.getRightOption().equals("A")){
                        binding.imageLayoutA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    if(currentTest.getRightOption().equals("B")){
                        binding.imageLayoutB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    if(currentTest.getRightOption().equals("D")){
                        binding.imageLayoutD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                }
            }
        });
        binding.imageD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lock as the other image handlers.
                binding.imageA.setEnabled(false);
                binding.imageB.setEnabled(false);
                binding.imageC.setEnabled(false);
                binding.imageD.setEnabled(false);
                // D counts only when rightOption is exactly "D"; otherwise the matching frame of
                // A, B or C is marked.
                if(currentTest.getRightOption().equals("D")){
                    binding.imageLayoutD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    rightCount += 1;
                    loadQuestion(questionIndex);
                }else {
                    binding.imageLayoutD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake_5));
                    binding.wrongButtonLayout.setVisibility(View.VISIBLE);
                    if(currentTest.getRightOption().equals("A")){
                        binding.imageLayoutA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    if(currentTest.getRightOption().equals("B")){
                        binding.imageLayoutB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    if(currentTest.getRightOption().equals("C")){
                        binding.imageLayoutC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                }
            }
        });
        // loadQuestion shows okButton only after the last question, and it submits the score.
        binding.okButton.setOnClickListener(this::reportResult);
    }

    @Override
    public void initView() {
        // Inflates the layout and keeps its typed binding; this runs before super.initView, so
        // binding is already non-null for anything that follows.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pronounce_exercise);
        super.initView();
        // Timing starts when the screen is built, before the tests load, so loading time is part
        // of the reported duration.
        startTime = System.currentTimeMillis();
        new Handler();
        // The rule JSON is also stored in ConfigStore under "letterJson". ruleBean parsed from it
        // must exist before initData, reportResult and onResultSubmitted read its id and name.
        letterJson = getIntent().getStringExtra("letterJson");
        ConfigStore.getInstance(this).putString("letterJson", letterJson);
        // A missing extra gives a null letterJson, and Gson returns null for null input, which
        // would leave ruleBean null for every later read.
        ruleBean = new Gson().fromJson(letterJson,PronunciationListBean.DataDTO.RuleListDTO.class);
    }

    @Nullable
    @Override
    public PronounceExercisePresenter createPresenter() {
        // Passes this activity as the PronunciationTestView, so the presenter's callbacks arrive
        // in the methods of this class.
        return  new PronounceExercisePresenter(this);
    }

    @Override
    public void onResultSubmitted() {
        // End of the timed span that started in initView.
        long endTime = System.currentTimeMillis();
        Intent intent = new Intent(PronounceExerciseActivity.this, PronounceExerciseResultActivity.class);
        // Score as text, so 7 right out of 9 gives "7/9".
        intent.putExtra("rightCount", rightCount + "/" + totalCount);
        intent.putExtra("title", ruleBean.getRuleName());
        // Whole seconds: the long division truncates, so 65,400 ms gives 65. With a long argument
        // Math.round resolves to its float overload, so the extra is an int.
        intent.putExtra("time", Math.round((endTime - startTime)/1000L));
        // Same truncating percentage that reportResult submitted, so 7 of 9 gives 77 in both
        // places.
        intent.putExtra("rightPresent", totalCount == 0 ? 0 : rightCount * 100 / totalCount);
        startActivity(intent);
        // Finishing removes the exercise from the back stack, so leaving the result screen does
        // not return to a completed test.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 10001 paired with resultCode 10002 advances to the next question; every
        // other pair does nothing beyond the super call.
        switch (requestCode){
            case 10001:
                switch (resultCode){
                    case 10002:
                        loadQuestion(questionIndex);
                        break;
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // No playback resumes here; audio stopped in onStop stays stopped until a show method or a
        // tap plays a clip again.
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the player whenever the screen leaves the foreground, so no clip keeps playing
        // behind other screens.
        if (mediaPlayer != null) {
            stopAudio();
        }
    }

    /**
     * Shows the test at questionIndex or, once the index reaches totalCount, only okButton. The
     * parameter shadows the field, and every caller passes the field. It does not advance the
     * index itself; the show methods do. With 9 tests, the call made after the ninth is shown
     * receives 9 and takes the else branch.
     */
    public final void loadQuestion(int questionIndex){
        if(questionIndex < totalCount) {
            // Stopping first keeps the previous question's clip from playing over the new one; the
            // show method may then start the new title clip.
            stopAudio();
            // All twelve option views are unlocked whatever the type, since the previous question
            // may have locked any of the three sets.
            binding.optionA.setEnabled(true);
            binding.optionB.setEnabled(true);
            binding.optionC.setEnabled(true);
            binding.optionD.setEnabled(true);
            binding.audioOptionA.setEnabled(true);
            binding.audioOptionB.setEnabled(true);
            binding.audioOptionC.setEnabled(true);
            binding.audioOptionD.setEnabled(true);
            binding.imageA.setEnabled(true);
            binding.imageB.setEnabled(true);
            binding.imageC.setEnabled(true);
            binding.imageD.setEnabled(true);
            // Every option layout and control is hidden first, so that only the layout for this
            // optionType is visible and nothing from the last question stays on screen.
            binding.textOptionLayout.setVisibility(View.GONE);
            binding.audioOptionLayout.setVisibility(View.GONE);
            binding.imageOptionLayout.setVisibility(View.GONE);
            binding.okButton.setVisibility(View.GONE);
            binding.audioSelectButton.setVisibility(View.GONE);
            binding.wrongButtonLayout.setVisibility(View.GONE);
            currentTest = testList.get(questionIndex);
            // 1: text options, 2: audio options, 3 and 4: image options
            switch (currentTest.getOptionType()) {
                case 1:
                    binding.textOptionLayout.setVisibility(View.VISIBLE);
                    showTextQuestion(currentTest);
                    break;
                case 2:
                    binding.audioOptionLayout.setVisibility(View.VISIBLE);
                    showAudioQuestion(currentTest);
                    break;
                case 3:
                case 4:
                    binding.imageOptionLayout.setVisibility(View.VISIBLE);
                    showImageQuestion(currentTest);
                    break;
            }
        }else {
            // After the last question only okButton remains; the finished question's option layout
            // keeps its graded look.
            binding.wrongButtonLayout.setVisibility(View.GONE);
            binding.audioSelectButton.setVisibility(View.GONE);
            binding.okButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the text layout for the current test and advances the counter; loadQuestion calls it
     * only after making textOptionLayout visible.
     */
    public final void showTextQuestion(PronunciationTestEntity.DataDTO currentTest) {
        // testType 1 shows the title as text. Any other value treats the title as an audio URL,
        // plays it at once and shows testImage to replay it. The field and the parameter are the
        // same object, since loadQuestion passes the field.
        if (this.currentTest.getTestType().intValue() == 1) {
            binding.testImage.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.questionText.setVisibility(View.VISIBLE);
            binding.titleText.setText(this.currentTest.getTestTitle());
        } else {
            binding.testImage.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            binding.questionText.setVisibility(View.VISIBLE);
            playAudio(this.currentTest.getTestTitle());
        }
        // Backgrounds and text colours go back to the default look, undoing the white text and
        // correct or mistake backgrounds set while grading.
        binding.optionA.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.optionB.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.optionC.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.optionD.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.optionA.setTextColor(getResources().getColor(R.color.black));
        binding.optionB.setTextColor(getResources().getColor(R.color.black));
        binding.optionC.setTextColor(getResources().getColor(R.color.black));
        binding.optionD.setTextColor(getResources().getColor(R.color.black));
        binding.correctIconA.setVisibility(View.GONE);
        binding.correctIconB.setVisibility(View.GONE);
        binding.correctIconC.setVisibility(View.GONE);
        binding.correctIconD.setVisibility(View.GONE);
        binding.mistakeIconA.setVisibility(View.GONE);
        binding.mistakeIconB.setVisibility(View.GONE);
        binding.mistakeIconC.setVisibility(View.GONE);
        binding.mistakeIconD.setVisibility(View.GONE);
        // Advancing here, after loadQuestion has read the old value, makes the field point at the
        // next test; showing index 2 leaves it at 3, and indexText reads "3/9".
        this.questionIndex = this.questionIndex + 1;
        // The maximum is set on every question because totalCount is known only after the tests
        // arrive.
        binding.progressBar.setMax(totalCount);
        binding.progressBar.setProgress(this.questionIndex);
        binding.indexText.setText(questionIndex + "/" + totalCount);
        // Text options display the option strings directly.
        binding.optionA.setText(currentTest.getOptionA());
        binding.optionB.setText(currentTest.getOptionB());
        binding.optionC.setText(currentTest.getOptionC());
        binding.optionD.setText(currentTest.getOptionD());
    }

    /**
     * Fills the image layout; optionType 3 and 4 both end up here.
     */
    public final void showImageQuestion(PronunciationTestEntity.DataDTO currentTest) {
        // Title handling is the same as in showTextQuestion: text for testType 1, otherwise an
        // audio address that plays at once.
        if (this.currentTest.getTestType().intValue() == 1) {
            binding.testImage.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.questionText.setVisibility(View.VISIBLE);
            binding.titleText.setText(this.currentTest.getTestTitle());
        } else {
            binding.testImage.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            binding.questionText.setVisibility(View.VISIBLE);
            playAudio(this.currentTest.getTestTitle());
        }
        // Clearing to null removes any correct or mistake border left on the frames by the
        // previous image question.
        binding.imageLayoutA.setBackground(null);
        binding.imageLayoutB.setBackground(null);
        binding.imageLayoutC.setBackground(null);
        binding.imageLayoutD.setBackground(null);
        // Same counter step as in showTextQuestion, so indexText shows this test's 1-based number.
        this.questionIndex = this.questionIndex + 1;
        binding.progressBar.setMax(totalCount);
        binding.progressBar.setProgress(this.questionIndex);
        binding.indexText.setText(questionIndex + "/" + totalCount);
        // The letter captions are fixed; only the pictures change from test to test.
        binding.titleTextA.setText("A");
        binding.titleTextB.setText("B");
        binding.titleTextC.setText("C");
        binding.titleTextD.setText("D");
        // Each option is loaded as an image address; prefixing "" turns a null option into the
        // text "null" instead of passing null to Glide.
        Glide.with(this).load( "" + currentTest.getOptionA()).into(binding.imageA);
        Glide.with(this).load( "" + currentTest.getOptionB()).into(binding.imageB);
        Glide.with(this).load( "" + currentTest.getOptionC()).into(binding.imageC);
        Glide.with(this).load( "" + currentTest.getOptionD()).into(binding.imageD);
    }

    /**
     * Fills the audio layout. Its options are not shown as text; they are stored as clip addresses
     * for the option taps to play.
     */
    public final void showAudioQuestion(PronunciationTestEntity.DataDTO currentTest) {
        // Title handling is the same as in showTextQuestion.
        if (this.currentTest.getTestType().intValue() == 1) {
            binding.testImage.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.questionText.setVisibility(View.VISIBLE);
            binding.titleText.setText(this.currentTest.getTestTitle());
        }else {
            binding.testImage.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            binding.questionText.setVisibility(View.VISIBLE);
            playAudio(this.currentTest.getTestTitle());
        }
        // Resets the option backgrounds and the eight audio markers left by the previous audio
        // question's grading.
        binding.audioOptionA.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.audioOptionB.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.audioOptionC.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.audioOptionD.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.correctAudioIconA.setVisibility(View.GONE);
        binding.correctAudioIconB.setVisibility(View.GONE);
        binding.correctAudioIconC.setVisibility(View.GONE);
        binding.correctAudioIconD.setVisibility(View.GONE);
        binding.mistakeAudioIconA.setVisibility(View.GONE);
        binding.mistakeAudioIconB.setVisibility(View.GONE);
        binding.mistakeAudioIconC.setVisibility(View.GONE);
        binding.mistakeAudioIconD.setVisibility(View.GONE);
        // Same counter step as the other show methods.
        this.questionIndex = this.questionIndex + 1;
        binding.progressBar.setMax(totalCount);
        binding.progressBar.setProgress(this.questionIndex);
        binding.indexText.setText(questionIndex + "/" + totalCount);
        // Stored rather than played; a clip plays only when its option is tapped.
        this.optionAUrl = currentTest.getOptionA();
        this.optionBUrl = currentTest.getOptionB();
        this.optionCUrl = currentTest.getOptionC();
        this.optionDUrl = currentTest.getOptionD();
    }

    /**
     * Plays one clip from an address, replacing any clip in progress. Sound starts in onPrepared
     * after asynchronous preparation, so this returns before playback begins.
     */
    public final void playAudio(String url){
        // Logs every requested address at debug level before playback.
        LogChunker.logChunkedDebug("devuser",url);
        // The previous player is released before a new one is created, so two clips never overlap.
        if (mediaPlayer != null) {
            stopAudio();
        }
        mediaPlayer = new MediaPlayer();
        try {
            // Prefixing "" turns a null url into the text "null" rather than passing null to
            // setDataSource.
            mediaPlayer.setDataSource("" + url);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        }catch (Exception e){
            // A failure in setDataSource or prepareAsync is only logged; mediaPlayer still holds
            // the new player, and the next stopAudio releases it.
            LogChunker.logChunkedInfo(logTag,e.getMessage());
        }

    }

    /**
     * Stops and releases the shared player and clears the field, so the next playAudio starts from
     * a new MediaPlayer; with no player it returns at once.
     */
    public final void stopAudio(){
        if(mediaPlayer == null) return;
        try {
            // stop() throws on a player that is still preparing or never got its source; that
            // player is released and cleared all the same.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }catch (IllegalStateException e){
            LogChunker.logChunkedInfo(logTag,e.getMessage());
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void showLoading() {
        // Loading hooks of the view interface; both delegate to LoadingHelper with this activity.
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    @Override
    public void showPronunciationTests(List<PronunciationTestEntity.DataDTO> dataList) {
        // The list reference is kept as given and read by index in loadQuestion.
        testList = dataList;
        // The size fixed here is the denominator for the progress bar, indexText and both
        // percentages. With an empty list the first loadQuestion call skips straight to showing
        // okButton.
        totalCount = testList.size();
        loadQuestion(questionIndex);
    }

}
