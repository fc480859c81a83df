/*
 * Answer sheet showing one numbered cell per question, numbered from 1, whose background marks
 * whether that question has a selected option. Tapping a cell passes its zero-based position to
 * the listener; the adapter keeps no selection of its own. setAnswerList supplies the data and
 * redraws every cell.
 */
package com.ixreza.lulu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.bean.MyAnswerEntity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * 闯关识字评测答案列表适配器
 * 
 * 负责管理闯关识字评测中的答题卡列表
 */
public class LevelPracticeAnswerAdapter extends RecyclerView.Adapter<LevelPracticeAnswerAdapter.AnswerHolder> {
    public Context context;
    public View currentView;
    /**
     * Kept by reference, so answers changed inside this list repaint only after a notify call.
     */
    public List<MyAnswerEntity> answerList;
    public OnAnswerSelectListener listener;

    /**
     * 答案选择事件监听器
     */
    public interface OnAnswerSelectListener {
        void onAnswerSelected(int position);
    }

    public LevelPracticeAnswerAdapter(Context context, OnAnswerSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AnswerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        currentView = LayoutInflater.from(context).inflate(R.layout.item_answer_sheet, parent,false);
        return new AnswerHolder(currentView);
    }

    @Override
    public int getItemCount() {
        return answerList != null ? answerList.size() : 0;
    }

    public void setAnswerList(List<MyAnswerEntity> answerList) {
        this.answerList = answerList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerHolder holder, int position) {
        // Cells show position + 1 while the listener receives the zero-based position: the third
        // cell shows 3 and reports 2.
        holder.titleView.setText(String.valueOf(position + 1));
        // TextUtils.isEmpty is true for both null and "", so either one counts as unanswered.
        if (TextUtils.isEmpty(answerList.get(position).getSelectOption())) {
            // Each branch sets a background, so a recycled cell never keeps the previous
            // question's state.
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_f2f2f4));
        } else {
            holder.titleView.setBackground(context.getResources().getDrawable(R.drawable.bg_1bbfe6));
        }

        holder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Reports the position captured when this cell was bound; the listener must be set,
               // as it is called without a check.
               listener.onAnswerSelected(position);
            }
        });
    }

    /**
     * 答案项ViewHolder
     * 
     * 包含答案序号
     */
     public class AnswerHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public AnswerHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }
}
