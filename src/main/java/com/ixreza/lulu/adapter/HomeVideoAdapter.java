/*
 * Shows a list of videos, each row with its title and a cover image that Glide loads from the
 * entry's cover address. Tapping a row passes that entry's video URL to the listener given at
 * construction. setVideoList supplies the data and redraws every row; until it is called, the
 * adapter reports no items.
 */
package com.ixreza.lulu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.bean.HomeVideoEntity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * 首页视频列表适配器
 * 
 * 负责管理首页视频列表的展示
 * 支持视频列表的动态加载
 */
public class HomeVideoAdapter extends RecyclerView.Adapter<HomeVideoAdapter.VideoHolder> {

    /**
     * Used both to inflate rows and as the scope Glide ties each image request to.
     */
    public Context context;
    public List<HomeVideoEntity.DataBean> videoList;
    /**
     * Holds only the row inflated most recently; each onCreateViewHolder call overwrites it.
     */
    public View currentView;
    public OnVideoClickListener listener;

    /**
     * 视频点击事件监听器
     */
    public interface OnVideoClickListener {
        void onVideoSelected(String videoUrl);
    }

    public HomeVideoAdapter(Context context, OnVideoClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list object itself, so later edits to that list appear only after another
     * notify call.
     */
    public void setVideoList(List<HomeVideoEntity.DataBean> videoList) {
        this.videoList = videoList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, before setVideoList runs, counts as empty, so no bind is attempted.
        return videoList != null ? videoList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        holder.titleView.setText(videoList.get(position).getVideoTitle());
        // Loading into a recycled holder's ImageView replaces any request still pending for that
        // view.
        Glide.with(context)
                .load(videoList.get(position).getVideoCover())
                .into(holder.coverView);
        // The listener is set again on every bind, so a recycled row reports its current entry.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onVideoSelected(videoList.get(position).getVideoUrl());
            }
        });
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        currentView = LayoutInflater.from(context).inflate(R.layout.item_strategy_video, parent, false);
        return new VideoHolder(currentView);
    }

    /**
     * 视频项ViewHolder
     * 包含视频标题、封面和根布局
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView coverView;
        public ConstraintLayout rootLayout;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_strategy_title);
            coverView = itemView.findViewById(R.id.iv_strategy_video);
            rootLayout = itemView.findViewById(R.id.root_layout);
        }
    }
}
