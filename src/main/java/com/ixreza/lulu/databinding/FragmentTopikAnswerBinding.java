/*
 * Holds typed references to the views of the answer screen layout. FragmentTopikAnswerBindingImpl
 * resolves them from its slot array and passes all of them to the constructor in a fixed order.
 * The constructor copies 27 of them into public final fields and renames four of them along the
 * way.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the answer screen. Options A to D each appear twice: as text views
 * (titleTextA–D, contentTextA–D) and as image views (iconA–iconD) with their own title texts
 * (titleImageTextA–D). Every field is non-null once built.
 */
public abstract class FragmentTopikAnswerBinding extends ViewDataBinding {
  /**
   * From R.id.audio_layout, slot 5 in the subclass. progressBar, currentTimeText and endTimeText
   * come from slots 7, 8 and 9.
   */
  @NonNull
  public final ConstraintLayout audioLayout;

  @NonNull
  public final ImageView iconA;

  @NonNull
  public final ImageView iconB;

  @NonNull
  public final ImageView iconC;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * From R.id.text_selection_layout, slot 11. It is followed by slots 12 to 19, which alternate
   * title and content for A to D.
   */
  @NonNull
  public final ConstraintLayout textSelectionLayout;

  /**
   * From R.id.tv_content, slot 3. titleText is R.id.tv_title at slot 1, and questionTitleText is
   * R.id.tv_question_title at slot 10.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentTextA;

  @NonNull
  public final TextView contentTextB;

  @NonNull
  public final TextView contentTextC;

  @NonNull
  public final TextView contentTextD;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView questionTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTextA;

  @NonNull
  public final TextView titleTextB;

  @NonNull
  public final TextView titleTextC;

  @NonNull
  public final TextView titleTextD;

  /**
   * From R.id.tv_title_image_a, slot 22. The image titles take the even slots 22 to 28, each right
   * after its icon's odd slot.
   */
  @NonNull
  public final TextView titleImageTextA;

  @NonNull
  public final TextView titleImageTextB;

  @NonNull
  public final TextView titleImageTextC;

  @NonNull
  public final TextView titleImageTextD;

  /** Filled from R.id.iv_content; iconD below comes from R.id.iv_d, like iconA–iconC. */
  @NonNull
  public final ImageView iconContent;

  @NonNull
  public final ImageView iconD;

  /**
   * From R.id.iv_play, slot 6.
   */
  @NonNull
  public final ImageView iconPlay;

  /**
   * From R.id.iv_selection_layout, slot 20; the constructor receives it as ivSelectionLayout.
   */
  @NonNull
  public final ConstraintLayout selectionIconLayout;

  /**
   * Parameter order must match the casts in FragmentTopikAnswerBindingImpl. ivContent, ivD, ivPlay
   * and ivSelectionLayout are stored under the field names iconContent, iconD, iconPlay and
   * selectionIconLayout.
   */
  public FragmentTopikAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout audioLayout, ImageView iconA, ImageView iconB, ImageView iconC,
      ImageView ivContent, ImageView ivD, ImageView ivPlay, ConstraintLayout ivSelectionLayout,
      ConstraintLayout layout, ProgressBar progressBar, ConstraintLayout textSelectionLayout,
      TextView contentText, TextView contentTextA, TextView contentTextB, TextView contentTextC,
      TextView contentTextD, TextView currentTimeText, TextView endTimeText,
      TextView questionTitleText, TextView titleText, TextView titleTextA, TextView titleTextB,
      TextView titleTextC, TextView titleTextD, TextView titleImageTextA,
      TextView titleImageTextB, TextView titleImageTextC, TextView titleImageTextD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLayout = audioLayout;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.progressBar = progressBar;
    this.textSelectionLayout = textSelectionLayout;
    this.contentText = contentText;
    this.contentTextA = contentTextA;
    this.contentTextB = contentTextB;
    this.contentTextC = contentTextC;
    this.contentTextD = contentTextD;
    this.currentTimeText = currentTimeText;
    this.endTimeText = endTimeText;
    this.questionTitleText = questionTitleText;
    this.titleText = titleText;
    this.titleTextA = titleTextA;
    this.titleTextB = titleTextB;
    this.titleTextC = titleTextC;
    this.titleTextD = titleTextD;
    this.titleImageTextA = titleImageTextA;
    this.titleImageTextB = titleImageTextB;
    this.titleImageTextC = titleImageTextC;
    this.titleImageTextD = titleImageTextD;
    this.iconContent = ivContent;
    this.iconD = ivD;
    this.iconPlay = ivPlay;
    this.selectionIconLayout = ivSelectionLayout;
  }
}
