package com.ixreza.lulu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.bean.TeacherSubscribeTimeEntity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * Horizontal strip of a teacher's dates. isOrder 1 marks a bookable date; only those can be
 * selected, and a tap reports the date's formatDate (yyyy-MM-dd).
 */
public class ClassDateAdapter extends RecyclerView.Adapter<ClassDateAdapter.DateViewHolder> {

    private Context context;
    private View rootView;
    private DateSelectListener listener;
    private List<TeacherSubscribeTimeEntity.DataDTO> data;
    private int selectedPosition = -1;

    public ClassDateAdapter(Context context, DateSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface DateSelectListener {
        void onDateSelected(String formatDate);
    }

    public void setData(List<TeacherSubscribeTimeEntity.DataDTO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        if (data == null) return 0;
        return data.size();
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_class_date, parent, false);
        return new DateViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        TeacherSubscribeTimeEntity.DataDTO date = data.get(position);
        boolean bookable = date.getIsOrder() == 1;
        holder.dateView.setText(date.getDate());
        holder.dateInfoView.setText(bookable ? date.getDateInfo() : "满");
        if (position == selectedPosition) {
            holder.itemView.setBackgroundColor(Color.parseColor("#1BBFE6"));
            holder.dateView.setTextColor(Color.WHITE);
            holder.dateInfoView.setTextColor(Color.WHITE);
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#F2F2F4"));
            holder.dateView.setTextColor(Color.parseColor(bookable ? "#000000" : "#999999"));
            holder.dateInfoView.setTextColor(Color.parseColor(bookable ? "#000000" : "#999999"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Full dates cannot be chosen.
                if (data.get(position).getIsOrder() != 1) return;
                setSelectedPosition(position);
                listener.onDateSelected(data.get(position).getFormatDate());
            }
        });
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        private TextView dateInfoView;

        public DateViewHolder(View view) {
            super(view);
            dateView = view.findViewById(R.id.tv_date);
            dateInfoView = view.findViewById(R.id.tv_date_info);
        }
    }
}
