/*
 * Abstract data binding for the daily step total card, holding final references to a progress bar
 * and five text views of that layout. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * layout resource to ViewDataBinding.inflateInternal. bind instead wraps an already inflated view
 * through ViewDataBinding.bind and casts the result to this type.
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

public abstract class ItemDetailsStepTotalDayViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvStepUnit;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvTotalDistanceValue;

  @NonNull
  public final TextView tvTotalStepTarget;

  @NonNull
  public final TextView tvTotalStepValue;

  public ItemDetailsStepTotalDayViewBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressBar progressBar, TextView tvStepUnit, TextView tvTotalDistance,
      TextView tvTotalDistanceValue, TextView tvTotalStepTarget, TextView tvTotalStepValue) {
    // The trailing 0 tells the base class that this layout watches no observable fields, which
    // matches an implementation whose onFieldChange never reacts.
    super((Object) _bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.tvStepUnit = tvStepUnit;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalDistanceValue = tvTotalDistanceValue;
    this.tvTotalStepTarget = tvTotalStepTarget;
    this.tvTotalStepValue = tvTotalStepValue;
  }

  @NonNull
  public static ItemDetailsStepTotalDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component from DataBindingUtil, so callers that never set
    // one get the same result as passing that value themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsStepTotalDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, so root must be non-null then; when
    // false, root still supplies the layout params for the inflated view.
    return ViewDataBinding.<ItemDetailsStepTotalDayViewBinding>inflateInternal(inflater, R.layout.item_details_step_total_day_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsStepTotalDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsStepTotalDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout params declared on the layout's root element are not applied
    // until the caller adds the view to a parent.
    return ViewDataBinding.<ItemDetailsStepTotalDayViewBinding>inflateInternal(inflater, R.layout.item_details_step_total_day_view, null, false, component);
  }

  public static ItemDetailsStepTotalDayViewBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_details_step_total_day_view, the resource
    // passed alongside it.
    return (ItemDetailsStepTotalDayViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_step_total_day_view);
  }
}
