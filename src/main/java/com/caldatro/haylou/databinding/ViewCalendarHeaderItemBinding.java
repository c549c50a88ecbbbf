/*
 * Binds the calendar header layout to typed references for an AppCompatImageView and two
 * TextViews. Each inflate overload resolves to R.layout.view_calendar_header_item through
 * ViewDataBinding.inflateInternal, with the shared default component used when the caller passes
 * none. bind wraps a view already inflated from that layout, and ViewCalendarHeaderItemBindingImpl
 * supplies the rebind bookkeeping.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ViewCalendarHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final TextView tvCalendarTitle;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public static ViewCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes through unchanged; root and attachToRoot decide whether the
    // inflated layout is added to a parent.
    return ViewDataBinding.<ViewCalendarHeaderItemBinding>inflateInternal(inflater, R.layout.view_calendar_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<ViewCalendarHeaderItemBinding>inflateInternal(inflater, R.layout.view_calendar_header_item, null, false, component);
  }

  public static ViewCalendarHeaderItemBinding bind(@NonNull View view) {
    // The cast assumes the view came from the header layout, the layout id given to the lookup.
    return (ViewCalendarHeaderItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_calendar_header_item);
  }

  public ViewCalendarHeaderItemBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView ivCalendar, TextView tvCalendarTitle, TextView tvCalendar) {
    // Zero local fields matches the subclass, whose onFieldChange never requests a rebind.
    super((Object) _bindingComponent, _root, 0);
    this.ivCalendar = ivCalendar;
    this.tvCalendarTitle = tvCalendarTitle;
    this.tvCalendar = tvCalendar;
  }
}
