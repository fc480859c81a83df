/*
 * Holds typed references to views in the study screen's layout, so callers can use them without
 * looking them up. FragmentStudyBindingImpl resolves every view and passes all of them to the
 * constructor, which keeps six as public final fields.
 */
package com.ixreza.lulu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;

public abstract class FragmentStudyBinding extends ViewDataBinding {
  /**
   * FragmentStudyBindingImpl supplies this from slot 4, the view with R.id.banner.
   */
  @NonNull
  public final Banner bannerView;

  /**
   * Comes from R.id.linearLayout2, slot 12, not from a view with the id linearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /** The video list under the category tabs (rv_strategy_video), where the chosen tab's videos go. */
  @NonNull
  public final RecyclerView rvStrategyVideo;

  /**
   * Comes from R.id.tabLayout2, slot 26.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Comes from R.id.tv_strategy_more, slot 9.
   */
  @NonNull
  public final TextView strategyMoreText;

  /**
   * Comes from R.id.tv_vedio_more, slot 24.
   */
  @NonNull
  public final TextView videoMoreText;

  /**
   * Parameters arrive in the order the subclass casts them from its bindings array. Storing
   * another view needs a field assignment here and the matching slot cast there.
   */
  public FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerView, AppCompatTextView classTipText, Guideline endLine, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6,
      RoundLinesIndicator indicator, ImageView ivClassStudy, ImageView ivStrategyMore,
      ImageView ivVedioMore, LinearLayout linearLayout, RecyclerView recyclerView,
      RecyclerView rvStrategyVideo, Guideline startLine, TabLayout tabLayout,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView strategyMoreText, TextView tvStrategyTips,
      TextView videoMoreText, TextView tvVedioTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.linearLayout = linearLayout;
    this.rvStrategyVideo = rvStrategyVideo;
    this.tabLayout = tabLayout;
    this.strategyMoreText = strategyMoreText;
    this.videoMoreText = videoMoreText;
  }
}
