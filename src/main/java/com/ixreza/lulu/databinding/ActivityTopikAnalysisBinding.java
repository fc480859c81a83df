/*
 * Holds typed handles for three views of a screen with a back icon, a star icon and a ViewPager;
 * the subclass passes them in once and they stay fixed.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * View handles for this layout. The Impl subclass fills them from the slot array that
 * mapBindings builds.
 */
public abstract class ActivityTopikAnalysisBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * imageView21 is accepted but not stored, so callers can reach only the three views kept
     * below.
     */
    public ActivityTopikAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView imageView21, ImageView ivBack, ImageView ivStar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivStar = ivStar;
        this.viewPager = viewPager;
    }

}
