/*
 * Exposes the thirteen views of the settings screen as final, non-null fields: one button, two
 * images, six constraint-layout rows and four text views. The constructor passes the binding
 * component, root and local field count to the ViewDataBinding superclass, then stores each view
 * argument in the field of the same name. The argument order must therefore match the order an
 * implementing subclass uses when it extracts views from its mapped array.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLoginOut;
    @NonNull
    public final ImageView ivSettingBack;
    @NonNull
    public final ImageView ivSettingPhoto;
    @NonNull
    public final ConstraintLayout layoutAboutUs;
    @NonNull
    public final ConstraintLayout layoutPhoto;
    @NonNull
    public final ConstraintLayout layoutPrivacy;
    @NonNull
    public final ConstraintLayout layoutProtocol;
    @NonNull
    public final ConstraintLayout layoutSex;
    @NonNull
    public final ConstraintLayout layoutSignOff;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPersonSign;
    @NonNull
    public final TextView tvSex;

    /**
     * The view parameters are in alphabetical order of name, the same order
     * ActivitySettingBindingImpl fills from bindings[1] through bindings[13].
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnLoginOut,
            ImageView ivSettingBack,
            ImageView ivSettingPhoto,
            ConstraintLayout layoutAboutUs,
            ConstraintLayout layoutPhoto,
            ConstraintLayout layoutPrivacy,
            ConstraintLayout layoutProtocol,
            ConstraintLayout layoutSex,
            ConstraintLayout layoutSignOff,
            TextView tvAge,
            TextView tvName,
            TextView tvPersonSign,
            TextView tvSex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginOut = btnLoginOut;
        this.ivSettingBack = ivSettingBack;
        this.ivSettingPhoto = ivSettingPhoto;
        this.layoutAboutUs = layoutAboutUs;
        this.layoutPhoto = layoutPhoto;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutProtocol = layoutProtocol;
        this.layoutSex = layoutSex;
        this.layoutSignOff = layoutSignOff;
        this.tvAge = tvAge;
        this.tvName = tvName;
        this.tvPersonSign = tvPersonSign;
        this.tvSex = tvSex;
    }
}
