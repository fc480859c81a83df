/*
 * Holds the problem-feedback screen's back icon and submit button as final fields, set once from
 * the views the subclass looks up in the layout.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProblemFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final Button submitButton;

    /**
     * Parameter order must match the subclass call: ivBack comes from slot 1 and submitButton from
     * slot 2.
     */
    public ActivityProblemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.submitButton = submitButton;
    }
}
