/*
 * Lists question-type groups. Each row shows a title, a question count and an icon chosen by the
 * adapter's type, and a tap reports that type with the group's question type id. The type and the
 * real-exam flag are fixed at construction and shared by every row, so one adapter instance
 * renders a single kind of list. setData replaces the list and rebinds all rows.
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

import com.ixreza.lulu.bean.TopikMistakesResultEntity;
import com.ixreza.luluzi.R;

import java.util.List;

public class TopikMyExerciseAdapter extends RecyclerView.Adapter<TopikMyExerciseAdapter.MyExerciseViewHolder> {

    private View rootView;
    /**
     * Only the values 1 and 2 pick an icon. The value is also passed back unchanged with every
     * click.
     */
    private int type;
    private Context context;
    private ItemClickListener listener;
    private boolean isRealExam;
    private List<TopikMistakesResultEntity.DataDTO> data;

    public TopikMyExerciseAdapter(Context context, int type, boolean isRealExam, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.isRealExam = isRealExam;
    }

    @NonNull
    @Override
    public MyExerciseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_topik_mistakes, parent, false);
        return new MyExerciseViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        if (data == null) return 0;
        return data.size();
    }

    public void setData(List<TopikMistakesResultEntity.DataDTO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyExerciseViewHolder holder, int position) {
        // When isRealExam is true the question type name gets the "真题-" prefix; otherwise the name
        // is shown as is.
        holder.titleView.setText((isRealExam ? "真题-" : "") + data.get(position).getTopikTestQuestionTypeName());
        // Example: a count of 12 displays as "12题".
        holder.countView.setText(data.get(position).getQuestionCount() + "题");
        // Any type other than 1 or 2 sets no image, so a recycled row keeps whatever icon it
        // showed before or the layout's default.
        if (type == 1) {
            holder.iconView.setImageResource(R.mipmap.topik_icon);
        } else if (type == 2) {
            holder.iconView.setImageResource(R.mipmap.iv_star);
        }
        // The whole row is the click target, not a single child view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(type, data.get(position).getTopikTestQuestionTypeId());
            }
        });
    }

    public interface ItemClickListener {
        void onItemClick(int type, int questionTypeId);
    }

    public class MyExerciseViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView countView;
        private ImageView iconView;

        public MyExerciseViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            countView = view.findViewById(R.id.tv_count);
            iconView = view.findViewById(R.id.iv_icon);
        }
    }
}
