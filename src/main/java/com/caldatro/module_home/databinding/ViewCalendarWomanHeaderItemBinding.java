/*
 * Gives typed ways to create the calendar header item binding. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to the overloads that take one, which
 * pass this layout's resource to ViewDataBinding.inflateInternal. bind attaches to a view that is
 * already inflated.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ViewCalendarWomanHeaderItemBinding extends ViewDataBinding {

  /**
   * Passes the local field count straight through to ViewDataBinding, which uses it to size its
   * tracking of observable fields.
   */
  public ViewCalendarWomanHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCalendarWomanHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so a component set globally there also
    // reaches this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarWomanHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWomanHeaderItemBinding>inflateInternal(inflater, R.layout.view_calendar_woman_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarWomanHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarWomanHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
    // A null parent with attach false leaves the root without layout params until a caller adds it
    // to a container.
    return ViewDataBinding.<ViewCalendarWomanHeaderItemBinding>inflateInternal(inflater, R.layout.view_calendar_woman_header_item, null, false, component);
  }

  public static ViewCalendarWomanHeaderItemBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the binding found for this layout id is of another
    // type.
    return (ViewCalendarWomanHeaderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_calendar_woman_header_item);
  }
}
