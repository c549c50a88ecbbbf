/*
 * Gives typed access to a ConstraintLayout, two text views and a DailyActDetailsBarChart of the
 * item_details_daily_activitie_consume_view_v2 layout, and produces bindings for it. The inflate
 * overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which call ViewDataBinding.inflateInternal with this layout id. bind wraps an
 * already inflated view.
 */
package com.caldatro.module_home.databinding;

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

import com.caldatro.module_home.wight.DailyActDetailsBarChart;
import com.brarivia.hayloufun.R;

public abstract class ItemDetailsDailyActivitieConsumeViewV2Binding extends ViewDataBinding {
  @NonNull
  public final DailyActDetailsBarChart barChart;

  @NonNull
  public final TextView targetView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView valueView;

  /**
   * Parameter names differ from the fields they fill: titleLayout goes to titleLayout, titleText
   * to valueView, consumeValue to targetView and chart to barChart.
   */
  public ItemDetailsDailyActivitieConsumeViewV2Binding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout titleLayout, TextView titleText, TextView consumeValue,
      DailyActDetailsBarChart chart) {
    // No observed local fields are registered.
    super((Object) _bindingComponent, _root, 0);
    this.titleLayout = titleLayout;
    // Both text views share a type, so the position of an argument, not its name, decides whether
    // it becomes valueView or targetView.
    this.valueView = titleText;
    this.targetView = consumeValue;
    this.barChart = chart;
  }

  @NonNull
  public static ItemDetailsDailyActivitieConsumeViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsDailyActivitieConsumeViewV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsDailyActivitieConsumeViewV2Binding>inflateInternal(inflater, R.layout.item_details_daily_activitie_consume_view_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsDailyActivitieConsumeViewV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsDailyActivitieConsumeViewV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached, and parent layout
    // attributes from the XML root are ignored.
    return ViewDataBinding.<ItemDetailsDailyActivitieConsumeViewV2Binding>inflateInternal(inflater, R.layout.item_details_daily_activitie_consume_view_v2, null, false, component);
  }

  public static ItemDetailsDailyActivitieConsumeViewV2Binding bind(@NonNull View view) {
    return (ItemDetailsDailyActivitieConsumeViewV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_daily_activitie_consume_view_v2);
  }
}
