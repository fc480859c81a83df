/*
 * Declares the home fragment's binding type, which holds twenty final view references that the
 * implementation class resolves from the layout. The constructor takes the views in the same order
 * as the implementation's slot table and stores each one unchanged. Callers reach the home
 * layout's views through these fields instead of looking them up by id.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned only in the constructor, so each field refers to the
     * same view object for the binding's whole life.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView imageFlag;
    @NonNull
    public final TextView introductionTitle;
    @NonNull
    public final ImageView ivHomeVip;
    @NonNull
    public final ConstraintLayout layoutLevel;
    @NonNull
    public final ConstraintLayout layoutPronounce;
    @NonNull
    public final ConstraintLayout layoutSelectCountry;
    @NonNull
    public final ConstraintLayout layoutStart;
    @NonNull
    public final Button learnButton;
    @NonNull
    public final TextView practiceSubtitle;
    @NonNull
    public final TextView practiceTitle;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView teacherRecyclerView;
    @NonNull
    public final Button testButton;
    @NonNull
    public final RecyclerView testRecyclerView;
    @NonNull
    public final TextView topikMore;
    @NonNull
    public final TextView tvCurrentLetter;
    @NonNull
    public final TextView tvHomeTeacherMore;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final TextView writingTitle;

    /**
     * Arguments arrive in slot order, from banner at slot 1 through writingTitle at slot 20.
     * Adding a view therefore needs a field, a parameter here and a slot entry in the
     * implementation, all kept in the same position.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner,
            ImageView imageFlag,
            TextView introductionTitle,
            ImageView ivHomeVip,
            ConstraintLayout layoutLevel,
            ConstraintLayout layoutPronounce,
            ConstraintLayout layoutSelectCountry,
            ConstraintLayout layoutStart,
            Button learnButton,
            TextView practiceSubtitle,
            TextView practiceTitle,
            ProgressBar progressBar,
            RecyclerView teacherRecyclerView,
            Button testButton,
            RecyclerView testRecyclerView,
            TextView topikMore,
            TextView tvCurrentLetter,
            TextView tvHomeTeacherMore,
            TextView tvLanguage,
            TextView writingTitle) {
        // _localFieldCount is the number of observed fields the base class tracks, and the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned in parameter order with no checks, so a null argument would be
        // stored despite the @NonNull annotation on the field.
        this.banner = banner;
        this.imageFlag = imageFlag;
        this.introductionTitle = introductionTitle;
        this.ivHomeVip = ivHomeVip;
        this.layoutLevel = layoutLevel;
        this.layoutPronounce = layoutPronounce;
        this.layoutSelectCountry = layoutSelectCountry;
        this.layoutStart = layoutStart;
        this.learnButton = learnButton;
        this.practiceSubtitle = practiceSubtitle;
        this.practiceTitle = practiceTitle;
        this.progressBar = progressBar;
        this.teacherRecyclerView = teacherRecyclerView;
        this.testButton = testButton;
        this.testRecyclerView = testRecyclerView;
        this.topikMore = topikMore;
        this.tvCurrentLetter = tvCurrentLetter;
        this.tvHomeTeacherMore = tvHomeTeacherMore;
        this.tvLanguage = tvLanguage;
        this.writingTitle = writingTitle;
    }
}
