/*
 * Creates the week title binding for the calendar, which exposes one LinearLayout. The
 * component-free inflate overloads add DataBindingUtil's default component and delegate. The
 * component overloads hand this layout's resource to inflateInternal, and bind wraps an existing
 * view. A subclass supplies the LinearLayout through the constructor.
 */
package com.caldatro.module_home.databinding;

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

public abstract class ViewCalendarWomanWeekTitleBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layout;

  public ViewCalendarWomanWeekTitleBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout layout) {
    // Zero local fields means nothing in this layout is observed for changes.
    super((Object) _bindingComponent, _root, 0);
    this.layout = layout;
  }

  @NonNull
  public static ViewCalendarWomanWeekTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any global component also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarWomanWeekTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCalendarWomanWeekTitleBinding>inflateInternal(inflater, R.layout.view_calendar_woman_week_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCalendarWomanWeekTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCalendarWomanWeekTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<ViewCalendarWomanWeekTitleBinding>inflateInternal(inflater, R.layout.view_calendar_woman_week_title, null, false, component);
  }

  public static ViewCalendarWomanWeekTitleBinding bind(@NonNull View view) {
    // Throws ClassCastException if the binding registered for this layout id is not a week title
    // binding.
    return (ViewCalendarWomanWeekTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_calendar_woman_week_title);
  }
}
