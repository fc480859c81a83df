/*
 * Single-selection list of letters: the row at selectedPosition gets a highlight background and
 * white text, and the others get no background and grey text. Tapping a row moves the selection
 * there, reports that letter's alphabetId to the listener and rebinds every row. The first row
 * starts selected.
 */
package com.ixreza.lulu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.bean.LearnListEntity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * 字母学习列表适配器
 * 
 * 负责管理字母学习列表的展示和交互
 * 支持字母选择
 */
public class LetterStudyAdapter extends RecyclerView.Adapter<LetterStudyAdapter.LetterStudyHolder> {
    public Context context;

    public View currentView;

    public List<LearnListEntity.DataBean.AlphabetLineItemsBean.AlphabetListBean> letterList;

    /**
     * An index into letterList, not a letter id. setLetterList does not reset it, so after a
     * shorter list arrives it can point past the end and no row is highlighted.
     */
    public int selectedPosition = 0;

    public OnLetterSelectListener listener;

    /**
     * 字母选择事件监听器
     */
    public interface OnLetterSelectListener {
        void onLetterSelected(int alphabetId);
    }

    public LetterStudyAdapter(Context context, OnLetterSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LetterStudyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        currentView = LayoutInflater.from(context).inflate(R.layout.item_letter_study_textview,parent,false);
        return new LetterStudyHolder(currentView);
    }

    @Override
    public int getItemCount() {
        // A null list, before setLetterList runs, counts as empty.
        return letterList != null ? letterList.size() : 0;
    }

    public void setLetterList(List<LearnListEntity.DataBean.AlphabetLineItemsBean.AlphabetListBean> letterList) {
        this.letterList = letterList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LetterStudyHolder holder, int position) {
        holder.textView.setText(letterList.get(position).getAlphabetName());

        if (position == selectedPosition) {
            holder.rootLayout.setBackground(context.getDrawable(R.drawable.bg_1bbfe6_12));
            holder.textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            // Both branches set the background and the text colour, so a recycled row keeps no
            // highlight from its previous position.
            holder.rootLayout.setBackground(null);
            holder.textView.setTextColor(Color.parseColor("#999999"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored before the listener runs, so a listener reading
                // selectedPosition sees the new index.
                selectedPosition = position;
                listener.onLetterSelected(letterList.get(position).getAlphabetId());
                // A full refresh is needed because the previously selected row must repaint too:
                // with 0 selected, tapping row 3 restyles both rows 0 and 3.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 字母学习项ViewHolder
     */
    public class LetterStudyHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ConstraintLayout rootLayout;

        public LetterStudyHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_item);
            rootLayout = itemView.findViewById(R.id.root_layout);
        }
    }
}
