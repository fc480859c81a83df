/*
 * Holds typed, non-null references to the analysis screen's back icon, star icon and ViewPager,
 * which the subclass fills once through the constructor.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final ImageView starIcon;

    /**
     * The parameters come in the order back icon, star icon, pager, which differs from the field
     * order, so callers must pass the pager last.
     */
    public ActivityAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            ImageView starIcon,
            ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.pager = pager;
        this.starIcon = starIcon;
    }
}
