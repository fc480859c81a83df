/*
 * Gives typed, final access to the strategy-details screen's three text views and its WebView. The
 * constructor hands the component, root and local field count to ViewDataBinding, then stores the
 * views in parameter order: source, time and title text, then the web view.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStrategyDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView sourceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;

    public ActivityStrategyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView sourceText,
            TextView timeText,
            TextView titleText,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sourceText = sourceText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.webView = webView;
    }
}
