/*
 * Declares the profile fragment's binding type, which holds twenty-one final view references
 * passed in by the implementation. The references are five constraint layouts, five image views
 * and eleven text views. They arrive in the implementation's slot order and are stored unchanged,
 * so callers use these fields rather than looking views up by id.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMeBinding extends ViewDataBinding {
    /**
     * The view fields are final and set only by the constructor, so each one always points at the
     * view resolved when the binding was made.
     */
    @NonNull
    public final ConstraintLayout class1v1Layout;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final TextView graspText;
    @NonNull
    public final TextView introduceText;
    @NonNull
    public final ImageView iv1Icon;
    @NonNull
    public final ImageView iv2Icon;
    @NonNull
    public final ImageView iv3Icon;
    @NonNull
    public final TextView learnedText;
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    public final ConstraintLayout mineVideoLayout;
    @NonNull
    public final ConstraintLayout myClassLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final ConstraintLayout questionLayout;
    @NonNull
    public final ConstraintLayout settingLayout;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView tv1Text;
    @NonNull
    public final TextView tv2Text;
    @NonNull
    public final TextView tv6Text;
    @NonNull
    public final TextView tv7Text;
    @NonNull
    public final TextView tv8Text;

    /**
     * Parameters follow the implementation's slots, from class1v1Layout at 1 to tv8Text at 21. The
     * tv1, tv2, tv6, tv7 and tv8 names stand as they are, so a new view must be added in the same
     * position across the field, the parameter and the slot.
     */
    public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout class1v1Layout,
            TextView countryText,
            TextView graspText,
            TextView introduceText,
            ImageView iv1Icon,
            ImageView iv2Icon,
            ImageView iv3Icon,
            TextView learnedText,
            ImageView messageIcon,
            ConstraintLayout mineVideoLayout,
            ConstraintLayout myClassLayout,
            TextView nameText,
            ImageView photoImage,
            ConstraintLayout questionLayout,
            ConstraintLayout settingLayout,
            TextView totalText,
            TextView tv1Text,
            TextView tv2Text,
            TextView tv6Text,
            TextView tv7Text,
            TextView tv8Text) {
        // The implementation passes 0 here because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.class1v1Layout = class1v1Layout;
        this.countryText = countryText;
        this.graspText = graspText;
        this.introduceText = introduceText;
        this.iv1Icon = iv1Icon;
        this.iv2Icon = iv2Icon;
        this.iv3Icon = iv3Icon;
        this.learnedText = learnedText;
        this.messageIcon = messageIcon;
        this.mineVideoLayout = mineVideoLayout;
        this.myClassLayout = myClassLayout;
        this.nameText = nameText;
        this.photoImage = photoImage;
        this.questionLayout = questionLayout;
        this.settingLayout = settingLayout;
        this.totalText = totalText;
        this.tv1Text = tv1Text;
        this.tv2Text = tv2Text;
        this.tv6Text = tv6Text;
        this.tv7Text = tv7Text;
        this.tv8Text = tv8Text;
    }
}
