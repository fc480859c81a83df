/*
 * Holds a back ImageView and the messageTitle, messageDate and messageContent TextViews as final
 * fields that a subclass sets once through the constructor.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMessageBack;
    @NonNull
    public final TextView messageContent;
    @NonNull
    public final TextView messageDate;
    @NonNull
    public final TextView messageTitle;

    /**
     * The three TextViews share a type, so a subclass that passes them in the wrong order still
     * compiles but puts text in the wrong view.
     */
    public ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMessageBack,
            TextView messageContent,
            TextView messageDate,
            TextView messageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMessageBack = ivMessageBack;
        this.messageContent = messageContent;
        this.messageDate = messageDate;
        this.messageTitle = messageTitle;
    }
}
