/*
 * Shows featured teachers in item_home_teacher rows, each with name, title, speciality and avatar,
 * and reports a teacher's id when that row's detail text is tapped. setTeachers supplies the list
 * and redraws it; a null list shows nothing. Only the detail view gets a click listener, so taps
 * elsewhere on a row do nothing here. TeacherViewHolder finds each row's views once, and
 * onBindViewHolder fills them from the entry at the given position.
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
import com.ixreza.lulu.bean.HomeTeacherEntity;
import com.ixreza.luluzi.R;

import java.util.List;

public class TeacherAdapter extends RecyclerView.Adapter<TeacherAdapter.TeacherViewHolder> {
    private View inflatedView;
    private Context context;
    private List<HomeTeacherEntity.DataBean> teachers;
    TeacherClickListener listener;
    public TeacherAdapter(Context context, TeacherClickListener listener) {
        this.context =context;
        this.listener = listener;
    }

    public void setTeachers(List<HomeTeacherEntity.DataBean> list){
        this.teachers = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return teachers != null ? teachers.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherViewHolder holder, int position) {
        holder.getNameText().setText(teachers.get(position).getTeacherName());
        holder.getTitleText().setText(teachers.get(position).getTeacherTitle());
        holder.getSpecialityText().setText(teachers.get(position).getTeacherSpeciality());
        // The avatar value is passed to Glide as returned, without conversion to a String, and
        // loads asynchronously into the photo view.
        Glide.with(context).load(teachers.get(position).getTeacherAvatar()).into(holder.getPhoto());

        // Only the detail text is made clickable; the rest of the row does not report a selection.
        holder.getDetailText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports getFamousTeacherId for the position captured when this row was bound.
                listener.onTeacherSelected(teachers.get(position).getFamousTeacherId());
            }
        });
    }

    @NonNull
    @Override
    public TeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_home_teacher,parent,false);
        return new TeacherViewHolder(inflatedView);

    }

    public class TeacherViewHolder extends RecyclerView.ViewHolder {
        private ImageView photoImage;
        private TextView nameText;

        public ImageView getPhoto() {
            return photoImage;
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getSpecialityText() {
            return specialityText;
        }

        private TextView titleText;

        public TextView getTitleText() {
            return titleText;
        }

        public TextView getDetailText() {
            return detailText;
        }

        private TextView specialityText;

        private TextView detailText;
        /**
         * The title goes into teacher_content and the speciality into teacher_skill; the field
         * names follow the data shown, not the layout ids.
         */
        public TeacherViewHolder(View view){
            super(view);
            this.photoImage = view.findViewById(R.id.teacher_photo);
            this.nameText = view.findViewById(R.id.teacher_name);
            this.titleText = view.findViewById(R.id.teacher_content);
            this.specialityText = view.findViewById(R.id.teacher_skill);
            this.detailText = view.findViewById(R.id.teacher_detail);
        }
    }

    /**
     * Implemented by the owning screen; the id is the teacher's getFamousTeacherId.
     */
    public interface TeacherClickListener{
         void onTeacherSelected(int id);
    }
}
