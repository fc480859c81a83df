/*
 * Shows one answered question: the stem as text, image or video, four options with the right and
 * the chosen answer marked, and the HTML analysis. Binding is deferred until initView has run and
 * setUserVisibleHint has reported the page visible, since either can come first. Each bindData
 * call builds a fresh ExoPlayer and Handler and tells the hosting activity, cast to
 * AnalysisActivity, which position to show a collect state for. For video stems, a self-reposting
 * runnable refreshes the time and progress bar each second. onPause releases the player and stops
 * that loop, and onResume rebinds when the player is gone.
 */
package com.ixreza.lulu.ui.fragment;

import app.mvp.view.HomeView;
import app.ui.loading.LoadingHelper;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.MyApplication;
import com.ixreza.lulu.bean.AnalysisEntity;
import com.ixreza.lulu.bean.BannerDetailEntity;
import com.ixreza.lulu.bean.BannerEntity;
import com.ixreza.lulu.bean.HomeVideoEntity;
import com.ixreza.lulu.bean.StudyClassifyEntity;
import com.ixreza.lulu.databinding.FragmentAnalysisBinding;
import com.ixreza.lulu.mvp.presenter.StudyPresenter;
import com.ixreza.lulu.ui.activity.ShowPictureActivity;
import com.ixreza.lulu.ui.activity.levelpractice.AnalysisActivity;
import com.ixreza.lulu.ui.base.BaseFragment;
import com.ixreza.luluzi.R;

import java.util.List;
import java.util.Locale;

/**
 * Shows the analysis of one answered question at position. The HomeView callbacks below are left
 * empty.
 */
public class AnalysisFragment extends BaseFragment<StudyPresenter, FragmentAnalysisBinding> implements HomeView {

    /**
     * Null until bindData runs, and set back to null in onPause.
     */
    public ExoPlayer player;
    /**
     * Set true when the player reaches READY or the play button is pressed. It gates the progress
     * refresh and decides what the button does.
     */
    public boolean playing = false;

    // 添加标志位记录初始化状态
    public boolean initialized = false;
    /**
     * Mirrors the last value passed to setUserVisibleHint.
     */
    public boolean userVisible = false;

    /**
     * Set only for image stems (content type 3). Otherwise it keeps its previous value or stays
     * null.
     */
    public String imageUrl;

    public AnalysisEntity.DataBean data;
    /**
     * Index of this page. It is passed to the host activity so it can show the collect state for
     * this question.
     */
    public int position;

    /**
     * Null until bindData runs. Once started, progressRunnable keeps reposting itself every 1000
     * ms until the player is released (page hidden or paused), and only refreshes views while
     * playing is true.
     */
    public Handler handler;
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (playing) {
                updateProgress();
            }
            handler.postDelayed(this, 1000); // 1秒后再次执行
        }
    };

    /**
     * All displayed content comes from data. Nothing is fetched here.
     */
    public AnalysisFragment(AnalysisEntity.DataBean data, int position) {
        this.data = data;
        this.position = position;
    }

    /**
     * Sends imageUrl to ShowPictureActivity under the extra key imageURL.
     */
    private void openImagePreview(View view) {
        Intent intent = new Intent(getActivity(), ShowPictureActivity.class);
        intent.putExtra("imageURL", imageUrl);
        startActivity(intent);
    }


    /**
     * Runs inside onCreateView after the binding exists. If the page is already visible it binds
     * now; otherwise setUserVisibleHint binds later.
     */
    @Override
    public void initView() {
        super.initView();
        initialized = true;
        if (initialized && userVisible) {
            bindData();
        }
    }

    @Nullable
    @Override
    public StudyPresenter createPresenter() {
        // Passes this fragment as the view. The base class then registers the presenter on the
        // fragment lifecycle.
        return new StudyPresenter(this);
    }

    /**
     * Can run more than once, from initView, setUserVisibleHint or onResume, so every view it
     * touches is set again from data each time.
     */
    public final void bindData() {
        // 初始化视频播放器组件
        player = new ExoPlayer.Builder(MyApplication.appContext).build();
        // 初始化Handler
        handler = new Handler();

        binding.tvStemTitle.setText(data.getStemTitle());
        binding.tvQuestionTitle.setText(data.getQuestionTitle());

        binding.webAnalysis.setBackgroundColor(Color.parseColor("#fafafa"));
        // The analysis is an HTML string rendered in the WebView, decoded as UTF-8.
        binding.webAnalysis.loadData(data.getAnswerAnalysis(), "text/html", "UTF-8");

        // All eight labels go back to the neutral background first, because the marking below only
        // changes labels that match.
        binding.tvTextLabelA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvTextLabelB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvTextLabelC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvTextLabelD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));

        binding.tvImageLabelA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvImageLabelB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvImageLabelC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvImageLabelD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));

        ((AnalysisActivity) getActivity()).showCollectState(position);

        //按题干类型显示内容
        switch (data.getContentType()) {
            // Content types 1 and 2 are handled the same: text is shown, and the image and video
            // areas are hidden. A null stem content shows an empty string.
            case 1:
                //文字
                binding.tvStemContent.setVisibility(View.VISIBLE);
                binding.ivStem.setVisibility(View.GONE);
                binding.layoutVideo.setVisibility(View.GONE);

                if (data.getStemContent() != null) {
                    binding.tvStemContent.setText(data.getStemContent());
                } else {
                    binding.tvStemContent.setText("");
                }
                break;

            case 2:
                //文字
                binding.tvStemContent.setVisibility(View.VISIBLE);
                binding.ivStem.setVisibility(View.GONE);
                binding.layoutVideo.setVisibility(View.GONE);

                if (data.getStemContent() != null) {
                    binding.tvStemContent.setText(data.getStemContent());
                } else {
                    binding.tvStemContent.setText("");
                }
                break;

            case 3:
                //图片
                binding.ivStem.setVisibility(View.VISIBLE);
                binding.tvStemContent.setVisibility(View.GONE);
                binding.layoutVideo.setVisibility(View.GONE);
                // Appending "" makes the URL a String, so a null URL is passed on as the text
                // null.
                Glide.with(getActivity()).load(data.getStemUrl() + "").into(binding.ivStem);
                imageUrl=data.getStemUrl() + "";
                break;

            case 4:
                //视频
                binding.layoutVideo.setVisibility(View.VISIBLE); // 显示视频区域
                binding.ivStem.setVisibility(View.GONE);
                binding.tvStemContent.setVisibility(View.GONE);

                // 创建媒体项
                MediaItem.Builder builder = new MediaItem.Builder();
                builder.setUri("" + data.getStemUrl());
                MediaItem mediaItem = builder.build();

                // Only the video case loads media and starts the progress loop, so for the other
                // types the player stays empty and the handler never runs.
                player.setMediaItem(mediaItem);
                player.prepare();


                // Playback starts on its own once prepared, and the button shows the pause icon to
                // match.
                player.setPlayWhenReady(true);
                binding.ivPlayPause.setImageResource(R.mipmap.pause);
                handler.postDelayed(progressRunnable, 1000);

                break;
        }


        /**
         * 控制选项显示的内容
         * */
        switch (data.getOptionType()) {
            // Each label's text is compared with the right option, and a match gets bg_33c8a0. The
            // chosen answer is compared next, and a match gets bg_fe585c. Because the chosen pass
            // runs second, a correct choice ends up with bg_fe585c. Example: right B, answer C
            // gives B bg_33c8a0, C bg_fe585c, and A and D stay bg_f2f2f4.
            case 1:
                binding.layoutTextOptions.setVisibility(View.VISIBLE);
                binding.layoutImageOptions.setVisibility(View.GONE);

                binding.tvTextOptionA.setText(data.getOptionA());
                binding.tvTextOptionB.setText(data.getOptionB());
                binding.tvTextOptionC.setText(data.getOptionC());
                binding.tvTextOptionD.setText(data.getOptionD());
                if (binding.tvTextLabelA.getText().equals(data.getRightOption())) {
                    binding.tvTextLabelA.setBackground(getResources().getDrawable(R.drawable.bg_33c8a0));
                }
                if (binding.tvTextLabelB.getText().equals(data.getRightOption())) {
                    binding.tvTextLabelB.setBackground(getResources().getDrawable(R.drawable.bg_33c8a0));
                }
                if (binding.tvTextLabelC.getText().equals(data.getRightOption())) {
                    binding.tvTextLabelC.setBackground(getResources().getDrawable(R.drawable.bg_33c8a0));
                }
                if (binding.tvTextLabelD.getText().equals(data.getRightOption())) {
                    binding.tvTextLabelD.setBackground(getResources().getDrawable(R.drawable.bg_33c8a0));
                }

                if (binding.tvTextLabelA.getText().equals(data.getAnswerOption())) {
                    binding.tvTextLabelA.setBackground(getResources().getDrawable(R.drawable.bg_fe585c));
                }
                if (binding.tvTextLabelB.getText().equals(data.getAnswerOption())) {
                    binding.tvTextLabelB.setBackground(getResources().getDrawable(R.drawable.bg_fe585c));
                }
                if (binding.tvTextLabelC.getText().equals(data.getAnswerOption())) {
                    binding.tvTextLabelC.setBackground(getResources().getDrawable(R.drawable.bg_fe585c));
                }
                if (binding.tvTextLabelD.getText().equals(data.getAnswerOption())) {
                    binding.tvTextLabelD.setBackground(getResources().getDrawable(R.drawable.bg_fe585c));
                }
                break;

            // Options A to D are image URLs loaded with Glide. The labels are marked as in the
            // text case.
            case 2:
                binding.layoutTextOptions.setVisibility(View.GONE);
                binding.layoutImageOptions.setVisibility(View.VISIBLE);

                Glide.with(getActivity()).load(data.getOptionA() + "").into(binding.ivImageOptionA);
                Glide.with(getActivity()).load(data.getOptionB() + "").into(binding.ivImageOptionB);
                Glide.with(getActivity()).load(data.getOptionC() + "").into(binding.ivImageOptionC);
                Glide.with(getActivity()).load(data.getOptionD() + "").into(binding.ivImageOptionD);

                if (binding.tvImageLabelA.getText().equals(data.getRightOption())) {
                    binding.tvImageLabelA.setBackground(getResources().getDrawable(R.drawable.bg_33c8a0));
                }
                if (binding.tvImageLabelB.getText().equals(data.getRightOption())) {
                    binding.tvImageLabelB.setBackground(getResources().getDrawable(R.drawable.bg_33c8a0));
                }
                if (binding.tvImageLabelC.getText().equals(data.getRightOption())) {
                    binding.tvImageLabelC.setBackground(getResources().getDrawable(R.drawable.bg_33c8a0));
                }
                if (binding.tvImageLabelD.getText().equals(data.getRightOption())) {
                    binding.tvImageLabelD.setBackground(getResources().getDrawable(R.drawable.bg_33c8a0));
                }

                if (binding.tvImageLabelA.getText().equals(data.getAnswerOption())) {
                    binding.tvImageLabelA.setBackground(getResources().getDrawable(R.drawable.bg_fe585c));
                }
                if (binding.tvImageLabelB.getText().equals(data.getAnswerOption())) {
                    binding.tvImageLabelB.setBackground(getResources().getDrawable(R.drawable.bg_fe585c));
                }
                if (binding.tvImageLabelC.getText().equals(data.getAnswerOption())) {
                    binding.tvImageLabelC.setBackground(getResources().getDrawable(R.drawable.bg_fe585c));
                }
                if (binding.tvImageLabelD.getText().equals(data.getAnswerOption())) {
                    binding.tvImageLabelD.setBackground(getResources().getDrawable(R.drawable.bg_fe585c));
                }
                break;
        }

        // Set for every content type. The preview uses whatever imageUrl holds.
        binding.ivStem.setOnClickListener(this::openImagePreview);

        // 设置播放监听
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // 3 为播放器已准备就绪
                if (state == Player.STATE_READY) {
                    // 在媒体准备好后获取时长
                    playing = true;
                    long duration = player.getDuration();
                    String formattedDuration = formatDuration(duration);
                    binding.tvDuration.setText(formattedDuration);
                    binding.progressVideo.setMax((int) duration);
                }
            }
        });

        // 播放/暂停按钮点击事件
        binding.ivPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on the playing flag, not on the player's own state, so the icon and the
                // flag change together.
                if (playing) {
                    playing = false;
                    player.pause();
                    binding.ivPlayPause.setImageResource(R.mipmap.play);
                } else {
                    playing = true;
                    player.play();
                    binding.ivPlayPause.setImageResource(R.mipmap.pause);
                }
            }
        });
    }

    /**
     * Minutes wrap at 60 and hours are dropped. 125000 ms gives 125 s, that is 2 minutes and 5
     * seconds, so "02:05". 3725000 ms also gives "02:05".
     */
    public final String formatDuration(long durationMs) {
        int seconds = (int) (durationMs / 1000) % 60;
        int minutes = (int) ((durationMs / (1000 * 60)) % 60);
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * Called only from progressRunnable while playing is true. The position is in ms, matching the
     * progress bar's max.
     */
    public final void updateProgress() {
        long currentPosition = player.getCurrentPosition();
        String formattedPosition = formatDuration(currentPosition);
        binding.tvCurrentTime.setText(formattedPosition);
        binding.progressVideo.setProgress((int) currentPosition);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 应用切换到后台时暂停播放
        if (player != null) {
            // Clearing playing stops progress updates; progressRunnable is removed and the
            // released player dropped, so onResume binds the page again.
            playing = false;
            player.pause();
            player.release();
            // handler is non-null here because bindData creates it together with the player.
            handler.removeCallbacks(progressRunnable);
            player = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds only if onPause dropped the player and the page is both initialized and visible.
        // The new player starts from the beginning.
        if (player == null && initialized && userVisible) {
            bindData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (initialized && isVisibleToUser) {
            bindData();
        }
        if (!isVisibleToUser && player != null) {
            player.pause();
            player.release();
            handler.removeCallbacks(progressRunnable);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_analysis;
    }

    @Override
    public void showBanners(List<BannerEntity.DataBean> data) {

    }

    @Override
    public void showVideos(List<HomeVideoEntity.DataBean> data) {

    }

    @Override
    public void showBannerDetail(BannerDetailEntity.DataBean data) {

    }

    @Override
    public void showClassifies(List<StudyClassifyEntity.DataBean> data) {

    }

    @Override
    public void showLoading() {
        // Passes this fragment to LoadingHelper for both showing and hiding the loading state.
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }
}
