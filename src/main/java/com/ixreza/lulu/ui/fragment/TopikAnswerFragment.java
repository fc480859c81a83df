/*
 * Shows one TOPIK test question and reports the chosen answer to the hosting TopikAnswerActivity.
 * The page is bound lazily: bindQuestion runs only once the view exists (loaded) and the page is
 * visible (visibleToUser), whether that is first known in initView, setUserVisibleHint or
 * onResume. bindQuestion builds a fresh ExoPlayer and Handler, shows the prompt as text, audio or
 * image according to its description type, shows the options as text or images, re-highlights the
 * stored answer and wires every click listener. For audio prompts a handler task refreshes the
 * time label and progress bar each second, and onPause or hiding the page stops playback and
 * removes that task.
 */
package com.ixreza.lulu.ui.fragment;

import app.mvp.view.HomeView;
import app.ui.loading.LoadingHelper;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.MyApplication;
import com.ixreza.lulu.bean.BannerDetailEntity;
import com.ixreza.lulu.bean.BannerEntity;
import com.ixreza.lulu.bean.HomeVideoEntity;
import com.ixreza.lulu.bean.StudyClassifyEntity;
import com.ixreza.lulu.bean.TopikTestQuestionListEntity;
import com.ixreza.lulu.databinding.FragmentTopikAnswerBinding;
import com.ixreza.lulu.mvp.presenter.StudyPresenter;
import com.ixreza.lulu.ui.activity.ShowPictureActivity;
import com.ixreza.lulu.ui.activity.topik.TopikAnswerActivity;
import com.ixreza.lulu.ui.base.BaseFragment;
import com.ixreza.luluzi.R;

import java.util.List;
import java.util.Locale;

/**
 * The HomeView callbacks for banners, videos, classifies and banner detail do nothing here; only
 * showLoading and hideLoading have an effect.
 */
public class TopikAnswerFragment extends BaseFragment<StudyPresenter, FragmentTopikAnswerBinding> implements HomeView {

    /**
     * Set once by the constructor and read for every title, option, media URL and stored answer
     * (getSelectOption) shown on the page.
     */
    public TopikTestQuestionListEntity.DataDTO questionData;
    /**
     * The question's index, passed back to the activity in updateStarIcon and selectOption so it
     * knows which question the page belongs to.
     */
    public int position;

    /**
     * A new player is built on every bindQuestion call, and onPause sets this back to null, which
     * is the signal onResume checks before binding again.
     */
    public ExoPlayer player;
    public Handler handler;
    /**
     * Becomes true when the player reaches STATE_READY and is flipped by the play button; it gates
     * the progress refresh and decides whether a tap pauses or plays.
     */
    public boolean playing = false;

    /**
     * Set only for image prompts (description type "3") and handed to ShowPictureActivity by
     * openImage; it stays null on other pages.
     */
    public String imageUrl;

    /**
     * Taps cycle through 0.8, 1.0 and 1.5. Because the index starts at 0, the first tap moves to
     * index 1 and selects 1.0f.
     */
    public int speedIndex = 0;
    public float[] playbackSpeeds = {0.8f, 1.0f, 1.5f};

    /**
     * Re-posts itself every 1000 ms whether or not audio is playing, until the player is released
     * (page hidden or paused). It only reads the position while playing is true.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (playing){
                refreshProgressView();
            }
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Takes its data through the constructor, so both fields are set before any lifecycle callback
     * reads them.
     */
    public TopikAnswerFragment(TopikTestQuestionListEntity.DataDTO questionData, int position){
        this.questionData = questionData;
        this.position = position;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topik_answer;
    }

    @Override
    @Nullable
    public StudyPresenter createPresenter() {
        return new StudyPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Marks that the binding exists, because a visibility hint can arrive before the view is
        // created and must wait for this flag.
        loaded = true;
        // USE_LAZY_LOAD is the constant true, so this binds only when the page is already visible
        // at view creation; otherwise setUserVisibleHint(true) or onResume binds it later.
        if (USE_LAZY_LOAD && visibleToUser) {
            bindQuestion();
        }
    }

    public final void bindQuestion() {
        // The player is built on the application context rather than the activity, and a new one
        // replaces any earlier reference on each call.
        player = new ExoPlayer.Builder(MyApplication.appContext).build();
        // The no-argument Handler uses the looper of the calling thread, which is the main thread
        // for these lifecycle callbacks, so the progress task may touch views.
        handler = new Handler();

        binding.titleText.setText(questionData.getMainTitle());
        binding.questionTitleText.setText(questionData.getQuestionTitle());
        // All eight answer labels are first reset to the unselected background, so a rebind starts
        // clean and only the stored answer is highlighted below.
        binding.titleTextA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.titleTextB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.titleTextC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.titleTextD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));

        binding.titleImageTextA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.titleImageTextB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.titleImageTextC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.titleImageTextD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));

        ((TopikAnswerActivity) getActivity()).updateStarIcon(position);

        // Type strings "0" and "1" show text, "2" plays the description as an audio URL and "3"
        // loads it as an image. Any other value leaves the three views as the layout set them, and
        // a null type throws NullPointerException in the string switch.
        switch (questionData.getMainTitleDescType()) {
            case "0":
            case "1":
                binding.contentText.setVisibility(View.VISIBLE);
                binding.iconContent.setVisibility(View.GONE);
                binding.audioLayout.setVisibility(View.GONE);
                // A null description is shown as empty text instead of being passed to setText.
                if (questionData.getMainTitleDesc() != null) {
                    binding.contentText.setText(questionData.getMainTitleDesc());
                } else {
                    binding.contentText.setText("");
                }
                break;
            case "2":
                binding.audioLayout.setVisibility(View.VISIBLE);
                binding.iconContent.setVisibility(View.GONE);
                binding.contentText.setVisibility(View.GONE);

                MediaItem.Builder builder = new MediaItem.Builder();
                // Appending "" turns a null description into the literal string "null" instead of
                // passing null to setUri.
                builder.setUri(questionData.getMainTitleDesc() + "");
                MediaItem mediaItem = builder.build();

                player.setMediaItem(mediaItem);
                player.prepare();
                // Playback starts by itself once preparation ends, so the icon is set to pause
                // now, while playing only becomes true at STATE_READY.
                player.setPlayWhenReady(true);
                binding.iconPlay.setImageResource(R.mipmap.pause);

                // The progress loop is started only for audio prompts, with its first tick after
                // 1000 ms; the other types never post it.
                handler.postDelayed(progressRunnable, 1000);
                break;
            case "3":
                binding.iconContent.setVisibility(View.VISIBLE);
                binding.contentText.setVisibility(View.GONE);
                binding.audioLayout.setVisibility(View.GONE);
                Glide.with(getActivity()).load(questionData.getMainTitleDesc() + "").into(binding.iconContent);
                // Kept for openImage, which sends it to the full-screen viewer.
                imageUrl = questionData.getMainTitleDesc() + "";
                break;
        }

        // Type "1" shows the four options as text and "2" loads them as images; each layout has
        // its own A to D labels.
        switch (questionData.getOptionType()) {
            case "1":
                binding.textSelectionLayout.setVisibility(View.VISIBLE);
                binding.selectionIconLayout.setVisibility(View.GONE);
                binding.contentTextA.setText(questionData.getOptionA());
                binding.contentTextB.setText(questionData.getOptionB());
                binding.contentTextC.setText(questionData.getOptionC());
                binding.contentTextD.setText(questionData.getOptionD());
                // A label is highlighted when its own text equals the stored answer, so the labels
                // must carry the same letters that the click handlers send ("A" to "D").
                if (binding.titleTextA.getText().equals(questionData.getSelectOption())) {
                    binding.titleTextA.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                }
                if (binding.titleTextB.getText().equals(questionData.getSelectOption())) {
                    binding.titleTextB.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                }
                if (binding.titleTextC.getText().equals(questionData.getSelectOption())) {
                    binding.titleTextC.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                }
                if (binding.titleTextD.getText().equals(questionData.getSelectOption())) {
                    binding.titleTextD.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                }
                break;
            case "2":
                binding.selectionIconLayout.setVisibility(View.VISIBLE);
                binding.textSelectionLayout.setVisibility(View.GONE);
                Glide.with(getActivity()).load(questionData.getOptionA() + "").into(binding.iconA);
                Glide.with(getActivity()).load(questionData.getOptionB() + "").into(binding.iconB);
                Glide.with(getActivity()).load(questionData.getOptionC() + "").into(binding.iconC);
                Glide.with(getActivity()).load(questionData.getOptionD() + "").into(binding.iconD);
                if (binding.titleImageTextA.getText().equals(questionData.getSelectOption())) {
                    binding.titleImageTextA.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                }
                if (binding.titleImageTextB.getText().equals(questionData.getSelectOption())) {
                    binding.titleImageTextB.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                }
                if (binding.titleImageTextC.getText().equals(questionData.getSelectOption())) {
                    binding.titleImageTextC.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                }
                if (binding.titleImageTextD.getText().equals(questionData.getSelectOption())) {
                    binding.titleImageTextD.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                }
                break;
        }

        // The listener is set for every type, but iconContent is visible only for image prompts,
        // so in practice only those pages open the viewer.
        binding.iconContent.setOnClickListener(view -> {
            openImage(view);
        });

        // Each label click highlights itself, clears the other three and reports its letter with
        // this page's position to the activity; the page itself is not rebound.
        binding.titleTextA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.titleTextA.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                binding.titleTextB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.titleTextC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.titleTextD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                ((TopikAnswerActivity) getActivity()).selectOption(position, "A");
            }
        });
        binding.titleTextB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.titleTextA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.titleTextB.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                binding.titleTextC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.titleTextD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                ((TopikAnswerActivity) getActivity()).selectOption(position, "B");
            }
        });
        binding.titleTextC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.titleTextA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.titleTextB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.titleTextC.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                binding.titleTextD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                ((TopikAnswerActivity) getActivity()).selectOption(position, "C");
            }
        });
        binding.titleTextD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.titleTextA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.titleTextB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.titleTextC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.titleTextD.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                ((TopikAnswerActivity) getActivity()).selectOption(position, "D");
            }
        });

        // The image-option labels mirror the text labels and report the same letters.
        binding.titleImageTextA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.titleImageTextA.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                binding.titleImageTextB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.titleImageTextC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.titleImageTextD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                ((TopikAnswerActivity) getActivity()).selectOption(position, "A");
            }
        });
        binding.titleImageTextB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.titleImageTextA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.titleImageTextB.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                binding.titleImageTextC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.titleImageTextD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                ((TopikAnswerActivity) getActivity()).selectOption(position, "B");
            }
        });
        binding.titleImageTextC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.titleImageTextA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.titleImageTextB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.titleImageTextC.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                binding.titleImageTextD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                ((TopikAnswerActivity) getActivity()).selectOption(position, "C");
            }
        });
        binding.titleImageTextD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.titleImageTextA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.titleImageTextB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.titleImageTextC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.titleImageTextD.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                ((TopikAnswerActivity) getActivity()).selectOption(position, "D");
            }
        });

        // The listener is attached to the player built in this call, so each rebind adds it to the
        // new player.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // 3: the player is ready to play
                if (state == Player.STATE_READY) {
                    playing = true;

                    // The duration is in milliseconds; for example 95000 ms is shown as "01:35",
                    // and the same value, cast to int, becomes the bar maximum.
                    long duration = player.getDuration();
                    String durationStr = formatTime(duration);
                    binding.endTimeText.setText(durationStr);
                    binding.progressBar.setMax((int) duration);
                }
            }
        });

        // Tapping the duration label changes the speed, and that label then shows the rate, such
        // as "1.5x", in place of the duration.
        binding.endTimeText.setOnClickListener(view -> changePlaybackSpeed(view));

        binding.iconPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared flag is the toggle state, so the icon, the player and the progress
                // refresh stay in step.
                if (playing) {
                    playing = false;
                    player.pause();

                    binding.iconPlay.setImageResource(R.mipmap.play);
                } else {
                    playing = true;
                    player.play();

                    binding.iconPlay.setImageResource(R.mipmap.pause);
                }
            }
        });
    }

    public final void refreshProgressView() {
        // The position is in milliseconds, the same unit as the bar maximum, so the bar fills in
        // proportion to the elapsed time.
        long currentProgress = player.getCurrentPosition();
        String currentTimeStr = formatTime(currentProgress);
        binding.currentTimeText.setText(currentTimeStr);
        binding.progressBar.setProgress((int) currentProgress);
    }

    public final String formatTime(long timeMills) {
        // The cast happens before the modulo, giving whole seconds within the minute. For example
        // 125000 ms gives 125 % 60 = 5 seconds and 2 minutes, which is "02:05". Hours are dropped,
        // so 3725000 ms (62 minutes) is also "02:05".
        int seconds = (int) (timeMills / 1000) % 60;
        int minutes = (int) ((timeMills / (1000 * 60)) % 60);
        // Both fields are zero-padded to two digits, using the device locale for the digits.
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    private void openImage(View view) {
        Intent intent = new Intent(getActivity(), ShowPictureActivity.class);
        // The URL goes out under the extra key "imageURL".
        intent.putExtra("imageURL", imageUrl);
        startActivity(intent);
    }

    private void changePlaybackSpeed(View view) {
        // The index wraps around the array; for example from index 2, (2 + 1) % 3 = 0 selects 0.8f
        // again.
        speedIndex = (speedIndex + 1) % playbackSpeeds.length;
        float speedRate = playbackSpeeds[speedIndex];
        // The single-argument PlaybackParameters changes only the speed and leaves pitch at its
        // default.
        PlaybackParameters playbackParams = new PlaybackParameters(speedRate);
        player.setPlaybackParameters(playbackParams);

        // Float-to-string concatenation gives labels such as "0.8x", "1.0x" and "1.5x".
        binding.endTimeText.setText(speedRate + "x");
    }

    /**
     * These presenter results are not used by this page.
     */
    @Override
    public void showBanners(List<BannerEntity.DataBean> result) { }

    @Override
    public void showVideos(List<HomeVideoEntity.DataBean> result) { }

    @Override
    public void showClassifies(List<StudyClassifyEntity.DataBean> result) { }

    @Override
    public void showBannerDetail(BannerDetailEntity.DataBean bannerDetail) { }

    @Override
    public void onPause() {
        super.onPause();
        // player is null until bindQuestion has run. Clearing playing stops the progress tick from
        // updating the views; the tick is removed and the released player dropped, so onResume
        // binds the page again.
        if (player != null) {
            playing = false;
            player.pause();
            player.release();
            handler.removeCallbacks(progressRunnable);
            player = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binds again only after onPause has cleared the player, and only when the view exists and
        // the page is the visible one.
        if (player == null && loaded && visibleToUser) {
            bindQuestion();
        }
    }

    /**
     * Records the latest visibility hint, so initView and onResume can tell whether this page is
     * the one on screen.
     */
    public boolean visibleToUser = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // Each hint that turns the page visible, with the view already created, binds the question
        // again, building a new player and re-reading the stored answer.
        if (loaded && isVisibleToUser) {
            bindQuestion();
        }

        // When the page is hidden, any player is paused and released and the progress task is
        // removed, so a page that is not on screen plays no audio.
        if (!isVisibleToUser) {
            if (player != null) {
                player.pause();
                player.release();
                handler.removeCallbacks(progressRunnable);
            }
        }
    }

    /**
     * Set in initView once the view binding exists; until then bindQuestion is never called.
     */
    public boolean loaded = false;
    /**
     * Fixed at true, so initView always uses the lazy path gated on visibility.
     */
    private static final boolean USE_LAZY_LOAD = true;

    @Override
    public void showLoading() {
        // Loading state is shown and hidden through LoadingHelper, with this fragment passed as
        // the host.
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }
}
