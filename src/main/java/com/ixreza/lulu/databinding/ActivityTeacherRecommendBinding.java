/*
 * Holds final references to the teacher-recommend screen's back image and teacher RecyclerView.
 * The constructor assigns them once, after passing the component, root and local field count to
 * ViewDataBinding; the view arguments must arrive in that order, back image first.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTeacherRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView teacherRecycler;

    public ActivityTeacherRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backImage,
            RecyclerView teacherRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.teacherRecycler = teacherRecycler;
    }
}
