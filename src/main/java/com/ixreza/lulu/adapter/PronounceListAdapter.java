/*
 * Lists pronunciation rules, showing each rule's name and a check mark for rules marked as
 * learned, and opens an exercise screen for the tapped rule. setRules supplies the list and
 * redraws all rows; a null list shows none. On a tap, the whole rule is serialized with Gson and
 * passed to PronounceExerciseActivity, so that screen receives the rule's data rather than an id
 * it would have to look up.
 */
package com.ixreza.lulu.adapter;

import com.google.gson.Gson;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.lulu.bean.PronunciationListBean;
import com.ixreza.lulu.ui.activity.pronounce.PronounceExerciseActivity;
import com.ixreza.luluzi.R;

import java.util.List;

public class PronounceListAdapter extends RecyclerView.Adapter<PronounceListAdapter.PronounceViewHolder> {
    private Context context;
    private View inflatedView;
    private List<PronunciationListBean.DataDTO.RuleListDTO> rules;

    public PronounceListAdapter(Context context){
        this.context = context;
    }
    @Override
    public int getItemCount() {
        return rules != null ? rules.size() : 0;
    }

    @Override
    public PronounceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_pronounce_list,parent,false);
        return new PronounceViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(PronounceViewHolder holder, int position) {
        holder.getTitleText().setText(rules.get(position).getRuleName());
        // Only an isLearn value of 1 shows the check; any other value hides it. The hide branch is
        // needed because a recycled row may still show the previous rule's check.
        if(rules.get(position).getIsLearn()==1){
            holder.getCheckIcon().setVisibility(View.VISIBLE);
        }else{
            holder.getCheckIcon().setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Intent is started from the adapter's context. The rule at this position goes
                // into the extra "letterJson" as a JSON string for the exercise screen to read.
                Intent intent = new Intent(context, PronounceExerciseActivity.class);
                intent.putExtra("letterJson",new Gson().toJson(rules.get(position)));
                context.startActivity(intent);
            }
        });
    }

    public void setRules(List<PronunciationListBean.DataDTO.RuleListDTO> list){
        rules = list;
        notifyDataSetChanged();
    }

    /**
     * Finds the title and check views once per inflated row; binding reuses them through the
     * getters.
     */
    public  class PronounceViewHolder extends RecyclerView.ViewHolder{
        private TextView titleText;
        private ImageView checkIcon;

        public TextView getTitleText() {
            return titleText;
        }

        public ImageView getCheckIcon() {
            return checkIcon;
        }

        public PronounceViewHolder(View view){
            super(view);
            this.titleText = view.findViewById(R.id.tv_title);
            this.checkIcon = view.findViewById(R.id.iv_check);
        }
    }
}
