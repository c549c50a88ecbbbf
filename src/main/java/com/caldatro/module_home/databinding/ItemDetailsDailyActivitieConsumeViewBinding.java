/*
 * Gives typed access to a ConstraintLayout, two text views and a DailyActDetailsBarChart of the
 * item_details_daily_activitie_consume_view layout. Bindings come from the inflate overloads,
 * which resolve the default DataBindingUtil component when none is given and pass the layout id to
 * ViewDataBinding.inflateInternal. They can also come from bind, for a view already inflated from
 * that layout.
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

public abstract class ItemDetailsDailyActivitieConsumeViewBinding extends ViewDataBinding {
  @NonNull
  public final DailyActDetailsBarChart chart;

  @NonNull
  public final TextView consumeValue;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor takes the root layout first and the chart last, unlike the field declaration
   * order; each argument is stored in the field of the same name.
   */
  public ItemDetailsDailyActivitieConsumeViewBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView titleText, TextView consumeValue,
      DailyActDetailsBarChart chart) {
    // No local fields are registered, so this binding reacts to no observable changes.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.consumeValue = consumeValue;
    this.chart = chart;
  }

  @NonNull
  public static ItemDetailsDailyActivitieConsumeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload it calls does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsDailyActivitieConsumeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsDailyActivitieConsumeViewBinding>inflateInternal(inflater, R.layout.item_details_daily_activitie_consume_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsDailyActivitieConsumeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsDailyActivitieConsumeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsDailyActivitieConsumeViewBinding>inflateInternal(inflater, R.layout.item_details_daily_activitie_consume_view, null, false, component);
  }

  public static ItemDetailsDailyActivitieConsumeViewBinding bind(@NonNull View view) {
    // bind takes no component parameter, so the default component is always used here before the
    // result is cast to this class.
    return (ItemDetailsDailyActivitieConsumeViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_daily_activitie_consume_view);
  }
}
