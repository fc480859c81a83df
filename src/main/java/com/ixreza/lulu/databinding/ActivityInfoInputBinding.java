/*
 * Holds typed references to the back image, title, text input and save button of one layout. The
 * constructor takes them as save button, input, back image, title, which differs from the order
 * the fields are declared in. ActivityInfoInputBindingImpl must therefore pass its array slots in
 * that same constructor sequence.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInfoInputBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final Button saveButton;

    public ActivityInfoInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button saveButton,
            EditText inputEdit,
            ImageView ivBack,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.inputEdit = inputEdit;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
}
