/*
 * Holds typed references to the views of the login layout and gives static entry points that
 * inflate or bind it through the data binding runtime. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.log_activity_login. Overloads that take no
 * component use DataBindingUtil's default one. A subclass passes the views to the constructor,
 * which keeps them in final fields. Only tvPhoneTips is found by id on the root view instead.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class LogActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatEditText edtPsd;

  @NonNull
  public final AppCompatImageView ivPhoneClear;

  @NonNull
  public final AppCompatImageView ivPsdClear;

  @NonNull
  public final AppCompatImageView ivPsd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llUserProtocol;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvProtocolPrivacyPolicy;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvPhoneTips;

  @NonNull
  public static LogActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, so the result matches the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only lends layout
    // parameters.
    return ViewDataBinding.<LogActivityLoginBinding>inflateInternal(inflater, R.layout.log_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<LogActivityLoginBinding>inflateInternal(inflater, R.layout.log_activity_login, null, false, component);
  }

  public static LogActivityLoginBinding bind(@NonNull View view) {
    // The cast holds only when view was inflated from log_activity_login, since the runtime picks
    // the binding class from that layout id.
    return (LogActivityLoginBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.log_activity_login);
  }

  public LogActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, CheckBox cbStatus,
      AppCompatEditText edtPhone, AppCompatEditText edtPsd, AppCompatImageView ivPhoneClear,
      AppCompatImageView ivPsdClear, AppCompatImageView ivPsd, AppCompatImageView ivBack,
      LinearLayout llUserProtocol, TextView tvLogin, TextView tvForgetPassword,
      TextView tvProtocolPrivacyPolicy, TextView tvRegister, TextView tvTitle,
      TextView tvTitleTips) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked, which matches the
    // subclass whose onFieldChange always returns false.
    super((Object) _bindingComponent, _root, 0);
    this.cbStatus = cbStatus;
    this.edtPhone = edtPhone;
    this.edtPsd = edtPsd;
    this.ivPhoneClear = ivPhoneClear;
    this.ivPsdClear = ivPsdClear;
    this.ivPsd = ivPsd;
    this.ivBack = ivBack;
    this.llUserProtocol = llUserProtocol;
    this.tvLogin = tvLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvProtocolPrivacyPolicy = tvProtocolPrivacyPolicy;
    this.tvRegister = tvRegister;
    // Found by id on the root instead of taken as a constructor argument, so subclasses need not
    // pass it. The field holds whatever findViewById returns for R.id.tv_phone_tips.
    this.tvPhoneTips = _root.findViewById(R.id.tv_phone_tips);
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
  }
}
