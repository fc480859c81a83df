/*
 * Plays one course section as a dialogue the learner steps through, with background music,
 * per-line voice audio, a speed toggle, and a microphone recording they can play back. initView
 * reads the section id from the intent and builds the animations and both ExoPlayers. initData
 * then asks the presenter for the section, which arrives in showSection and starts the first voice
 * line and the music. showSection and the btnExercise handler share dialogues, sectionAdapter and
 * revealedCount: each tap reveals one more line, and once all are shown it reports the section
 * done so showCompleted can close the screen. The rotating flag ties the spinning icon to the
 * music, and toggleRotation starts or halts both together.
 */
package com.ixreza.lulu.ui.activity.yonsei;

import app.ui.loading.LoadingHelper;
import app.ui.callback.yonsei.CourseSectionView;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.adapter.YonseiCourseSectionAdapter;
import com.ixreza.lulu.bean.YonseiCourseSectionEntity;
import com.ixreza.lulu.databinding.ActivityYoseiDetailsBinding;
import com.ixreza.lulu.mvp.presenter.yonsei.YounseiDetailsPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.lulu.ui.myview.TopDialog;
import com.ixreza.luluzi.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class YonseiDetailsActivity extends BaseActivity<YounseiDetailsPresenter, ViewDataBinding> implements CourseSectionView {
    public Context context;
    public ActivityYoseiDetailsBinding binding;
    public String sectionId;
    public YonseiCourseSectionAdapter sectionAdapter;
    public boolean recording;
    public String audioPath;
    public MediaPlayer mediaPlayer;
    public MediaRecorder recorder;
    public Animation rotateAnim;
    public ExoPlayer bgmPlayer;
    public ExoPlayer voicePlayer;
    /**
     * True while the icon spins and the music plays; it turns false only when the reset animation
     * ends.
     */
    public boolean rotating = true;
    public Animation resetAnim;
    public int speedIndex = 0;
    /**
     * speedIndex picks from this array; cycleSpeed walks through it.
     */
    public float[] speeds = {0.8f, 1.0f, 1.5f};
    public TopDialog permissionDialog;
    public List<YonseiCourseSectionEntity.DataDTO.StudyCourseSectionDialogueListDTO> dialogues = new ArrayList<>();
    /**
     * Counts the dialogue lines shown so far; it starts at one because showSection already plays
     * the first line.
     */
    public int revealedCount = 1;

    @Override
    public void initData() {
        super.initData();
        // Integer.parseInt throws NumberFormatException if the intent carried no section id or a
        // non-numeric one.
        presenter.loadCourseSection(Integer.parseInt(sectionId));
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivIllustration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvLabel.setOnClickListener((v) -> {
            cycleSpeed(v);
        });

        binding.btnExercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Traced with three dialogue lines: taps raise revealedCount from 1 to 2 and then
                // from 2 to 3, playing the lines at index 1 and 2. The next tap finds 3 not below
                // 3 and reports the section as studied instead.
                if (revealedCount<dialogues.size()){
                    sectionAdapter.setVisibleCount(++revealedCount);
                    // revealedCount counts from one, so the newest line sits at index
                    // revealedCount-1.
                    binding.rvDialog.smoothScrollToPosition(revealedCount-1);
                    MediaItem.Builder builder=new MediaItem.Builder();
                    // Appending "" turns a null URL into the text "null" instead of passing null
                    // to setUri.
                    builder.setUri(dialogues.get(revealedCount-1).getVoiceUrl()+"");
                    MediaItem audioSource=builder.build();
                    voicePlayer.setMediaItem(audioSource);
                    voicePlayer.prepare();
                    voicePlayer.setPlayWhenReady(true);
                }else{
                    presenter.updateStudyStatus(Integer.parseInt(sectionId));
                }
            }
        });

        binding.btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording needs both the microphone and storage permissions. If either is
                // missing, the notice is shown and both are requested, and
                // onRequestPermissionsResult carries on from there.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    recording=true;
                    binding.ivMusic.setVisibility(View.VISIBLE);
                    binding.ivStopBackground.setVisibility(View.VISIBLE);
                    // Music and spin are halted only when they are running, because toggleRotation
                    // on a stopped state would restart them.
                    if (rotating){
                        toggleRotation(binding.ivLightning);
                    }
                    startRecording();
                } else {
                    permissionDialog = new TopDialog(R.layout.toast_top_audio);
                    permissionDialog.show(getSupportFragmentManager(), "TopDialog");
                    ActivityCompat.requestPermissions(YonseiDetailsActivity.this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
                }

            }
        });
        binding.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing plays until a recording has been started at least once, since audioPath
                // stays null until then.
                if (audioPath != null && new File(audioPath).exists()) {
                    playAudio();
                }
            }
        });

        binding.ivMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecording();
                binding.btnPlay.setImageResource(R.mipmap.ic_letter_play_start);
            }
        });
        binding.ivStopBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecording();
                binding.btnPlay.setImageResource(R.mipmap.ic_letter_play_start);
            }
        });
    }
    private void cycleSpeed(View view) {
        // Move to the next speed in the array
        speedIndex = (speedIndex + 1) % speeds.length;
        float newSpeed = speeds[speedIndex];

        // Set the new speed
        PlaybackParameters playbackParameters= new  PlaybackParameters(newSpeed);
        voicePlayer.setPlaybackParameters(playbackParameters);
        // Update the displayed label to the new speed
        binding.tvLabel.setText("x" + newSpeed);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yosei_details);
        super.initView();
        this.context = this;
        sectionId=getIntent().getStringExtra("studyCourseSectionId");

        // rotateAnim repeats forever at an even pace, so the icon spins until another animation
        // replaces it.
        rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setInterpolator(new LinearInterpolator());
        binding.ivLightning.startAnimation(rotateAnim);
        resetAnim = AnimationUtils.loadAnimation(this, R.anim.reset_rotation_anim);
        // Two players let the music keep going while voice lines are swapped in and out on
        // voicePlayer.
        bgmPlayer = new ExoPlayer.Builder(this).build();

        voicePlayer = new ExoPlayer.Builder(this).build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yosei_details;
    }

    @Nullable
    @Override
    public YounseiDetailsPresenter createPresenter() {
        return new YounseiDetailsPresenter(this);
    }

    @Override
    public void showSection(YonseiCourseSectionEntity.DataDTO dataDTO) {
        Glide.with(context).load(dataDTO.getBackgroundPicUrl()+"").into(binding.ivBackground);
        binding.tvCount.setText(dataDTO.getKnowledgePoints());

        sectionAdapter=new YonseiCourseSectionAdapter(context, new YonseiCourseSectionAdapter.VoiceListener() {
            @Override
            public void onPlayVoice(String voiceUrl) {
                if (voicePlayer.isPlaying()){
                    voicePlayer.setPlayWhenReady(false);
                }
                MediaItem.Builder builder=new MediaItem.Builder();
                builder.setUri(voiceUrl+"");
                MediaItem audioSource=builder.build();
                voicePlayer.setMediaItem(audioSource);
                voicePlayer.prepare();
                voicePlayer.setPlayWhenReady(true);
            }
        });
        binding.rvDialog.setAdapter(sectionAdapter);

        binding.rvDialog.setLayoutManager(new GridLayoutManager(context,1));
        // dialogues keeps its own list for btnExercise to size against and read URLs from.
        dialogues.addAll(dataDTO.getStudyCourseSectionDialogueList());
        // dialogues is appended to rather than replaced, so it grows if showSection runs more than
        // once, while the adapter gets only the new list.
        sectionAdapter.setDialogues(dataDTO.getStudyCourseSectionDialogueList());

        MediaItem.Builder builder=new MediaItem.Builder();
        // The list must hold at least one line or get(0) throws; this is the line that
        // revealedCount starting at one already counts.
        builder.setUri(dataDTO.getStudyCourseSectionDialogueList().get(0).getVoiceUrl()+"");
        MediaItem audioSource=builder.build();
        voicePlayer.setMediaItem(audioSource);
        voicePlayer.prepare();
        voicePlayer.setPlayWhenReady(true);

        MediaItem.Builder bgmBuilder=new MediaItem.Builder();
        bgmBuilder.setUri(dataDTO.getBackgroundMusicUrl()+"");
        MediaItem bgmSource=bgmBuilder.build();
        bgmPlayer.setMediaItem(bgmSource);
        bgmPlayer.prepare();
        // The music starts together with the first voice line, matching rotating's starting value
        // of true.
        bgmPlayer.setPlayWhenReady(true);
    }

    public final void playAudio() {
        // The player is made once and reused for every playback of the recording.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // reset returns the player to its idle state, which setDataSource requires, so a
            // repeat tap can load the file again.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void startRecording() {
        try {
            // A recording still running lets go of the microphone before the new one starts.
            if (recorder != null) {
                recorder.release();
            }
            // MediaRecorder must be set up in this order: source, then output format, then
            // encoder, then output file, then prepare and start.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

            // Create a file to save the recording
            audioPath = new File(getExternalFilesDir(Environment.DIRECTORY_MUSIC), "recorded_audio.3gp").getAbsolutePath();
            // The same file name is used each time, so a new recording overwrites the last.
            // audioPath is already set if prepare or start fails, which is why btnPlay also checks
            // that the file exists.
            recorder.setOutputFile(audioPath);

            recorder.prepare();
            recorder.start();

            Toast.makeText(this, "Recording started", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void stopRecording() {
        if (recorder != null) {
            try {
                // If stop throws, as MediaRecorder does when no audio was captured yet, the catch
                // skips the rest, so recorder stays set and both stop icons stay visible.
                recorder.stop();
                recorder.release();
                // Clearing the field lets startRecording and onDestroy see that no recording is
                // active.
                recorder = null;

                binding.ivMusic.setVisibility(View.GONE);
                binding.ivStopBackground.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recorder != null) {
            // A recording still running is stopped so its file is closed before it is deleted
            // below.
            stopRecording();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The recording lasts only as long as this screen; its file is removed here.
        if (audioPath != null && new File(audioPath).exists()){
            if (new File(audioPath).delete()) {
                System.out.println("Audio file deleted successfully.");
            } else {
                System.out.println("Failed to delete audio file.");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();


        if (bgmPlayer!=null){
            bgmPlayer.pause();
            // stop() returns each player to idle, so it plays again only after a fresh prepare(),
            // which the voice handlers call for each line.
            bgmPlayer.stop();
        }
        if (voicePlayer!=null){
            voicePlayer.pause();
            voicePlayer.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission notice shown by the btnVideo handler is closed before the answer is acted
        // on.
        permissionDialog.dismiss();
        if (requestCode == 200) {
            // Only the first result is checked; it belongs to RECORD_AUDIO, the first permission
            // in the request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The same steps as a tap on btnVideo with the permissions held, so the stop icons
                // show and the spin and music halt.
                recording=true;
                binding.ivMusic.setVisibility(View.VISIBLE);
                binding.ivStopBackground.setVisibility(View.VISIBLE);
                if (rotating){
                    toggleRotation(binding.ivLightning);
                }
                startRecording();
            } else {
                // A denial ends here with a short toast and no recording.
                Toast.makeText(this, "申请权限失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void toggleRotation(View view) {
        // When off, the music resumes and the endless spin restarts. When on, the music pauses and
        // the reset animation plays, and since rotating turns false only when that animation ends,
        // a call before then takes the else branch again.
        if (!rotating) {
            bgmPlayer.setPlayWhenReady(true);
            binding.ivLightning.startAnimation(rotateAnim);
            rotating = true;
        } else {
            bgmPlayer.setPlayWhenReady(false);
            binding.ivLightning.startAnimation(resetAnim);
            resetAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Do nothing here
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // clearAnimation drops the finished reset animation so the icon stays at rest.
                    binding.ivLightning.clearAnimation();
                    rotating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    // Do nothing here
                }
            });
        }
    }

    @Override
    public void showCompleted(Boolean success) {
        // The success flag is not read, so every call shows the completion toast and closes the
        // screen.
        Toast.makeText(context,"学习完成",Toast.LENGTH_SHORT).show();
        finish();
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
