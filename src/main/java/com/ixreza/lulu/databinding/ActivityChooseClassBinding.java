/*
 * Holds typed references to every view the choose-class screen reads: teacher details, the sex
 * indicator, the day and class-time lists, a back icon and a push button. The subclass finds each
 * view in the inflated layout and passes it to the constructor, which stores it once in a final,
 * non-null field. The parameters follow the fields' alphabetical order, and the subclass's slots 1
 * to 13 follow the same order, so slot n feeds the nth view parameter.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChooseClassBinding extends ViewDataBinding {
    @NonNull
    public final TextView age;
    @NonNull
    public final ImageView backButton;
    /**
     * This and classTimeList are both RecyclerViews, so swapping them in a constructor call would
     * still compile but bind the wrong list.
     */
    @NonNull
    public final RecyclerView chooseDateList;
    @NonNull
    public final RecyclerView classTimeList;
    @NonNull
    public final Button pushButton;
    /**
     * This and sexLayout share the ConstraintLayout type, so the same mix-up risk applies to them.
     */
    @NonNull
    public final ConstraintLayout selectDayLayout;
    @NonNull
    public final ImageView sexIcon;
    @NonNull
    public final ConstraintLayout sexLayout;
    @NonNull
    public final TextView teacherIntroduce;
    @NonNull
    public final TextView teacherLevel;
    @NonNull
    public final TextView teacherName;
    @NonNull
    public final ImageView teacherPhoto;
    @NonNull
    public final TextView teacherSchool;

    /**
     * The local field count is forwarded unchanged; the subclass passes 0.
     */
    public ActivityChooseClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView age,
            ImageView backButton,
            RecyclerView chooseDateList,
            RecyclerView classTimeList,
            Button pushButton,
            ConstraintLayout selectDayLayout,
            ImageView sexIcon,
            ConstraintLayout sexLayout,
            TextView teacherIntroduce,
            TextView teacherLevel,
            TextView teacherName,
            ImageView teacherPhoto,
            TextView teacherSchool) {
        super(_bindingComponent, _root, _localFieldCount);
        this.age = age;
        this.backButton = backButton;
        this.chooseDateList = chooseDateList;
        this.classTimeList = classTimeList;
        this.pushButton = pushButton;
        this.selectDayLayout = selectDayLayout;
        this.sexIcon = sexIcon;
        this.sexLayout = sexLayout;
        this.teacherIntroduce = teacherIntroduce;
        this.teacherLevel = teacherLevel;
        this.teacherName = teacherName;
        this.teacherPhoto = teacherPhoto;
        this.teacherSchool = teacherSchool;
    }
}
