/*
 * Holds typed references to the answer screen's two icons, its progress bar, its time text and its
 * ViewPager. The subclass finds each view in the inflated layout, and the constructor stores it in
 * a final, non-null field.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityAnswerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mistakesIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView starIcon;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The mistakes icon comes before the star icon here, while the subclass's id map numbers the
     * star icon first, so the subclass swaps those slots when it calls this constructor.
     */
    public ActivityAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView mistakesIcon,
            ImageView starIcon,
            ProgressBar progressBar,
            TextView timeText,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mistakesIcon = mistakesIcon;
        this.progressBar = progressBar;
        this.starIcon = starIcon;
        this.timeText = timeText;
        this.viewPager = viewPager;
    }
}
