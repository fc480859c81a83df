/*
 * Plays a course's videos and lets the user cache one of them for offline viewing. initView
 * inflates the binding and reads the "localPath" extra. initData then either plays a file from app
 * storage or asks the presenter to load the video list, which arrives in showClassVideos. Tapping
 * authorText sets caching and starts a download on a new thread. downloadReceiver matches the
 * finished download by downloadId, moves the file on another thread and clears caching. The
 * likeCountText and dateText taps switch between the video list and the HTML course detail.
 */
package com.ixreza.lulu.ui.activity.myclass;

import app.ui.loading.LoadingHelper;
import app.util.VideoCacheManager;
import app.mvp.view.ClassVideoView;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.adapter.ClassDetailAdapter;
import com.ixreza.lulu.bean.ClassDetailVideoEntity;
import com.ixreza.lulu.bean.CourseInClassEntity;
import com.ixreza.lulu.databinding.ActivityClassDetailBinding;
import com.ixreza.lulu.mvp.presenter.ClassDetailPresenter;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.io.File;
import java.util.List;

/**
 * The base class gets the generic ViewDataBinding type, so the typed layout binding is kept in the
 * binding field instead.
 */
public class ClassDetailActivity extends BaseActivity<ClassDetailPresenter, ViewDataBinding> implements ClassVideoView {
    public ActivityClassDetailBinding binding;
    /**
     * Stays null until showClassVideos runs. The cache tap checks it, and the receiver reads its
     * name for the moved file and the toasts.
     */
    public ClassDetailVideoEntity.DataDTO video = null;
    public ClassDetailAdapter adapter;
    public VideoCacheManager downloader; // 下载管理器
    /**
     * Written on the download thread from startDownload's return value and compared with each
     * completion broadcast's id.
     */
    public long downloadId; // 下载任务 ID
    public CourseInClassEntity.DataDTO course;
    /**
     * Guards the single cache job. It is set on the UI thread when a download starts and cleared
     * on the receiver's worker thread once the move has succeeded or failed.
     */
    public Boolean caching = false;
    /**
     * Overwritten in initView by the "localPath" extra. Null there means online mode, and any
     * non-null value means offline playback.
     */
    public String localPath = "";

    @Override
    public void initListener() {
        super.initListener();
        // Tab that shows the video list (commentList holds the video adapter) and hides the web
        // view, swapping the two tab colours.
        binding.likeCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.detailWebView.setVisibility(View.GONE);
                binding.dateText.setTextColor(getResources().getColor(R.color.color999999));
                binding.likeCountText.setTextColor(getResources().getColor(R.color.black));

                binding.headerIcon.setVisibility(View.VISIBLE);
                binding.shareIcon.setVisibility(View.GONE);
                binding.commentList.setVisibility(View.VISIBLE);
            }
        });
        // Opposite tab: hides the list, shows the HTML course detail and marks itself black.
        binding.dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.commentList.setVisibility(View.GONE);
                binding.likeCountText.setTextColor(getResources().getColor(R.color.color999999));

                binding.shareIcon.setVisibility(View.VISIBLE);
                binding.headerIcon.setVisibility(View.GONE);
                binding.dateText.setTextColor(getResources().getColor(R.color.black));
                binding.detailWebView.setVisibility(View.VISIBLE);
            }
        });
        // Cache button. Only one video can be cached at a time, and the video cached is whatever
        // video holds now.
        binding.authorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 只能同时缓存一个文件
                if (caching) {
                    Toast.makeText(ClassDetailActivity.this, "正在缓存：" + video.getCourseVideoName() + "," + "请勿退出或息屏", Toast.LENGTH_LONG).show();
                } else {
                    if (video != null) {
                        // Set on the UI thread before the thread starts, so a second tap during
                        // the download takes the busy branch.
                        caching = true;
                        downloader = new VideoCacheManager();
                        // startDownload runs off the UI thread. Its id is stored for
                        // downloadReceiver to match.
                        new Thread(new Runnable() { // 在新线程中执行下载
                            @Override
                            public void run() {
                                downloadId = downloader.startDownload(ClassDetailActivity.this, video.getCourseVideoUrl(), video.getCourseVideoName());
                            }
                        }).start();
                        Toast.makeText(ClassDetailActivity.this, "开始缓存：" + video.getCourseVideoName() + "," + "请勿退出或息屏", Toast.LENGTH_LONG).show();

                    } else {
                        // No video has loaded yet, so there is nothing to cache.
                        Toast.makeText(ClassDetailActivity.this, "请稍后", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the player consumed the press, for example to leave
        // full screen, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Registered in initData for DownloadManager.ACTION_DOWNLOAD_COMPLETE and unregistered in
     * onDestroy. It receives completions of every download, not only ours.
     */
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // The -1 default and ids of other downloads fall through, so only our own download is
            // handled.
            if (id == downloadId) {
                // The move runs on a worker thread. The completion or failure toast is posted back
                // with runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The target name drops ".mp4", so "lesson1.mp4" becomes "lesson1". A null
                        // result means the move failed.
                        File internalFile = downloader.moveDownloadedFile(context, downloadId, video.getCourseVideoName().replace(".mp4", ""));
                        // Either way the cache job is over, so another video can be cached.
                        caching = false;
                        if (internalFile != null) {
                            // 启动定时删除任务
                            downloader.scheduleFileDeletion(ClassDetailActivity.this, internalFile);
                        } else {
                            // Failure path: only the failure toast is shown, and no deletion is
                            // scheduled.
                            runOnUiThread(() -> Toast.makeText(ClassDetailActivity.this, "视频：" + video.getCourseVideoName() + ",缓存失败", Toast.LENGTH_LONG).show());
                            return;
                        }

                        runOnUiThread(() -> Toast.makeText(ClassDetailActivity.this, "视频：" + video.getCourseVideoName() + ",缓存完成", Toast.LENGTH_LONG).show());
                    }
                }).start();


            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initData.
        unregisterReceiver(downloadReceiver);
    }

    @Override
    public void initView() {
        // FLAG_SECURE stops screenshots and screen recording of the player.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // The typed binding is created here; every listener and data method below dereferences it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_class_detail);

        super.initView();
        // In offline mode only the player stays visible: the info, the tabs, the cache button, the
        // list and the web view are hidden.
        localPath = getIntent().getStringExtra("localPath");
        if (localPath != null) {
            binding.infoLayout.setVisibility(View.GONE);
            binding.likeCountText.setVisibility(View.GONE);
            binding.dateText.setVisibility(View.GONE);
            binding.authorText.setVisibility(View.GONE);
            binding.headerIcon.setVisibility(View.GONE);
            binding.shareIcon.setVisibility(View.GONE);
            binding.detailWebView.setVisibility(View.GONE);
            binding.commentList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every Jzvd player when the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Nullable
    @Override
    public ClassDetailPresenter createPresenter() {
        return new ClassDetailPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Null when the "object" extra is absent, and then the whole course block below is
        // skipped.
        course = (CourseInClassEntity.DataDTO) getIntent().getSerializableExtra("object");

        if (localPath != null) {
            // Offline mode plays a file in getFilesDir() named by the "name" extra. The localPath
            // value itself is used only as a flag.
            File internalFile = new File(getFilesDir(), getIntent().getStringExtra("name"));
            binding.videoPlayer.setUp(internalFile.getAbsolutePath(), getIntent().getStringExtra("name"));
        } else {
            // Online mode: the id extra defaults to 0, and the result comes back through
            // showClassVideos.
            presenter.loadClassVideos(getIntent().getIntExtra("id", 0));
        }


        if (course != null) {
            binding.summaryText.setText(course.getCourseName());
            binding.titleText.setText(course.getCourseDesc());
            // With no school, labels alone are shown, so "a;b" becomes "a ∣ b". Otherwise the
            // school is prefixed in a separate colour and the labels are greyed.
            if (course.getCourseSchool().isEmpty()) {
                binding.viewCountText.setText(course.getCourseLabels().replace(";", " ∣ "));
            } else {
                Spanned labelText = HtmlCompat.fromHtml("<font color='#FEA071'>" + course.getCourseSchool() + "</font>" +
                                " <font color='#666666'>" + " ∣ " + course.getCourseLabels().replace(";", " ∣ ") + "</font>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY);
                binding.viewCountText.setText(labelText);
            }
            binding.detailWebView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps link navigation inside the WebView instead of opening a
            // browser.
            binding.detailWebView.setWebViewClient(new WebViewClient());
            // The HTML is loaded with a null base URL, so only absolute links and resources
            // resolve.
            binding.detailWebView.loadDataWithBaseURL(null, course.getCourseDetailContent(), "text/html", "utf-8", null);
        }

    }

    @Override
    public void showClassVideos(List<ClassDetailVideoEntity.DataDTO> list) {
        // Requires a non-empty list, because get(0) throws on an empty one. The first video plays
        // and becomes the cache target.
        binding.videoPlayer.setUp("" + list.get(0).getCourseVideoUrl(), list.get(0).getCourseVideoName());
        video = list.get(0);
        adapter = new ClassDetailAdapter(this, new ClassDetailAdapter.OnVideoClickListener() {

            @Override
            public void onVideoClick(String url, String name, ClassDetailVideoEntity.DataDTO video) {
                // 只能同时缓存一个文件
                if (caching) {
                    Toast.makeText(ClassDetailActivity.this, "正在缓存：" + ClassDetailActivity.this.video.getCourseVideoName() + "," + "请勿退出或息屏", Toast.LENGTH_LONG).show();
                } else {
                    // The clicked item becomes the cache target before the player is set up with
                    // it.
                    ClassDetailActivity.this.video = video;
                    binding.videoPlayer.setUp("" + url, name);
                    // Without the "object" extra there is no course, and so no poster.
                    if (course != null) {
                        Glide.with(ClassDetailActivity.this).load(course.getCourseDetailPicUrl()).into(binding.videoPlayer.posterImageView);
                    }
                }

            }
        });
        binding.commentList.setLayoutManager(new LinearLayoutManager(this));

        binding.commentList.setAdapter(adapter);
        adapter.setData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_detail;
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(ClassDetailActivity.this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }
}
