/*
 * Binds the activity_successfully_opened layout and exposes four text views as final fields: card
 * balance, order number, payment amount and validity period. ActivitySuccessfullyOpenedBindingImpl
 * supplies those views from the inflated hierarchy by id, and the layout's other views are
 * reachable only through the root. The static inflate and bind methods route through
 * ViewDataBinding with this layout's id. The overloads lacking a component pass the default
 * DataBindingComponent on to the deprecated ones.
 */
package com.caldatro.haylou.databinding;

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

public abstract class ActivitySuccessfullyOpenedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvValidityPeriod;

  /**
   * The parameter order (balance, order, payment, validity) differs from the slot order in the
   * Impl's id table. For that reason the Impl passes slots 3, 1, 2 and 4, in that sequence.
   */
  public ActivitySuccessfullyOpenedBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvCardBalance, TextView tvOrderNumber, TextView tvPaymentAmount,
      TextView tvValidityPeriod) {
    // The local field count is 0 because no observable fields are tracked, so the text views are
    // set directly by callers.
    super((Object) _bindingComponent, _root, 0);
    this.tvCardBalance = tvCardBalance;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvValidityPeriod = tvValidityPeriod;
  }

  @NonNull
  public static ActivitySuccessfullyOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySuccessfullyOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuccessfullyOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuccessfullyOpenedBinding>inflateInternal(inflater, R.layout.activity_successfully_opened, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySuccessfullyOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must place the returned root.
    return ViewDataBinding.<ActivitySuccessfullyOpenedBinding>inflateInternal(inflater, R.layout.activity_successfully_opened, null, false, component);
  }

  public static ActivitySuccessfullyOpenedBinding bind(@NonNull View view) {
    // Attaches to an already inflated activity_successfully_opened view; the layout id chooses the
    // binding class.
    return (ActivitySuccessfullyOpenedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_successfully_opened);
  }
}
