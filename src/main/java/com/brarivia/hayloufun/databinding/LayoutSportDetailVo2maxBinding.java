/*
 * Declares the view fields of the sport-detail VO2max layout and the static ways to inflate or
 * bind layout_sport_detail_vo2max. The fields are a SportLevelProgressBar, a ConstraintLayout and
 * three TextViews (vo2maxText, vo2maxUnitText, vo2maxValue). All paths go through ViewDataBinding,
 * which creates the concrete subclass. That subclass's constructor passes the views here to be
 * stored once in final fields.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.view.SportLevelProgressBar;
import com.brarivia.hayloufun.R;

public abstract class LayoutSportDetailVo2maxBinding extends ViewDataBinding {
  @NonNull
  public final SportLevelProgressBar levelProgressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView vo2maxText;

  @NonNull
  public final TextView vo2maxUnitText;

  @NonNull
  public final TextView vo2maxValue;

  public LayoutSportDetailVo2maxBinding(DataBindingComponent component, View view,
      SportLevelProgressBar levelProgressBar, ConstraintLayout rootLayout, TextView vo2maxText,
      TextView vo2maxUnitText, TextView vo2maxValue) {
    // No observable local fields are registered, so nothing observed updates these views.
    super((Object) component, view, 0);
    this.levelProgressBar = levelProgressBar;
    this.rootLayout = rootLayout;
    this.vo2maxText = vo2maxText;
    this.vo2maxUnitText = vo2maxUnitText;
    this.vo2maxValue = vo2maxValue;
  }

  @NonNull
  public static LayoutSportDetailVo2maxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, which may be null, so the caller must add
    // getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSportDetailVo2maxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSportDetailVo2maxBinding>inflateInternal(inflater, R.layout.layout_sport_detail_vo2max, null, false, component);
  }

  @NonNull
  public static LayoutSportDetailVo2maxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout params, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSportDetailVo2maxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSportDetailVo2maxBinding>inflateInternal(inflater, R.layout.layout_sport_detail_vo2max, root, attachToRoot, component);
  }

  public static LayoutSportDetailVo2maxBinding bind(@NonNull View view) {
    // The view must come from layout_sport_detail_vo2max so that ViewDataBinding.bind resolves
    // this binding type before the cast.
    return (LayoutSportDetailVo2maxBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_sport_detail_vo2max);
  }
}
