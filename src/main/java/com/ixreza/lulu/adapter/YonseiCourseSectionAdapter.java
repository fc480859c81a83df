/*
 * Shows a dialogue as a chat-style list that alternates left and right rows by position and
 * reveals lines gradually through a visible count. The host supplies the list through setDialogues
 * and raises the count through setVisibleCount, and each call rebinds every row. onBindViewHolder
 * hides any row at or beyond the count but still fills in its data. A tap on a bound row passes
 * that row's voice URL to the VoiceListener given at construction, so playback happens outside the
 * adapter.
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
import com.ixreza.lulu.bean.YonseiCourseSectionEntity;
import com.ixreza.luluzi.R;

import java.util.List;

public class YonseiCourseSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public VoiceListener listener;
    /**
     * Type codes returned by getItemViewType and checked in onCreateViewHolder; any value other
     * than viewTypeLeft is built as a right-hand row.
     */
    public int viewTypeLeft = 1,viewTypeRight = 2;
    /**
     * Starts at 1, so before any setVisibleCount call only the first dialogue line shows, even
     * when the list holds more.
     */
    public int visibleCount = 1;

    /**
     * Kept by reference from setDialogues; while it is null, getItemCount reports 0 and nothing is
     * bound.
     */
    public List<YonseiCourseSectionEntity.DataDTO.StudyCourseSectionDialogueListDTO> dialogues;


    public YonseiCourseSectionAdapter(Context context,VoiceListener listener) {
        this.context = context;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return dialogues == null ? 0 : dialogues.size() ;
    }
    @Override
    public int getItemViewType(int position) {
        // Even positions go left and odd positions go right, whoever is speaking: position 0 gives
        // 1 and position 3 gives 2.
        if(position%2==0){
            return viewTypeLeft;
        }
        return viewTypeRight;
    }
    /**
     * Rebinds all rows because each row's visibility depends on the count. Example: with 5
     * dialogues and a count of 3, positions 0 to 2 show and positions 3 and 4 are GONE.
     */
    public void setVisibleCount(int count) {
        this.visibleCount = count;
        notifyDataSetChanged();
    }
    public interface VoiceListener {
        void onPlayVoice(String url);
    }
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        // Items beyond the visible count stay in the list but are hidden
        if (position >= visibleCount) {
            viewHolder.itemView.setVisibility(View.GONE);
        } else {
            // Setting VISIBLE explicitly undoes a GONE that a recycled holder kept from an earlier
            // hidden position.
            viewHolder.itemView.setVisibility(View.VISIBLE);
        }
        if(viewHolder instanceof LeftViewHolder){
            // The empty-string concatenation turns the picture URL into a String before Glide
            // loads it into the avatar; the two branches differ only in the holder class they cast
            // to.
            Glide.with(context).load(""+dialogues.get(position).getDialoguePersonnel().getDialoguePersonnelPicUrl()).into(((LeftViewHolder) viewHolder).headImage);
            ((LeftViewHolder) viewHolder).nameView.setText(dialogues.get(position).getDialoguePersonnel().getDialoguePersonnelName());
            ((LeftViewHolder) viewHolder).contentView.setText(dialogues.get(position).getDialogueContent());
            ((LeftViewHolder) viewHolder).translateView.setText(dialogues.get(position).getChineseContent());
        }else if(viewHolder instanceof RightViewHolder){
            Glide.with(context).load(""+dialogues.get(position).getDialoguePersonnel().getDialoguePersonnelPicUrl()).into(((RightViewHolder) viewHolder).headImage);
            ((RightViewHolder) viewHolder).nameView.setText(dialogues.get(position).getDialoguePersonnel().getDialoguePersonnelName());
            ((RightViewHolder) viewHolder).contentView.setText(dialogues.get(position).getDialogueContent());
            ((RightViewHolder) viewHolder).translateView.setText(dialogues.get(position).getChineseContent());
        }
        // A new listener is set on every bind, so a recycled row reports the dialogue now bound to
        // it.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPlayVoice(dialogues.get(position).getVoiceUrl());
            }
        });
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == viewTypeLeft) {
            // Both layouts need the same view ids, because LeftViewHolder and RightViewHolder look
            // up identical ids.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_yosei_left, viewGroup, false);
            return new LeftViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_yosei_right, viewGroup, false);
            return new RightViewHolder(view);
        }
    }
    public void setDialogues(List<YonseiCourseSectionEntity.DataDTO.StudyCourseSectionDialogueListDTO> dialogues) {
        this.dialogues = dialogues;
        notifyDataSetChanged();
    }
    public class LeftViewHolder extends RecyclerView.ViewHolder{
        public ImageView headImage;
        public TextView nameView;
        public TextView contentView;
        public TextView translateView;
        public LeftViewHolder(View view) {
            super(view);
            headImage =view. findViewById(R.id.iv_head);
            nameView = view.findViewById(R.id.tv_name);
            contentView = view.findViewById(R.id.tv_content);
            translateView =view. findViewById(R.id.tv_content_translate);
        }
    }
    public class RightViewHolder extends RecyclerView.ViewHolder{
        public ImageView headImage;
        public TextView nameView;
        public TextView contentView;
        public TextView translateView;
        public RightViewHolder(View view) {
            super(view);
            headImage =view. findViewById(R.id.iv_head);
            nameView = view.findViewById(R.id.tv_name);
            contentView = view.findViewById(R.id.tv_content);
            translateView =view. findViewById(R.id.tv_content_translate);
        }
    }
}
