/*
 * An abstract data binding for the order details screen holds thirteen final, non-null views of
 * activity_order_details, which the constructor fills once. Its static inflate and bind entry
 * points pass through ViewDataBinding. Each non-deprecated entry point supplies DataBindingUtil's
 * default component and delegates to its deprecated component-taking twin.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brarivia.hayloufun.R;

/**
 * Binding for R.layout.activity_order_details, in the shape of the generated bindings beside it.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnRefund;

  @NonNull
  public final android.widget.Button btnAction;

  @NonNull
  public final android.widget.ImageView ivCard;

  @NonNull
  public final android.widget.TextView tvCardNo;

  @NonNull
  public final android.widget.TextView tvOriginalPrice;

  @NonNull
  public final android.widget.TextView tvPayAmount;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvOpenTime;

  @NonNull
  public final android.widget.TextView tvOrderNo;

  @NonNull
  public final android.widget.TextView tvOrderStatus;

  @NonNull
  public final android.widget.TextView tvOrderTime;

  @NonNull
  public final android.widget.TextView tvPayChannel;

  @NonNull
  public final android.widget.TextView tvPayTime;


  /**
   * Parameters follow the layout's view ids and are stored in order under screen names: btnCancel
   * becomes btnRefund, btnSubmit btnAction, ivCardType ivCard, tvMoney tvOriginalPrice, tvMoneyPay
   * tvPayAmount and tvName tvTitle, while the other seven keep their names. The thirteen arguments
   * must come in this order, because many share the TextView type and a swap would not be caught
   * when compiling.
   */
  protected ActivityOrderDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      android.widget.Button btnCancel,
      android.widget.Button btnSubmit,
      android.widget.ImageView ivCardType,
      android.widget.TextView tvCardNo,
      android.widget.TextView tvMoney,
      android.widget.TextView tvMoneyPay,
      android.widget.TextView tvName,
      android.widget.TextView tvOpenTime,
      android.widget.TextView tvOrderNo,
      android.widget.TextView tvOrderStatus,
      android.widget.TextView tvOrderTime,
      android.widget.TextView tvPayChannel,
      android.widget.TextView tvPayTime) {
    // Passing 0 registers no observable local fields with ViewDataBinding.
    super((Object) _bindingComponent, _root, 0);
    this.btnRefund = btnCancel;
    this.btnAction = btnSubmit;
    this.ivCard = ivCardType;
    this.tvCardNo = tvCardNo;
    this.tvOriginalPrice = tvMoney;
    this.tvPayAmount = tvMoneyPay;
    this.tvTitle = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPayChannel = tvPayChannel;
    this.tvPayTime = tvPayTime;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false inflates the view detached, so no parent's layout
    // parameters apply.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks the binding up by the activity_order_details id, so it expects the root view
    // inflated from that layout.
    return (ActivityOrderDetailsBinding) bind(component, view, R.layout.activity_order_details);
  }
}
