/*
 * Abstract data-binding class for the view_calendar_day_daily_item layout, exposing a
 * RelativeLayout and two TextViews as final fields. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout's resource ID, and bind goes through
 * ViewDataBinding.bind; each result is cast to this type. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(), while the two that accept one directly are
 * deprecated.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ViewCalendarDayDailyItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  public ViewCalendarDayDailyItemBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, TextView tvDay, TextView tvWeek) {
    // The 0 given to ViewDataBinding is the local field count, so no field observers are created.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static ViewCalendarDayDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and then follows the same inflation path as the deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarDayDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no container LayoutParams.
    return ViewDataBinding.<ViewCalendarDayDailyItemBinding>inflateInternal(inflater, R.layout.view_calendar_day_daily_item, null, false, component);
  }

  @NonNull
  public static ViewCalendarDayDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCalendarDayDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, which must then be non-null.
    return ViewDataBinding.<ViewCalendarDayDailyItemBinding>inflateInternal(inflater, R.layout.view_calendar_day_daily_item, root, attachToRoot, component);
  }

  public static ViewCalendarDayDailyItemBinding bind(@NonNull View view) {
    // The view must be this layout's root, and the layout ID tells ViewDataBinding.bind which
    // binding to build.
    return (ViewCalendarDayDailyItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_calendar_day_daily_item);
  }
}
