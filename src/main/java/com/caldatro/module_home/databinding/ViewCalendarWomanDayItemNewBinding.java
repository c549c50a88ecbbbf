/*
 * Gives typed access to the view_calendar_woman_day_item_new layout: four AppCompatImageViews, a
 * ConstraintLayout and a TextView, kept in final fields that the constructor sets in parameter
 * order. Each inflate overload funnels into ViewDataBinding.inflateInternal with this layout's id,
 * and the overloads without a component argument add DataBindingUtil's default component. bind
 * wraps an existing view instead of inflating one.
 */
package com.caldatro.module_home.databinding;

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

import com.brarivia.hayloufun.R;

public abstract class ViewCalendarWomanDayItemNewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView bg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView selectBg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView toDay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView dot;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  @NonNull
  public final TextView day;

  /**
   * root lends its layout parameters to the inflated item; with attachToRoot true the item is
   * added to root as well.
   */
  @NonNull
  public static ViewCalendarWomanDayItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload accepting the component as an untyped Object and forwarding it unchanged.
   */
  @Deprecated
  @NonNull
  public static ViewCalendarWomanDayItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWomanDayItemNewBinding>inflateInternal(inflater, R.layout.view_calendar_woman_day_item_new, root, attachToRoot, component);
  }

  /**
   * Produces a parentless item through the overload below with the default component.
   */
  @NonNull
  public static ViewCalendarWomanDayItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarWomanDayItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWomanDayItemNewBinding>inflateInternal(inflater, R.layout.view_calendar_woman_day_item_new, null, false, component);
  }

  /**
   * This layout's id lets ViewDataBinding.bind match the view to a binding, which is then cast to
   * this type.
   */
  public static ViewCalendarWomanDayItemNewBinding bind(@NonNull View view) {
    return (ViewCalendarWomanDayItemNewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_calendar_woman_day_item_new);
  }

  /**
   * The 0 passed up is the local field count, so no observable fields get listeners.
   */
  public ViewCalendarWomanDayItemNewBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView bg, AppCompatImageView selectBg, AppCompatImageView toDay,
      AppCompatImageView dot, ConstraintLayout layout, TextView day) {
    super((Object) bindingComponent, root, 0);
    this.bg = bg;
    this.selectBg = selectBg;
    this.toDay = toDay;
    this.dot = dot;
    this.layout = layout;
    this.day = day;
  }
}
