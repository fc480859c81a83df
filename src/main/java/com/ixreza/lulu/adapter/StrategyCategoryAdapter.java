/*
 * Shows strategy categories as tabs, with one tab highlighted by position, and reports the tapped
 * category's id through CategoryClickListener. selectedPosition starts at 0, so the first category
 * is highlighted before any tap. A tap stores the new position, tells the listener, then redraws
 * every row so that the old tab loses its highlight and the new one gains it.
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

import com.ixreza.lulu.bean.StrategyCategoryEntity;
import com.ixreza.luluzi.R;

import java.util.List;

public class StrategyCategoryAdapter extends RecyclerView.Adapter<StrategyCategoryAdapter.CategoryViewHolder> {
    private View inflatedView;
    private Context context;
    private List<StrategyCategoryEntity.DataDTO> categories;
    /**
     * This is an index into categories, not a category id. setCategories leaves it unchanged, so
     * after a new list arrives the tab at the same index stays highlighted.
     */
    private int selectedPosition = 0;
    CategoryClickListener listener;
    public StrategyCategoryAdapter(Context context,CategoryClickListener listener) {
        this.context = context;
        this.listener = listener;
    }
    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_strategy_category, parent,false);
        return new CategoryViewHolder(inflatedView);
    }

    @Override
    public int getItemCount() {
        return categories != null ? categories.size() : 0;
    }

    public void setCategories(List<StrategyCategoryEntity.DataDTO> list){
        categories = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.getCategoryText().setText(categories.get(position).getClassifyName());
        // The selected tab gets white text on bg_strategy_check and the others get gray #666666 on
        // bg_strategy. Both branches set colour and background, because a recycled row keeps
        // whatever it had before.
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
                // The position is captured at bind time. The full redraw that follows is what
                // moves the highlight, since colours change only when a row is rebound.
                selectedPosition = position;
                listener.onCategorySelected(categories.get(position).getAbroadStrategyClassifyId());
                notifyDataSetChanged();
            }
        });
    }


    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView getCategoryText() {
            return categoryText;
        }

        private TextView categoryText;
        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryText = itemView.findViewById(R.id.tv_category);
        }
    }

    /**
     * Receives the tapped category's getAbroadStrategyClassifyId, not its position in the list.
     */
    public interface CategoryClickListener{
        void onCategorySelected(int categoryId);
    }
}
