/*
 * Lists lines of letters, each row showing a title, a five-star rating, a progress bar and a
 * nested horizontal list of that line's letters drawn by a new LetterAdapter. The rating comes
 * from learned over total letters scaled to 0–10, which setStarRating maps to stars. Taps on a
 * row's study or test view are passed to the listener with that row's AlphabetLineItemsBean.
 */
package com.ixreza.lulu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.bean.LearnListEntity;
import com.ixreza.luluzi.R;

import java.util.List;

public class LetterDetailAdapter extends RecyclerView.Adapter<LetterDetailAdapter.LetterDetailHolder>{

    public Context context;
    public View currentView;
    public List<LearnListEntity.DataBean.AlphabetLineItemsBean> itemList;
    /**
     * Invoked without a null check, so it must be set through the constructor.
     */
    public LetterDetailAdapter.OnLetterDetailListener listener;

    /**
     * Both callbacks receive the whole line bean rather than a position.
     */
    public interface OnLetterDetailListener {
        void onLetterClick(LearnListEntity.DataBean.AlphabetLineItemsBean item);
        void onTestClick(LearnListEntity.DataBean.AlphabetLineItemsBean item);
    }

    public LetterDetailAdapter(Context context, OnLetterDetailListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LetterDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        currentView = LayoutInflater.from(context).inflate(R.layout.item_letters,parent,false);
        return new LetterDetailHolder(currentView);
    }

    @Override
    public void onBindViewHolder(@NonNull LetterDetailHolder holder, int position) {
        LearnListEntity.DataBean.AlphabetLineItemsBean bean = itemList.get(position);
        // The title is the classify name followed by the line number inside the fixed text around
        // it.
        holder.titleView.setText(bean.getClassifyName() + "-第" +  bean.getAlphabetLine() + "行");

        // Multiplying before dividing keeps precision: 7 learned of 12 gives 70/12 = 5 after
        // truncation, which fills three stars, while 12 of 12 gives 10 and five stars. The total
        // is expected to be nonzero, since this is integer division.
        int starCount = bean.getAlphabetLearnedCount()*10/bean.getAlphabetCount();
        setStarRating(holder, starCount);
        // The max is set before the progress because setProgress clamps to the current max.
        holder.progressBar.setMax(bean.getAlphabetCount());
        holder.progressBar.setProgress(bean.getAlphabetLearnedCount());
        List<LearnListEntity.DataBean.AlphabetLineItemsBean.AlphabetListBean> alphabetList = bean.getAlphabetList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        // A new adapter and layout manager are built on every bind, so the nested list always
        // reflects this row's current alphabet list.
        LetterAdapter letterAdapter = new LetterAdapter(context);
        letterAdapter.setLetterList(alphabetList);
        holder.letterRecycler.setAdapter(letterAdapter);
        holder.letterRecycler.setLayoutManager(linearLayoutManager);

        // The study view reports onLetterClick and the test view reports onTestClick. Both look
        // up the item by the position captured at bind time.
        holder.studyView.setOnClickListener(v -> onLetterClick(position, v));
        holder.testView.setOnClickListener(v -> onTestClick(position, v));
    }

    /**
     * Fills stars in steps of two points: 2 gives one star, 3–4 give two, 5–6 three, 7–8 four,
     * 9–10 five. Scores of 0, 1 or above 10 fill no star. Every star first gets back the layout's
     * unfilled image, so a recycled row shows no earlier line's stars.
     */
    public final void setStarRating(LetterDetailHolder holder, int starCount) {
        for (ImageView star : new ImageView[]{holder.star1, holder.star2, holder.star3, holder.star4, holder.star5}) {
            star.setImageResource(R.mipmap.ic_star);
        }
        if (starCount > 1 && starCount <= 2) {
            holder.star1.setImageResource(R.mipmap.ic_start_filled);
        } else if (starCount > 2 && starCount <= 4) {
            holder.star1.setImageResource(R.mipmap.ic_start_filled);
            holder.star2.setImageResource(R.mipmap.ic_start_filled);
        } else if (starCount > 4 && starCount <= 6) {
            holder.star1.setImageResource(R.mipmap.ic_start_filled);
            holder.star2.setImageResource(R.mipmap.ic_start_filled);
            holder.star3.setImageResource(R.mipmap.ic_start_filled);
        } else if (starCount > 6 && starCount <= 8) {
            holder.star1.setImageResource(R.mipmap.ic_start_filled);
            holder.star2.setImageResource(R.mipmap.ic_start_filled);
            holder.star3.setImageResource(R.mipmap.ic_start_filled);
            holder.star4.setImageResource(R.mipmap.ic_start_filled);
        } else if (starCount > 8 && starCount <= 10) {
            holder.star1.setImageResource(R.mipmap.ic_start_filled);
            holder.star2.setImageResource(R.mipmap.ic_start_filled);
            holder.star3.setImageResource(R.mipmap.ic_start_filled);
            holder.star4.setImageResource(R.mipmap.ic_start_filled);
            holder.star5.setImageResource(R.mipmap.ic_start_filled);
        }
    }

    private void onLetterClick(int position, View v) {
        // Looks up itemList when the click happens, so it reads whatever list is held at that
        // moment.
        listener.onLetterClick(itemList.get(position));
    }

    private void onTestClick(int position, View v) {
        listener.onTestClick(itemList.get(position));
    }

    @Override
    public int getItemCount() {
        return itemList != null ? itemList.size() : 0;
    }

    /**
     * Finds each child view once per inflated row, so binds reuse the references.
     */
    public class LetterDetailHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView star1;
        public ImageView star2;
        public ImageView star3;
        public ImageView star4;
        public ImageView star5;
        public TextView testView;
        public TextView studyView;
        public RecyclerView letterRecycler;
        public ProgressBar progressBar;

        public LetterDetailHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textView8);
            star1 = itemView.findViewById(R.id.iv_start_1);
            star2 = itemView.findViewById(R.id.iv_start_2);
            star3 = itemView.findViewById(R.id.iv_start_3);
            star4 = itemView.findViewById(R.id.iv_start_4);
            star5 = itemView.findViewById(R.id.iv_start_5);
            testView = itemView.findViewById(R.id.tv_test);
            studyView = itemView.findViewById(R.id.tv_study);
            letterRecycler = itemView.findViewById(R.id.recyclerView2);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Keeps the list reference and rebinds every row, rebuilding each nested letter list.
     */
    public void setItemList(List<LearnListEntity.DataBean.AlphabetLineItemsBean> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }
}
