/*
 * Exposes four views of log_activity_personal_info_gender: a radio button, a container layout and
 * two text views. It also offers the static ways to create a binding for that layout or attach one
 * to existing views. The inflate overloads that take no component pass DataBindingUtil's default
 * one, and all of them end in inflateInternal with the layout id. The constructor only stores the
 * views its subclass passes in and registers no observable fields.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class LogActivityPersonalInfoGenderBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rdbBoy;

  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public static LogActivityPersonalInfoGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and may be null; when it is
    // true the new view is added to root.
    return ViewDataBinding.<LogActivityPersonalInfoGenderBinding>inflateInternal(inflater, R.layout.log_activity_personal_info_gender, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityPersonalInfoGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<LogActivityPersonalInfoGenderBinding>inflateInternal(inflater, R.layout.log_activity_personal_info_gender, null, false, component);
  }

  public static LogActivityPersonalInfoGenderBinding bind(@NonNull View view) {
    // Reuses the views of an already inflated layout. The cast relies on view coming from this
    // layout id.
    return (LogActivityPersonalInfoGenderBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.log_activity_personal_info_gender);
  }

  public LogActivityPersonalInfoGenderBinding(DataBindingComponent _bindingComponent, View _root,
      RadioButton rdbBoy, LinearLayout pickerLayout, TextView tvContinue, TextView tvSkip) {
    // Zero observable local fields, so no field change reaches onFieldChange to cause a rebind.
    super((Object) _bindingComponent, _root, 0);
    this.rdbBoy = rdbBoy;
    this.pickerLayout = pickerLayout;
    this.tvContinue = tvContinue;
    this.tvSkip = tvSkip;
  }
}
