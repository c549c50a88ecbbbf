/*
 * Exposes eleven views of the device_setting_card layout as final fields, with static factories
 * that either inflate that layout or wrap a view tree that is already inflated. Each factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.device_setting_card. The class is abstract, so the object returned is a subclass such
 * as DeviceSettingCardBindingImpl, and that subclass fills the fields through the constructor. The
 * fields are assigned once, so callers read them after inflation to add listeners or set text.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DeviceSettingCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgRunPermissionView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final LinearLayout clAiHealth;

  @NonNull
  public final LinearLayout clAiTools;

  @NonNull
  public final ConstraintLayout clCustomKey;

  @NonNull
  public final ConstraintLayout cslAddSportType;

  @NonNull
  public final ConstraintLayout healthMonitorView;

  @NonNull
  public final ConstraintLayout msgNotifyView;

  @NonNull
  public final TextView tvBgRunPermissionStatus;

  @NonNull
  public final TextView tvMgNotifyState;

  @NonNull
  public final AppCompatTextView tvRedPoint;

  public DeviceSettingCardBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout bgRunPermissionView, ConstraintLayout cardView,
      LinearLayout clAiHealth, LinearLayout clAiTools, ConstraintLayout clCustomKey,
      ConstraintLayout cslAddSportType, ConstraintLayout healthMonitorView,
      ConstraintLayout msgNotifyView, TextView tvBgRunPermissionStatus,
      TextView tvMgNotifyState, AppCompatTextView tvRedPoint) {
    // The 0 is the count of observable local fields, so this binding registers no change
    // listeners.
    super(_bindingComponent, _root, 0);
    this.bgRunPermissionView = bgRunPermissionView;
    this.cardView = cardView;
    this.clAiHealth = clAiHealth;
    this.clAiTools = clAiTools;
    this.clCustomKey = clCustomKey;
    this.cslAddSportType = cslAddSportType;
    this.healthMonitorView = healthMonitorView;
    this.msgNotifyView = msgNotifyView;
    this.tvBgRunPermissionStatus = tvBgRunPermissionStatus;
    this.tvMgNotifyState = tvMgNotifyState;
    this.tvRedPoint = tvRedPoint;
  }

  @NonNull
  public static DeviceSettingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil. With a non-null root and
    // attachToRoot true, the inflated tree is added to root. A non-null root also supplies layout
    // params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSettingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Kept for callers that pass a component explicitly, and the non-deprecated overloads route
    // here with the default component.
    return ViewDataBinding.<DeviceSettingCardBinding>inflateInternal(inflater, R.layout.device_setting_card, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSettingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is left unattached for the caller to
    // place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSettingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceSettingCardBinding>inflateInternal(inflater, R.layout.device_setting_card, null, false, component);
  }

  /**
   * The view must be the root of an inflated device_setting_card tree, because the lookup is keyed
   * by that layout id. The result is then cast to this type.
   */
  public static DeviceSettingCardBinding bind(@NonNull View view) {
    return (DeviceSettingCardBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_setting_card);
  }
}
