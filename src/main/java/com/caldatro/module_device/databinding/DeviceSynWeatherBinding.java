/*
 * Abstract data-binding class for the weather sync layout: it has twelve view fields covering
 * buttons, edit texts, row layouts, a spinner, a SwitchButton from the kyleduo library and label
 * or value text views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.device_syn_weather; bind attaches to an inflated view. No includes or observed fields
 * exist.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.brarivia.hayloufun.R;

public abstract class DeviceSynWeatherBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText cityEdit;

  @NonNull
  public final EditText timeEdit;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout switchRowLayout;

  @NonNull
  public final Spinner unitSpinner;

  @NonNull
  public final SwitchButton enableSwitch;

  @NonNull
  public final AppCompatTextView cityLabel;

  @NonNull
  public final TextView cityValueText;

  @NonNull
  public final AppCompatTextView timeLabel;

  @NonNull
  public final TextView timeValueText;

  /**
   * Arguments are assigned to fields in declaration order, so callers must pass the twelve views
   * positionally in this sequence.
   */
  public DeviceSynWeatherBinding(DataBindingComponent _bindingComponent, View _root,
      Button confirmButton, EditText cityEdit, EditText timeEdit, LinearLayout cityLayout,
      LinearLayout timeLayout, LinearLayout switchRowLayout, Spinner unitSpinner,
      SwitchButton enableSwitch, AppCompatTextView cityLabel, TextView cityValueText,
      AppCompatTextView timeLabel, TextView timeValueText) {
    // Zero local fields to observe, unlike the title-bar screens, which pass one.
    super((Object) _bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.cityEdit = cityEdit;
    this.timeEdit = timeEdit;
    this.cityLayout = cityLayout;
    this.timeLayout = timeLayout;
    this.switchRowLayout = switchRowLayout;
    this.unitSpinner = unitSpinner;
    this.enableSwitch = enableSwitch;
    this.cityLabel = cityLabel;
    this.cityValueText = cityValueText;
    this.timeLabel = timeLabel;
    this.timeValueText = timeValueText;
  }

  @NonNull
  public static DeviceSynWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSynWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; the view is attached only when attachToRoot is true.
    return ViewDataBinding.<DeviceSynWeatherBinding>inflateInternal(inflater, R.layout.device_syn_weather, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSynWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSynWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root view; the caller adds it to a hierarchy.
    return ViewDataBinding.<DeviceSynWeatherBinding>inflateInternal(inflater, R.layout.device_syn_weather, null, false, component);
  }

  public static DeviceSynWeatherBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from device_syn_weather.
    return (DeviceSynWeatherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_syn_weather);
  }
}
