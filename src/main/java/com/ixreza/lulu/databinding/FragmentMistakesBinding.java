/*
 * Declares the binding type for the mistakes fragment, whose layout exposes no views by id and so
 * has no view fields, only the root handled by the base class.
 */
package com.ixreza.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMistakesBinding extends ViewDataBinding {
    public FragmentMistakesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
