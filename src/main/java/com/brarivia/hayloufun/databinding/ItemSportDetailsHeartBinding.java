/*
 * Abstract binding for the sport-details heart item layout, exposing its root, an icon, a
 * CommonLineChart, a percentage RecyclerView and three text views as final fields. Callers inflate
 * item_sport_details_heart or bind an existing view through the static factories. The
 * non-deprecated overloads fill in DataBindingUtil's default component and defer to deprecated
 * overloads backed by ViewDataBinding.inflateInternal. bind resolves the binding through
 * ViewDataBinding.bind with the same layout id and casts it.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.module_home.v2.view.line.CommonLineChart;
import com.brarivia.hayloufun.R;

public abstract class ItemSportDetailsHeartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView icIcon;

  @NonNull
  public final CommonLineChart lineChart;

  @NonNull
  public final RecyclerView rvHeartPercentage;

  @NonNull
  public final TextView tvAverageHeartValue;

  @NonNull
  public final TextView tvMostHeartValue;

  @NonNull
  public final TextView tvChartEnd;

  /**
   * Views arrive positionally from the implementation class, which must pass them in this
   * parameter order.
   */
  public ItemSportDetailsHeartBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView icIcon,
      CommonLineChart lineChart, RecyclerView rvHeartPercentage, TextView tvAverageHeartValue,
      TextView tvMostHeartValue, TextView tvChartEnd) {
    // A local field count of 0 means no observable fields are tracked for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.icIcon = icIcon;
    this.lineChart = lineChart;
    this.rvHeartPercentage = rvHeartPercentage;
    this.tvAverageHeartValue = tvAverageHeartValue;
    this.tvMostHeartValue = tvMostHeartValue;
    this.tvChartEnd = tvChartEnd;
  }

  @NonNull
  public static ItemSportDetailsHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportDetailsHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root. With false, root only provides layout
    // parameters and may be null.
    return ViewDataBinding.<ItemSportDetailsHeartBinding>inflateInternal(inflater, R.layout.item_sport_details_heart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportDetailsHeartBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, equivalent to passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportDetailsHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<ItemSportDetailsHeartBinding>inflateInternal(inflater, R.layout.item_sport_details_heart, null, false, component);
  }

  public static ItemSportDetailsHeartBinding bind(@NonNull View view) {
    // The mapper picks the binding class from the layout id. The cast assumes the view was
    // inflated from this layout.
    return (ItemSportDetailsHeartBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sport_details_heart);
  }
}
