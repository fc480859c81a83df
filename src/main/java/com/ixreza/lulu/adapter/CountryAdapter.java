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
import com.ixreza.lulu.bean.CountryListEntity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * Country rows of the Home country popup: flag and name. A tap hands the country to the listener.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    private Context context;
    private View rootView;
    private OnCountrySelectListener listener;
    private List<CountryListEntity.DataBean> data;

    public CountryAdapter(Context context, OnCountrySelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface OnCountrySelectListener {
        void onCountrySelected(CountryListEntity.DataBean country);
    }

    public void setData(List<CountryListEntity.DataBean> data) {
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
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_country, parent, false);
        return new CountryViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        holder.nameView.setText(data.get(position).getCountryName());
        Glide.with(context)
                .load("" + data.get(position).getCountryPicUrl())
                .into(holder.flagView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCountrySelected(data.get(position));
            }
        });
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {

        private ImageView flagView;
        private TextView nameView;

        public CountryViewHolder(View view) {
            super(view);
            flagView = view.findViewById(R.id.iv_flag);
            nameView = view.findViewById(R.id.tv_country);
        }
    }
}
