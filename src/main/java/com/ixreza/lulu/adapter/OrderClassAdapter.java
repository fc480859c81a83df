/*
 * Shows teachers from a TeacherLevelEntity list in item_class_teacher rows and reports the chosen
 * teacher's id through OnTeacherSelectedListener. The caller passes the listener in the
 * constructor and supplies data with setTeachers, which redraws the whole list. Until data
 * arrives, or if null is passed, the list shows no rows. RecyclerView calls onCreateViewHolder to
 * inflate a row and find its views once in TeacherViewHolder. It then calls onBindViewHolder to
 * write one teacher's name, age, photo, sex badge and up to three tags into those views.
 */
package com.ixreza.lulu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.bean.TeacherLevelEntity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * Uses the context to inflate rows, load photos and fetch drawables, and sends every row click to
 * the listener it is given.
 */
public class OrderClassAdapter extends RecyclerView.Adapter<OrderClassAdapter.TeacherViewHolder> {
    private View inflatedView;
    private Context context;
    private List<TeacherLevelEntity.DataBean> teachers;
    /**
     * This field is written on each bind and read only within that bind; the click handlers use
     * their own final copy, so this field does not decide which id a click reports.
     */
    private TeacherLevelEntity.DataBean boundTeacher;
    OnTeacherSelectedListener listener;
    public OrderClassAdapter(Context context,OnTeacherSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Stores the given list reference and redraws every row; a null list makes getItemCount return
     * zero.
     */
    public void setTeachers(List<TeacherLevelEntity.DataBean> list){
        teachers = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return teachers != null ? teachers.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull TeacherViewHolder holder, int position) {
        boundTeacher = teachers.get(position);
        holder.getTeacherNameText().setText(boundTeacher.getTeacherName());
        // Appending an empty string turns the age into text, so setText never receives a bare int,
        // which Android would read as a string resource id.
        holder.getAgeText().setText(boundTeacher.getAge()+"");
        // Glide loads the photo asynchronously into the row's image view, using the adapter's
        // context for its lifecycle.
        Glide.with(context).load(boundTeacher.getAvatar()+"").into(holder.getPhoto());
        // A sex value of 1 picks the male icon and background; any other value, including 0, picks
        // the female ones. Both branches set the icon and the background, so a recycled row never
        // keeps the previous teacher's badge.
        if(boundTeacher.getSex()==1){
            holder.getSexIcon().setImageResource(R.mipmap.icon_man);
            holder.getSexLayout().setBackground(context.getDrawable(R.drawable.shape_class_age_man));
        }else{
            holder.getSexIcon().setImageResource(R.mipmap.icon_woman);
            holder.getSexLayout().setBackground(context.getDrawable(R.drawable.shape_class_age));
        }
        // Tags fill the school, level and introduce fields in that order. With two tags, for
        // example, tags 0 and 1 are shown and the introduce field is hidden. With none or more
        // than three tags, all three fields are hidden. All three are shown first, as a recycled
        // row may have hidden them.
        List<TeacherLevelEntity.DataBean.TagsBean> tags = boundTeacher.getTags();
        // getTags() is read without a null check, so each teacher needs a tag list, which may be
        // empty.
        int tagCount = tags.size();
        holder.getSchoolText().setVisibility(View.VISIBLE);
        holder.getLevelText().setVisibility(View.VISIBLE);
        holder.getIntroduceText().setVisibility(View.VISIBLE);
        if(tagCount==1) {
            holder.getSchoolText().setText(tags.get(0).getTagName());
            holder.getLevelText().setVisibility(View.GONE);
            holder.getIntroduceText().setVisibility(View.GONE);
        }else if(tagCount==2){
            holder.getSchoolText().setText(tags.get(0).getTagName());
            holder.getLevelText().setText(tags.get(1).getTagName());
            holder.getIntroduceText().setVisibility(View.GONE);
        }  else if(tagCount==3){
            holder.getSchoolText().setText(tags.get(0).getTagName());
            holder.getLevelText().setText(tags.get(1).getTagName());
            holder.getIntroduceText().setText(tags.get(2).getTagName());
        }else{
            holder.getSchoolText().setVisibility(View.GONE);
            holder.getLevelText().setVisibility(View.GONE);
            holder.getIntroduceText().setVisibility(View.GONE);
        }
        // the listeners must report this row's teacher, not the last one bound
        final TeacherLevelEntity.DataBean teacher = boundTeacher;
        // A tap anywhere on the row and a tap on the push button have the same effect: the
        // teacher's id goes to the listener given to the constructor.
        holder.getRootLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onTeacherSelected(teacher.getTeacherId());
            }
        });
        holder.getPushButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onTeacherSelected(teacher.getTeacherId());
            }
        });
    }

    @NonNull
    @Override
    public TeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_class_teacher,parent,false);
        return new TeacherViewHolder(inflatedView);
    }

    /**
     * Looks up each view of a row by id once, when the row is inflated, so that binding only needs
     * to call the getters.
     */
    public class TeacherViewHolder extends RecyclerView.ViewHolder {
        private TextView teacherNameText;

        private TextView ageText;
        public ImageView getPhoto() {
            return photoImage;
        }

        private ImageView photoImage;
        private TextView schoolText;
        private TextView levelText;
        private TextView introduceText;

        public Button getPushButton() {
            return pushButton;
        }

        public TextView getTeacherNameText() {
            return teacherNameText;
        }

        public TextView getSchoolText() {
            return schoolText;
        }

        public TextView getLevelText() {
            return levelText;
        }

        public TextView getIntroduceText() {
            return introduceText;
        }

        public ConstraintLayout getRootLayout() {
            return rootLayout;
        }

        private ConstraintLayout rootLayout;


        public ImageView getSexIcon() {
            return sexIcon;
        }

        public ConstraintLayout getSexLayout() {
            return sexLayout;
        }

        private ImageView sexIcon;
        private ConstraintLayout sexLayout;

        public TextView getAgeText() {
            return ageText;
        }

        private Button pushButton;
        public TeacherViewHolder(View view){
            super(view);
            this.teacherNameText = view.findViewById(R.id.teacher_name);
            this.ageText = view.findViewById(R.id.tv_age);
            this.schoolText = view.findViewById(R.id.tv_teacher_school);
            this.levelText = view.findViewById(R.id.tv_teacher_level);
            this.introduceText = view.findViewById(R.id.tv_teacher_introduce);
            this.photoImage = view.findViewById(R.id.teacher_photo);
            this.sexIcon = view.findViewById(R.id.iv_sex);
            this.sexLayout = view.findViewById(R.id.layout_sex);
            this.rootLayout = view.findViewById(R.id.root_layout);
            this.pushButton = view.findViewById(R.id.btn_push);
        }
    }

    /**
     * Implemented by the screen that owns the list; it receives the id of the teacher whose row or
     * button was tapped.
     */
    public interface OnTeacherSelectedListener{
        void onTeacherSelected(int teacherId);
    }
}
