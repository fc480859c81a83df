/*
 * Lists video files cached in the app's private files directory and lets the user open or delete
 * them. initData asks the presenter for the cached entries, and the reply arrives in
 * showCachedVideos. That method turns each entry into a MineVideoEntity with an absolute path and
 * hands the shared videoList to a new adapter. Item taps open ClassDetailActivity with the local
 * path. Deletes run on a background thread; the list update and toast are posted back to the main
 * thread, and the deleting flag allows only one delete at a time.
 */
package com.ixreza.lulu.ui.activity.mine;

import app.mvp.view.CachedVideoView;
import app.ui.loading.LoadingHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixreza.lulu.adapter.MineVideoAdapter;
import com.ixreza.lulu.bean.MineVideoEntity;
import com.ixreza.lulu.databinding.ActivityMineVideoBinding;
import com.ixreza.lulu.mvp.presenter.mine.MineVideoPresenter;
import com.ixreza.lulu.ui.activity.myclass.ClassDetailActivity;
import com.ixreza.lulu.ui.base.BaseActivity;
import com.ixreza.luluzi.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MineVideoActivity extends BaseActivity<MineVideoPresenter, ViewDataBinding> implements CachedVideoView {

    public ActivityMineVideoBinding binding;

    public Context context;
    /**
     * Set on the main thread when a delete starts and cleared only by the main-thread callback
     * after the file step, so any delete tap in between is refused with a toast.
     */
    public boolean deleting = false;
    /**
     * Shared by showCachedVideos, which appends to it, and the delete callback, which removes from
     * it; both run on the main thread.
     */
    public List<MineVideoEntity> videoList = new ArrayList<>();

    public class ItemClickListener implements MineVideoAdapter.OnVideoClickListener {

        private final MineVideoActivity activity;
        private final MineVideoAdapter adapter;

        public ItemClickListener(MineVideoActivity activity, MineVideoAdapter adapter) {
            this.activity = activity;
            this.adapter = adapter;
        }

        @Override
        public void onDeleteClick(int position, MineVideoEntity entity) {
            if (deleting) {
                Toast.makeText(context, "正在删除，请稍后", Toast.LENGTH_SHORT).show();
                return;
            }
            deleting = true;
            // Only the file removal runs off the main thread; the list and adapter are not touched
            // here.
            new Thread(new DeleteFileTask(entity)).start();
        }

        @Override
        public void onItemClick(int position, MineVideoEntity entity) {
            Intent intent = new Intent(activity, ClassDetailActivity.class);
            intent.putExtra("localPath", entity.getFilePath()); // 本地视频文件
            intent.putExtra("name", entity.getFileName());
            activity.startActivity(intent);
        }

        public class DeleteFileTask implements Runnable {

            private final MineVideoEntity entity;

            public DeleteFileTask(MineVideoEntity entity) {
                this.entity = entity;
            }

            @Override
            public void run() {
                File videoFile = new File(entity.getFilePath());
                // The later toast and list removal follow whether or not the file existed.
                if (videoFile.exists()) {
                    videoFile.delete();
                }
                // Posting to the main looper lets the callback change the adapter and the flag on
                // the UI thread.
                new Handler(Looper.getMainLooper()).post(new ShowDeleteToastTask());
            }

            // 显示删除成功的 Toast
            public class ShowDeleteToastTask implements Runnable {

                @Override
                public void run() {
                    deleting = false;
                    // Removes the entity given to this task, then sends the whole list to the
                    // adapter again.
                    videoList.remove(entity);
                    adapter.setVideos(videoList);
                    Toast.makeText(activity, "视频：" + entity.getFileName() + ",已删除", Toast.LENGTH_LONG).show();
                }
            }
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

    @Override
    public void initData() {
        super.initData();
        presenter.loadCachedVideos(context);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initView() {
        // The binding is assigned before super.initView and before any listener or data step reads
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_video);
        super.initView();
        // context is set here; initData and showCachedVideos both read it.
        context = this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_video;
    }

    @Nullable
    @Override
    public MineVideoPresenter createPresenter() {
        return new MineVideoPresenter(this);
    }

    @Override
    public void showCachedVideos(Map<String, String> data) {
        for (Map.Entry<String, String> entry : data.entrySet()) {
            // Each key is a file name resolved under getFilesDir(), so key "a.mp4" becomes
            // <filesDir>/a.mp4; the value is passed through unchanged as the third constructor
            // argument.
            videoList.add(new MineVideoEntity(entry.getKey(), new File(context.getFilesDir(), entry.getKey()).getAbsolutePath(), entry.getValue()));
        }
        // A fresh adapter and listener are built on each call; the listener keeps this adapter so
        // the delete callback refreshes the one on screen.
        MineVideoAdapter adapter = new MineVideoAdapter(context);
        adapter.setOnItemClickListener(new ItemClickListener(this, adapter));
        adapter.setVideos(videoList);
        binding.videoRecyclerView.setAdapter(adapter);
    }
}
