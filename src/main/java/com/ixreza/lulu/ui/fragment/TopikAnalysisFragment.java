/*
 * Displays one answered exam question with its analysis: the stem as text, audio or image; four
 * options as text or images, with the correct and chosen answers highlighted; and an HTML
 * explanation. Binding waits until both the view exists (initView) and the page is visible to the
 * user (setUserVisibleHint). onResume binds again after onPause has dropped the player.
 * bindQuestion creates an ExoPlayer and a Handler. The player is shared by the state listener, the
 * play button and progressRunnable, which reschedules itself every second. onPause and a false
 * visibility hint release the player and remove that runnable.
 */
package com.ixreza.lulu.ui.fragment;

import app.mvp.view.HomeView;
import app.ui.loading.LoadingHelper;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.MyApplication;
import com.ixreza.lulu.bean.BannerDetailEntity;
import com.ixreza.lulu.bean.BannerEntity;
import com.ixreza.lulu.bean.HomeVideoEntity;
import com.ixreza.lulu.bean.StudyClassifyEntity;
import com.ixreza.lulu.bean.TopikAnalysisEntity;
import com.ixreza.lulu.databinding.FragmentAnalysisBinding;
import com.ixreza.lulu.mvp.presenter.StudyPresenter;
import com.ixreza.lulu.ui.activity.topik.TopikAnalysisActivity;
import com.ixreza.lulu.ui.base.BaseFragment;
import com.ixreza.luluzi.R;

import java.util.List;
import java.util.Locale;

/**
 * TOPIK考题分析
 */
public class TopikAnalysisFragment extends BaseFragment<StudyPresenter, FragmentAnalysisBinding> implements HomeView {

    /**
     * The question record handed in by the constructor. Every view in bindQuestion reads from it,
     * and getMainTitleDescType and getOptionType choose which layouts are shown.
     */
    public TopikAnalysisEntity.DataDTO data;
    /**
     * Null until bindQuestion runs, and set back to null by onPause. It is built even when the
     * stem is not audio, so the listener and play button always have a player to call.
     */
    public ExoPlayer player;
    /**
     * Set by STATE_READY, by the play button and by onPause; progressRunnable reads it to decide
     * whether to refresh the time and progress bar.
     */
    public boolean playing = false;
    public Handler handler;
    /**
     * Index of this page, passed to the activity's updateStarIcon on every bind.
     */
    public int position;
    /**
     * Both flags must be true before bindQuestion may run, because the two callbacks can arrive in
     * either order.
     */
    public boolean viewCreated = false;
    public boolean userVisible = false;

    /**
     * Only stores its arguments. Nothing touches the views here, since binding does not exist yet.
     */
    public TopikAnalysisFragment(TopikAnalysisEntity.DataDTO data, int position) {
        this.data = data;
        this.position = position;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_analysis;
    }

    /**
     * The HomeView callbacks for videos, classifies, banners and banner detail are left empty.
     * This page draws only from data.
     */
    @Override
    public void showVideos(List<HomeVideoEntity.DataBean> data) {

    }

    @Override
    public void showClassifies(List<StudyClassifyEntity.DataBean> data) {

    }

    @Override
    public void showBanners(List<BannerEntity.DataBean> data) {

    }

    @Override
    public void showBannerDetail(BannerDetailEntity.DataBean data) {

    }

    @Override
    public void initView() {
        super.initView();
        // The view now exists. bindQuestion runs only once both this flag and userVisible are true,
        // whichever of the two arrives last, because binding is unavailable before initView.
        viewCreated = true;
        if (userVisible && viewCreated) {
            bindQuestion();
        }
    }

    @Nullable
    @Override
    public StudyPresenter createPresenter() {
        // The presenter receives this fragment as its HomeView, so its loading calls reach
        // showLoading and hideLoading below.
        return new StudyPresenter(this);
    }

    /**
     * Called from initView, setUserVisibleHint and onResume, and each call builds a fresh player
     * and handler. All eight option titles are first reset to the neutral background, so a rebind
     * never keeps highlights from before.
     */
    public final void bindQuestion() {
        player = new ExoPlayer.Builder(MyApplication.appContext).build();
        handler = new Handler();
        binding.tvTitle.setText(data.getMainTitle());
        binding.tvQuestionTitle.setText(data.getQuestionTitle());
        binding.tvAnswer.setBackgroundColor(Color.parseColor("#fafafa"));
        binding.tvAnswer.loadData(data.getAnswerAnalysis(), "text/html", "UTF-8");
        binding.tvTitleA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvTitleB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvTitleC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvTitleD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvTitleImageA.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvTitleImageB.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvTitleImageC.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        binding.tvTitleImageD.setBackground(getResources().getDrawable(R.drawable.bg_f2f2f4));
        ((TopikAnalysisActivity) getActivity()).updateStarIcon(position);
        // A null type makes the string switch throw NullPointerException. A type outside 0 to 3
        // leaves all three stem views as the layout set them.
        switch (data.getMainTitleDescType()) {
            case "0"://文字
            case "1"://文字
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.ivContent.setVisibility(View.GONE);
                binding.audioLayout.setVisibility(View.GONE);
                if (data.getMainTitleDesc() != null) {
                    binding.tvContent.setText(data.getMainTitleDesc());
                } else {
                    binding.tvContent.setText("");
                }
                break;
            case "2"://音频
                binding.audioLayout.setVisibility(View.VISIBLE);
                binding.ivContent.setVisibility(View.GONE);
                binding.tvContent.setVisibility(View.GONE);
                // Appending "" turns a null description into the text "null" instead of passing
                // null to setUri.
                MediaItem mediaItem = new MediaItem.Builder()
                        .setUri(data.getMainTitleDesc() + "")
                        .build();
                player.setMediaItem(mediaItem);
                player.prepare();
                // Playback starts on its own, so the icon shows the pause state and the progress
                // loop is posted for one second later. playing stays false until STATE_READY.
                player.setPlayWhenReady(true);
                binding.ivPlay.setImageResource(R.mipmap.pause);
                handler.postDelayed(progressRunnable, 1000);
                break;
            case "3"://图片
                binding.ivContent.setVisibility(View.VISIBLE);
                binding.tvContent.setVisibility(View.GONE);
                binding.audioLayout.setVisibility(View.GONE);
                // The URL is loaded into the image only for type 3. The audio layout and text stem
                // are hidden.
                Glide.with(getActivity()).load(data.getMainTitleDesc() + "").into(binding.ivContent);
                break;
        }
        switch (data.getOptionType()) {
            case "1":
                binding.textSelectionLayout.setVisibility(View.VISIBLE);
                binding.ivSelectionLayout.setVisibility(View.GONE);
                binding.tvContentA.setText(data.getOptionA());
                binding.tvContentB.setText(data.getOptionB());
                binding.tvContentC.setText(data.getOptionC());
                binding.tvContentD.setText(data.getOptionD());

                // Each letter title's text is compared with the answer strings, so a match needs
                // the stored answer to equal that text exactly. Example: correct B and chosen D
                // gives B the correct drawable and D the chosen one. If both equal B, B ends with
                // the chosen-answer drawable, because that pass runs second.
                if (binding.tvTitleA.getText().equals(data.getCorrectAnswer())) {
                    binding.tvTitleA.setBackground(getResources().getDrawable(R.drawable.bg_33c8a0));
                }
                if (binding.tvTitleB.getText().equals(data.getCorrectAnswer())) {
                    binding.tvTitleB.setBackground(getResources().getDrawable(R.drawable.bg_33c8a0));
                }
                if (binding.tvTitleC.getText().equals(data.getCorrectAnswer())) {
                    binding.tvTitleC.setBackground(getResources().getDrawable(R.drawable.bg_33c8a0));
                }
                if (binding.tvTitleD.getText().equals(data.getCorrectAnswer())) {
                    binding.tvTitleD.setBackground(getResources().getDrawable(R.drawable.bg_33c8a0));
                }

                if (binding.tvTitleA.getText().equals(data.getMyAnswer())) {
                    binding.tvTitleA.setBackground(getResources().getDrawable(R.drawable.bg_fe585c));
                }
                if (binding.tvTitleB.getText().equals(data.getMyAnswer())) {
                    binding.tvTitleB.setBackground(getResources().getDrawable(R.drawable.bg_fe585c));
                }
                if (binding.tvTitleC.getText().equals(data.getMyAnswer())) {
                    binding.tvTitleC.setBackground(getResources().getDrawable(R.drawable.bg_fe585c));
                }
                if (binding.tvTitleD.getText().equals(data.getMyAnswer())) {
                    binding.tvTitleD.setBackground(getResources().getDrawable(R.drawable.bg_fe585c));
                }
                break;
            case "2":
                // Same highlighting as the text case, but on the image-option titles. The option
                // strings are treated as image URLs.
                binding.ivSelectionLayout.setVisibility(View.VISIBLE);
                binding.textSelectionLayout.setVisibility(View.GONE);

                Glide.with(getActivity()).load(data.getOptionA() + "").into(binding.ivA);
                Glide.with(getActivity()).load(data.getOptionB() + "").into(binding.ivB);
                Glide.with(getActivity()).load(data.getOptionC() + "").into(binding.ivC);
                Glide.with(getActivity()).load(data.getOptionD() + "").into(binding.ivD);

                if (binding.tvTitleImageA.getText().equals(data.getCorrectAnswer())) {
                    binding.tvTitleImageA.setBackground(getResources().getDrawable(R.drawable.bg_33c8a0));
                }
                if (binding.tvTitleImageB.getText().equals(data.getCorrectAnswer())) {
                    binding.tvTitleImageB.setBackground(getResources().getDrawable(R.drawable.bg_33c8a0));
                }
                if (binding.tvTitleImageC.getText().equals(data.getCorrectAnswer())) {
                    binding.tvTitleImageC.setBackground(getResources().getDrawable(R.drawable.bg_33c8a0));
                }
                if (binding.tvTitleImageD.getText().equals(data.getCorrectAnswer())) {
                    binding.tvTitleImageD.setBackground(getResources().getDrawable(R.drawable.bg_33c8a0));
                }

                if (binding.tvTitleImageA.getText().equals(data.getMyAnswer())) {
                    binding.tvTitleImageA.setBackground(getResources().getDrawable(R.drawable.bg_fe585c));
                }
                if (binding.tvTitleImageB.getText().equals(data.getMyAnswer())) {
                    binding.tvTitleImageB.setBackground(getResources().getDrawable(R.drawable.bg_fe585c));
                }
                if (binding.tvTitleImageC.getText().equals(data.getMyAnswer())) {
                    binding.tvTitleImageC.setBackground(getResources().getDrawable(R.drawable.bg_fe585c));
                }
                if (binding.tvTitleImageD.getText().equals(data.getMyAnswer())) {
                    binding.tvTitleImageD.setBackground(getResources().getDrawable(R.drawable.bg_fe585c));
                }
                break;
        }

        // 绑定事件监听
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // 3：准备就绪
                if (playbackState == Player.STATE_READY) {
                    playing = true;
                    // The duration in milliseconds also becomes the progress bar maximum, so
                    // getCurrentPosition in updateProgress maps straight onto it after the same
                    // int cast.
                    long duration = player.getDuration(); // 毫秒
                    String totalTime = formatTime(duration);
                    binding.tvEndTime.setText(totalTime);
                    binding.progressBar.setMax((int) duration);
                }
            }
        });

        binding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles on the flag rather than the player's state, so the icon and playing stay
                // in step only through this handler, the READY listener and onPause.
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

    /**
     * Example: 125000 ms gives 125 % 60 = 5 seconds and 2 minutes, so "02:05". Hours are folded
     * away, so 3725000 ms is 62 minutes, % 60 gives 2, and it also shows "02:05".
     */
    public final String formatTime(long millis) {
        int seconds = (int) (millis / 1000) % 60;
        int minutes = (int) ((millis / (1000 * 60)) % 60);
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reschedules itself every second whether or not playing is true, until
            // the player is released (page hidden or paused). While paused it only skips updating
            // the views.
            if (playing) {
                updateProgress();
            }
            handler.postDelayed(this, 1000); // обновляем каждую секунду
        }
    };

    /**
     * Called only while playing is true, and only from progressRunnable on the handler's thread.
     * It needs both player and binding to be non-null.
     */
    public final void updateProgress() {
        long current = player.getCurrentPosition(); // в миллисекундах
        String currentTime = formatTime(current);
        binding.tvCurrentTime.setText(currentTime);
        binding.progressBar.setProgress((int) current);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is null until bindQuestion has run, for example when the fragment is paused
        // before it was ever visible. Clearing playing stops progress updates; the loop is removed
        // and the released player dropped, so onResume builds the page again.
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
        // Rebuilds only when onPause has nulled the player and the page is both created and
        // visible. A page that was never shown stays unbound.
        if (player == null && viewCreated && userVisible) {
            bindQuestion();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        // A visibility hint can arrive before the view is created. viewCreated blocks bindQuestion
        // until binding exists, and initView then repeats the same check.
        if (userVisible && viewCreated) {
            bindQuestion();
        }
        // Stops playback and the progress loop when the page is swiped away. The player is
        // released here but its field is not cleared.
        if (!isVisibleToUser) {
            if (player != null) {
                player.pause();
                player.release();
                handler.removeCallbacks(progressRunnable);
            }
        }
    }

    @Override
    public void showLoading() {
        // Both loading hooks delegate to LoadingHelper with this fragment, which is how presenter
        // requests show and hide progress.
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }
}
