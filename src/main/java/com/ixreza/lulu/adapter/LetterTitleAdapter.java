/*
 * Top-level list of groups; each row shows the group's top classify name and a vertical nested
 * list of its letter lines, drawn by a new LetterDetailAdapter. Study and test clicks from the
 * nested adapter are passed on unchanged to this adapter's listener, so the caller handles every
 * group through one listener. Data flows down from here to LetterDetailAdapter and then
 * LetterAdapter.
 */
package com.ixreza.lulu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.bean.LearnListEntity;
import com.ixreza.luluzi.R;

import java.util.List;

public class LetterTitleAdapter extends RecyclerView.Adapter<LetterTitleAdapter.LetterTitleHolder>{

    public Context context;
    public View currentView;
    public List<LearnListEntity.DataBean> letterList;

    /**
     * Read each time a nested click arrives, so replacing this field redirects clicks from rows
     * already bound.
     */
    public OnLetterDetailListener listener;

    /**
     * Has the same methods as LetterDetailAdapter's listener but is a separate type, so the
     * anonymous class below bridges the two.
     */
    public interface OnLetterDetailListener {
        void onLetterClick(LearnListEntity.DataBean.AlphabetLineItemsBean item);
        void onTestClick(LearnListEntity.DataBean.AlphabetLineItemsBean item);
    }

    public LetterTitleAdapter(Context context, OnLetterDetailListener listener) {
        this.context = context;
        this.listener =listener;
    }

    @NonNull
    @Override
    public LetterTitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        currentView = LayoutInflater.from(context).inflate(R.layout.item_letter_title,parent,false);
        return new LetterTitleHolder(currentView);
    }

    @Override
    public void onBindViewHolder(@NonNull LetterTitleHolder holder, int position) {
        holder.titleView.setText(letterList.get(position).getTopClassifyName());
        List<LearnListEntity.DataBean.AlphabetLineItemsBean> alphabetLineItems = letterList.get(position).getAlphabetLineItems();
        // The default LinearLayoutManager is vertical, so a group's lines stack down the row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // A new nested adapter is created on every bind; its callbacks only forward to the outer
        // listener.
        LetterDetailAdapter letterDetailAdapter = new LetterDetailAdapter(context, new LetterDetailAdapter.OnLetterDetailListener() {
            @Override
            public void onLetterClick(LearnListEntity.DataBean.AlphabetLineItemsBean item) {
                listener.onLetterClick(item);
            }

            @Override
            public void onTestClick(LearnListEntity.DataBean.AlphabetLineItemsBean item) {
                listener.onTestClick(item);
            }
        });
        // The data is set before the adapter is attached, so the nested list binds its rows with
        // data already present.
        letterDetailAdapter.setItemList(alphabetLineItems);
        holder.detailRecycler.setAdapter(letterDetailAdapter);
        holder.detailRecycler.setLayoutManager(linearLayoutManager);
    }

    @Override
    public int getItemCount() {
        // A null list, before setLetterList runs, counts as empty.
        return letterList != null ? letterList.size() : 0;
    }

    public class LetterTitleHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public RecyclerView detailRecycler;

        public LetterTitleHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_item);
            detailRecycler = itemView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * Keeps the list reference and rebinds every group, rebuilding each nested list.
     */
    public void setLetterList(List<LearnListEntity.DataBean> letterList) {
        this.letterList = letterList;
        notifyDataSetChanged();
    }
}
