/*
 * Shows TOPIK tests as a list of cover images loaded by Glide, and tapping an image reports that
 * test's id. The listener is not a constructor argument here, so setListener must be called before
 * the first tap because the listener field starts null. setData swaps in a new list and rebinds
 * all rows.
 */
package com.ixreza.lulu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.bean.TopikTestListEntity;
import com.ixreza.luluzi.R;

import java.util.List;

public class TopikHomeAdapter extends RecyclerView.Adapter<TopikHomeAdapter.HomeViewHolder> {

    private View rootView;
    private Context context;
    private ItemClickListener listener;
    private List<TopikTestListEntity.DataDTO> data;

    public TopikHomeAdapter(Context context) {
        this.context = context;
    }

    public interface ItemClickListener {
        void onItemClick(int id);
    }

    public void setData(List<TopikTestListEntity.DataDTO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (data == null) return 0;
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HomeViewHolder holder, int position) {
        // A null picture URL becomes the string "null" through the empty-string concatenation
        // before Glide sees it.
        Glide.with(context)
                .load("" + data.get(position).getTopikTestPicUrl())
                .into(holder.imageView);

        // Only the image itself is clickable, and the click reads the id from the current list at
        // tap time.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(data.get(position).getTopikTestId());
            }
        });
    }

    /**
     * Can be called at any time, and later clicks use whichever listener was set last.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_home_test, parent, false);
        return new HomeViewHolder(rootView);
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public HomeViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image_view);
        }

    }
}
