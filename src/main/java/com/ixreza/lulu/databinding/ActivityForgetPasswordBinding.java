/*
 * Exposes the code-request text view and the phone number input of one layout as final fields; the
 * constructor assigns them once from the views that ActivityForgetPasswordBindingImpl resolves and
 * passes in.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView getCodeText;
    @NonNull
    public final EditText inputPhoneNum;

    public ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView getCodeText,
            EditText inputPhoneNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.getCodeText = getCodeText;
        this.inputPhoneNum = inputPhoneNum;
    }
}
