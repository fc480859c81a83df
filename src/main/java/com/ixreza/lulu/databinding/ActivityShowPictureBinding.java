/*
 * Holds final references to the back image and the photo image of the picture screen; the
 * constructor sets both once, after forwarding the component, root and local field count to
 * ViewDataBinding.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShowPictureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView photoView;

    public ActivityShowPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            ImageView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.photoView = photoView;
    }
}
