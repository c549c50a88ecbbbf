/*
 * Declares the data-binding holder for item_sport_detail_pace. It exposes the root
 * ConstraintLayout, a chart Group, two ImageViews, a SportPaceLineChartView, a RecyclerView and
 * six TextViews. The four inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout. The non-deprecated ones supply the default DataBindingComponent, and bind wraps a view
 * that is already inflated. The constructor stores each view once, and the fields are final, so
 * they always refer to the views of the layout this binding was built from.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.hayloufun.sport.view.SportPaceLineChartView;
import com.brarivia.hayloufun.R;

public abstract class ItemSportDetailPaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Group over the chart's views; changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupChart;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Typed as SportPaceLineChartView, so callers can use the chart's own methods without a cast.
   */
  @NonNull
  public final SportPaceLineChartView linechartSpeed;

  /**
   * Nothing here sets an adapter or a layout manager on the RecyclerView. Callers must set both
   * before it can show rows.
   */
  @NonNull
  public final RecyclerView rvPace;

  @NonNull
  public final TextView tvAverageSpeedText;

  /**
   * In the layout, the IDs behind this field and the three after it are written in snake case, for
   * example tv_average_speed_value.
   */
  @NonNull
  public final TextView tvAverageSpeedValue;

  @NonNull
  public final TextView tvAverageSpeedValueText;

  @NonNull
  public final TextView tvMostSpeedValue;

  @NonNull
  public final TextView tvMostSpeedValueText;

  @NonNull
  public final TextView tvPaceTitle;

  /**
   * The argument order must match the order in which ItemSportDetailPaceBindingImpl passes its
   * views to super.
   */
  public ItemSportDetailPaceBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, Group groupChart, ImageView ivIcon, ImageView ivExpand,
      SportPaceLineChartView linechartSpeed, RecyclerView rvPace, TextView tvAverageSpeedText,
      TextView tvAverageSpeedValue, TextView tvAverageSpeedValueText, TextView tvMostSpeedValue,
      TextView tvMostSpeedValueText, TextView tvPaceTitle) {
    // A local field count of 0 means this binding observes no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.groupChart = groupChart;
    this.ivIcon = ivIcon;
    this.ivExpand = ivExpand;
    this.linechartSpeed = linechartSpeed;
    this.rvPace = rvPace;
    this.tvAverageSpeedText = tvAverageSpeedText;
    this.tvAverageSpeedValue = tvAverageSpeedValue;
    this.tvAverageSpeedValueText = tvAverageSpeedValueText;
    this.tvMostSpeedValue = tvMostSpeedValue;
    this.tvMostSpeedValueText = tvMostSpeedValueText;
    this.tvPaceTitle = tvPaceTitle;
  }

  @NonNull
  public static ItemSportDetailPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportDetailPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_sport_detail_pace under the given root and returns the binding
    // for its views.
    return ViewDataBinding.<ItemSportDetailPaceBinding>inflateInternal(inflater, R.layout.item_sport_detail_pace, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportDetailPaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent; the two-argument overload inflates with a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportDetailPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container.
    return ViewDataBinding.<ItemSportDetailPaceBinding>inflateInternal(inflater, R.layout.item_sport_detail_pace, null, false, component);
  }

  public static ItemSportDetailPaceBinding bind(@NonNull View view) {
    // The cast expects a view inflated from item_sport_detail_pace.
    return (ItemSportDetailPaceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sport_detail_pace);
  }
}
