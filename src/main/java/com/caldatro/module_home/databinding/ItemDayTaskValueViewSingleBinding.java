/*
 * Exposes a RoundedProgressBar with title, value and unit text views from the
 * item_day_task_value_view_single layout. A binding comes from inflating that layout or from
 * binding an existing view of it. The four inflate overloads share one layout id and all end in
 * inflateInternal. The two deprecated ones take an explicit component, and the other two
 * substitute the default component.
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

import com.caldatro.haylou.view.RoundedProgressBar;
import com.brarivia.hayloufun.R;

/**
 * It has the same four members as ItemDayTaskValueViewBinding but is a separate type tied to a
 * different layout id, so the two are not interchangeable.
 */
public abstract class ItemDayTaskValueViewSingleBinding extends ViewDataBinding {
  @NonNull
  public final RoundedProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView unitView;

  public ItemDayTaskValueViewSingleBinding(DataBindingComponent _bindingComponent, View _root,
      RoundedProgressBar progressBar, TextView titleView, TextView valueView, TextView unitView) {
    // Zero local fields are observed, so no change listeners are installed.
    super((Object) _bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.valueView = valueView;
    this.unitView = unitView;
  }

  @NonNull
  public static ItemDayTaskValueViewSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayTaskValueViewSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot decide whether the inflated view joins an existing
    // parent.
    return ViewDataBinding.<ItemDayTaskValueViewSingleBinding>inflateInternal(inflater, R.layout.item_day_task_value_view_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayTaskValueViewSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached binding by way of the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayTaskValueViewSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return ViewDataBinding.<ItemDayTaskValueViewSingleBinding>inflateInternal(inflater, R.layout.item_day_task_value_view_single, null, false, component);
  }

  public static ItemDayTaskValueViewSingleBinding bind(@NonNull View view) {
    // Binds an existing view from item_day_task_value_view_single. The cast narrows the shared
    // bind result to this type.
    return (ItemDayTaskValueViewSingleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_day_task_value_view_single);
  }
}
