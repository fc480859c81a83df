/*
 * Shows a course list as an accordion. Each row has a number, a title, content, a circular
 * progress ring and a nested RecyclerView of sections. Only the row at selectedPosition shows its
 * section list, and tapping any row makes that row the expanded one and rebinds the whole list.
 * Each bind builds a fresh YonseiSectionAdapter from that row's sections, so the nested list
 * follows the current items.
 */
package com.ixreza.lulu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.bean.YonseiListEntity;
import com.ixreza.lulu.ui.myview.CircularProgressBar;
import com.ixreza.luluzi.R;

import java.util.List;

public class YonseiCourseRespAdapter extends RecyclerView.Adapter<YonseiCourseRespAdapter.CourseViewHolder> {

    private Context context;
    private View rootView;
    private List<YonseiListEntity.StudyCourseResp> items;
    /**
     * Starts at 0, so the first row is expanded before any tap. If setItems supplies fewer rows
     * than this index, no row is expanded.
     */
    private int selectedPosition = 0; // 用于存储当前展开的条目位置

    public YonseiCourseRespAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_yonsei_list, parent, false);
        return new CourseViewHolder(rootView);
    }

    public void setItems(List<YonseiListEntity.StudyCourseResp> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        // Evaluated left to right, position + 1 is added as integers before the string join, so
        // position 4 shows "5", not "41".
        holder.numberView.setText(position + 1 + "");
        holder.titleView.setText(items.get(position).getStudyCourseName());
        holder.contentView.setText(items.get(position).getStudyCourseContent());
        // The Float from getLearnRatio is unboxed for CircularProgressBar, so a null ratio throws.
        holder.progressBar.setProgress(items.get(position).getLearnRatio());
        // A new adapter and layout manager are created on every bind, including each rebind after
        // a tap, rather than being kept in the holder.
        YonseiSectionAdapter adapter = new YonseiSectionAdapter(context);
        adapter.setSections(items.get(position).getStudyCourseSectionList());
        holder.sectionList.setLayoutManager(new LinearLayoutManager(context));
        holder.sectionList.setAdapter(adapter);

        // Example: after a tap on the third row, selectedPosition is 2. That row shows
        // ic_more_down with its sections visible, and every other row shows ic_more_up with its
        // sections GONE.
        if (position == selectedPosition) {
            holder.moreIconView.setImageResource(R.mipmap.ic_more_down);
            holder.sectionList.setVisibility(View.VISIBLE);
        } else {
            holder.moreIconView.setImageResource(R.mipmap.ic_more_up);
            holder.sectionList.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the expanded row stores the same index, so that row stays
                // expanded.
                selectedPosition = position; // 更新选中位置
                notifyDataSetChanged();
            }
        });
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {

        public TextView numberView;
        public TextView titleView;
        public TextView contentView;
        public ImageView moreIconView;
        public CircularProgressBar progressBar;
        public RecyclerView sectionList;

        public CourseViewHolder(@NonNull View view) {
            super(view);

            numberView = view.findViewById(R.id.tv_no);
            titleView = view.findViewById(R.id.tv_title);
            contentView = view.findViewById(R.id.tv_content);
            moreIconView = view.findViewById(R.id.iv_more);
            progressBar = view.findViewById(R.id.circularProgressBar);
            sectionList = view.findViewById(R.id.rv_item);

        }
    }
}
