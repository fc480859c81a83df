package com.ixreza.lulu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.bean.ReportEntity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * Result grid that reuses the answer-sheet cell layout: one background for a right answer
 * (isRight 1), another otherwise. Cells do not respond to taps.
 */
public class LevelPracticeReportAdapter extends RecyclerView.Adapter<LevelPracticeReportAdapter.ReportViewHolder> {

    private Context context;
    private View rootView;
    private List<ReportEntity.DataBean.QuestionListBean> questions;

    public LevelPracticeReportAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
        holder.answerView.setText(String.valueOf(position + 1));
        holder.answerView.setTextColor(context.getResources().getColor(R.color.white));
        if (questions.get(position).getIsRight() == 1) {
            holder.answerView.setBackground(context.getResources().getDrawable(R.drawable.bg_33c8a0));
        } else {
            holder.answerView.setBackground(context.getResources().getDrawable(R.drawable.bg_fe585c));
        }
    }

    @Override
    public int getItemCount() {
        if (questions == null) return 0;
        return questions.size();
    }

    public void setQuestions(List<ReportEntity.DataBean.QuestionListBean> questions) {
        this.questions = questions;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_answer_sheet, parent, false);
        return new ReportViewHolder(rootView);
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder {

        private TextView answerView;

        public ReportViewHolder(View view) {
            super(view);
            answerView = view.findViewById(R.id.tv_title);
        }
    }
}
