/*
 * Lists TOPIK tests with a title, the test's getTestNumber count, a question count and a
 * Glide-loaded cover. A tap on the row's flag view reports the test id. The listener is fixed at
 * construction, and setData swaps the list and rebinds all rows.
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
import com.ixreza.lulu.bean.TopikTestListEntity;
import com.ixreza.luluzi.R;

import java.util.List;

public class TopikTestListAdapter extends RecyclerView.Adapter<TopikTestListAdapter.TestListViewHolder> {

    private Context context;
    private View rootView;
    private ItemClickListener listener;
    /**
     * Held as given, not copied. A null list gives zero rows.
     */
    private List<TopikTestListEntity.DataDTO> data;

    public TopikTestListAdapter(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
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
    public void onBindViewHolder(@NonNull TestListViewHolder holder, int position) {
        holder.titleView.setText(data.get(position).getTopikTestName());
        // countView carries getTestNumber with a suffix, so 300 becomes "300人做过". The question
        // total goes to classesView on the next line.
        holder.countView.setText(data.get(position).getTestNumber() + "人做过");
        holder.classesView.setText(data.get(position).getTotalQuestionNumber() + "题");
        // The empty-string concatenation hands Glide the text "null" when the picture URL is null.
        Glide.with(context)
                .load("" + data.get(position).getTopikTestPicUrl())
                .into(holder.coverView);

        // Only the flag text view is clickable, and taps elsewhere on the row do nothing in this
        // adapter.
        holder.flagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The test id is read from the current list when the tap happens; only the
                // position is fixed at bind time.
                listener.onItemClick(data.get(position).getTopikTestId());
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
