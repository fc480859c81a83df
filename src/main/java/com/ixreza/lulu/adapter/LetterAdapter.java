/*
 * Shows a line of letters as single TextViews, drawing learned letters in black and the rest in
 * the layout's own text colour. Each holder captures that colour when it is created, so binding
 * can restore it. setLetterList supplies the data and redraws all rows; a null list shows nothing.
 */
package com.ixreza.lulu.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.bean.LearnListEntity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * Used as the inner horizontal list of each row in LetterDetailAdapter.
 */
public class LetterAdapter extends RecyclerView.Adapter<LetterAdapter.LetterHolder>{

    public Context context;
    public View currentView;
    public List<LearnListEntity.DataBean.AlphabetLineItemsBean.AlphabetListBean> letterList;

    public LetterAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public LetterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here; RecyclerView adds the row once the holder is returned.
        currentView = LayoutInflater.from(context).inflate(R.layout.item_textview,parent,false);
        return new LetterHolder(currentView);
    }

    @Override
    public void onBindViewHolder(@NonNull LetterHolder holder, int position) {
        holder.textView.setText(letterList.get(position).getAlphabetName());
        // Any nonzero isLearn value counts as learned and turns the text black. Zero gives back
        // the layout's colour, which a recycled row may have lost.
        if (letterList.get(position).getIsLearn() != 0) {
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            holder.textView.setTextColor(holder.layoutColors);
        }
    }

    @Override
    public int getItemCount() {
        // Null before setLetterList counts as zero items.
        return letterList != null ? letterList.size() : 0;
    }

    public class LetterHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public ColorStateList layoutColors;

        public LetterHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_item);
            // Read once, before any bind, so it is the colour from the layout; reading it during
            // binding could pick up black left by an earlier learned letter.
            layoutColors = textView.getTextColors();
        }
    }

    /**
     * Keeps the list reference and rebinds every visible row.
     */
    public void setLetterList(List<LearnListEntity.DataBean.AlphabetLineItemsBean.AlphabetListBean> letterList) {
        this.letterList = letterList;
        notifyDataSetChanged();
    }
}
