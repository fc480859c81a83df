/*
 * Holds the views of a layout with a FrameLayout container and four TextView tabs, stored as final
 * fields for callers to reach directly.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final TextView tabHome;
    @NonNull
    public final TextView tabStudy;
    @NonNull
    public final TextView tabClass;
    @NonNull
    public final TextView tabMe;

    /**
     * The tab parameters arrive in the order tabClass, tabHome, tabMe, tabStudy, which differs
     * from the order of the fields. A subclass must match this list by position.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fragmentContainer,
            TextView tabClass,
            TextView tabHome,
            TextView tabMe,
            TextView tabStudy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.tabClass = tabClass;
        this.tabHome = tabHome;
        this.tabMe = tabMe;
        this.tabStudy = tabStudy;
    }
}
