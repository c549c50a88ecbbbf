/*
 * Binds the calendar day cell layout to typed view references: a ConstraintLayout, two
 * ViewStubProxy wrappers for stubs inflated later, and a TextView. Callers get an instance from an
 * inflate overload, all of which target R.layout.view_calendar_day_item, or from bind on a view
 * that already exists. ViewCalendarDayItemBindingImpl adds the rebind logic on top of these final
 * fields, which are set once in the constructor.
 */
package com.caldatro.haylou.databinding;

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
import androidx.databinding.ViewStubProxy;

import com.brarivia.hayloufun.R;

public abstract class ViewCalendarDayItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dayLayout;

  @NonNull
  public final ViewStubProxy stubBgProxy;

  @NonNull
  public final ViewStubProxy stubDotProxy;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public static ViewCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, so this overload inflates exactly as the
    // four-argument form does when given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarDayItemBinding>inflateInternal(inflater, R.layout.view_calendar_day_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to an inflate with a null parent and attachToRoot false, so the caller must add the
    // returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarDayItemBinding>inflateInternal(inflater, R.layout.view_calendar_day_item, null, false, component);
  }

  public static ViewCalendarDayItemBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from the day item layout, whose id keys the
    // lookup.
    return (ViewCalendarDayItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_calendar_day_item);
  }

  public ViewCalendarDayItemBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout dayLayout, ViewStubProxy stubBgProxy, ViewStubProxy stubDotProxy,
      TextView tvDay) {
    // A local field count of 0 means this binding observes no data objects, so nothing inside it
    // starts a rebind by itself.
    super((Object) _bindingComponent, _root, 0);
    this.dayLayout = dayLayout;
    this.stubBgProxy = stubBgProxy;
    this.stubDotProxy = stubDotProxy;
    this.tvDay = tvDay;
  }
}
