/*
 * Shows one practice question inside AnswerActivity: it renders the stem as text, an image or
 * streamed audio, and the four options as text or images. It restores any earlier choice and
 * reports each new tap to the host activity through recordSelection(). Page setup is deferred
 * until the view exists and the page is visible. bindQuestion() then builds an ExoPlayer and a
 * Handler, and a one-second loop mirrors the playback position into the time label and progress
 * bar. Hiding or pausing the page releases the player and stops that loop. The player, the handler
 * and the playing flag are shared between the lifecycle callbacks and the click listeners.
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
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.MyApplication;
import com.ixreza.lulu.bean.BannerDetailEntity;
import com.ixreza.lulu.bean.BannerEntity;
import com.ixreza.lulu.bean.HomeVideoEntity;
import com.ixreza.lulu.bean.MyAnswerEntity;
import com.ixreza.lulu.bean.StudyClassifyEntity;
import com.ixreza.lulu.databinding.FragmentAnswerBinding;
import com.ixreza.lulu.mvp.presenter.StudyPresenter;
import com.ixreza.lulu.ui.activity.ShowPictureActivity;
import com.ixreza.lulu.ui.activity.levelpractice.AnswerActivity;
import com.ixreza.lulu.ui.base.BaseFragment;
import com.ixreza.luluzi.R;

import java.util.List;
import java.util.Locale;

public class AnswerFragment extends BaseFragment<StudyPresenter, FragmentAnswerBinding> implements HomeView {

    /**
     * Fields are public and written both by the lifecycle callbacks below and by the listeners set
     * in bindQuestion().
     */
    public MyAnswerEntity answerEntity;
    /**
     * True while audio is meant to be advancing. The player's ready callback and the play button
     * set it, and the progress loop and the play button read it.
     */
    public boolean playing = false;
    /**
     * Created fresh in bindQuestion() with no explicit Looper, so it posts to the thread that
     * called bindQuestion().
     */
    public Handler handler;
    public ExoPlayer player;
    public boolean viewCreated = false;
    public boolean visibleToUser = false;
    /**
     * Position of this question in the activity's list, passed back on every showCollectState()
     * and recordSelection() call.
     */
    public int questionIndex;
    /**
     * Index into speedOptions for the last speed the user picked; 0 means no pick yet, and the
     * player then runs at its default speed.
     */
    public int speedIndex = 0;
    public float[] speedOptions = {0.8f, 1.0f, 1.5f};
    /**
     * Reschedules itself every 1000 ms whether or not audio is playing, until the player is
     * released (page hidden or paused). Only the UI refresh depends on the playing flag.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (playing) {
                refreshProgress();
            }
            handler.postDelayed(this, 1000);
        }
    };


    /**
     * Both values are stored as given, and bindQuestion() reads answerEntity for every part of the
     * page.
     */
    public AnswerFragment(MyAnswerEntity entity, int questionIndex) {
        this.answerEntity = entity;
        this.questionIndex = questionIndex;
    }

    @Nullable
    @Override
    public StudyPresenter createPresenter() {
        // The presenter gets this fragment as its HomeView. Of those callbacks, only showLoading()
        // and hideLoading() have effects here.
        return new StudyPresenter(this);
    }

    /**
     * Views are built lazily. bindQuestion() runs only once the view exists (viewCreated) and the page is
     * visible. Whichever of this and setUserVisibleHint(true) comes second triggers it.
     */
    @Override
    public void initView() {
        super.initView();
        viewCreated = true;
        //作用是若该fragment是显示在屏幕上了，直接加载数据
        if (viewCreated && visibleToUser) {
            bindQuestion();
        }
    }

    /**
     * Builds the page from answerEntity. It creates a new player and handler, resets the option
     * labels, fills the stem and the options by type, then attaches every listener. Each call
     * replaces the previous player and handler references, so it is meant to run once per show.
     */
    public final void bindQuestion() {
        player = new ExoPlayer.Builder(MyApplication.appContext).build();
        handler = new Handler();
        binding.tvTitle.setText(answerEntity.getStemTitle());
        if (TextUtils.isEmpty(answerEntity.getQuestionTitle())) {
            binding.tvQuestionTitle.setVisibility(View.GONE);
        } else {
            binding.tvQuestionTitle.setText(answerEntity.getQuestionTitle());
        }
        // All eight option labels go back to the neutral background first. Without this, a rebuilt
        // page could keep a highlight from an earlier selection before the saved one is restored
        // below.
        binding.tvTitleA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvTitleB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvTitleC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvTitleD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvTitleImageA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvTitleImageB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvTitleImageC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvTitleImageD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        ((AnswerActivity) getActivity()).showCollectState(questionIndex);
        // Types 1 and 2 show text, 3 an image and 4 audio. Any other value leaves all three stem
        // views in their inflated state.
        switch (answerEntity.getContentType()) {
            case 1://文字
            case 2:
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.ivContent.setVisibility(View.GONE);
                binding.audioLayout.setVisibility(View.GONE);
                // A null stem clears the text, so a view reused from an earlier binding never
                // shows stale content.
                if (answerEntity.getStemContent() != null) {
                    binding.tvContent.setText(answerEntity.getStemContent());
                } else {
                    binding.tvContent.setText("");
                }
                break;
            case 3://图片
                binding.ivContent.setVisibility(View.VISIBLE);
                binding.tvContent.setVisibility(View.GONE);
                binding.audioLayout.setVisibility(View.GONE);
                // Appending "" turns a null URL into the text "null" rather than passing null to
                // Glide.
                Glide.with(getActivity()).load(answerEntity.getStemUrl() + "").into(binding.ivContent);
                // Remembered so that openPicturePreview() can pass the same address on. Only this
                // branch sets it.
                imageUrl = answerEntity.getStemUrl() + "";
                break;
            case 4://音频
                binding.audioLayout.setVisibility(View.VISIBLE);
                binding.ivContent.setVisibility(View.GONE);
                binding.tvContent.setVisibility(View.GONE);

                MediaItem.Builder builder = new MediaItem.Builder();
                builder.setUri(answerEntity.getStemUrl() + "");
                MediaItem mediaItem = builder.build();
                // Only this branch gives the player a media item, so only audio questions reach
                // the ready state handled by the listener below.
                player.setMediaItem(mediaItem);
                player.prepare();
                // Playback starts on its own once the audio is buffered, so the icon is switched
                // to pause at once to match.
                player.setPlayWhenReady(true);
                binding.ivPlay.setImageResource(R.mipmap.pause);
                // Starts the self-rescheduling progress loop after one second. Because it is
                // posted only here, audio questions are the only ones with a running loop.
                handler.postDelayed(progressUpdater, 1000);
                break;
        }

        // Option type 1 shows the text rows and type 2 the image rows. Any other value leaves both
        // option layouts as inflated.
        switch (answerEntity.getOptionType()) {
            case 1://文字
                binding.textSelectionLayout.setVisibility(View.VISIBLE);
                binding.ivSelectionLayout.setVisibility(View.GONE);
                binding.tvContentA.setText(answerEntity.getOptionA());
                binding.tvContentB.setText(answerEntity.getOptionB());
                binding.tvContentC.setText(answerEntity.getOptionC());
                binding.tvContentD.setText(answerEntity.getOptionD());
                // Restores a saved answer: a label is highlighted only when its displayed text
                // equals getSelectOption(). A null selection matches nothing.
                if (binding.tvTitleA.getText().equals(answerEntity.getSelectOption())) {
                    binding.tvTitleA.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                }
                if (binding.tvTitleB.getText().equals(answerEntity.getSelectOption())) {
                    binding.tvTitleB.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                }
                if (binding.tvTitleC.getText().equals(answerEntity.getSelectOption())) {
                    binding.tvTitleC.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                }
                if (binding.tvTitleD.getText().equals(answerEntity.getSelectOption())) {
                    binding.tvTitleD.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                }
                break;
            case 2: {
                //图片
                binding.ivSelectionLayout.setVisibility(View.VISIBLE);
                binding.textSelectionLayout.setVisibility(View.GONE);
                // Each option field here holds an image address rather than option text.
                Glide.with(getActivity()).load(answerEntity.getOptionA() + "").into(binding.ivA);
                Glide.with(getActivity()).load(answerEntity.getOptionB() + "").into(binding.ivB);
                Glide.with(getActivity()).load(answerEntity.getOptionC() + "").into(binding.ivC);
                Glide.with(getActivity()).load(answerEntity.getOptionD() + "").into(binding.ivD);
                if (binding.tvTitleImageA.getText().equals(answerEntity.getSelectOption())) {
                    binding.tvTitleImageA.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                }
                if (binding.tvTitleImageB.getText().equals(answerEntity.getSelectOption())) {
                    binding.tvTitleImageB.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                }
                if (binding.tvTitleImageC.getText().equals(answerEntity.getSelectOption())) {
                    binding.tvTitleImageC.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                }
                if (binding.tvTitleImageD.getText().equals(answerEntity.getSelectOption())) {
                    binding.tvTitleImageD.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                }

            }

            break;
        }
        // Opens the full-screen preview of the stem image. The image view is GONE for non-image
        // stems, so only image stems can fire this.
        binding.ivContent.setOnClickListener(this::openPicturePreview);
        //文字答案点击事件 Text answer click event
        binding.tvTitleA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvTitleA.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                binding.tvTitleB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.tvTitleC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.tvTitleD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));

                ((AnswerActivity) getActivity()).recordSelection(questionIndex, "A");
            }
        });
        binding.tvTitleB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvTitleA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.tvTitleB.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                binding.tvTitleC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.tvTitleD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));

                ((AnswerActivity) getActivity()).recordSelection(questionIndex, "B");
            }
        });
        binding.tvTitleC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvTitleA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.tvTitleB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.tvTitleC.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                binding.tvTitleD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));

                ((AnswerActivity) getActivity()).recordSelection(questionIndex, "C");

            }
        });
        binding.tvTitleD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                binding.tvTitleA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.tvTitleB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.tvTitleC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.tvTitleD.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));

                ((AnswerActivity) getActivity()).recordSelection(questionIndex, "D");

            }
        });

        //图片答案点击事件 Picture answer click event
        binding.tvTitleImageA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvTitleImageA.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                binding.tvTitleImageB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.tvTitleImageC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.tvTitleImageD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));

                ((AnswerActivity) getActivity()).recordSelection(questionIndex, "A");
            }
        });
        binding.tvTitleImageB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvTitleImageA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.tvTitleImageB.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                binding.tvTitleImageC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.tvTitleImageD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));

                ((AnswerActivity) getActivity()).recordSelection(questionIndex, "B");
            }
        });
        binding.tvTitleImageC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvTitleImageA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.tvTitleImageB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.tvTitleImageC.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));
                binding.tvTitleImageD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));

                ((AnswerActivity) getActivity()).recordSelection(questionIndex, "C");
            }
        });
        binding.tvTitleImageD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvTitleImageA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.tvTitleImageB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.tvTitleImageC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
                binding.tvTitleImageD.setBackground(getResources().getDrawable(R.drawable.bg_1bbfe6));

                ((AnswerActivity) getActivity()).recordSelection(questionIndex, "D");
            }
        });

        // On reaching the ready state, the total length is shown and used as the progress bar
        // maximum in milliseconds. refreshProgress() sets progress in the same unit. Example: a
        // 95000 ms clip shows "01:35" and sets the max to 95000, so a position of 47500 fills half
        // the bar.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // 3: player ready
                if (state == Player.STATE_READY) {
                    playing = true;
                    long duration = player.getDuration();
                    String totalTimeStr = formatTime(duration);
                    binding.tvEndTime.setText(totalTimeStr);
                    binding.progressBar.setMax((int) duration);

                }
            }

        });

        //语速变化 Speech rate change
        binding.tvEndTime.setOnClickListener(this::cycleSpeed);

        // Toggles between pausing and resuming. The flag is updated together with the player, so
        // the progress loop refreshes only while the icon shows pause.
        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (playing) {
                    playing = false;
                    player.pause();
                    binding.ivPlay.setImageResource(R.mipmap.play);
                } else {
                    playing = true;
                    player.play();
                    binding.ivPlay.setImageResource(R.mipmap.pause);
                }
            }
        });
    }

    public String imageUrl;

    /**
     * Sends imageUrl under the "imageURL" extra. It stays null unless an image stem was bound.
     */
    private void openPicturePreview(View view) {
        Intent intent = new Intent(getActivity(), ShowPictureActivity.class);
        intent.putExtra("imageURL", imageUrl);
        startActivity(intent);
    }

    /**
     * Splits milliseconds into minutes and seconds, and minutes wrap at 60, so hours are not
     * shown. Example: 125000 ms gives 125 % 60 = 5 seconds and 2 minutes, so "02:05". Exactly
     * 3725000 ms also gives "02:05".
     */
    public final String formatTime(long millis) {
        int seconds = (int) (millis / 1000) % 60;
        int minutes = (int) ((millis / (1000 * 60)) % 60);
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * Reads the position in milliseconds, the same unit as the bar maximum set on ready, so the
     * two need no conversion.
     */
    public final void refreshProgress() {
        long pos = player.getCurrentPosition();
        String currentTimeStr = formatTime(pos);
        binding.tvCurrentTime.setText(currentTimeStr);

        binding.progressBar.setProgress((int) pos);
    }

    /**
     * Steps through speedOptions and wraps to the start. From index 0 the taps give 1.0, then 1.5,
     * then 0.8 again, because (2 + 1) % 3 = 0. The label shows the float as text, for example
     * "1.5x".
     */
    private void cycleSpeed(View view) {

        int nextIndex = (speedIndex + 1) % speedOptions.length;
        speedIndex = nextIndex;
        float newSpeed = speedOptions[nextIndex];

        PlaybackParameters playbackParameters = new PlaybackParameters(newSpeed);
        player.setPlaybackParameters(playbackParameters);

        binding.tvEndTime.setText(newSpeed + "x");

    }

    @Override
    public void onPause() {
        super.onPause();
        // player is null when bindQuestion() never ran, for example a page that was never visible.
        if (player != null) {
            // Clearing the flag stops the progress loop from refreshing while paused. The loop is
            // removed and the released player dropped, so onResume builds the page again.
            playing = false;
            player.pause();
            player.release();
            handler.removeCallbacks(progressUpdater);
            player = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds only after onPause has cleared the player, and only when the view exists and
        // the page is visible. A page that was never shown stays unbuilt.
        if (player == null && viewCreated && visibleToUser) {
            bindQuestion();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can arrive before the view exists. The viewCreated check keeps bindQuestion() from
        // touching an unbuilt binding.
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        //如果需要在view创建前有交互，需要做个保护
        if (viewCreated && isVisibleToUser) {
            bindQuestion();
        }
        // Becoming hidden releases the player and stops the progress loop. The player field keeps
        // the released instance until the next visible hint calls bindQuestion(), which replaces
        // it.
        if (!isVisibleToUser) {
            if (player != null) {
                player.pause();
                player.release();
                handler.removeCallbacks(progressUpdater);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_answer;
    }

    /**
     * The four list and detail callbacks from HomeView draw nothing on this page.
     */
    @Override
    public void showBanners(List<BannerEntity.DataBean> list) {

    }

    @Override
    public void showClassifies(List<StudyClassifyEntity.DataBean> list) {

    }

    @Override
    public void showVideos(List<HomeVideoEntity.DataBean> list) {

    }

    @Override
    public void showBannerDetail(BannerDetailEntity.DataBean bean) {

    }

    /**
     * Both loading calls hand this fragment to LoadingHelper, which shows or hides the indicator
     * for it.
     */
    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }
}
