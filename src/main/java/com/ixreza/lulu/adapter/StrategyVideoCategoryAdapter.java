/*
 * Shows video categories from a StudyClassifyEntity list as tabs, highlights one by position, and
 * reports the tapped category's video classify id through VideoCategoryClickListener.
 * selectedPosition starts at 0, so the first tab is highlighted before any tap. A tap stores the
 * new position, calls the listener, then redraws all rows so that only the tapped tab shows the
 * selected style.
 */
package com.ixreza.lulu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.bean.StudyClassifyEntity;
import com.ixreza.luluzi.R;

import java.util.List;

public class StrategyVideoCategoryAdapter extends RecyclerView.Adapter<StrategyVideoCategoryAdapter.VideoCategoryViewHolder> {
    private View inflatedView;
    private Context context;
    private List<StudyClassifyEntity.DataBean> categories;
    /**
     * This is an index into categories, not an id. setCategories does not reset it, so a new list
     * keeps the same index highlighted; for example, with position 2 selected, the third tab of
     * the new list is highlighted.
     */
    private int selectedPosition = 0;
    VideoCategoryClickListener listener;
    public StrategyVideoCategoryAdapter(Context context, VideoCategoryClickListener listener) {
        this.context = context;
        this.listener = listener;
    }
    @NonNull
    @Override
    public VideoCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the item_strategy_category row layout, so tabs here look the same as the strategy
        // category tabs and use the same tv_category view.
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_strategy_category, parent,false);
        return new VideoCategoryViewHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        return categories != null ? categories.size() : 0;
    }

    public void setCategories(List<StudyClassifyEntity.DataBean> list){
        categories = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VideoCategoryViewHolder holder, int position) {
        holder.getCategoryText().setText(categories.get(position).getClassifyName());
        // White text on bg_strategy_check marks the selected tab, and gray #666666 on bg_strategy
        // marks the rest. Setting both in each branch keeps a recycled row from showing a stale
        // style.
        if(position==selectedPosition){
            holder.getCategoryText().setTextColor(Color.parseColor("#ffffff"));
            holder.getCategoryText().setBackgroundResource(R.drawable.bg_strategy_check);
        }else{
            holder.getCategoryText().setTextColor(Color.parseColor("#666666"));
            holder.getCategoryText().setBackgroundResource(R.drawable.bg_strategy);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position comes from this bind. Rebinding every row afterwards is what clears
                // the old highlight and draws the new one.
                selectedPosition = position;
                listener.onVideoCategorySelected(categories.get(position).getVideoClassifyId());
                notifyDataSetChanged();
            }
        });
    }

    public class VideoCategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView getCategoryText() {
            return categoryText;
        }

        private TextView categoryText;
        public VideoCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryText = itemView.findViewById(R.id.tv_category);
        }
    }

    /**
     * Receives getVideoClassifyId of the tapped category, not its position.
     */
    public interface VideoCategoryClickListener{
        void onVideoCategorySelected(int categoryId);
    }
}
