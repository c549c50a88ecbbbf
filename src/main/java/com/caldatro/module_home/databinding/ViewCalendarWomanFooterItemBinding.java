/*
 * Wraps the view_calendar_woman_footer_item layout and exposes three TextViews as final fields.
 * The inflate overloads all reach ViewDataBinding.inflateInternal with this layout's id, using
 * DataBindingUtil's default component where none is given, and bind adopts an already inflated
 * view.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ViewCalendarWomanFooterItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * When attachToRoot is true the footer is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewCalendarWomanFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; takes the component as Object and hands it straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ViewCalendarWomanFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWomanFooterItemBinding>inflateInternal(inflater, R.layout.view_calendar_woman_footer_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarWomanFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root and false attachToRoot, the footer comes back detached.
   */
  @Deprecated
  @NonNull
  public static ViewCalendarWomanFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWomanFooterItemBinding>inflateInternal(inflater, R.layout.view_calendar_woman_footer_item, null, false, component);
  }

  /**
   * Casts what ViewDataBinding.bind returns for this layout's id and the default component.
   */
  public static ViewCalendarWomanFooterItemBinding bind(@NonNull View view) {
    return (ViewCalendarWomanFooterItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_calendar_woman_footer_item);
  }

  /**
   * A local field count of 0 means no observable objects are tracked.
   */
  public ViewCalendarWomanFooterItemBinding(DataBindingComponent bindingComponent, View root,
      TextView text1, TextView text2, TextView text3) {
    super((Object) bindingComponent, root, 0);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }
}
