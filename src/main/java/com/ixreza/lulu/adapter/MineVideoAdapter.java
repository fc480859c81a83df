package com.ixreza.lulu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.bean.MineVideoEntity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * Offline videos: file name, duration and a delete button. A tap on the row plays the file, a tap
 * on the button deletes it; both go to the listener with the position and the entry.
 */
public class MineVideoAdapter extends RecyclerView.Adapter<MineVideoAdapter.VideoViewHolder> {

    private Context context;
    private View rootView;
    private OnVideoClickListener listener;
    private List<MineVideoEntity> videos;

    public MineVideoAdapter(Context context) {
        this.context = context;
    }

    public interface OnVideoClickListener {
        void onDeleteClick(int position, MineVideoEntity entity);

        void onItemClick(int position, MineVideoEntity entity);
    }

    public void setOnItemClickListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    public void setVideos(List<MineVideoEntity> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (videos == null) return 0;
        return videos.size();
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_mine_video, parent, false);
        return new VideoViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        holder.nameView.setText(videos.get(position).getFileName());
        holder.durationView.setText(videos.get(position).getDuration());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, videos.get(position));
            }
        });
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(position, videos.get(position));
            }
        });
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView durationView;
        private TextView deleteView;

        public VideoViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            durationView = view.findViewById(R.id.tv_duration);
            deleteView = view.findViewById(R.id.tv_delete);
        }
    }
}
