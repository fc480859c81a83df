package com.ixreza.lulu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixreza.lulu.bean.CourseInClassEntity;
import com.ixreza.lulu.ui.activity.myclass.ClassDetailActivity;
import com.ixreza.lulu.ui.activity.myclass.CourseDetailActivity;
import com.ixreza.luluzi.R;

import java.util.List;

/**
 * Course rows of the Class tab ("class") and of the course search / my courses ("mine"). A tap on
 * a bought course (memberBuyStatus true) opens its videos in ClassDetailActivity; any other course
 * opens its detail page in CourseDetailActivity. Both read the course under "object";
 * ClassDetailActivity loads the videos by the "id" extra.
 */
public class CourseInClassAdapter extends RecyclerView.Adapter<CourseInClassAdapter.CourseViewHolder> {

    private Context context;
    private View rootView;
    private String pageType;
    private List<CourseInClassEntity.DataDTO> courses;

    public CourseInClassAdapter(Context context, String pageType) {
        this.context = context;
        this.pageType = pageType;
    }

    public void setData(List<CourseInClassEntity.DataDTO> courses) {
        this.courses = courses;
        notifyDataSetChanged();
    }

    public void setCourses(List<CourseInClassEntity.DataDTO> courses) {
        setData(courses);
    }

    @Override
    public int getItemCount() {
        if (courses == null) return 0;
        return courses.size();
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rootView = LayoutInflater.from(context).inflate(R.layout.item_course, parent, false);
        return new CourseViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        CourseInClassEntity.DataDTO course = courses.get(position);
        holder.nameView.setText(course.getCourseName());
        holder.descView.setText(course.getCourseDesc());
        holder.labelView.setText(("" + course.getCourseLabels()).replace(";", " ∣ "));
        boolean bought = Boolean.TRUE.equals(course.getMemberBuyStatus());
        holder.priceView.setText(bought ? "已购买" : "¥" + course.getCourseAmount());
        Glide.with(context)
                .load("" + course.getCoursePicUrl())
                .into(holder.coverView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseInClassEntity.DataDTO course = courses.get(position);
                Intent intent;
                if (Boolean.TRUE.equals(course.getMemberBuyStatus())) {
                    intent = new Intent(context, ClassDetailActivity.class);
                    intent.putExtra("id", (int) course.getCourseId());
                } else {
                    intent = new Intent(context, CourseDetailActivity.class);
                }
                intent.putExtra("object", course);
                context.startActivity(intent);
            }
        });
    }

    public class CourseViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;
        private TextView nameView;
        private TextView descView;
        private TextView labelView;
        private TextView priceView;

        public CourseViewHolder(View view) {
            super(view);
            coverView = view.findViewById(R.id.iv_course);
            nameView = view.findViewById(R.id.tv_name);
            descView = view.findViewById(R.id.tv_desc);
            labelView = view.findViewById(R.id.tv_labels);
            priceView = view.findViewById(R.id.tv_price);
        }
    }
}
