/*
 * An abstract data binding for the order screen holds nine final, non-null view fields. Its static
 * inflate and bind methods go through ViewDataBinding to get the concrete binding for
 * activity_order. The forms without a component pass DataBindingUtil's default component to the
 * deprecated component-taking forms, which do the work.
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
 * Binding for R.layout.activity_order, in the shape of the generated bindings beside it.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnPay;

  @NonNull
  public final com.caldatro.haylou.view.FlowTagLayout flowTagLayout;

  @NonNull
  public final android.widget.ImageView ivCard;

  @NonNull
  public final android.widget.ImageView ivAgree;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvCardFee;

  @NonNull
  public final android.widget.TextView tvDiscount;

  @NonNull
  public final android.widget.TextView tvPayMoney;

  @NonNull
  public final android.widget.TextView tvPhone;


  /**
   * Views arrive under their layout ids and are stored by position under other names: btnOpen
   * becomes btnPay, ivCardType becomes ivCard, ivSelect ivAgree, tvAgree tvAgreement, tvMoney
   * tvCardFee, tvMoneyDiscount tvDiscount and tvMoneyPay tvPayMoney. Callers must keep this
   * argument order, because two swapped TextViews still compile.
   */
  protected ActivityOrderBinding(DataBindingComponent _bindingComponent, View _root,
      android.widget.Button btnOpen,
      com.caldatro.haylou.view.FlowTagLayout flowTagLayout,
      android.widget.ImageView ivCardType,
      android.widget.ImageView ivSelect,
      android.widget.TextView tvAgree,
      android.widget.TextView tvMoney,
      android.widget.TextView tvMoneyDiscount,
      android.widget.TextView tvMoneyPay,
      android.widget.TextView tvPhone) {
    // The last argument, 0, gives ViewDataBinding no observable local fields to track, and the
    // Object cast selects its Object-typed constructor.
    super((Object) _bindingComponent, _root, 0);
    this.btnPay = btnOpen;
    this.flowTagLayout = flowTagLayout;
    this.ivCard = ivCardType;
    this.ivAgree = ivSelect;
    this.tvAgreement = tvAgree;
    this.tvCardFee = tvMoney;
    this.tvDiscount = tvMoneyDiscount;
    this.tvPayMoney = tvMoneyPay;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false inflates the view detached, without any parent's layout
    // parameters.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the activity_order layout id, so the view must be the root
    // inflated from that layout.
    return (ActivityOrderBinding) bind(component, view, R.layout.activity_order);
  }
}
