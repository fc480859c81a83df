/*
 * Shows an answer sheet as numbered cells, one per question in the list given to setItems. Each
 * cell is coloured by whether its question has a selected option, and a tap reports the cell's
 * position to the listener. The caller builds the adapter with a click listener, then calls
 * setItems when answers change so that every cell is rebound.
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

import com.ixreza.lulu.bean.TopikTestQuestionListEntity;
import com.ixreza.luluzi.R;

import java.util.List;

public class TopikAnswerAdapter extends RecyclerView.Adapter<TopikAnswerAdapter.AnswerViewHolder> {

    private Context context;
    private View rootView;
    private ItemClickListener listener;
    /**
     * Held by reference as given to setItems and not copied. It is null until then, which
     * getItemCount reports as zero items.
     */
    private List<TopikTestQuestionListEntity.DataDTO> items;

    public TopikAnswerAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int index);
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    @NonNull
    @Override
    public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_answer_sheet, parent, false);
        return new AnswerViewHolder(rootView);
    }

    public void setItems(List<TopikTestQuestionListEntity.DataDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerViewHolder holder, int position) {
        // Labels are one-based, so position 0 shows "1".
        holder.numberView.setText(String.valueOf(position + 1));
        // TextUtils.isEmpty treats a null selected option and an empty one alike, so both get the
        // bg_f2f2f4 background. Any non-empty value gets bg_1bbfe6.
        if (TextUtils.isEmpty(items.get(position).getSelectOption())) {
            holder.numberView.setBackground(context.getResources().getDrawable(R.drawable.bg_f2f2f4));
        } else {
            holder.numberView.setBackground(context.getResources().getDrawable(R.drawable.bg_1bbfe6));
        }
        holder.numberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the zero-based adapter position, not the displayed number.
                listener.onItemClick(position);
            }
        });
    }

    public class AnswerViewHolder extends RecyclerView.ViewHolder {

        private TextView numberView;

        public AnswerViewHolder(View view) {
            super(view);
            numberView = view.findViewById(R.id.tv_title);
        }
    }
}
