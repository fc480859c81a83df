/*
 * Holds typed, non-null references to the answer sheet's RecyclerView, its back icon and its
 * submit Button, which the subclass sets once through the constructor.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAnswerSheetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView answerSheetList;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Button submitButton;

    /**
     * The list comes first here, although the subclass's id map numbers the back button as slot 1
     * and the list as slot 2.
     */
    public ActivityAnswerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView answerSheetList,
            ImageView backButton,
            Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerSheetList = answerSheetList;
        this.backButton = backButton;
        this.submitButton = submitButton;
    }
}
