/*
 * Shows one line of letters: a horizontal strip of letters along the top and, for the chosen
 * letter, its name, phonetic symbol, tip text and images, a pronunciation clip and a demo video.
 * The letters come from JSON in the intent. If that yields none, they come from the full alphabet
 * line list, matched on two intent extras. Either way the first letter's details are requested,
 * and each tap requests another letter's details through the same presenter. showAlphabetDetail
 * stores the audio and video URLs that the play buttons use later. Audio plays through an
 * ExoPlayer and video in the layout's VideoView, where a one-second Handler ticker drives the time
 * label and seek bar while isPlaying is set.
 */
package com.ixreza.lulu.ui.activity.study.letter;

import app.util.PlayerHolder;
import app.ui.callback.study.AlphabetDetailView;
import app.ui.callback.study.LearnListView;
import app.ui.loading.LoadingHelper;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.gson.Gson;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.adapter.LetterStudyAdapter;
import com.ixreza.lulu.bean.AlphabetDetailEntity;
import com.ixreza.lulu.bean.LearnListEntity;
import com.ixreza.lulu.databinding.ActivityLetterStrengthenBinding;
import com.ixreza.lulu.mvp.presenter.study.LetterDetailsPresenter;
import com.ixreza.lulu.mvp.presenter.study.LetterListPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 字母-字母详情
 */
public class LetterStrengthenActivity extends BaseActivity<LetterDetailsPresenter, ViewDataBinding> implements AlphabetDetailView, LearnListView {

    /**
     * Layout binding created in initView; every view access below goes through it.
     */
    public ActivityLetterStrengthenBinding binding;

    public Context context;

    public String letterJson;
    /**
     * Letters of the current line, shown by the adapter. It starts from the intent JSON and may be
     * filled later by showLearnItems, so it must be a list that can grow.
     */
    public List<LearnListEntity.DataBean.AlphabetLineItemsBean.AlphabetListBean> alphabetList;

    /**
     * Taken from PlayerHolder in initView and used only for pronunciation audio; this class never
     * releases it.
     */
    public ExoPlayer player;

    /**
     * Built on the thread that runs initView, so progressRunnable runs on that thread and can
     * update views.
     */
    public Handler mHandler;
    /**
     * Id of the letter last chosen, kept as a string; it is set from the first letter, then from
     * each tap or from the line lookup.
     */
    public String alphabetId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_letter_strengthen;
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_letter_strengthen);
        super.initView();
        context = this;
        letterJson = getIntent().getStringExtra("letterJson");
        player = PlayerHolder.getInstance(context).getPlayer();
        mHandler = new Handler();
        // A test opened by its ids passes an empty letterJson: initData() then finds its line's letters.
        LearnListEntity.DataBean.AlphabetLineItemsBean dataBean = new Gson().fromJson(letterJson, LearnListEntity.DataBean.AlphabetLineItemsBean.class);
        // A null bean or null list falls back to an empty list, which initData reads as the cue to
        // look the line up.
        alphabetList = dataBean == null || dataBean.getAlphabetList() == null ? new ArrayList<>() : dataBean.getAlphabetList();
        if (!alphabetList.isEmpty()) alphabetId = alphabetList.get(0).getAlphabetId() + "";
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // Each tap records the letter id and asks the presenter for its details; the result
        // arrives in showAlphabetDetail.
        LetterStudyAdapter letterStudyAdapter = new LetterStudyAdapter(context, new LetterStudyAdapter.OnLetterSelectListener() {
            @Override
            public void onLetterSelected(int letterId) {
                alphabetId = letterId + "";
                presenter.loadLetterDetail(alphabetId);
            }
        });
        letterStudyAdapter.setLetterList(alphabetList);
        binding.recyclerView.setAdapter(letterStudyAdapter);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initData() {
        super.initData();
        // Loads the first letter's details on entry, so the screen never waits for a tap. A test
        // opened by its ids names only its line: its letters come from the alphabet line list.
        if (!alphabetList.isEmpty()) presenter.loadLetterDetail(alphabetList.get(0).getAlphabetId() + "");
        else new LetterListPresenter(this).loadLetterList();
    }

    @Override
    public void showLearnItems(List<LearnListEntity.DataBean> data) {
        for (LearnListEntity.DataBean classify : data) {
            for (LearnListEntity.DataBean.AlphabetLineItemsBean line : classify.getAlphabetLineItems()) {
                if (String.valueOf(line.getAlphabetClassifyId()).equals(getIntent().getStringExtra("alphabetClassifyId"))
                        && String.valueOf(line.getAlphabetLine()).equals(getIntent().getStringExtra("alphabetLine"))) {
                    // The letters are added to the same list object the adapter already holds, so
                    // notifying the adapter is enough to show them.
                    alphabetList.addAll(line.getAlphabetList());
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                    // The matched line's first letter is then selected and loaded, as initData
                    // does on the intent path.
                    alphabetId = alphabetList.get(0).getAlphabetId() + "";
                    presenter.loadLetterDetail(alphabetId);
                }
            }
        }
    }

    /**
     * Filled by showAlphabetDetail and empty until the first detail arrives, so the play and
     * pronounce taps do nothing before then.
     */
    public String videoUrl = "";
    public String radioUrl = "";

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(10002);
                finish();
            }
        });
        binding.ivPronounce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sets a fresh media item on the player and starts it playing again.
                if (!TextUtils.isEmpty(radioUrl)) {
                    prepareAudioSource(player, radioUrl);
                }
            }
        });
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Runs once the VideoView has loaded the source. The cover, play icon and text are
                // hidden, and the seek bar's max is set to the duration in milliseconds, so
                // progress and seekTo share one unit.
                binding.ivPlay.setVisibility(View.GONE);
                binding.ivVideoCover.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                int totalDuration = binding.videoView.getDuration();
                String totalTime = formatTime(totalDuration);
                binding.tvEndTime.setText(totalTime);
                binding.progressSeekBar.setMax(totalDuration);
                // Every prepare posts progressRunnable again, and the runnable keeps rescheduling
                // itself, so a running one is taken off first to keep a single ticker.
                mHandler.removeCallbacks(progressRunnable);
                mHandler.postDelayed(progressRunnable, 1000); // 每秒更新进度条
            }
        });
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                binding.ivPlay.setVisibility(View.VISIBLE);
                binding.ivVideoCover.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                // Clearing isPlaying stops the ticker's updates and makes the next play/pause tap
                // call start() again.
                binding.videoView.pause();
                isPlaying = false;
            }
        });
        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(videoUrl)) {
                    // Setting the URI on every tap reloads the video, which fires onPrepared
                    // again.
                    binding.videoView.setVideoURI(Uri.parse(videoUrl));
                    binding.videoView.start();
                    isPlaying = true;
                    binding.playPauseButton.setImageResource(R.mipmap.pause);
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 处理进度条拖动时的回调
                if (fromUser) {
                    // 移动媒体播放到拖动的位置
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
        binding.playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on the shared flag rather than on the VideoView's own state, so the flag
                // must stay in step with the start, pause and completion calls.
                if (isPlaying) {
                    binding.videoView.pause();
                    binding.playPauseButton.setImageResource(R.mipmap.play);
                } else {
                    binding.videoView.start();
                    binding.playPauseButton.setImageResource(R.mipmap.pause);
                }
                isPlaying = !isPlaying;
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same result code as the back button, so the caller sees the same outcome
                // whichever way the screen closes.
                setResult(10002);
                finish();
            }
        });
    }

    /**
     * Shows minutes and seconds only, two digits each, with minutes wrapping at 60. E.g. 125,000
     * ms gives 02:05, and 3,725,000 ms (62 min 5 s) also gives 02:05.
     */
    public final String formatTime(long milliseconds) {
        int seconds = (int) (milliseconds / 1000) % 60;
        int minutes = (int) (milliseconds / (1000 * 60) % 60);
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * Called by the ticker. It puts the current position in the time label and on the seek bar,
     * whose max is the duration set in onPrepared.
     */
    public final void updateProgress() {
        long currentPosition = binding.videoView.getCurrentPosition();
        String currentTime = formatTime(currentPosition);
        binding.tvCurrentTime.setText(currentTime);
        binding.progressSeekBar.setProgress((int) currentPosition);
    }

    /**
     * Ticks every second for as long as it is posted but updates only while isPlaying. It keeps
     * rescheduling itself while paused, until onDestroy removes it.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (isPlaying) {
                updateProgress();
            }
            mHandler.postDelayed(this, 1000);
        }
    };


    /**
     * Shared play state, read by the ticker and the play/pause button, set by ivPlay and cleared
     * on completion.
     */
    public boolean isPlaying = false;

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ticker reposts itself, so it is taken off when the screen goes away.
        mHandler.removeCallbacks(progressRunnable);
    }

    public final void prepareAudioSource(ExoPlayer player, String url) {
        // 设置音频地址，准备后立即播放
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setUri(url);
        player.setMediaItem(mediaItemBuilder.build());
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Nullable
    @Override
    public LetterDetailsPresenter createPresenter() {
        // Presenter for letter details; the line-list presenter is created separately in initData,
        // and only when the intent gives no letters.
        return new LetterDetailsPresenter(this);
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
    public void showAlphabetDetail(AlphabetDetailEntity.DataBean data) {
        // Fills the detail views and stores the media URLs. The tip title and content are joined
        // by a newline in one text view, and appending "" turns each URL value into a string.
        binding.textView9.setText(data.getAlphabetName());
        binding.textView10.setText(data.getPhoneticSymbol());
        binding.tvSkill.setText(data.getAlphabetSkillTitle() + "\n" + data.getAlphabetSkillContent());
        radioUrl = data.getAlphabetRadio() + "";
        videoUrl = data.getAlphabetVideo() + "";
        Glide.with(context).load(data.getAlphabetSkillCover() + "").into(binding.imageView12);
        Glide.with(context).load(data.getAlphabetVideoCover() + "").into(binding.ivVideoCover);
    }
}
