/*
 * Abstract view holder for the register layout: two check boxes, the phone and password inputs
 * with their clear and tip icons, a back icon, the protocol row, the scroll container and several
 * texts, all kept as final non-null fields. The constructor takes those views in a fixed order and
 * stores each one. The static inflate overloads build the layout with or without a parent, and
 * bind wraps a view already inflated from it; each path goes through the data binding library with
 * the default component.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class LogActivityRegisterBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and refers to a view inside this binding's root, so
   * callers use the field directly instead of looking the view up by id.
   */
  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final CheckBox cbEmailPushSwitch;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatEditText edtPsd;

  @NonNull
  public final AppCompatImageView ivPhoneClear;

  @NonNull
  public final AppCompatImageView ivPsd;

  @NonNull
  public final AppCompatImageView ivPsdClear;

  @NonNull
  public final AppCompatImageView ivPsdTips1;

  @NonNull
  public final AppCompatImageView ivPsdTips2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final LinearLayout llUserProtocol;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvLoginErrorTips;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvProtocolPrivacyPolicy;

  @NonNull
  public final TextView tvEmailPushSwitch;

  @NonNull
  public final TextView tvPsdTips1;

  /**
   * The parameter order must match the assignments below and the subclass's super call; swapping
   * two views of the same type would still compile but would mix up the fields.
   */
  public LogActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      CheckBox cbStatus, CheckBox cbEmailPushSwitch, AppCompatEditText edtPhone,
      AppCompatEditText edtPsd, AppCompatImageView ivPhoneClear, AppCompatImageView ivPsd,
      AppCompatImageView ivPsdClear, AppCompatImageView ivPsdTips1, AppCompatImageView ivPsdTips2,
      AppCompatImageView ivBack, AppCompatImageView iv1, LinearLayout llUserProtocol,
      ScrollView scrollView, TextView tvLoginErrorTips, TextView tvRegister,
      TextView tvProtocolPrivacyPolicy, TextView tvEmailPushSwitch, TextView tvPsdTips1) {
    // Zero observed local fields, so no observable data is tracked.
    super((Object) _bindingComponent, _root, 0);
    this.cbStatus = cbStatus;
    this.cbEmailPushSwitch = cbEmailPushSwitch;
    this.edtPhone = edtPhone;
    this.edtPsd = edtPsd;
    this.ivPhoneClear = ivPhoneClear;
    this.ivPsd = ivPsd;
    this.ivPsdClear = ivPsdClear;
    this.ivPsdTips1 = ivPsdTips1;
    this.ivPsdTips2 = ivPsdTips2;
    this.ivBack = ivBack;
    this.iv1 = iv1;
    this.llUserProtocol = llUserProtocol;
    this.scrollView = scrollView;
    this.tvLoginErrorTips = tvLoginErrorTips;
    this.tvRegister = tvRegister;
    this.tvProtocolPrivacyPolicy = tvProtocolPrivacyPolicy;
    this.tvEmailPushSwitch = tvEmailPushSwitch;
    this.tvPsdTips1 = tvPsdTips1;
  }

  /**
   * Inflates into root; if attachToRoot is true the view is added to root, otherwise root only
   * provides layout parameters.
   */
  @NonNull
  public static LogActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogActivityRegisterBinding>inflateInternal(inflater, R.layout.log_activity_register, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the root view is not attached anywhere.
   */
  @NonNull
  public static LogActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogActivityRegisterBinding>inflateInternal(inflater, R.layout.log_activity_register, null, false, component);
  }

  /**
   * Expects a view from this layout; the binding returned by the library is cast to this type.
   */
  public static LogActivityRegisterBinding bind(@NonNull View view) {
    return (LogActivityRegisterBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.log_activity_register);
  }
}
