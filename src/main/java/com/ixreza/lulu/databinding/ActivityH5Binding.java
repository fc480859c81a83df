/*
 * Gives typed, final access to the back image, the title text and the web view of one layout. The
 * constructor takes them in that order from ActivityH5BindingImpl, which casts them out of its
 * resolved view array.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityH5Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;

    public ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            TextView titleText,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.titleText = titleText;
        this.webView = webView;
    }
}
