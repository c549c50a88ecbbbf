/*
 * Exposes the views of the view_calendar_woman_day_item layout: three AppCompatImageViews, a
 * ConstraintLayout and an AutoScaleTextView, stored in final fields. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout's id, and the overloads lacking a component
 * argument pass DataBindingUtil's default component. bind wraps a view that already exists.
 * Subclasses collect the views and hand them to the constructor.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.view.text.AutoScaleTextView;
import com.brarivia.hayloufun.R;

public abstract class ViewCalendarWomanDayItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSelectBg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivStateBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  @NonNull
  public final AutoScaleTextView day;

  /**
   * Inflates against root so the item picks up root's layout parameters; attachToRoot decides
   * whether it is also added to root.
   */
  @NonNull
  public static ViewCalendarWomanDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking the component as Object; the overload above calls it with the default.
   */
  @Deprecated
  @NonNull
  public static ViewCalendarWomanDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWomanDayItemBinding>inflateInternal(inflater, R.layout.view_calendar_woman_day_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarWomanDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is null and attachToRoot is false here, so the returned item is unattached.
   */
  @Deprecated
  @NonNull
  public static ViewCalendarWomanDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWomanDayItemBinding>inflateInternal(inflater, R.layout.view_calendar_woman_day_item, null, false, component);
  }

  /**
   * Uses the default component and this layout's id, then casts the binding that
   * ViewDataBinding.bind returns.
   */
  public static ViewCalendarWomanDayItemBinding bind(@NonNull View view) {
    return (ViewCalendarWomanDayItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_calendar_woman_day_item);
  }

  /**
   * super receives 0 as its local field count, so no observable fields are watched.
   */
  public ViewCalendarWomanDayItemBinding(DataBindingComponent bindingComponent, View root,
      AppCompatImageView stateBg, AppCompatImageView selectBg, AppCompatImageView dot,
      ConstraintLayout layout, AutoScaleTextView day) {
    super((Object) bindingComponent, root, 0);
    this.ivDot = stateBg;
    this.ivSelectBg = selectBg;
    this.ivStateBg = dot;
    this.layout = layout;
    this.day = day;
  }
}
