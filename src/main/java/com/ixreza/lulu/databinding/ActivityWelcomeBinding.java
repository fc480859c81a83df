/*
 * Base binding for a layout with no view handles; it passes its arguments straight to
 * ViewDataBinding.
 */
package com.ixreza.lulu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    public ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
