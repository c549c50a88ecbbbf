/*
 * Binds the activity_successfully_recharge layout and exposes three text views as final fields for
 * order number, payment amount and card balance. The fields are set once by the constructor, which
 * ActivitySuccessfullyRechargeBindingImpl calls with views picked out of the inflated layout by
 * id. The static inflate and bind methods create the binding through ViewDataBinding by layout id.
 * Those without a component argument add the default DataBindingComponent and forward to the
 * deprecated overloads.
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

public abstract class ActivitySuccessfullyRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPaymentAmount;

  /**
   * The local field count is fixed at 0 because the binding observes nothing, so callers set text
   * on these views directly.
   */
  public ActivitySuccessfullyRechargeBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvCardBalance, TextView tvOrderNumber, TextView tvPaymentAmount) {
    super((Object) _bindingComponent, _root, 0);
    this.tvCardBalance = tvCardBalance;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPaymentAmount = tvPaymentAmount;
  }

  @NonNull
  public static ActivitySuccessfullyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySuccessfullyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves the parent and attach flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuccessfullyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuccessfullyRechargeBinding>inflateInternal(inflater, R.layout.activity_successfully_recharge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySuccessfullyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and attachToRoot is false, so the returned root is detached until the caller
    // adds it.
    return ViewDataBinding.<ActivitySuccessfullyRechargeBinding>inflateInternal(inflater, R.layout.activity_successfully_recharge, null, false, component);
  }

  public static ActivitySuccessfullyRechargeBinding bind(@NonNull View view) {
    // Binds to an existing view from activity_successfully_recharge rather than inflating anew.
    return (ActivitySuccessfullyRechargeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_successfully_recharge);
  }
}
