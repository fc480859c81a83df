/*
 * Holds typed references to the course detail screen's views: a push button, a back icon, an
 * image, four text views and a WebView for course content. The subclass finds each view in the
 * inflated layout and passes it to the constructor, which stores it once in a final, non-null
 * field. The parameters follow the alphabetical field order, and the subclass's slots 1 to 8 match
 * that order.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPush;
    @NonNull
    public final TextView descText;
    /**
     * This and ivBack are both ImageViews, so swapping them in a constructor call would compile
     * but bind the wrong views.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView teacherContent;
    @NonNull
    public final TextView titleText;
    /**
     * A WebView, so course content is loaded into it as a page rather than set as text.
     */
    @NonNull
    public final WebView webViewCourse;

    /**
     * The local field count is forwarded unchanged; the subclass passes 0.
     */
    public ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnPush,
            TextView descText,
            ImageView imageView,
            ImageView ivBack,
            TextView priceText,
            TextView teacherContent,
            TextView titleText,
            WebView webViewCourse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPush = btnPush;
        this.descText = descText;
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.priceText = priceText;
        this.teacherContent = teacherContent;
        this.titleText = titleText;
        this.webViewCourse = webViewCourse;
    }
}
