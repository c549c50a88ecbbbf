/*
 * Binds the week title layout and exposes only its LinearLayout container as a typed field. The
 * inflate overloads all lead into inflateInternal with R.layout.view_calendar_week_title. The
 * shorter ones fill in the default binding component, and the inflater-only form also uses a null
 * parent with no attachment. bind wraps an existing view from that layout.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ViewCalendarWeekTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public static ViewCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWeekTitleBinding>inflateInternal(inflater, R.layout.view_calendar_week_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, and the overload it calls inflates without a parent, so the
    // caller attaches the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWeekTitleBinding>inflateInternal(inflater, R.layout.view_calendar_week_title, null, false, component);
  }

  public static ViewCalendarWeekTitleBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must be the root of the week title layout.
    return (ViewCalendarWeekTitleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_calendar_week_title);
  }

  public ViewCalendarWeekTitleBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout legendLayout) {
    // No observable fields are tracked, which matches the subclass, whose onFieldChange returns
    // false for every field.
    super((Object) _bindingComponent, _root, 0);
    // This is the only view reference the binding keeps.
    this.legendLayout = legendLayout;
  }
}
