/*
 * Renders a test report's answer sheet as numbered cells coloured by correctness, with no click
 * handling. It uses the same item_answer_sheet layout that TopikAnswerAdapter inflates. setData
 * supplies the per-question answer list and rebinds every cell.
 */
package com.ixreza.lulu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.bean.TopikReportEntity;
import com.ixreza.luluzi.R;

import java.util.List;
import java.util.Objects;

public class TopikReportAdapter extends RecyclerView.Adapter<TopikReportAdapter.ReportViewHolder> {

    private Context context;
    private View rootView;
    /**
     * Null until setData runs. getItemCount then reports zero, so no cells are bound.
     */
    private List<TopikReportEntity.DataDTO.MyAnswerListDTO> data;

    public TopikReportAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
        // Cell numbers are one-based, so position 0 shows "1".
        holder.answerView.setText(String.valueOf(position + 1));
        holder.answerView.setTextColor(context.getResources().getColor(R.color.white));
        // Objects.equals compares the two answers without failing on null. "B" against "B" gets
        // bg_33c8a0 and "B" against "C" gets bg_fe585c. Two null answers also count as a match.
        if (Objects.equals(data.get(position).getMyAnswer(), data.get(position).getCorrectAnswer())) {
            holder.answerView.setBackground(context.getResources().getDrawable(R.drawable.bg_33c8a0));
        } else {
            holder.answerView.setBackground(context.getResources().getDrawable(R.drawable.bg_fe585c));
        }
    }

    @Override
    public int getItemCount() {
        if (data == null) return 0;
        return data.size();
    }

    public void setData(List<TopikReportEntity.DataDTO.MyAnswerListDTO> data) {
        this.data = data;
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
