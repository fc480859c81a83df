/*
 * Holds fifteen typed view references for the login screen, each set once in the constructor and
 * final afterwards. The constructor takes 21 views, three of them androidx Guidelines.
 * ActivityLoginBindingImpl passes them positionally from its bindings array, so the parameter list
 * and those casts must change together.
 */
package com.ixreza.lulu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.CheckBox rememberCheckBox;
    @NonNull
    public final android.widget.TextView getCodeText;
    @NonNull
    public final android.widget.TextView accountLoginTab;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout accountLoginLayout;
    @NonNull
    public final android.widget.ImageView accountLoginIcon;
    @NonNull
    public final android.widget.ImageView codeLoginIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout codeLoginLayout;
    @NonNull
    public final android.widget.EditText accountInput;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final android.widget.TextView forgetPasswordText;
    @NonNull
    public final android.widget.TextView codeLoginTab;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Parameter order is the contract with the implementation. It starts with bottomLine, a
     * Guideline, so slot 21 is passed first, and it mixes types: endLine, for example, sits
     * between rememberCheckBox and accountInput.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline bottomLine, android.widget.Button loginButton, android.widget.CheckBox rememberCheckBox
        , androidx.constraintlayout.widget.Guideline endLine, android.widget.EditText accountInput
        , android.widget.EditText codeInput, android.widget.EditText passwordInput, android.widget.EditText phoneInput
        , android.widget.ImageView accountLoginIcon, android.widget.ImageView codeLoginIcon
        , android.widget.ImageView logo, androidx.constraintlayout.widget.ConstraintLayout accountLoginLayout
        , androidx.constraintlayout.widget.ConstraintLayout codeLoginLayout
        , androidx.constraintlayout.widget.Guideline startLine, android.widget.TextView loginSubtitle
        , android.widget.TextView subtitleText, android.widget.TextView loginText
        , android.widget.TextView forgetPasswordText, android.widget.TextView getCodeText
        , android.widget.TextView accountLoginTab, android.widget.TextView codeLoginTab) {
        // The implementation passes 0, so no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.rememberCheckBox = rememberCheckBox;
        // accountInput and passwordInput come from input_account and input_password (slots 12 and
        // 13); codeInput and phoneInput come from input_code and input_phoneNum (17 and 16).
        this.accountInput = accountInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        // The icons and layouts come from slots 4, 5, 11 and 15 (iv_login_by_account,
        // iv_login_by_code, layout_login_by_account, layout_login_by_code).
        this.accountLoginIcon = accountLoginIcon;
        this.codeLoginIcon = codeLoginIcon;
        this.accountLoginLayout = accountLoginLayout;
        this.codeLoginLayout = codeLoginLayout;
        this.subtitleText = subtitleText;
        this.forgetPasswordText = forgetPasswordText;
        this.getCodeText = getCodeText;
        this.accountLoginTab = accountLoginTab;
        this.codeLoginTab = codeLoginTab;
    }

}
