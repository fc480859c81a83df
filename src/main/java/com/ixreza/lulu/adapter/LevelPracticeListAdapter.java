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
import com.ixreza.lulu.bean.TopikEntity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * Level-practice test rows. Only the flag view responds to taps, and it reports the test id.
 */
public class LevelPracticeListAdapter extends RecyclerView.Adapter<LevelPracticeListAdapter.TestListViewHolder> {

    private Context context;
    private View rootView;
    private OnTestClickListener listener;
    private List<TopikEntity.DataBean> items;

    public LevelPracticeListAdapter(Context context, OnTestClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface OnTestClickListener {
        void onTestClick(int specialTrainTestId);
    }

    public void setItems(List<TopikEntity.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TestListViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getTestName());
        holder.countView.setText(items.get(position).getTestNumber() + "人做过");
        holder.classesView.setText(items.get(position).getQuestionNum() + "题");
        Glide.with(context)
                .load("" + items.get(position).getCover())
                .into(holder.coverView);

        holder.flagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTestClick(items.get(position).getSpecialTrainTestId());
            }
        });
    }

    @NonNull
    @Override
    public TestListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_level_practice_list, parent, false);
        return new TestListViewHolder(rootView);
    }

    public class TestListViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView classesView;
        private TextView countView;
        private ImageView coverView;
        private TextView flagView;

        public TestListViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.tv_title);
            coverView = view.findViewById(R.id.iv_yonsei);
            countView = view.findViewById(R.id.tv_count);
            classesView = view.findViewById(R.id.tv_classes);
            flagView = view.findViewById(R.id.tv_flag);
        }
    }
}
