/*
 * Runs a five-question letter quiz. showExercise, the ExerciseDetailView callback that receives an
 * exercise, resets the four option buttons, fills them from the exercise's options and plays its
 * audio clip. A tap on an option goes through showAnswer, which locks the buttons, marks the
 * choice and the right option, and posts nextRunnable so that loadNextQuestion asks the presenter
 * for another exercise one second later. shownCount, raised in nextQuestion, drives the progress
 * bar and ends the fetching after five questions; btnOk then calls submitAlphabetId, and
 * onResultSubmitted closes the screen. onStop and onResume cancel and repost the pending advance
 * and release the player, so the handler queue and mediaPlayer are the state the lifecycle methods
 * share.
 */
package com.ixreza.lulu.ui.activity.study.letter;

import app.ui.loading.LoadingHelper;
import app.util.LogChunker;
import app.ui.callback.study.ExerciseDetailView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.bean.ExerciseEntity;
import com.ixreza.lulu.databinding.ActivityLetterExerciseBinding;
import com.ixreza.lulu.mvp.presenter.study.LetterExercisePresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

public class LetterExerciseActivity extends BaseActivity<LetterExercisePresenter, ViewDataBinding> implements ExerciseDetailView {

    /**
     * Log tag passed to LogChunker when setting up or stopping audio fails.
     */
    public String tag = "LetterExerciseActivity";

    /**
     * Set in initView from setContentView; the listeners and every display method reach the views
     * through it.
     */
    public ActivityLetterExerciseBinding binding;

    /**
     * Questions shown so far, 0 before the first. nextQuestion adds one per exercise, so it reads
     * 1 on the first question and 5 on the last, and loadNextQuestion and showAnswer both compare
     * it with 5.
     */
    public int shownCount = 0;

    /**
     * Read from the "id" extra in initView and sent with every load and with the final submit.
     */
    public String exerciseId;

    public int choice;

    /**
     * Created with the no-argument constructor, so it runs posted work on the looper of the thread
     * that runs initView; it carries the one-second advance.
     */
    public Handler handler;
    /**
     * Option texts of the current exercise; showExercise reads indices 0 to 3, so a list shorter
     * than four throws IndexOutOfBoundsException there.
     */
    public List<String> options;
    /**
     * Correct option text. showAnswer compares it with each button's text using equals, so only an
     * exact match counts, and an answer equal to no button leaves no option marked correct.
     */
    public String answer;

    /**
     * Player for the current clip, or null once stopAudio has released it; playAudio replaces it
     * for each question.
     */
    public MediaPlayer mediaPlayer;

    /**
     * The same instance is posted after every answer, so every delayed advance goes through the
     * shownCount guard in loadNextQuestion.
     */
    public Runnable nextRunnable;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The four option handlers differ only in the number they pass, which selects btnA to btnD in
     * showAnswer.
     */
    private void onFirstOptionClick(View view) {
        choice = 1;
        showAnswer(1);
    }

    private void onSecondOptionClick(View view) {
        choice = 2;
        showAnswer(2);
    }

    private void onThirdOptionClick(View view) {
        choice = 3;
        showAnswer(3);
    }

    private void onFourthOptionClick(View view) {
        choice = 4;
        showAnswer(4);
    }

    private void onOkClick(View view) {
        // Sends exerciseId to the presenter; onResultSubmitted, the view callback for this submit,
        // closes the screen.
        presenter.submitAlphabetId(exerciseId);
    }

    @Override
    public void initData() {
        super.initData();
        // Requests the first question; later ones come from loadNextQuestion or onActivityResult.
        presenter.loadExercise(exerciseId);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener((view) -> onBackClick(view));
        binding.btnA.setOnClickListener((view) -> onFirstOptionClick(view));
        binding.btnB.setOnClickListener((view) -> onSecondOptionClick(view));
        binding.btnC.setOnClickListener((view) -> onThirdOptionClick(view));
        binding.btnD.setOnClickListener((view) -> onFourthOptionClick(view));
        binding.btnOk.setOnClickListener((view) -> onOkClick(view));
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_letter_exercise);
        super.initView();
        exerciseId = getIntent().getStringExtra("id");
        handler = new Handler();
        getIntent().getStringExtra("letterJson");
        // Built once, so removeCallbacks in onStop and onResume matches the exact instance that
        // showAnswer posts.
        nextRunnable = LetterExerciseActivity.this::loadNextQuestion;
    }

    @Override
    @Nullable
    public LetterExercisePresenter createPresenter() {
        return new LetterExercisePresenter(this);
    }

    @Override
    public void showExercise(ExerciseEntity.DataBean exercise) {
        // A clip still playing from the previous question is stopped before the buttons reset.
        stopAudio();
        // nextQuestion runs for every exercise received, so the count and progress go up by one
        // even for a reload triggered by onActivityResult.
        nextQuestion();
        answer = exercise.getAlphabetName();
        options = exercise.getAlphabetOptions();
        binding.btnA.setText(options.get(0));
        binding.btnB.setText(options.get(1));
        binding.btnC.setText(options.get(2));
        binding.btnD.setText(options.get(3));
        playAudio(exercise.getAlphabetRadio());
    }

    public final void playAudio(String path) {
        LogChunker.logChunkedDebug("jdoe",path);
        // A held player is stopped and released before a new one is made, so at most one player
        // exists at a time.
        if (mediaPlayer != null) {
            stopAudio();
        }
        mediaPlayer = new MediaPlayer();
        // The loading indicator covers the asynchronous preparation and is hidden in onPrepared.
        showLoading();
        try {
            mediaPlayer.setDataSource("" + path);
            // prepareAsync returns at once; playback starts only in onPrepared below.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    hideLoading();
                    mp.start();
                }
            });
        } catch (Exception e) {
            // A failure while setting the source or preparing is logged and not rethrown, so the
            // question stays on screen without sound.
            LogChunker.logChunkedInfo(tag,e.getMessage());
        }
    }

    /**
     * Does nothing when no player is held. An IllegalStateException from stop is logged and not
     * rethrown, and the player is released all the same.
     */
    public final void stopAudio(){
        if(mediaPlayer == null){
            return;
        }
        try {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Clearing the field after release lets the null checks here, in playAudio and in
            // onStop tell that no player is held.
            mediaPlayer = null;
        }catch (IllegalStateException ex){
            LogChunker.logChunkedInfo(tag,ex.getMessage());
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // Marks the chosen option, reveals the correct one and moves on after a second.
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void showAnswer(int index) {
        // All four buttons are locked first, so a second tap cannot score another answer while the
        // advance is pending.
        binding.btnA.setEnabled(false);
        binding.btnB.setEnabled(false);
        binding.btnC.setEnabled(false);
        binding.btnD.setEnabled(false);
        // Index 1 to 4 selects btnA to btnD; any other index matches no case, which leaves the
        // buttons locked and posts no advance.
        switch (index) {
            case 1:
                // The check compares button text with answer rather than an option index, so it
                // works for any order the options arrive in.
                if (binding.btnA.getText().toString().equals(answer)) {
                   binding.btnA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                   binding.icCorrectA.setVisibility(View.VISIBLE);
                   handler.postDelayed(nextRunnable, 1000);
                } else {
                    binding.btnA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
                    binding.icMistakeA.setVisibility(View.VISIBLE);
                    // After a wrong pick only the other three buttons are checked, so the correct
                    // one is shown beside the marked mistake.
                    if (binding.btnB.getText().toString().equals(answer)){
                        binding.btnB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                        binding.icCorrectB.setVisibility(View.VISIBLE);
                    }
                    if (binding.btnC.getText().toString().equals(answer)){
                        binding.btnC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                        binding.icCorrectC.setVisibility(View.VISIBLE);
                    }
                    if (binding.btnD.getText().toString().equals(answer)){
                        binding.btnD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                        binding.icCorrectD.setVisibility(View.VISIBLE);
                    }
                    // Right or wrong, the same runnable is posted for one second later, so the
                    // marks stay visible that long before loadNextQuestion runs.
                    handler.postDelayed(nextRunnable, 1000);
                }
                break;
            case 2:
                if (binding.btnB.getText().toString().equals(answer)) {
                    binding.btnB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                    binding.icCorrectB.setVisibility(View.VISIBLE);
                    handler.postDelayed(nextRunnable, 1000);
                } else {
                    binding.btnB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
                    binding.icMistakeB.setVisibility(View.VISIBLE);
                    if (binding.btnA.getText().toString().equals(answer)){
                        binding.btnA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                        binding.icCorrectA.setVisibility(View.VISIBLE);
                    }
                    if (binding.btnC.getText().toString().equals(answer)){
                        binding.btnC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                        binding.icCorrectC.setVisibility(View.VISIBLE);
                    }
                    if (binding.btnD.getText().toString().equals(answer)){
                        binding.btnD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                        binding.icCorrectD.setVisibility(View.VISIBLE);
                    }
                    handler.postDelayed(nextRunnable, 1000);
                }
                break;
            case 3:
                if (binding.btnC.getText().toString().equals(answer)) {
                    binding.btnC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                    binding.icCorrectC.setVisibility(View.VISIBLE);
                    handler.postDelayed(nextRunnable, 1000);
                } else {
                    binding.btnC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
                    binding.icMistakeC.setVisibility(View.VISIBLE);
                    if (binding.btnA.getText().toString().equals(answer)){
                        binding.btnA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                        binding.icCorrectA.setVisibility(View.VISIBLE);
                    }
                    if (binding.btnB.getText().toString().equals(answer)){
                        binding.btnB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                        binding.icCorrectB.setVisibility(View.VISIBLE);
                    }
                    if (binding.btnD.getText().toString().equals(answer)){
                        binding.btnD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                        binding.icCorrectD.setVisibility(View.VISIBLE);
                    }
                    handler.postDelayed(nextRunnable, 1000);
                }
                break;
            case 4:
                if (binding.btnD.getText().toString().equals(answer)) {
                    binding.btnD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                    binding.icCorrectD.setVisibility(View.VISIBLE);
                    handler.postDelayed(nextRunnable, 1000);
                } else {
                    binding.btnD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_mistake));
                    binding.icMistakeD.setVisibility(View.VISIBLE);
                    if (binding.btnA.getText().toString().equals(answer)){
                        binding.btnA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                        binding.icCorrectA.setVisibility(View.VISIBLE);
                    }
                    if (binding.btnB.getText().toString().equals(answer)){
                        binding.btnB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                        binding.icCorrectB.setVisibility(View.VISIBLE);
                    }
                    if (binding.btnC.getText().toString().equals(answer)){
                        binding.btnC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_correct));
                        binding.icCorrectC.setVisibility(View.VISIBLE);
                    }
                    handler.postDelayed(nextRunnable, 1000);
                }
                break;
        }
        // shownCount reaches 5 on the fifth question, so btnOk appears after that answer. The
        // advance posted above then loads nothing.
        if (shownCount == 5){
            binding.btnOk.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void nextQuestion() {
        // The first call takes shownCount from 0 to 1, giving progress 1 of 5 and the text "1/5";
        // the fifth call gives "5/5".
        shownCount ++;
        binding.progressBar.setMax(5);
        binding.progressBar.setProgress(shownCount);
        binding.tvProgress.setText(shownCount + "/5");
        // Enabling the buttons again here is what lets onResume's isEnabled check tell a question
        // still open from one waiting for its advance.
        binding.btnA.setEnabled(true);
        binding.btnB.setEnabled(true);
        binding.btnC.setEnabled(true);
        binding.btnD.setEnabled(true);
        // Backgrounds and all eight marks are reset because showAnswer changes them and the same
        // buttons are reused for every question.
        binding.btnA.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.btnB.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.btnC.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.btnD.setBackground(getResources().getDrawable(R.drawable.bg_letter_exe_default));
        binding.icCorrectB.setVisibility(View.GONE);
        binding.icCorrectC.setVisibility(View.GONE);
        binding.icCorrectA.setVisibility(View.GONE);
        binding.icCorrectD.setVisibility(View.GONE);
        binding.icMistakeA.setVisibility(View.GONE);
        binding.icMistakeB.setVisibility(View.GONE);
        binding.icMistakeC.setVisibility(View.GONE);
        binding.icMistakeD.setVisibility(View.GONE);
    }

    private void loadNextQuestion() {
        // Example: after question 3 is answered, shownCount is 3 and a fourth exercise is
        // requested; after question 5 the check fails.
        if (shownCount < 5) {
            presenter.loadExercise(exerciseId);
        }
    }

    @Override
    public void onResultSubmitted() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair triggers a reload, and the reloaded exercise
        // counts as one more question through nextQuestion.
        if (requestCode == 10001 && resultCode == 10002) {
            presenter.loadExercise(exerciseId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The options stay disabled from an answer until the next question shows, so an advance
        // that onStop took back is posted again.
        if (!binding.btnA.isEnabled()) {
            // Removing before posting keeps just one pending advance even when no onStop came
            // between the answer and this resume.
            handler.removeCallbacks(nextRunnable);
            handler.postDelayed(nextRunnable, 1000);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_letter_exercise;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing the player and holding back a pending advance when the screen is no longer
        // visible keeps audio from playing behind other screens.
        handler.removeCallbacks(nextRunnable);
        if(mediaPlayer!=null){
            stopAudio();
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
}
