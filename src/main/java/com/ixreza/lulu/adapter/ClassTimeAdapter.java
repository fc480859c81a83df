package com.ixreza.lulu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.bean.ClassTiemResuleEntity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * Grid of a date's time slots with single selection through each slot's isCheck. A slot whose
 * orderNum reached its limitNum is full and cannot be chosen. A tap reports the slot's
 * classTimeId, which the booking sends.
 */
public class ClassTimeAdapter extends RecyclerView.Adapter<ClassTimeAdapter.TimeViewHolder> {

    private Context context;
    private View rootView;
    private TimeSelectListener listener;
    private List<ClassTiemResuleEntity.DataDTO> data;

    public ClassTimeAdapter(Context context, TimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface TimeSelectListener {
        void onTimeSelected(int classTimeId);
    }

    public void setData(List<ClassTiemResuleEntity.DataDTO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (data == null) return 0;
        return data.size();
    }

    private boolean isFull(ClassTiemResuleEntity.DataDTO time) {
        return time.getLimitNum() != null && time.getOrderNum() != null && time.getOrderNum() >= time.getLimitNum();
    }

    @NonNull
    @Override
    public TimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_class_time, parent, false);
        return new TimeViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeViewHolder holder, int position) {
        ClassTiemResuleEntity.DataDTO time = data.get(position);
        holder.timeView.setText(time.getStartTime() + "-" + time.getEndTime());
        holder.numView.setText(isFull(time) ? "已约满" : time.getOrderNum() + "/" + time.getLimitNum());
        if (Boolean.TRUE.equals(time.getCheck())) {
            holder.itemView.setBackgroundColor(Color.parseColor("#1BBFE6"));
            holder.timeView.setTextColor(Color.WHITE);
            holder.numView.setTextColor(Color.WHITE);
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#F2F2F4"));
            holder.timeView.setTextColor(Color.parseColor(isFull(time) ? "#999999" : "#000000"));
            holder.numView.setTextColor(Color.parseColor("#999999"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFull(data.get(position))) return;
                for (ClassTiemResuleEntity.DataDTO item : data) {
                    item.setCheck(false);
                }
                data.get(position).setCheck(true);
                notifyDataSetChanged();
                listener.onTimeSelected(data.get(position).getClassTimeId());
            }
        });
    }

    public class TimeViewHolder extends RecyclerView.ViewHolder {

        private TextView timeView;
        private TextView numView;

        public TimeViewHolder(View view) {
            super(view);
            timeView = view.findViewById(R.id.tv_time);
            numView = view.findViewById(R.id.tv_num);
        }
    }
}
