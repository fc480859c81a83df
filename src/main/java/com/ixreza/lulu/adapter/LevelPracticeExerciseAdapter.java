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
import com.ixreza.lulu.bean.MyExerciseEntity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * Lists past level-practice results. A tap on the button reports the result id.
 */
public class LevelPracticeExerciseAdapter extends RecyclerView.Adapter<LevelPracticeExerciseAdapter.ExerciseViewHolder> {

    private Context context;
    private View rootView;
    private OnResultClickListener listener;
    private List<MyExerciseEntity.DataBean> exercises;
    /**
     * True on the Me screens, as TopikExerciseAdapter's isRealExam. Practice titles stay as they
     * come; there the TOPIK rows carry the "真题-" prefix that sets them apart.
     */
    private boolean isMine;

    public LevelPracticeExerciseAdapter(Context context, boolean isMine, OnResultClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.isMine = isMine;
    }

    public interface OnResultClickListener {
        void onResultClick(int specialTrainTestResultId);
    }

    public void setExercises(List<MyExerciseEntity.DataBean> exercises) {
        this.exercises = exercises;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (exercises == null) return 0;
        return exercises.size();
    }

    @NonNull
    @Override
    public ExerciseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_level_practice_exercise, parent, false);
        return new ExerciseViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ExerciseViewHolder holder, int position) {
        holder.titleView.setText(exercises.get(position).getTestName());
        holder.countView.setText(exercises.get(position).getQuestionNum() + "题目");
        holder.dateView.setText(exercises.get(position).getFinishTime());
        Glide.with(context)
                .load("" + exercises.get(position).getCover())
                .into(holder.coverView);

        holder.buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onResultClick(exercises.get(position).getSpecialTrainTestResultId());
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
