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

/**
 * Multiple-choice pronunciation exercise. Each test is shown with text, audio or image options.
 * rightCount counts questions answered correctly on the single allowed attempt, and the final
 * score goes to the presenter and to PronounceExerciseResultActivity.
 */
public class PronounceExerciseActivity extends BaseActivity<PronounceExercisePresenter, ViewDataBinding> implements PronunciationTestView {
    public String logTag = "PronounceExerciseActivity";
    public ActivityPronounceExerciseBinding binding;
    public long startTime;
    public String letterJson;
    public PronunciationListBean.DataDTO.RuleListDTO ruleBean;
    public List<PronunciationTestEntity.DataDTO> testList;
    public int totalCount;
    /**
     * This is the number of questions shown so far, which is also the index of the next one to
     * load.
     */
    public int questionIndex = 0;
    public PronunciationTestEntity.DataDTO currentTest;
    /**
     * This stays 0 until an audio option is tapped, then holds 1 to 4 for A to D.
     */
    public int selectedOption = 0;
    public String optionAText = "";
    public String optionBText = "";
    public String optionCText = "";
    public String optionDText = "";
    public int rightCount = 0;
    public MediaPlayer mediaPlayer;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * In a text question titleText is option A, and scoreText, timeText and progressText are B, C
     * and D. A correct pick gets its check marker (tipImage for A) and moves on. A wrong pick gets
     * its own marker (resultImage for A), and the right option is also marked. showTextQuestion
     * hides all eight markers for the next question.
     */
    private void onOptionAClick(View view) {
        // Disabling all four options at once means a second tap cannot score the same question
        // twice. loadQuestion re-enables them.
        binding.titleText.setEnabled(false);
        binding.scoreText.setEnabled(false);
        binding.timeText.setEnabled(false);
        binding.progressText.setEnabled(false);
        // rightOption must be non-null and one of "A" to "D". Any other value takes the wrong
        // branch, and no option is marked correct.
        if(currentTest.getRightOption().equals("A")){
            binding.titleText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.titleText.setTextColor(getResources().getColor(R.color.white));
            binding.tipImage.setVisibility(View.VISIBLE);
            rightCount += 1;
            //显示下一个题目
            loadQuestion(questionIndex);
        }else {
            // A wrong answer does not advance. The question stays with the correct option marked
            // until loadQuestion runs again, as it does from nextButton.
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.titleText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
            binding.titleText.setTextColor(getResources().getColor(R.color.white));
            binding.resultImage.setVisibility(View.VISIBLE);
            if(currentTest.getRightOption().equals("B")){
                binding.scoreText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.scoreText.setTextColor(getResources().getColor(R.color.white));
                binding.checkImage.setVisibility(View.VISIBLE);
            }
            if(currentTest.getRightOption().equals("C")){
                binding.timeText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.timeText.setTextColor(getResources().getColor(R.color.white));
                binding.crossImage.setVisibility(View.VISIBLE);
            }
            if(currentTest.getRightOption().equals("D")){
                binding.progressText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.progressText.setTextColor(getResources().getColor(R.color.white));
                binding.hintImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same flow as onOptionAClick for option B. Its wrong-pick marker is doneImage.
     */
    private void onOptionBClick(View view) {
        binding.titleText.setEnabled(false);
        binding.scoreText.setEnabled(false);
        binding.timeText.setEnabled(false);
        binding.progressText.setEnabled(false);
        if(currentTest.getRightOption().equals("B")){
            binding.scoreText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.scoreText.setTextColor(getResources().getColor(R.color.white));
            binding.checkImage.setVisibility(View.VISIBLE);
            rightCount += 1;
            //显示下一个题目
            loadQuestion(questionIndex);
        }else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.scoreText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
            binding.scoreText.setTextColor(getResources().getColor(R.color.white));
            binding.doneImage.setVisibility(View.VISIBLE);
            if(currentTest.getRightOption().equals("A")){
                binding.titleText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.titleText.setTextColor(getResources().getColor(R.color.white));
                binding.tipImage.setVisibility(View.VISIBLE);
            }
            if(currentTest.getRightOption().equals("C")){
                binding.timeText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.timeText.setTextColor(getResources().getColor(R.color.white));
                binding.crossImage.setVisibility(View.VISIBLE);
            }
            if(currentTest.getRightOption().equals("D")){
                binding.progressText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.progressText.setTextColor(getResources().getColor(R.color.white));
                binding.hintImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same flow as onOptionAClick for option C. Its wrong-pick marker is starImage.
     */
    private void onOptionCClick(View view) {
        binding.titleText.setEnabled(false);
        binding.scoreText.setEnabled(false);
        binding.timeText.setEnabled(false);
        binding.progressText.setEnabled(false);
        if(currentTest.getRightOption().equals("C")){
            binding.timeText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.timeText.setTextColor(getResources().getColor(R.color.white));
            binding.crossImage.setVisibility(View.VISIBLE);
            rightCount += 1;
            //显示下一个题目
            loadQuestion(questionIndex);
        }else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.timeText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
            binding.timeText.setTextColor(getResources().getColor(R.color.white));
            binding.starImage.setVisibility(View.VISIBLE);
            if(currentTest.getRightOption().equals("A")){
                binding.titleText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.titleText.setTextColor(getResources().getColor(R.color.white));
                binding.tipImage.setVisibility(View.VISIBLE);
            }
            if(currentTest.getRightOption().equals("B")){
                binding.scoreText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.scoreText.setTextColor(getResources().getColor(R.color.white));
                binding.checkImage.setVisibility(View.VISIBLE);
            }
            if(currentTest.getRightOption().equals("D")){
                binding.progressText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.progressText.setTextColor(getResources().getColor(R.color.white));
                binding.hintImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same flow as onOptionAClick for option D. Its wrong-pick marker is arrowImage.
     */
    private void onOptionDClick(View view) {
        binding.titleText.setEnabled(false);
        binding.scoreText.setEnabled(false);
        binding.timeText.setEnabled(false);
        binding.progressText.setEnabled(false);
        if(currentTest.getRightOption().equals("D")){
            binding.progressText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.progressText.setTextColor(getResources().getColor(R.color.white));
            binding.hintImage.setVisibility(View.VISIBLE);
            rightCount += 1;
            //显示下一个题目
            loadQuestion(questionIndex);
        }else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.progressText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
            binding.progressText.setTextColor(getResources().getColor(R.color.white));
            binding.arrowImage.setVisibility(View.VISIBLE);
            if(currentTest.getRightOption().equals("A")){
                binding.titleText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.titleText.setTextColor(getResources().getColor(R.color.white));
                binding.tipImage.setVisibility(View.VISIBLE);
            }
            if(currentTest.getRightOption().equals("B")){
                binding.scoreText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.scoreText.setTextColor(getResources().getColor(R.color.white));
                binding.checkImage.setVisibility(View.VISIBLE);
            }
            if(currentTest.getRightOption().equals("C")){
                binding.timeText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                binding.timeText.setTextColor(getResources().getColor(R.color.white));
                binding.crossImage.setVisibility(View.VISIBLE);
            }
        }
    }

    private void reportResult(View view) {
        // The percentage multiplies before dividing and truncates, so 7 right out of 9 gives 700 /
        // 9 = 77. Dividing first would give 0 for any score short of all correct. An empty test
        // list reports 0.
        presenter.submitResult(ruleBean.getPronunciationRuleId(),rightCount,(totalCount == 0 ? 0 : rightCount*100/totalCount));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pronounce_exercise;
    }

    @Override
    public void initData() {
        super.initData();
        presenter.loadExercise(ruleBean.getPronunciationRuleId());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.leftImage.setOnClickListener(this::onBackClick);
        binding.titleText.setOnClickListener(this::onOptionAClick);
        binding.scoreText.setOnClickListener(this::onOptionBClick);
        binding.timeText.setOnClickListener(this::onOptionCClick);
        binding.progressText.setOnClickListener(this::onOptionDClick);
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an audio option only selects and plays it. The answer is judged when
                // submitButton is pressed.
                binding.backImage.setBackground(getDrawable(R.drawable.bg_letter_exe_audio_select));
                binding.playImage.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.speakImage.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.recordImage.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.submitButton.setVisibility(View.VISIBLE);
                selectedOption = 1;
                playAudio(optionAText);
            }
        });
        binding.playImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.playImage.setBackground(getDrawable(R.drawable.bg_letter_exe_audio_select));
                binding.backImage.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.speakImage.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.recordImage.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.submitButton.setVisibility(View.VISIBLE);
                selectedOption = 2;
                playAudio(optionBText);
            }
        });
        binding.speakImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.speakImage.setBackground(getDrawable(R.drawable.bg_letter_exe_audio_select));
                binding.backImage.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.playImage.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.recordImage.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.submitButton.setVisibility(View.VISIBLE);
                selectedOption = 3;
                playAudio(optionCText);
            }
        });
        binding.recordImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.recordImage.setBackground(getDrawable(R.drawable.bg_letter_exe_audio_select));
                binding.backImage.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.playImage.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.speakImage.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.submitButton.setVisibility(View.VISIBLE);
                selectedOption = 4;
                playAudio(optionDText);
            }
        });
        // questionIndex already points past the current question, so this shows the next one, or
        // prevButton after the last.
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQuestion(questionIndex);
            }
        });
        binding.rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For testType other than 1 the title is an audio URL, and this replays it.
                playAudio(currentTest.getTestTitle());
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This locks the audio options so the choice cannot change after judging.
                // loadQuestion unlocks them.
                binding.backImage.setEnabled(false);
                binding.playImage.setEnabled(false);
                binding.speakImage.setEnabled(false);
                binding.recordImage.setEnabled(false);
                // submitButton becomes visible only through an option tap, which sets
                // selectedOption first. A value of 0 reaching this switch throws.
                switch (selectedOption){
                    case 1:
                        if(currentTest.getRightOption().equals("A")){
                            binding.backImage.setBackground(getDrawable(R.drawable.bg_letter_exe_correct));
                            binding.wordImage.setVisibility(View.VISIBLE);
                            rightCount += 1;
                            loadQuestion(questionIndex);
                        }else {
                            // Hiding submit stops the same wrong choice from being judged again.
                            binding.submitButton.setVisibility(View.GONE);
                            binding.rootLayout.setVisibility(View.VISIBLE);
                            binding.backImage.setBackground(getResources().getDrawable( R.drawable.bg_letter_exe_mistake));
                            binding.optionImage.setVisibility(View.VISIBLE);
                            if(currentTest.getRightOption().equals("B")){
                                binding.playImage.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.soundImage.setVisibility(View.VISIBLE);
                            }
                            if(currentTest.getRightOption().equals("C")){
                                binding.speakImage.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.micImage.setVisibility(View.VISIBLE);
                            }
                            if(currentTest.getRightOption().equals("D")){
                                binding.recordImage.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.waveImage.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 2:
                        if(currentTest.getRightOption().equals("B")){
                            binding.playImage.setBackground(getDrawable(R.drawable.bg_letter_exe_correct));
                            binding.soundImage.setVisibility(View.VISIBLE);
                            rightCount += 1;
                            loadQuestion(questionIndex);
                        }else {
                            binding.submitButton.setVisibility(View.GONE);
                            binding.rootLayout.setVisibility(View.VISIBLE);
                            binding.playImage.setBackground(getResources().getDrawable( R.drawable.bg_letter_exe_mistake));
                            binding.replayImage.setVisibility(View.VISIBLE);
                            if(currentTest.getRightOption().equals("A")){
                                binding.backImage.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.wordImage.setVisibility(View.VISIBLE);
                            }
                            if(currentTest.getRightOption().equals("C")){
                                binding.speakImage.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.micImage.setVisibility(View.VISIBLE);
                            }
                            if(currentTest.getRightOption().equals("D")){
                                binding.recordImage.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.waveImage.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 3:
                        if(currentTest.getRightOption().equals("C")){
                            binding.speakImage.setBackground(getDrawable(R.drawable.bg_letter_exe_correct));
                            binding.micImage.setVisibility(View.VISIBLE);
                            rightCount += 1;
                            loadQuestion(questionIndex);
                        }else {
                            binding.submitButton.setVisibility(View.GONE);
                            binding.rootLayout.setVisibility(View.VISIBLE);
                            binding.speakImage.setBackground(getResources().getDrawable( R.drawable.bg_letter_exe_mistake));
                            binding.pauseImage.setVisibility(View.VISIBLE);
                            if(currentTest.getRightOption().equals("A")){
                                binding.backImage.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.wordImage.setVisibility(View.VISIBLE);
                            }
                            if(currentTest.getRightOption().equals("B")){
                                binding.playImage.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.soundImage.setVisibility(View.VISIBLE);
                            }
                            if(currentTest.getRightOption().equals("D")){
                                binding.recordImage.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.waveImage.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 4:
                        if(currentTest.getRightOption().equals("D")){
                            binding.recordImage.setBackground(getDrawable(R.drawable.bg_letter_exe_correct));
                            binding.waveImage.setVisibility(View.VISIBLE);
                            rightCount += 1;
                            loadQuestion(questionIndex);
                        }else {
                            binding.submitButton.setVisibility(View.GONE);
                            binding.rootLayout.setVisibility(View.VISIBLE);
                            binding.recordImage.setBackground(getResources().getDrawable( R.drawable.bg_letter_exe_mistake));
                            binding.nextImage.setVisibility(View.VISIBLE);
                            if(currentTest.getRightOption().equals("A")){
                                binding.backImage.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.wordImage.setVisibility(View.VISIBLE);
                            }
                            if(currentTest.getRightOption().equals("B")){
                                binding.playImage.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.soundImage.setVisibility(View.VISIBLE);
                            }
                            if(currentTest.getRightOption().equals("C")){
                                binding.speakImage.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.micImage.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + selectedOption);
                }
            }
        });
        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image options closeImage, avatarImage, badgeImage and lockImage are A to D.
                // Their highlights go on contentLayout, bottomLayout, topLayout and centerLayout
                // respectively. showImageQuestion clears those backgrounds.
                binding.closeImage.setEnabled(false);
                binding.avatarImage.setEnabled(false);
                binding.badgeImage.setEnabled(false);
                binding.lockImage.setEnabled(false);
                if(currentTest.getRightOption().equals("A")){
                    binding.contentLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    rightCount += 1;
                    loadQuestion(questionIndex);
                }else {
                    binding.contentLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake_5));
                    binding.rootLayout.setVisibility(View.VISIBLE);
                    if(currentTest.getRightOption().equals("B")){
                        binding.bottomLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    if(currentTest.getRightOption().equals("C")){
                        binding.topLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    if(currentTest.getRightOption().equals("D")){
                        binding.centerLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                }
            }
        });
        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.closeImage.setEnabled(false);
                binding.avatarImage.setEnabled(false);
                binding.badgeImage.setEnabled(false);
                binding.lockImage.setEnabled(false);
                if(currentTest.getRightOption().equals("B")){
                    binding.bottomLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    rightCount += 1;
                    loadQuestion(questionIndex);
                }else {
                    binding.bottomLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake_5));
                    binding.rootLayout.setVisibility(View.VISIBLE);
                    if(currentTest.getRightOption().equals("A")){
                        binding.contentLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    if(currentTest.getRightOption().equals("C")){
                        binding.topLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    if(currentTest.getRightOption().equals("D")){
                        binding.centerLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                }
            }
        });
        binding.badgeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.closeImage.setEnabled(false);
                binding.avatarImage.setEnabled(false);
                binding.badgeImage.setEnabled(false);
                binding.lockImage.setEnabled(false);
                if(currentTest.getRightOption().equals("C")){
                    binding.topLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    rightCount += 1;
                    loadQuestion(questionIndex);
                }else {
                    binding.topLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake_5));
                    binding.rootLayout.setVisibility(View.VISIBLE);
                    if(currentTest.getRightOption().equals("A")){
                        binding.contentLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    if(currentTest.getRightOption().equals("B")){
                        binding.bottomLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    if(currentTest.getRightOption().equals("D")){
                        binding.centerLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                }
            }
        });
        binding.lockImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.closeImage.setEnabled(false);
                binding.avatarImage.setEnabled(false);
                binding.badgeImage.setEnabled(false);
                binding.lockImage.setEnabled(false);
                if(currentTest.getRightOption().equals("D")){
                    binding.centerLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    rightCount += 1;
                    loadQuestion(questionIndex);
                }else {
                    binding.centerLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake_5));
                    binding.rootLayout.setVisibility(View.VISIBLE);
                    if(currentTest.getRightOption().equals("A")){
                        binding.contentLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    if(currentTest.getRightOption().equals("B")){
                        binding.bottomLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    if(currentTest.getRightOption().equals("C")){
                        binding.topLayout.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                }
            }
        });
        // loadQuestion shows prevButton only after the last question, and it submits the score.
        binding.prevButton.setOnClickListener(this::reportResult);
    }

    @Override
    public void initView() {
        binding = (ActivityPronounceExerciseBinding) DataBindingUtil.setContentView(this, R.layout.activity_pronounce_exercise);
        super.initView();
        // Elapsed time is measured from here, so it includes the wait for the tests to load.
        startTime = System.currentTimeMillis();
        new Handler();
        // The rule JSON is also stored in ConfigStore under "letterJson". ruleBean parsed from it
        // must exist before initData, reportResult and refresh read its id and name.
        letterJson = getIntent().getStringExtra("letterJson");
        ConfigStore.getInstance(this).putString("letterJson", letterJson);
        ruleBean = new Gson().fromJson(letterJson,PronunciationListBean.DataDTO.RuleListDTO.class);
    }

    @Nullable
    @Override
    public PronounceExercisePresenter createPresenter() {
        return  new PronounceExercisePresenter(this);
    }

    @Override
    public void refresh() {
        long endTime = System.currentTimeMillis();
        Intent intent = new Intent(PronounceExerciseActivity.this, PronounceExerciseResultActivity.class);
        // This is passed as text such as "7/9". rightPresent below is the truncated integer
        // percentage, using the same formula as reportResult.
        intent.putExtra("rightCount", rightCount + "/" + totalCount);
        intent.putExtra("title", ruleBean.getRuleName());
        // The long division truncates before Math.round, so 65,900 ms reports 65 seconds.
        // Math.round takes the value as a float and returns an int, so the extra is an int.
        intent.putExtra("time", Math.round((endTime - startTime)/1000L));
        intent.putExtra("rightPresent", totalCount == 0 ? 0 : rightCount * 100 / totalCount);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // Only request 10001 with result 10002 advances to the next question. Other results
            // leave the screen unchanged.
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
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // This stops playback when the screen is no longer visible.
        if (mediaPlayer != null) {
            stopAudio();
        }
    }

    /**
     * Callers always pass the questionIndex field. By then it already counts the questions shown,
     * so each call shows the next one. The show methods increment the field only after currentTest
     * is read, so with 10 tests the calls read indexes 0 through 9 and the eleventh call takes the
     * else branch.
     */
    public final void loadQuestion(int questionIndex){
        if(questionIndex < totalCount) {
            stopAudio();
            binding.titleText.setEnabled(true);
            binding.scoreText.setEnabled(true);
            binding.timeText.setEnabled(true);
            binding.progressText.setEnabled(true);
            binding.backImage.setEnabled(true);
            binding.playImage.setEnabled(true);
            binding.speakImage.setEnabled(true);
            binding.recordImage.setEnabled(true);
            binding.closeImage.setEnabled(true);
            binding.avatarImage.setEnabled(true);
            binding.badgeImage.setEnabled(true);
            binding.lockImage.setEnabled(true);
            // This hides every option layout and button, so only the layout for the new question's
            // type is visible.
            binding.textOptionLayout.setVisibility(View.GONE);
            binding.audioOptionLayout.setVisibility(View.GONE);
            binding.imageOptionLayout.setVisibility(View.GONE);
            binding.prevButton.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.GONE);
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
                // Types 3 and 4 are handled identically.
                case 4:
                    binding.imageOptionLayout.setVisibility(View.VISIBLE);
                    showImageQuestion(currentTest);
                    break;
            }
        }else {
            binding.rootLayout.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.GONE);
            binding.prevButton.setVisibility(View.VISIBLE);
        }
    }

    public final void showTextQuestion(PronunciationTestEntity.DataDTO currentTest) {
        // testType 1 shows the title as text. Any other value treats the title as an audio URL,
        // plays it at once and shows rightImage to replay it. The field and the parameter are the
        // same object, since loadQuestion passes the field.
        if (this.currentTest.getTestType().intValue() == 1) {
            binding.rightImage.setVisibility(View.GONE);
            binding.answerText.setVisibility(View.VISIBLE);
            binding.questionText.setVisibility(View.VISIBLE);
            binding.answerText.setText(this.currentTest.getTestTitle());
        } else {
            binding.rightImage.setVisibility(View.VISIBLE);
            binding.answerText.setVisibility(View.GONE);
            binding.questionText.setVisibility(View.VISIBLE);
            playAudio(this.currentTest.getTestTitle());
        }
        // The same views are reused for every text question, so colors and markers from the
        // previous one are reset here.
        binding.titleText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.scoreText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.timeText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.progressText.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.titleText.setTextColor(getResources().getColor(R.color.black));
        binding.scoreText.setTextColor(getResources().getColor(R.color.black));
        binding.timeText.setTextColor(getResources().getColor(R.color.black));
        binding.progressText.setTextColor(getResources().getColor(R.color.black));
        binding.tipImage.setVisibility(View.GONE);
        binding.checkImage.setVisibility(View.GONE);
        binding.crossImage.setVisibility(View.GONE);
        binding.hintImage.setVisibility(View.GONE);
        binding.resultImage.setVisibility(View.GONE);
        binding.doneImage.setVisibility(View.GONE);
        binding.starImage.setVisibility(View.GONE);
        binding.arrowImage.setVisibility(View.GONE);
        // loadQuestion receives this field next, so removing or moving this increment makes the
        // same question repeat. After it, the field is the 1-based number of the question on
        // screen, which the progress bar and indexText show, e.g. "3/10" for the third of ten.
        this.questionIndex = this.questionIndex + 1;
        binding.progressBar.setMax(totalCount);
        binding.progressBar.setProgress(this.questionIndex);
        binding.indexText.setText(questionIndex + "/" + totalCount);
        binding.titleText.setText(currentTest.getOptionA());
        binding.scoreText.setText(currentTest.getOptionB());
        binding.timeText.setText(currentTest.getOptionC());
        binding.progressText.setText(currentTest.getOptionD());
    }

    public final void showImageQuestion(PronunciationTestEntity.DataDTO currentTest) {
        if (this.currentTest.getTestType().intValue() == 1) {
            binding.rightImage.setVisibility(View.GONE);
            binding.answerText.setVisibility(View.VISIBLE);
            binding.questionText.setVisibility(View.VISIBLE);
            binding.answerText.setText(this.currentTest.getTestTitle());
        } else {
            binding.rightImage.setVisibility(View.VISIBLE);
            binding.answerText.setVisibility(View.GONE);
            binding.questionText.setVisibility(View.VISIBLE);
            playAudio(this.currentTest.getTestTitle());
        }
        // This clears correct and mistake highlights from the previous image question.
        binding.contentLayout.setBackground(null);
        binding.bottomLayout.setBackground(null);
        binding.topLayout.setBackground(null);
        binding.centerLayout.setBackground(null);
        // This is the same advance as in showTextQuestion, and all three show methods must keep it
        // in step.
        this.questionIndex = this.questionIndex + 1;
        binding.progressBar.setMax(totalCount);
        binding.progressBar.setProgress(this.questionIndex);
        binding.indexText.setText(questionIndex + "/" + totalCount);
        binding.letterAText.setText("A");
        binding.countText.setText("B");
        binding.tipText.setText("C");
        binding.scoreLabelText.setText("D");
        // Each option value is an image URL for Glide. Concatenating with "" turns a null option
        // into the string "null".
        Glide.with(this).load( "" + currentTest.getOptionA()).into(binding.closeImage);
        Glide.with(this).load( "" + currentTest.getOptionB()).into(binding.avatarImage);
        Glide.with(this).load( "" + currentTest.getOptionC()).into(binding.badgeImage);
        Glide.with(this).load( "" + currentTest.getOptionD()).into(binding.lockImage);
    }

    public final void showAudioQuestion(PronunciationTestEntity.DataDTO currentTest) {
        if (this.currentTest.getTestType().intValue() == 1) {
            binding.rightImage.setVisibility(View.GONE);
            binding.answerText.setVisibility(View.VISIBLE);
            binding.questionText.setVisibility(View.VISIBLE);
            binding.answerText.setText(this.currentTest.getTestTitle());
        }else {
            binding.rightImage.setVisibility(View.VISIBLE);
            binding.answerText.setVisibility(View.GONE);
            binding.questionText.setVisibility(View.VISIBLE);
            playAudio(this.currentTest.getTestTitle());
        }
        // This resets the audio option backgrounds and the eight markers from the previous audio
        // question.
        binding.backImage.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.playImage.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.speakImage.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.recordImage.setBackground( getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.wordImage.setVisibility(View.GONE);
        binding.soundImage.setVisibility(View.GONE);
        binding.micImage.setVisibility(View.GONE);
        binding.waveImage.setVisibility(View.GONE);
        binding.optionImage.setVisibility(View.GONE);
        binding.replayImage.setVisibility(View.GONE);
        binding.pauseImage.setVisibility(View.GONE);
        binding.nextImage.setVisibility(View.GONE);
        // This is the same advance as in showTextQuestion, and all three show methods must keep it
        // in step.
        this.questionIndex = this.questionIndex + 1;
        binding.progressBar.setMax(totalCount);
        binding.progressBar.setProgress(this.questionIndex);
        binding.indexText.setText(questionIndex + "/" + totalCount);
        // These URLs are played when an audio option is tapped. Text and image questions leave the
        // values from the last audio question in place.
        this.optionAText = currentTest.getOptionA();
        this.optionBText = currentTest.getOptionB();
        this.optionCText = currentTest.getOptionC();
        this.optionDText = currentTest.getOptionD();
    }

    public final void playAudio(String url){
        LogChunker.logChunkedDebug("devuser",url);
        // Only one player is kept. The previous one is stopped and released before a new one is
        // created, so two sounds do not overlap.
        if (mediaPlayer != null) {
            stopAudio();
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource("" + url);
            mediaPlayer.prepareAsync();
            // The listener is set after prepareAsync. MediaPlayer posts the prepared callback to
            // the looper of the thread that created it, so on the main thread it cannot run before
            // this method returns.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        }catch (Exception e){
            // A failing source or prepare is only logged. No sound plays, and mediaPlayer keeps
            // the unprepared player until the next stopAudio.
            LogChunker.logChunkedInfo(logTag,e.getMessage());
        }

    }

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
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    @Override
    public void showPronunciationTests(List<PronunciationTestEntity.DataDTO> dataList) {
        testList = dataList;
        // The size fixed here is the denominator for the progress bar, indexText and both
        // percentages. With an empty list the first loadQuestion call skips straight to showing
        // prevButton.
        totalCount = testList.size();
        loadQuestion(questionIndex);
    }

}
