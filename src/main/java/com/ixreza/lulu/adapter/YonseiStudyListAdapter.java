/*
 * Shows the catalogue of study courses as cards and opens a course's section list when tapped.
 * setStudies swaps in the list and rebinds all rows. Each bind loads the cover with Glide and
 * fills in the title, label, learner count, lesson count and grade. It then toggles the
 * recent-learning flag and attaches a click that starts YonseiListActivity with the study id as a
 * String extra.
 */
package com.ixreza.lulu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.bean.YonseiStudyListEntity;
import com.ixreza.lulu.ui.activity.yonsei.YonseiListActivity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * 延世蜜语列表的适配器
 */
public class YonseiStudyListAdapter extends RecyclerView.Adapter<YonseiStudyListAdapter.StudyViewHolder> {

    public Context context;
    /**
     * Holds only the last view inflated by onCreateViewHolder and is replaced on every call.
     */
    public View currentView;
    public List<YonseiStudyListEntity.Study> studies;
    public YonseiStudyListAdapter(Context context) {
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return studies ==null ? 0: studies.size();
    }

    @NonNull
    @Override
    public StudyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        currentView= LayoutInflater.from(context).inflate(R.layout.item_yonsei,parent,false);
        return new StudyViewHolder(currentView);
    }
    public void setStudies(List<YonseiStudyListEntity.Study> studies) {
        this.studies=studies;
        notifyDataSetChanged();
    }
    public class StudyViewHolder extends RecyclerView.ViewHolder{

        public ImageView coverImage;
        public TextView titleView;
        public TextView labelView;
        public TextView countView;
        public TextView classesView;
        public TextView levelView;
        public TextView flagView;
        public StudyViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage=itemView.findViewById(R.id.iv_yonsei);
            titleView=itemView.findViewById(R.id.tv_title);
            labelView=itemView.findViewById(R.id.tv_content);
            countView=itemView.findViewById(R.id.tv_count);
            classesView=itemView.findViewById(R.id.tv_classes);
            levelView=itemView.findViewById(R.id.tv_lv);
            flagView=itemView.findViewById(R.id.tv_flag);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull StudyViewHolder holder, int position) {

        // Concatenating with an empty string hands Glide a String, whatever type the getter
        // returns.
        Glide.with(context).load(""+studies.get(position).getStudyPicUrl()).into(holder.coverImage);
        holder.titleView.setText(studies.get(position).getStudyName());
        holder.labelView.setText(studies.get(position).getStudyLabel());
        // Numbers are joined to fixed Chinese suffixes, so a study number of 120 shows as 120人学习
        // and a course count of 8 shows as 8节课.
        holder.countView.setText(studies.get(position).getStudyNumber() + "人学习");
        holder.classesView.setText(studies.get(position).getStudyCourseCount() + "节课");
        holder.levelView.setText(studies.get(position).getStudyGrade());
        // Both branches are needed because holders are recycled; without the GONE branch, a card
        // could keep a flag that was shown for an earlier study.
        if(studies.get(position).getRecentLearnFlag()){
            holder.flagView.setVisibility(View.VISIBLE);
        }else{
            holder.flagView.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(holder.itemView.getContext(), YonseiListActivity.class);
                // The id is sent as text under the key studyId, converted with toString.
                intent.putExtra("studyId",studies.get(position).getStudyId().toString());
                context.startActivity(intent);
            }
        });
    }
}
