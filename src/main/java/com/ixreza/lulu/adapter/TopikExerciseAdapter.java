/*
 * Lists exercise records in a RecyclerView. Each row shows a title, a question count, a submit
 * time and a cover image loaded by Glide, with a button that reports the record's exam record id
 * to the listener. The real-exam flag is fixed at construction and only changes the title prefix.
 * Callers pass a new list through setData, which rebinds every row.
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
import com.ixreza.lulu.bean.TopikExerciseEntity;
import com.ixreza.luluzi.R;

import java.util.List;

public class TopikExerciseAdapter extends RecyclerView.Adapter<TopikExerciseAdapter.ExerciseViewHolder> {

    private Context context;
    private View rootView;
    private ItemClickListener listener;
    private List<TopikExerciseEntity.DataDTO> data;
    /**
     * No setter exists, so switching modes needs a new adapter instance.
     */
    private boolean isRealExam;

    public TopikExerciseAdapter(Context context, boolean isRealExam, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.isRealExam = isRealExam;
    }

    public interface ItemClickListener {
        void onItemClick(int id);
    }

    public void setData(List<TopikExerciseEntity.DataDTO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (data == null) return 0;
        return data.size();
    }

    @NonNull
    @Override
    public ExerciseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_level_practice_exercise, parent, false);
        return new ExerciseViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ExerciseViewHolder holder, int position) {
        // Example: with isRealExam true and a test name of "A", the title reads "真题-A". With false
        // it is just "A".
        holder.titleView.setText((isRealExam ? "真题-" : "") + data.get(position).getTopikTestName());
        // The integer count is joined to a fixed suffix, so 40 questions show as "40题目".
        holder.countView.setText(data.get(position).getTotalQuestionNumber() + "题目");
        holder.dateView.setText(data.get(position).getSubmitTime());
        // The empty-string concatenation turns a null picture URL into the text "null", so Glide
        // is handed a string rather than null.
        Glide.with(context)
                .load("" + data.get(position).getTopikTestPicUrl())
                .into(holder.coverView);

        holder.buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the record's exam record id, not its position or a test id.
                listener.onItemClick(data.get(position).getTopikTestExamRecordId());
            }
        });
    }

    public class ExerciseViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView dateView;
        private TextView buttonView;
        private TextView countView;
        private ImageView coverView;

        public ExerciseViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.tv_title);
            coverView = view.findViewById(R.id.iv_exercise);
            dateView = view.findViewById(R.id.tv_date);
            countView = view.findViewById(R.id.tv_count);
            buttonView = view.findViewById(R.id.tv_button);
        }
    }
}
