/*
 * Lists the sections of one course with a completion status and opens a section's details when
 * tapped. The host passes the list through setSections, which rebinds every row. onBindViewHolder
 * fills in the number, title and status, then attaches a click that starts YonseiDetailsActivity
 * with the section id as a String extra.
 */
package com.ixreza.lulu.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.bean.YonseiListEntity;
import com.ixreza.lulu.ui.activity.yonsei.YonseiDetailsActivity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * 延世蜜语-详情适配器
 */
public class YonseiSectionAdapter extends RecyclerView.Adapter<YonseiSectionAdapter.SectionViewHolder> {

    public Context context;
    /**
     * Each onCreateViewHolder call overwrites it, so it refers only to the most recently inflated
     * row, not to any particular position.
     */
    public View currentView;
    public List<YonseiListEntity.StudyCourseResp.StudyCourseSectionListDTO> sections;
    public YonseiSectionAdapter(Context context) {
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return sections ==null ? 0: sections.size();
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        currentView= LayoutInflater.from(context).inflate(R.layout.item_yonsei_list_detail,parent,false);
        return new SectionViewHolder(currentView);
    }
    public void setSections(List<YonseiListEntity.StudyCourseResp.StudyCourseSectionListDTO> sections) {
        this.sections=sections;
        notifyDataSetChanged();
    }
    public class SectionViewHolder extends RecyclerView.ViewHolder{
        public TextView numberView;
        public TextView titleView;
        public TextView statusView;
        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            numberView=itemView.findViewById(R.id.tv_no);
            titleView=itemView.findViewById(R.id.tv_title);
            statusView=itemView.findViewById(R.id.tv_status);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        holder.numberView.setText(sections.get(position).getStudyCourseSectionName());
        holder.titleView.setText(sections.get(position).getStudyCourseSectionContent());
        // Text and colour are set in both branches so a recycled row never keeps the previous
        // section's status: a learned section reads 完成 (completed), any other reads 进行中 (in
        // progress), and each gets its own parsed hex colour.
        if(sections.get(position).getIsLearn()){
            holder.statusView.setText("完成");
            holder.statusView.setTextColor(Color.parseColor("#1ECA9A"));
        }else{
            holder.statusView.setText("进行中");
            holder.statusView.setTextColor(Color.parseColor("#1BBFE6"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(holder.itemView.getContext(), YonseiDetailsActivity.class);
                // toString converts the id, so the details screen receives it as text under the
                // key studyCourseSectionId.
                intent.putExtra("studyCourseSectionId",sections.get(position).getStudyCourseSectionId().toString());
                context.startActivity(intent);
            }
        });

    }
}
