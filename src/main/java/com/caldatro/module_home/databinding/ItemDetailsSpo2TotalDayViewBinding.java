/*
 * Declares the typed binding for the item_details_spo2_total_day_view layout, holding four
 * non-null text views and the static entry points to create it. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout and use the default DataBindingComponent when
 * the caller gives none. bind attaches to an existing root view.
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

public abstract class ItemDetailsSpo2TotalDayViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * The text views are stored as passed, and the 0 given to super means no local fields are
   * observed.
   */
  public ItemDetailsSpo2TotalDayViewBinding(DataBindingComponent _bindingComponent, View _root,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView) {
    super((Object) _bindingComponent, _root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @NonNull
  public static ItemDetailsSpo2TotalDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemDetailsSpo2TotalDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<ItemDetailsSpo2TotalDayViewBinding>inflateInternal(inflater, R.layout.item_details_spo2_total_day_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsSpo2TotalDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemDetailsSpo2TotalDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemDetailsSpo2TotalDayViewBinding>inflateInternal(inflater, R.layout.item_details_spo2_total_day_view, null, false, component);
  }

  public static ItemDetailsSpo2TotalDayViewBinding bind(@NonNull View view) {
    // The cast relies on view being the root of this layout.
    return (ItemDetailsSpo2TotalDayViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_spo2_total_day_view);
  }
}
