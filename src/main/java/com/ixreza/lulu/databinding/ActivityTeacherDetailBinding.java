/*
 * Holds final references to the teacher-detail screen's views: a back image, a Banner from the
 * com.youth.banner library, three text views and a RecyclerView. The constructor forwards the
 * component, root and local field count to ViewDataBinding and assigns each view to the field of
 * the same name.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class ActivityTeacherDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView introduceText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RecyclerView tagRecycler;

    /**
     * The view parameters are in alphabetical order of field name, the order the implementing
     * subclass fills from bindings[1] to bindings[6].
     */
    public ActivityTeacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backImage,
            Banner banner,
            TextView detailText,
            TextView introduceText,
            TextView nameText,
            RecyclerView tagRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.banner = banner;
        this.detailText = detailText;
        this.introduceText = introduceText;
        this.nameText = nameText;
        this.tagRecycler = tagRecycler;
    }
}
