/*
 * Shows strategy articles, each with its title, creation time and cover image, and reports the
 * tapped article's id through StrategyClickListener. setStrategies swaps in a new list and
 * redraws; a null list shows no rows. Rows are inflated from item_strategy_list, and their views
 * are found once in StrategyViewHolder. onBindViewHolder then fills those views from the entry at
 * the given position.
 */
package com.ixreza.lulu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.bean.StrategyListEntity;
import com.ixreza.luluzi.R;

import java.util.List;

public class StrategyListAdapter extends RecyclerView.Adapter<StrategyListAdapter.StrategyViewHolder> {
    private View inflatedView;
    private Context context;
    private List<StrategyListEntity.DataDTO> strategies;
    StrategyClickListener listener;
    public StrategyListAdapter(Context context,StrategyClickListener listener) {
        this.context = context;
        this.listener = listener;
    }
    public void setStrategies(List<StrategyListEntity.DataDTO> list){
        strategies = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return strategies != null ? strategies.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull StrategyViewHolder holder, int position) {
        holder.getTitleText().setText(strategies.get(position).getAbroadStrategyTitle());
        // The creation time is shown exactly as the bean returns it; no formatting happens here.
        holder.getTimeText().setText(strategies.get(position).getCreateTime());
        // Appending "" gives Glide a String whatever type the cover field has. Glide then loads
        // the image into the cover view asynchronously.
        Glide.with(context).load(strategies.get(position).getAbroadStrategyCover()+"").into(holder.getCoverImage());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the tapped article's getAbroadStrategyId to the listener, then asks
                // RecyclerView to rebind every row.
                listener.onStrategySelected(strategies.get(position).getAbroadStrategyId());
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public StrategyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_strategy_list, parent,false);
        return new StrategyViewHolder(inflatedView);
    }

    /**
     * Finds the title, time and cover views once per inflated row so that binding only calls the
     * getters.
     */
    public class StrategyViewHolder extends RecyclerView.ViewHolder{
        private TextView titleText;
        private ImageView coverImage;

        public TextView getTimeText() {
            return timeText;
        }

        private TextView timeText;

        public TextView getTitleText() {
            return titleText;
        }

        public ImageView getCoverImage() {
            return coverImage;
        }

        public StrategyViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            timeText = itemView.findViewById(R.id.tv_time);
            coverImage = itemView.findViewById(R.id.iv_strategy);
        }
    }

    /**
     * Implemented by the owning screen; the id is the tapped article's getAbroadStrategyId.
     */
    public interface StrategyClickListener{
        void onStrategySelected(int id);
    }
}
