/*
 * Gives typed access to a progress bar and two text views of the
 * item_details_consume_total_day_view layout, and creates bindings for that layout. The two
 * inflate overloads that take no component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal. bind wraps a view that is already inflated.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemDetailsConsumeTotalDayViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView consumeTarget;

  @NonNull
  public final TextView consumeValue;

  @NonNull
  public final ProgressBar progressBar;

  public ItemDetailsConsumeTotalDayViewBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressBar progressBar, TextView consumeValue, TextView consumeTarget) {
    // A local field count of zero means this binding observes no observable objects.
    super((Object) _bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.consumeValue = consumeValue;
    this.consumeTarget = consumeTarget;
  }

  @NonNull
  public static ItemDetailsConsumeTotalDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsConsumeTotalDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsConsumeTotalDayViewBinding>inflateInternal(inflater, R.layout.item_details_consume_total_day_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsConsumeTotalDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsConsumeTotalDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and layout
    // attributes that the XML root declares for a parent are ignored.
    return ViewDataBinding.<ItemDetailsConsumeTotalDayViewBinding>inflateInternal(inflater, R.layout.item_details_consume_total_day_view, null, false, component);
  }

  public static ItemDetailsConsumeTotalDayViewBinding bind(@NonNull View view) {
    // The cast assumes the view's binding is of this class; if it resolves to another binding
    // class, the cast throws a ClassCastException.
    return (ItemDetailsConsumeTotalDayViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_consume_total_day_view);
  }
}
