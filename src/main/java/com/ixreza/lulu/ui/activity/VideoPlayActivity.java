/*
 * Plays one video whose address comes from the intent extra "videoUrl", in a VideoView sized to
 * the screen width, with a play overlay, a seek bar and current and total time labels. initView
 * wires everything: once the player is prepared it puts the duration on the seek bar and starts
 * progressRunnable, which every second copies the playback position to the bar and label while the
 * playing flag is set. The playing flag is shared by the click, completion and prepared listeners
 * and follows the overlay: overlay visible means paused. onDestroy stops the polling, and the
 * presenter's list callbacks do nothing here.
 */
package com.ixreza.lulu.ui.activity;

import app.ui.callback.study.StudyVideoView;
import app.ui.loading.LoadingHelper;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.bean.HomeVideoEntity;
import com.ixreza.lulu.bean.StudyClassifyEntity;
import com.ixreza.lulu.databinding.ActivityPlayVideoBinding;
import com.ixreza.lulu.mvp.presenter.study.StrategyVideoPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.List;
import java.util.Locale;

public class VideoPlayActivity extends BaseActivity<StrategyVideoPresenter, ViewDataBinding> implements StudyVideoView {
    public Handler handler;
    public ActivityPlayVideoBinding binding;
    public boolean playing = false;
    public String videoUrl;

    @Override
    public void initView() {
        // The binding is inflated and set as content before super.initView, so it exists before
        // the base class initialization and before the listeners below use its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        super.initView();
        handler = new Handler();
        videoUrl = getIntent().getStringExtra("videoUrl");

        ViewGroup.LayoutParams layoutParams = binding.videoView.getLayoutParams();
        int width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = width;
        // Height is 16/9 of the screen width, a portrait frame: a 1080 px wide screen gives 1080 *
        // 16 / 9 = 1920 px.
        layoutParams.height = (int) (width * 16.0 / 9.0);
        binding.videoView.setLayoutParams(layoutParams);
        // Appending "" turns a missing extra into the text "null" instead of passing null to
        // Uri.parse.
        binding.videoView.setVideoURI(Uri.parse(videoUrl + ""));
        binding.videoView.start();

        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                binding.ivPlay.setVisibility(View.GONE);
                playing = true;
                long duration = binding.videoView.getDuration();
                String totalTime = formatTime(duration);
                binding.tvTotalTime.setText("/ " + totalTime);

                // The bar works in milliseconds, the same unit as getDuration, getCurrentPosition
                // and seekTo, so values pass between them without conversion.
                binding.seekBar.setMax((int) duration);
                // The first progress update comes one second after preparation; progressRunnable
                // then reposts itself.
                handler.postDelayed(progressRunnable, 1000);
            }
        });

        binding.videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the video toggles between pause with the overlay shown and play with the
                // overlay hidden, taking the playing flag as the current state.
                if (playing) {
                    binding.ivPlay.setVisibility(View.VISIBLE);
                    binding.videoView.pause();
                    playing = false;
                } else {
                    binding.ivPlay.setVisibility(View.GONE);
                    binding.videoView.start();
                    playing = true;
                }
            }
        });

        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivPlay.setVisibility(View.GONE);
                binding.videoView.start();
                playing = true;
            }
        });

        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                binding.ivPlay.setVisibility(View.VISIBLE);
                // At the end the overlay reappears and playing is cleared, so the next tap on the
                // video or overlay starts playback again and the polling stops moving the bar.
                binding.videoView.pause();
                playing = false;
            }
        });

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek; the setProgress call in updateProgressBar also fires this
                // callback and must not cause a seek of its own.
                if (fromUser) {
                    binding.videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.ivBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the progress polling that onPrepared started.
        handler.removeCallbacks(progressRunnable);
    }

    @Nullable
    @Override
    public StrategyVideoPresenter createPresenter() {
        return new StrategyVideoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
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
    public void showClassifications(List<StudyClassifyEntity.DataBean> dataBeans) {

    }

    @Override
    public void showVideos(List<HomeVideoEntity.DataBean> dataBeans) {

    }

    /**
     * 格式化时间
     */
    public final String formatTime(long milliseconds) {
        // Example: 125000 ms gives 125 % 60 = 5 seconds and 125000 / 60000 = 2 minutes, shown as
        // "02:05"; minutes wrap at 60.
        int seconds = (int) (milliseconds / 1000) % 60;
        int minutes = (int) ((milliseconds / (1000 * 60)) % 60);
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    public final void updateProgressBar() {
        // Runs from progressRunnable on the handler created in initView; the label and the bar are
        // moved to the same position.
        long currentPosition = binding.videoView.getCurrentPosition();
        String currentTime = formatTime(currentPosition);
        binding.tvCurrentTime.setText(currentTime);
        binding.seekBar.setProgress((int) currentPosition);
    }

    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // While paused the bar is left as it is, but the runnable keeps rescheduling itself
            // every second until onDestroy removes it.
            if (playing) {
                updateProgressBar();
            }
            handler.postDelayed(this, 1000);
        }
    };
}
