/*
 * Runs a quiz over one line of the letter lessons. The presenter loads the questions, showTest
 * stores them, and showQuestion presents them one at a time on a text, audio or image panel chosen
 * by each question's optionType. Each bind method advances currentIndex and the progress bar, so
 * after a question is shown the index names the next one. The tap handlers grade an answer against
 * each option's isRight flag and count right answers. A right answer moves straight on; a wrong
 * one reveals the right options and waits for nextButton or the strengthen screen. After the last
 * question okButton submits the score, and onResultSubmitted opens the result screen with the
 * count, percentage and elapsed seconds.
 */
package com.ixreza.lulu.ui.activity.study.letter;

import app.ui.loading.LoadingHelper;
import app.util.LogChunker;
import app.ui.callback.study.TestDetailView;
import com.google.gson.Gson;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.bean.LearnListEntity;
import com.ixreza.lulu.bean.TestEntity;
import com.ixreza.lulu.databinding.ActivityLetterTestBinding;
import com.ixreza.lulu.mvp.presenter.study.LetterTestPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * 字母测试
 */
public class LetterTestActivity  extends BaseActivity<LetterTestPresenter, ViewDataBinding> implements TestDetailView {

    /**
     * Tag used when playAudio and stopAudio log exception messages.
     */
    public String logTag="LetterExerciseActivity";
    /**
     * Holds at most one player. playAudio stops and releases any existing one before creating a
     * new one, and stopAudio releases it and sets this back to null.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Line item that supplies alphabetClassifyId and alphabetLine for loading, submitting and
     * reporting this test when letterJson is given.
     */
    public LearnListEntity.DataBean.AlphabetLineItemsBean alphabetLineItem;


    /**
     * Created in initView from the layout that getLayoutId names. Every listener and bind method
     * reaches the views through it.
     */
    public ActivityLetterTestBinding binding;
    public String letterJson;
    /**
     * The question on screen, set by showQuestion. Every grading handler reads its options by
     * position, 0 to 3 for A to D.
     */
    public TestEntity.DataBean currentTest;
    /**
     * Set by showTest from the presenter's response. showQuestion reads it by index, so no
     * question can be shown before that call.
     */
    public List<TestEntity.DataBean> tests;

    /**
     * Index of the next question to show. It starts at 0, and each bind method adds one after
     * showing a question, so calling showQuestion with it after an answer moves on. With five
     * questions, the first bind turns 0 into 1 and the progress reads 1/5.
     */
    public int currentIndex=0;
    /**
     * Audio option picked but not yet confirmed: 1 to 4 for A to D, and 0 before any pick. The
     * audioSelectButton handler grades this value and throws on anything else.
     */
    public int selectedOption=0;

    /**
     * Audio URLs of options A to D. bindAudioOptions copies them here so the audio option taps can
     * preview them.
     */
    public String firstOptionUrl="";
    public String secondOptionUrl="";
    public String thirdOptionUrl="";
    public String fourthOptionUrl="";
    /**
     * Number of loaded questions, set in showTest. It bounds showQuestion and is the divisor of
     * the percentage, which is guarded against zero.
     */
    public int totalCount;
    /**
     * Counts right answers. Each handler disables its panel's options before grading, so a
     * question can add to this at most once.
     */
    public int rightCount =0;
    /**
     * Set in initView; onResultSubmitted reports the elapsed time since then in whole seconds.
     */
    public long startTime;


    @Override
    public int getLayoutId() {
        return R.layout.activity_letter_test;
    }

    @Override
    public void initView() {

        // The binding is created here, before super.initView runs and before anything reads the
        // views. DataBindingUtil.setContentView also installs the layout as the content view.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_letter_test);
        super.initView();
        startTime= System.currentTimeMillis();
        new Handler();
        // letterJson may be absent. In that case initData, onSubmitClick and onResultSubmitted read the
        // alphabetClassifyId and alphabetLine extras instead.
        letterJson = getIntent().getStringExtra("letterJson");
        // Gson returns null for a null string, so in the extras-only launch mode alphabetLineItem
        // stays null. That is why every reader checks letterJson first.
        alphabetLineItem =new Gson().fromJson(letterJson, LearnListEntity.DataBean.AlphabetLineItemsBean.class);



    }

    @Override
    public void initData() {

        super.initData();
        // There are two launch modes. A non-empty letterJson supplies the ids through
        // alphabetLineItem; otherwise they come from the alphabetClassifyId and alphabetLine
        // extras. onSubmitClick and onResultSubmitted make the same choice.
        if(!TextUtils.isEmpty(letterJson)) {
            // String.valueOf converts the item's ids into the string form that loadTestDetail
            // takes, matching the extras branch below.
            presenter.loadTestDetail(String.valueOf(alphabetLineItem.getAlphabetClassifyId()), String.valueOf(alphabetLineItem.getAlphabetLine()));
        }else {
            // 分类ID
            String alphabetClassifyId = getIntent().getStringExtra("alphabetClassifyId");
            String alphabetLine = getIntent().getStringExtra("alphabetLine");
            // These extras are passed on as strings here. onSubmitClick and onResultSubmitted later parse
            // the same extras with Integer.parseInt.
            presenter.loadTestDetail(alphabetClassifyId,alphabetLine);
        }

    }

    @Override
    public void initListener() {
        super.initListener();

        // Back leaves the quiz without submitting anything.
        binding.backIcon.setOnClickListener(view -> {onBackClick(view);});

        // Text options A to D grade on the first tap. The four handlers differ only in which
        // option index they treat as chosen.
        binding.optionA.setOnClickListener(view -> {onFirstOptionClick(view);});

        binding.optionB.setOnClickListener(view -> {onSecondOptionClick(view);});

        binding.optionC.setOnClickListener(view -> {onThirdOptionClick(view);});

        binding.optionD.setOnClickListener(view -> {onFourthOptionClick(view);});


        // 音频答案
        binding.audioOptionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking an audio option only marks it and previews its sound. Grading waits for
                // audioSelectButton, which becomes visible here. Tapping another option moves the
                // mark and replaces selectedOption.
                binding.audioOptionA.setBackground(getDrawable(R.drawable.bg_letter_exe_audio_select));
                binding.audioOptionB.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioOptionC.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioOptionD.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioSelectButton.setVisibility(View.VISIBLE);
                // Value 1 maps to option index 0 in the confirm handler's switch.
                selectedOption=1;

                // playAudio stops any sound already playing, so quick taps between options do not
                // overlap.
                playAudio(firstOptionUrl);
            }
        });

        binding.audioOptionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as option A, with B marked and selectedOption set to 2.
                binding.audioOptionB.setBackground(getDrawable(R.drawable.bg_letter_exe_audio_select));
                binding.audioOptionA.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioOptionC.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioOptionD.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioSelectButton.setVisibility(View.VISIBLE);
                selectedOption=2;

                playAudio(secondOptionUrl);

            }
        });

        binding.audioOptionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern for C, with selectedOption set to 3.
                binding.audioOptionC.setBackground(getDrawable(R.drawable.bg_letter_exe_audio_select));
                binding.audioOptionA.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioOptionB.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioOptionD.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioSelectButton.setVisibility(View.VISIBLE);
                selectedOption=3;

                playAudio(thirdOptionUrl);
            }
        });

        binding.audioOptionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern for D, with selectedOption set to 4.
                binding.audioOptionD.setBackground(getDrawable(R.drawable.bg_letter_exe_audio_select));
                binding.audioOptionA.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioOptionB.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioOptionC.setBackground(getDrawable(R.drawable.bg_letter_exe_default));
                binding.audioSelectButton.setVisibility(View.VISIBLE);
                selectedOption=4;

                playAudio(fourthOptionUrl);
            }
        });


        // 强化练习
        binding.strengthenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the strengthen screen. Returning with result 10002 moves on through
                // onActivityResult.
                openStrengthen();
            }
        });

        // 下一题
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // currentIndex was already advanced when this question was bound, so this shows
                // the following question, or okButton once every question has been shown.
                showQuestion(currentIndex);

            }
        });

        // 音频题点击图片
        binding.testImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When testType is not 1, the test title is treated as an audio URL, and tapping
                // the picture replays it.
                playAudio(currentTest.getTestTitle());
            }
        });

        // 音频答案确认
        binding.audioSelectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Disabling the four options freezes the choice being graded. showQuestion turns
                // them back on for the next question.
                binding.audioOptionA.setEnabled(false);
                binding.audioOptionB.setEnabled(false);
                binding.audioOptionC.setEnabled(false);
                binding.audioOptionD.setEnabled(false);

                //选项
                switch (selectedOption){

                    // Options are read by fixed positions 0 to 3, so each test is expected to
                    // carry at least four options. A shorter list throws IndexOutOfBoundsException
                    // here.
                    case 1: // A
                        // An isRight value of 1 marks a right option; any other value counts as
                        // wrong.
                        if(currentTest.getOptions().get(0).getIsRight()==1){
                            // 选中A 并且 A 选择正确
                            // A 正确
                            binding.audioOptionA.setBackground(getDrawable(R.drawable.bg_letter_exe_correct));
                            binding.correctAudioIconA.setVisibility(View.VISIBLE);
                            // A right answer is counted and the quiz moves straight to the next
                            // question, without showing wrongButtonLayout.
                            rightCount++;
                            showQuestion(currentIndex);

                        }else{
                            //  选中并选择错误
                            binding.audioSelectButton.setVisibility(View.GONE);
                            binding.wrongButtonLayout.setVisibility(View.VISIBLE);

                            // A 错误
                            binding.audioOptionA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
                            binding.mistakeAudioIconA.setVisibility(View.VISIBLE);

                            // B 正确
                            if(currentTest.getOptions().get(1).getIsRight()==1){
                                binding.audioOptionB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconB.setVisibility(View.VISIBLE);

                            }
                            // C 正确
                            if(currentTest.getOptions().get(2).getIsRight()==1){
                                binding.audioOptionC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconC.setVisibility(View.VISIBLE);

                            }

                            // D 正确
                            if(currentTest.getOptions().get(3).getIsRight()==1){
                                binding.audioOptionD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconD.setVisibility(View.VISIBLE);

                            }

                        }
                        break;
                    // Cases 2 to 4 mirror case 1, with the chosen index moved to 1, 2 and 3 and
                    // the other three checked for the right answer.
                    case 2:
                        if(currentTest.getOptions().get(1).getIsRight()==1){
                           // B 正确
                            binding.audioOptionB.setBackground(getDrawable(R.drawable.bg_letter_exe_correct));
                            binding.correctAudioIconB.setVisibility(View.VISIBLE);
                            rightCount++;
                            showQuestion(currentIndex);

                        }else{
                            binding.audioSelectButton.setVisibility(View.GONE);
                            binding.wrongButtonLayout.setVisibility(View.VISIBLE);

                            binding.audioOptionB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
                            binding.mistakeAudioIconB.setVisibility(View.VISIBLE);

                            // A 正确
                            if(currentTest.getOptions().get(0).getIsRight()==1){
                                binding.audioOptionA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconA.setVisibility(View.VISIBLE);

                            }
                            // C 正确
                            if(currentTest.getOptions().get(2).getIsRight()==1){
                                binding.audioOptionC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconC.setVisibility(View.VISIBLE);

                            }
                            // D 正确
                            if(currentTest.getOptions().get(3).getIsRight()==1){
                                binding.audioOptionD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconD.setVisibility(View.VISIBLE);

                            }

                        }
                        break;
                    case 3:
                        if(currentTest.getOptions().get(2).getIsRight()==1){
                            // C 正确
                            binding.audioOptionC.setBackground(getDrawable(R.drawable.bg_letter_exe_correct));
                            binding.correctAudioIconC.setVisibility(View.VISIBLE);
                            rightCount++;
                            showQuestion(currentIndex);

                        }else{
                            binding.audioSelectButton.setVisibility(View.GONE);
                            binding.wrongButtonLayout.setVisibility(View.VISIBLE);

                            binding.audioOptionC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
                            binding.mistakeAudioIconC.setVisibility(View.VISIBLE);

                            // A 正确
                            if(currentTest.getOptions().get(0).getIsRight()==1){
                                binding.audioOptionA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconA.setVisibility(View.VISIBLE);

                            }
                            // B 正确
                            if(currentTest.getOptions().get(1).getIsRight()==1){
                                binding.audioOptionB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconB.setVisibility(View.VISIBLE);

                            }
                            // D 正确
                            if(currentTest.getOptions().get(3).getIsRight()==1){
                                binding.audioOptionD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconD.setVisibility(View.VISIBLE);

                            }

                        }
                        break;
                    case 4:
                        if(currentTest.getOptions().get(3).getIsRight()==1){
                            // D 正确
                            binding.audioOptionD.setBackground(getDrawable(R.drawable.bg_letter_exe_correct));
                            binding.correctAudioIconD.setVisibility(View.VISIBLE);
                            rightCount++;
                            showQuestion(currentIndex);

                        }else{
                            binding.audioSelectButton.setVisibility(View.GONE);
                            binding.wrongButtonLayout.setVisibility(View.VISIBLE);

                            binding.audioOptionD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
                            binding.mistakeAudioIconD.setVisibility(View.VISIBLE);

                            // A 正确
                            if(currentTest.getOptions().get(0).getIsRight()==1){
                                binding.audioOptionA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconA.setVisibility(View.VISIBLE);

                            }
                            // B 正确
                            if(currentTest.getOptions().get(1).getIsRight()==1){
                                binding.audioOptionB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconB.setVisibility(View.VISIBLE);

                            }
                            // C 正确
                            if(currentTest.getOptions().get(2).getIsRight()==1){
                                binding.audioOptionC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                                binding.correctAudioIconC.setVisibility(View.VISIBLE);

                            }
                        }
                        break;
                    default:
                        // Reached only if confirm is tapped with selectedOption outside 1 to 4.
                        // The button stays hidden until an audio option is picked.
                        throw new IllegalStateException("Unexpected value: " + selectedOption);
                }

            }
        });


        // 图片A
        binding.imageA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Image answers grade on the first tap, like text answers, but give feedback only
                // through the frame backgrounds, with no correct or mistake icons.
                binding.imageA.setEnabled(false);
                binding.imageB.setEnabled(false);
                binding.imageC.setEnabled(false);
                binding.imageD.setEnabled(false);

                // 当前选择的A 且A是正确的。
                if(currentTest.getOptions().get(0).getIsRight()==1){
                    // bindImageOptions clears these frame backgrounds to null when the next image
                    // question is bound.
                    binding.imageLayoutA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    rightCount++;
                    showQuestion(currentIndex);
                }else {  // 当前选择的A 非正确选项
                    binding.imageLayoutA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake_5));

                    // wrongButtonLayout appears only for a wrong pick; a right one calls
                    // showQuestion instead.
                    binding.wrongButtonLayout.setVisibility(View.VISIBLE);
                    // B 正确
                    if(currentTest.getOptions().get(1).getIsRight()==1){
                        binding.imageLayoutB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }

                    if(currentTest.getOptions().get(2).getIsRight()==1){
                        binding.imageLayoutC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }

                    if(currentTest.getOptions().get(3).getIsRight()==1){
                        binding.imageLayoutD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }

                }

            }
        });

        // Mirrors the image A handler, with option index 1 as the chosen one.
        binding.imageB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.imageA.setEnabled(false);
                binding.imageB.setEnabled(false);
                binding.imageC.setEnabled(false);
                binding.imageD.setEnabled(false);

                // 当前选择的B 且B 是正确的
                if(currentTest.getOptions().get(1).getIsRight()==1){
                    binding.imageLayoutB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    rightCount++;
                    showQuestion(currentIndex);
                }else{ // 当前选择的B 非 正确选项

                    binding.imageLayoutB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake_5));
                    binding.wrongButtonLayout.setVisibility(View.VISIBLE);

                    // A 正确
                    if(currentTest.getOptions().get(0).getIsRight()==1){
                        binding.imageLayoutA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    // C 正确
                    if(currentTest.getOptions().get(2).getIsRight()==1){
                        binding.imageLayoutC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    // D 正确
                    if(currentTest.getOptions().get(3).getIsRight()==1){
                        binding.imageLayoutD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }

                }

            }
        });

        // Mirrors the image A handler, with option index 2 as the chosen one.
        binding.imageC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.imageA.setEnabled(false);
                binding.imageB.setEnabled(false);
                binding.imageC.setEnabled(false);
                binding.imageD.setEnabled(false);

                // 当前选择的C 且C是正确的选项。
                if(currentTest.getOptions().get(2).getIsRight()==1){
                    binding.imageLayoutC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    rightCount++;
                    showQuestion(currentIndex);
                }else { // 当前选择的C 是非 正确选项

                    binding.imageLayoutC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake_5));

                    binding.wrongButtonLayout.setVisibility(View.VISIBLE);
                    // A 正确
                    if(currentTest.getOptions().get(0).getIsRight()==1){
                        binding.imageLayoutA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }

                    // B 正确
                    if(currentTest.getOptions().get(1).getIsRight()==1){
                        binding.imageLayoutB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    // D 正确
                    if(currentTest.getOptions().get(3).getIsRight()==1){
                        binding.imageLayoutD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }

                }

            }
        });

        // Mirrors the image A handler, with option index 3 as the chosen one.
        binding.imageD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.imageA.setEnabled(false);
                binding.imageB.setEnabled(false);
                binding.imageC.setEnabled(false);
                binding.imageD.setEnabled(false);


                if(currentTest.getOptions().get(3).getIsRight()==1){
                    // 当前选择的D 且D 是正确的选项
                    binding.imageLayoutD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    rightCount++;
                    showQuestion(currentIndex);
                }else{  // 当前选择的D 非正确选项
                    binding.imageLayoutD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake_5));

                    binding.wrongButtonLayout.setVisibility(View.VISIBLE);
                    // A 正确
                    if(currentTest.getOptions().get(0).getIsRight()==1){
                        binding.imageLayoutA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    // B 正确
                    if(currentTest.getOptions().get(1).getIsRight()==1){
                        binding.imageLayoutB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }
                    // C 正确
                    if(currentTest.getOptions().get(2).getIsRight()==1){
                        binding.imageLayoutC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct_5));
                    }

                }


            }
        });






        // okButton becomes visible only in the else branch of showQuestion, after the last
        // question.
        binding.okButton.setOnClickListener(view -> {
            onSubmitClick(view);
        });
    }


    /**
     * Leaving this way submits nothing and opens no result screen.
     */
    private void onBackClick(View view){

        finish();

    }

    // A 点击
    private void onFirstOptionClick(View view) {

        // All four text options are disabled first, so a second tap cannot add to rightCount for
        // the same question.
        binding.optionA.setEnabled(false);
        binding.optionB.setEnabled(false);
        binding.optionC.setEnabled(false);
        binding.optionD.setEnabled(false);

        if(currentTest.getOptions().get(0).getIsRight()==1){
            // A 正确
            binding.optionA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            // Highlighted options switch to white text. bindTextOptions restores black for the
            // next question.
            binding.optionA.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconA.setVisibility(View.VISIBLE);
            rightCount++;
            showQuestion(currentIndex);
            return ;
        }

        // Past the early return only a wrong pick remains, so the wrong-answer bar is shown and
        // the chosen option is marked as a mistake.
        binding.wrongButtonLayout.setVisibility(View.VISIBLE);


        // A 错误
        binding.optionA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
        binding.optionA.setTextColor(getResources().getColor(R.color.white));
        binding.mistakeIconA.setVisibility(View.VISIBLE);

        // B 正确
        if(currentTest.getOptions().get(1).getIsRight()==1){
            binding.optionB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionB.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconB.setVisibility(View.VISIBLE);

        }
        // C 正确
        if(currentTest.getOptions().get(2).getIsRight()==1){
            binding.optionC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionC.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconC.setVisibility(View.VISIBLE);

        }

        // D 正确
        if(currentTest.getOptions().get(3).getIsRight()==1){
            binding.optionD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionD.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconD.setVisibility(View.VISIBLE);

        }

    }

    // B 点击
    private void onSecondOptionClick(View view) {

        binding.optionA.setEnabled(false);
        binding.optionB.setEnabled(false);
        binding.optionC.setEnabled(false);
        binding.optionD.setEnabled(false);

        // Mirrors onFirstOptionClick, with option index 1 as the chosen one.
        if(currentTest.getOptions().get(1).getIsRight()==1){
            // B 正确
            binding.optionB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionB.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconB.setVisibility(View.VISIBLE);
            rightCount++;
            showQuestion(currentIndex);
            return ;
        }

        binding.wrongButtonLayout.setVisibility(View.VISIBLE);

        binding.optionB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
        binding.optionB.setTextColor(getResources().getColor(R.color.white));
        binding.mistakeIconB.setVisibility(View.VISIBLE);

        // A 正确
        if(currentTest.getOptions().get(0).getIsRight()==1){
            binding.optionA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionA.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconA.setVisibility(View.VISIBLE);

        }
        // C 正确
        if(currentTest.getOptions().get(2).getIsRight()==1){
            binding.optionC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionC.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconC.setVisibility(View.VISIBLE);

        }
        // D 正确
        if(currentTest.getOptions().get(3).getIsRight()==1){
            binding.optionD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionD.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconD.setVisibility(View.VISIBLE);

        }
    }

    // C 点击
    private void onThirdOptionClick(View view) {

        binding.optionA.setEnabled(false);
        binding.optionB.setEnabled(false);
        binding.optionC.setEnabled(false);
        binding.optionD.setEnabled(false);

        // Mirrors onFirstOptionClick, with option index 2 as the chosen one.
        if(currentTest.getOptions().get(2).getIsRight()==1){
            // C 正确
            binding.optionC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionC.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconC.setVisibility(View.VISIBLE);
            rightCount++;
            showQuestion(currentIndex);
            return ;
        }
        binding.wrongButtonLayout.setVisibility(View.VISIBLE);

        binding.optionC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
        binding.optionC.setTextColor(getResources().getColor(R.color.white));
        binding.mistakeIconC.setVisibility(View.VISIBLE);

        // A 正确
        if(currentTest.getOptions().get(0).getIsRight()==1){
            binding.optionA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionA.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconA.setVisibility(View.VISIBLE);

        }
        // B 正确
        if(currentTest.getOptions().get(1).getIsRight()==1){
            binding.optionB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionB.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconB.setVisibility(View.VISIBLE);

        }
        // D 正确
        if(currentTest.getOptions().get(3).getIsRight()==1){
            binding.optionD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionD.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconD.setVisibility(View.VISIBLE);

        }
    }

    // D 点击
    private void onFourthOptionClick(View view) {

        binding.optionA.setEnabled(false);
        binding.optionB.setEnabled(false);
        binding.optionC.setEnabled(false);
        binding.optionD.setEnabled(false);

        // Mirrors onFirstOptionClick, with option index 3 as the chosen one.
        if(currentTest.getOptions().get(3).getIsRight()==1){
            // D 正确
            binding.optionD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionD.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconD.setVisibility(View.VISIBLE);
            rightCount++;
            showQuestion(currentIndex);
            return ;
        }
        // D 选项错误
        binding.wrongButtonLayout.setVisibility(View.VISIBLE);

        binding.optionD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
        binding.optionD.setTextColor(getResources().getColor(R.color.white));
        binding.mistakeIconD.setVisibility(View.VISIBLE);

        // A 正确
        if(currentTest.getOptions().get(0).getIsRight()==1){
            binding.optionA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionA.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconA.setVisibility(View.VISIBLE);

        }

        // B 正确
        if(currentTest.getOptions().get(1).getIsRight()==1){
            binding.optionB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionB.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconB.setVisibility(View.VISIBLE);

        }

        // C 正确
        if(currentTest.getOptions().get(2).getIsRight()==1){
            binding.optionC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
            binding.optionC.setTextColor(getResources().getColor(R.color.white));
            binding.correctIconC.setVisibility(View.VISIBLE);

        }
    }

    /**
     * The percentage uses integer division, so 7 right of 9 gives 77, and an empty test list
     * gives 0. This runs only from okButton, which showQuestion makes visible once the index
     * reaches totalCount.
     */
    private void onSubmitClick(View view) {


        // Both branches send the same score and differ only in where the ids come from. In the
        // extras branch, a missing or non-numeric id makes Integer.parseInt throw
        // NumberFormatException.
        if(!TextUtils.isEmpty(letterJson)) {
            // Example: 3 right of 4 sends rightCount 3 and a percentage of 300 / 4 = 75.
            presenter.submitTestScore(alphabetLineItem.getAlphabetClassifyId(), alphabetLineItem.getAlphabetLine(), rightCount, totalCount == 0 ? 0 : rightCount * 100 / totalCount);
        }else {
            int alphabetClassifyId = Integer.parseInt(getIntent().getStringExtra("alphabetClassifyId"));
            int alphabetLine = Integer.parseInt(getIntent().getStringExtra("alphabetLine"));
            presenter.submitTestScore(alphabetClassifyId, alphabetLine, rightCount, totalCount == 0 ? 0 : rightCount * 100 / totalCount);

        }
    }

    @Override
    @Nullable
    public LetterTestPresenter createPresenter() {
        // The presenter is given this activity, which implements TestDetailView.
        return new LetterTestPresenter(this);
    }




    @Override
    public void showLoading() {

        // LoadingHelper is keyed to this activity, and hideLoading passes the same one.
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);

    }

    @Override
    public void showTest(TestEntity testEntity) {

         // The list is taken from the response as it is. currentIndex is not reset here, so on the
         // first load display starts at question 0.
         tests = testEntity.getData();

        // An empty list makes the showQuestion call below go straight to its else branch and show
        // okButton.
        totalCount=tests.size();

        showQuestion(currentIndex);


    }

    // 显示题目
    public final void showQuestion(int index) {

        // Any index at or past totalCount ends the quiz. The question panels keep their last
        // state, and okButton is shown.
        if(index<totalCount){
            //音频播出stop
            stopAudio();


            // Sound from the previous question has just been stopped. Every option in all three
            // panels is re-enabled here, since the grading handlers left them disabled.
            binding.optionA.setEnabled(true);
            binding.optionB.setEnabled(true);
            binding.optionC.setEnabled(true);
            binding.optionD.setEnabled(true);

            // 音频Option
            binding.audioOptionA.setEnabled(true);
            binding.audioOptionB.setEnabled(true);
            binding.audioOptionC.setEnabled(true);
            binding.audioOptionD.setEnabled(true);

            binding.imageA.setEnabled(true);
            binding.imageB.setEnabled(true);
            binding.imageC.setEnabled(true);
            binding.imageD.setEnabled(true);

            // 界面
            binding.textLayout.setVisibility(View.GONE);
            // All panels, okButton and both answer bars are hidden, and the switch below shows
            // only the panel for this question's optionType.
            binding.audioLayout.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.GONE);
            binding.okButton.setVisibility(View.GONE);

            binding.audioSelectButton.setVisibility(View.GONE);
            binding.wrongButtonLayout.setVisibility(View.GONE);

            // currentTest must be set before the bind method runs, since each one reads testType
            // and the titles from it.
            currentTest = tests.get(index);

            // An optionType outside 1 to 4 leaves every panel hidden and currentIndex unchanged,
            // since only the bind methods advance it.
            switch (currentTest.getOptionType()) {   // 1=文字，2=音频，3/4=图片
                case 1:  // 文字
                    binding.textLayout.setVisibility(View.VISIBLE);
                    bindTextOptions(currentTest.getOptions());
                    break;
                case 2:  // 音频
                    binding.audioLayout.setVisibility(View.VISIBLE);
                    bindAudioOptions(currentTest.getOptions());
                    break;
                // Types 3 and 4 share the image panel.
                case 3: // 图片
                case 4:
                    binding.imageLayout.setVisibility(View.VISIBLE);
                    bindImageOptions(currentTest.getOptions());
                    break;
            }


        }else { //显示 提交按钮

            binding.wrongButtonLayout.setVisibility(View.GONE);
            binding.audioSelectButton.setVisibility(View.GONE);
            binding.okButton.setVisibility(View.VISIBLE);
        }


    }

    // 绑定文字选项
    public final void bindTextOptions(List<TestEntity.DataBean.OptionsBean> options) {
        // testType 1 shows the title as text. Any other value shows testImage and plays the title
        // as audio.
        if(currentTest.getTestType()==1){ // 文字
            binding.testImage.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.contentText.setVisibility(View.VISIBLE);
            binding.titleText.setText(currentTest.getTestTitle());
            binding.contentText.setText(currentTest.getTestSubTitle());

        }else {
            binding.testImage.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            binding.contentText.setVisibility(View.VISIBLE);

            binding.contentText.setText(currentTest.getTestSubTitle());
            //  测试题图片 音频
            playAudio(currentTest.getTestTitle());


        }
        // Backgrounds, text colours and icons are reset because the grading handlers changed them
        // on the previous text question.
        binding.optionA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.optionB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.optionC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.optionD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_default));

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

        // Advancing here, rather than in showQuestion, makes currentIndex equal to the number of
        // questions shown so far. Both the progress bar and the next showQuestion call use it.
        currentIndex++;

        // Example: the third of eight questions sets max 8, progress 3 and the text 3/8.
        binding.progressBar.setMax(totalCount);
        binding.progressBar.setProgress(currentIndex);
        binding.progressText.setText(currentIndex+"/"+totalCount);

        // Options fill A to D by list position, the same positions the grading handlers check.
        binding.optionA.setText(options.get(0).getOptionContent());
        binding.optionB.setText(options.get(1).getOptionContent());
        binding.optionC.setText(options.get(2).getOptionContent());
        binding.optionD.setText(options.get(3).getOptionContent());

    }


    public final void bindImageOptions(List<TestEntity.DataBean.OptionsBean> options) {
        // The title handling matches bindTextOptions: a testType of 1 shows text, and other types
        // play the title as audio.
        if(currentTest.getTestType()==1){ // 文字
            binding.testImage.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.contentText.setVisibility(View.VISIBLE);

            binding.titleText.setText(currentTest.getTestTitle());
            binding.contentText.setText(currentTest.getTestSubTitle());

        }else {
            binding.testImage.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            binding.contentText.setVisibility(View.VISIBLE);
            binding.contentText.setText(currentTest.getTestSubTitle());

            //  测试题图片 音频
            playAudio(currentTest.getTestTitle());
        }

        // A null background removes any correct or mistake frame left from the last image
        // question.
        binding.imageLayoutA.setBackground(null);
        binding.imageLayoutB.setBackground(null);
        binding.imageLayoutC.setBackground(null);
        binding.imageLayoutD.setBackground(null);



        currentIndex++;

        binding.progressBar.setMax(totalCount);
        binding.progressBar.setProgress(currentIndex);
        binding.progressText.setText(currentIndex+"/"+totalCount);

        binding.titleTextA.setText(options.get(0).getOptionContent());
        binding.titleTextB.setText(options.get(1).getOptionContent());
        binding.titleTextC.setText(options.get(2).getOptionContent());
        binding.titleTextD.setText(options.get(3).getOptionContent());

        // Glide is bound to this activity, so the four image loads follow its lifecycle.
        Glide.with(this).load(""+options.get(0).getOptionUrl()).into(binding.imageA);
        Glide.with(this).load(""+options.get(1).getOptionUrl()).into(binding.imageB);
        Glide.with(this).load(""+options.get(2).getOptionUrl()).into(binding.imageC);
        Glide.with(this).load(""+options.get(3).getOptionUrl()).into(binding.imageD);

    }


    public final void bindAudioOptions(List<TestEntity.DataBean.OptionsBean> options) {

        // The title handling matches bindTextOptions: a testType of 1 shows text, and other types
        // play the title as audio.
        if(currentTest.getTestType()==1){ // 文字
            binding.testImage.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.contentText.setVisibility(View.VISIBLE);

            binding.titleText.setText(currentTest.getTestTitle());
            binding.contentText.setText(currentTest.getTestSubTitle());

        }else {
            binding.testImage.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.GONE);
            binding.contentText.setVisibility(View.VISIBLE);
            binding.contentText.setText(currentTest.getTestSubTitle());

            //  测试题图片 音频
            playAudio(currentTest.getTestTitle());
        }

        // Only the audio panel's backgrounds and icons need resetting; showQuestion has already
        // hidden the confirm button.
        binding.audioOptionA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.audioOptionB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.audioOptionC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.audioOptionD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_default));


        binding.correctAudioIconA.setVisibility(View.GONE);
        binding.correctAudioIconB.setVisibility(View.GONE);
        binding.correctAudioIconC.setVisibility(View.GONE);
        binding.correctAudioIconD.setVisibility(View.GONE);

        binding.mistakeAudioIconA.setVisibility(View.GONE);
        binding.mistakeAudioIconB.setVisibility(View.GONE);
        binding.mistakeAudioIconC.setVisibility(View.GONE);
        binding.mistakeAudioIconD.setVisibility(View.GONE);

        currentIndex++;

        binding.progressBar.setMax(totalCount);
        binding.progressBar.setProgress(currentIndex);
        binding.progressText.setText(currentIndex+"/"+totalCount);

        // 音频地址
         firstOptionUrl=options.get(0).getOptionUrl();
         secondOptionUrl=options.get(1).getOptionUrl();
         thirdOptionUrl=options.get(2).getOptionUrl();
         fourthOptionUrl=options.get(3).getOptionUrl();


    }

    // 播放音频
    public final void playAudio(String url) {
        // The URL is logged in chunks before playback begins.
        LogChunker.logChunkedDebug("devuser",url);
        if (mediaPlayer != null) {
            stopAudio();
        }

        // A fresh player is made on every call, because any previous one was released by stopAudio
        // just above.
        mediaPlayer = new MediaPlayer();
        try {
            // If url is null, the concatenation passes the text null. Any exception from
            // setDataSource or prepareAsync is logged below, and mediaPlayer keeps the unprepared
            // player for the next stopAudio to release.
            mediaPlayer.setDataSource(url+"");
            // prepareAsync returns at once. Playback starts in onPrepared when preparation
            // finishes, so the UI thread is not blocked.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    player.start();
                }
            });
        } catch (Exception e) {
            // Failures are logged and not rethrown, so a bad URL leaves the quiz running without
            // sound.
            LogChunker.logChunkedInfo(logTag, e.getMessage());
        }

    }

    // 结束播放
    public final void stopAudio() {

        // stop() throws IllegalStateException on a player that is still preparing or never got its
        // source; that player is released and cleared all the same.
        if (mediaPlayer == null) {
            return;
        }
        try {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Clearing the field lets playAudio and onStop skip a player that has already been
            // released.
            mediaPlayer = null;
        } catch (IllegalStateException e) {
            // This path is taken when stop is called on a player that is still preparing or never
            // got a source.
            LogChunker.logChunkedInfo(logTag, e.getMessage());
            mediaPlayer.release();
            mediaPlayer = null;

        }

    }

    // 强化练习
    public final void openStrengthen() {

        // Request code 10001 must match the check in onActivityResult. letterJson is empty when this
        // screen was opened with the id extras; those go along so the line's letters can be found.
        Intent intent = new Intent(this,LetterStrengthenActivity.class);
        intent.putExtra("letterJson",letterJson);
        // The string extras are passed on unchanged, so the strengthen screen sees the same values
        // this screen received.
        intent.putExtra("alphabetClassifyId", getIntent().getStringExtra("alphabetClassifyId"));
        intent.putExtra("alphabetLine", getIntent().getStringExtra("alphabetLine"));
        startActivityForResult(intent,10001);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only result 10002 from request 10001 moves on. Any other return, such as a plain back
        // press that gives RESULT_CANCELED, leaves the wrong-answer bar in place.
        super.onActivityResult(requestCode, resultCode, data);
        // 强化练习结果
        if (requestCode == 10001 && resultCode == 10002) {
            // 显示下一题

            showQuestion(currentIndex);

        }
    }


    @Override
    public void onResume() {

        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();

        // Audio is stopped and the player released whenever the screen stops being visible, so
        // sound does not continue behind other screens.
        if (mediaPlayer != null) {
            stopAudio();
        }

    }

    @Override
    public void onResultSubmitted() {

        // Elapsed time is in whole seconds. The long division truncates before Math.round, so
        // 65,900 ms gives 65.
        long endTime = System.currentTimeMillis();
        Intent intent = new Intent(this, LetterExerciseResultActivity.class);
        // The count goes as text such as 3/4, and the percentage as an int, so 3 of 4 gives 75.
        intent.putExtra("rightCount", rightCount+"/"+totalCount);
        intent.putExtra("time", Math.round((endTime-startTime)/1000));
        intent.putExtra("rightPresent", totalCount == 0 ? 0 : rightCount*100/totalCount);

        // The ids are put as ints in both branches; in the extras branch they are parsed from the
        // string extras.
        if(!TextUtils.isEmpty(letterJson)) {
            intent.putExtra("alphabetClassifyId", alphabetLineItem.getAlphabetClassifyId());
            intent.putExtra("alphabetLine", alphabetLineItem.getAlphabetLine());

        }else {
            intent.putExtra("alphabetClassifyId", Integer.parseInt(getIntent().getStringExtra("alphabetClassifyId")));
            intent.putExtra("alphabetLine", Integer.parseInt(getIntent().getStringExtra("alphabetLine")));
        }
        startActivity(intent);
        // finish removes the quiz, so going back from the result screen does not return to a test
        // that was already submitted.
        finish();
    }


}
