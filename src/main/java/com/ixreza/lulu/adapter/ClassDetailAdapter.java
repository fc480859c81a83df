package com.ixreza.lulu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.bean.ClassDetailVideoEntity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * A course's videos, one row each with name and duration. A tap hands the video's url, name and
 * entry to the listener.
 */
public class ClassDetailAdapter extends RecyclerView.Adapter<ClassDetailAdapter.VideoViewHolder> {

    private Context context;
    private View rootView;
    private OnVideoClickListener listener;
    private List<ClassDetailVideoEntity.DataDTO> data;

    public ClassDetailAdapter(Context context, OnVideoClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface OnVideoClickListener {
        void onVideoClick(String url, String name, ClassDetailVideoEntity.DataDTO video);
    }

    public void setData(List<ClassDetailVideoEntity.DataDTO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (data == null) return 0;
        return data.size();
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_class_detail, parent, false);
        return new VideoViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        holder.nameView.setText((position + 1) + ". " + data.get(position).getCourseVideoName());
        holder.durationView.setText(data.get(position).getCourseVideoDuration());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassDetailVideoEntity.DataDTO video = data.get(position);
                listener.onVideoClick(video.getCourseVideoUrl(), video.getCourseVideoName(), video);
            }
        });
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView durationView;

        public VideoViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            durationView = view.findViewById(R.id.tv_duration);
        }
    }
}
