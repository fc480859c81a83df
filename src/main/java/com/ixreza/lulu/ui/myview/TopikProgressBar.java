/*
 * Adds no behaviour of its own: both constructors pass straight to CircularProgressBar, so drawing
 * and the clamped setProgress are the same as in the parent.
 */
package com.ixreza.lulu.ui.myview;

import android.content.Context;
import android.util.AttributeSet;

/** The circular progress widget under the name the TOPIK result binding uses. */
public class TopikProgressBar extends CircularProgressBar {
    public TopikProgressBar(Context context) {
        super(context);
    }

    public TopikProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
