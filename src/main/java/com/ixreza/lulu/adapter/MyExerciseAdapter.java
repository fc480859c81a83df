/*
 * Shows a list of MyTestEntity.DataBean rows in a RecyclerView. setItems stores the list and
 * rebinds everything, getItemCount reports its size, and onBindViewHolder fills each row's title,
 * count and icon and wires its click. Each click hands the adapter-wide type and that row's
 * stemType to the OnMistakeClickListener given at construction. No rows appear until setItems has
 * supplied a list.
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

import com.ixreza.lulu.bean.MyTestEntity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * One row per level-practice stem type with its question count. The constructor's type (1 mistakes,
 * 2 collections) picks the row icon and is passed back on every click with the row's stem type.
 */
public class MyExerciseAdapter extends RecyclerView.Adapter<MyExerciseAdapter.MyExerciseViewHolder> {

    private View rootView;
    private int type;
    private Context context;
    /**
     * The click handler calls this without a null check, so the constructor needs a non-null
     * listener.
     */
    private OnMistakeClickListener listener;
    /**
     * True on the Me screens, as TopikMyExerciseAdapter's isRealExam. Practice titles stay as they
     * come; there the TOPIK rows carry the "真题-" prefix that sets them apart.
     */
    private boolean isMine;
    /**
     * Set only through setItems and null until then, which getItemCount reports as zero rows.
     */
    private List<MyTestEntity.DataBean> items;

    public MyExerciseAdapter(Context context, int type, boolean isMine, OnMistakeClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.isMine = isMine;
    }

    @NonNull
    @Override
    public MyExerciseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated unattached because RecyclerView attaches it itself. The holder then
        // looks up its title, count and icon views.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_topik_mistakes, parent, false);
        return new MyExerciseViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        // A null list means no rows, so onBindViewHolder is never reached while items is unset.
        if (items == null) return 0;
        return items.size();
    }

    public void setItems(List<MyTestEntity.DataBean> items) {
        this.items = items;
        // Every row is rebound because the whole list may have been replaced.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyExerciseViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getStemTypeName());
        // The count gets the 题 suffix, so a questionCount of 12 shows as "12题".
        holder.countView.setText(items.get(position).getQuestionCount() + "题");
        // Only types 1 and 2 set an icon. Any other type leaves the layout's image, or whatever a
        // recycled row last showed.
        if (type == 1) {
            holder.iconView.setImageResource(R.mipmap.topik_icon);
        } else if (type == 2) {
            holder.iconView.setImageResource(R.mipmap.iv_star);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is read when it is clicked, so stemType comes from that position. type
                // is the same for every row.
                listener.onItemClick(type, items.get(position).getStemType());
            }
        });
    }

    /**
     * Receives the adapter's type and the clicked row's stemType.
     */
    public interface OnMistakeClickListener {
        void onItemClick(int type, int stemType);
    }

    public class MyExerciseViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView countView;
        private ImageView iconView;

        /**
         * The three views are looked up once here, so binding does not search the layout again.
         */
        public MyExerciseViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            countView = view.findViewById(R.id.tv_count);
            iconView = view.findViewById(R.id.iv_icon);
        }
    }
}
