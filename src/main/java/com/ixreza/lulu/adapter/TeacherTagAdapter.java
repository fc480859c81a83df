/*
 * Shows a list of plain tag strings, one per item_teacher_tag row, with no click handling. setTags
 * replaces the list and redraws it; a null list gives zero rows, because getItemCount checks for
 * null before binding reads the list.
 */
package com.ixreza.lulu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixreza.luluzi.R;

import java.util.List;

public class TeacherTagAdapter extends RecyclerView.Adapter<TeacherTagAdapter.TagViewHolder> {

    private View inflatedView;
    private Context context;
    private List<String> tags;
    public TeacherTagAdapter(Context context) {
        this.context = context;
    }
    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        // Each row only sets its text, so a recycled row shows the new tag with nothing else to
        // reset.
        holder.getTagText().setText(tags.get(position));
    }

    @Override
    public int getItemCount() {
        return tags != null ? tags.size() : 0;
    }

    /**
     * Stores the list reference as given and redraws every row.
     */
    public void setTags(List<String> list){
        tags = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_teacher_tag,parent,false);
        return new TagViewHolder(inflatedView);
    }

    /**
     * Holds the single tv_tag text view, found once per inflated row.
     */
    public class TagViewHolder extends RecyclerView.ViewHolder {
        public TextView getTagText() {
            return tagText;
        }

        private TextView tagText;


        public TagViewHolder(View view){
            super(view);
            this.tagText = view.findViewById(R.id.tv_tag);
        }
    }
}
