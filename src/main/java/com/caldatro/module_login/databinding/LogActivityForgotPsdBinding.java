/*
 * Abstract data binding for log_activity_forgot_psd that keeps twelve views as final fields. These
 * are two input fields, a back icon, phone code and arrow texts, two error tips, and plain
 * background, underline and header views. The fields are set once in the constructor and never
 * reassigned. Callers get instances from the static factories, which pass this layout id to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class LogActivityForgotPsdBinding extends ViewDataBinding {
  /**
   * This is a plain EditText, unlike edtPhone below, which is an AppCompatEditText.
   */
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView phoneCode;

  @NonNull
  public final TextView phoneArrow;

  /**
   * This field is typed as a plain View, as are the line, email background and header fields, so
   * it offers only View methods without a cast.
   */
  @NonNull
  public final View phoneBg;

  @NonNull
  public final TextView phoneErrorTips;

  @NonNull
  public final TextView emailErrorTips;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final View emailBg;

  @NonNull
  public final View emailLine;

  @NonNull
  public final View topHead;

  public LogActivityForgotPsdBinding(DataBindingComponent _bindingComponent, View _root,
      EditText phoneEdit, AppCompatEditText emailEdit, AppCompatImageView backIcon,
      TextView phoneCode, TextView phoneArrow, View phoneBg, TextView phoneErrorTips,
      TextView emailErrorTips, View phoneLine, View emailBg, View emailLine, View topHead) {
    // Zero observable local fields are declared, so no data changes are watched.
    super((Object) _bindingComponent, _root, 0);
    // Arguments are stored by position, whatever their names. The third argument, an EditText,
    // becomes edtEmail, and the fourth, an AppCompatEditText, becomes edtPhone.
    this.edtEmail = phoneEdit;
    this.edtPhone = emailEdit;
    this.backIcon = backIcon;
    this.phoneCode = phoneCode;
    this.phoneArrow = phoneArrow;
    this.phoneBg = phoneBg;
    this.phoneErrorTips = phoneErrorTips;
    this.emailErrorTips = emailErrorTips;
    this.phoneLine = phoneLine;
    this.emailBg = emailBg;
    this.emailLine = emailLine;
    this.topHead = topHead;
  }

  @NonNull
  public static LogActivityForgotPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload only supplies the default component before delegating to the overload that
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityForgotPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogActivityForgotPsdBinding>inflateInternal(inflater, R.layout.log_activity_forgot_psd, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityForgotPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityForgotPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and left detached for the caller to place.
    return ViewDataBinding.<LogActivityForgotPsdBinding>inflateInternal(inflater, R.layout.log_activity_forgot_psd, null, false, component);
  }

  public static LogActivityForgotPsdBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must come from log_activity_forgot_psd.
    return (LogActivityForgotPsdBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.log_activity_forgot_psd);
  }
}
