/*
 * Declares the typed handle for the OTA update layout. Its final fields hold the update button,
 * device image, state and version labels, a rounded progress bar with its text, and the title bar,
 * all set once by the constructor. The static inflate methods create a fresh tree from
 * device_activity_ota_update, and bind attaches to an existing tree. The inflate forms without a
 * component argument fetch the default component and forward to the deprecated ones, which do the
 * inflation.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.view.RoundedProgressBar;
import com.caldatro.haylou.view.button.DownloadProgressButton;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class DeviceActivityOtaUpdateBinding extends ViewDataBinding {
  @NonNull
  public final DownloadProgressButton deviceBtnOtaUpdate;

  @NonNull
  public final AppCompatImageView deviceIvOtaDevice;

  @NonNull
  public final AppCompatTextView deviceTvOtaState;

  @NonNull
  public final AppCompatTextView deviceTvOtaVersion;

  @NonNull
  public final RoundedProgressBar progressBar;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvProgress;

  public DeviceActivityOtaUpdateBinding(DataBindingComponent component, View view,
      DownloadProgressButton deviceBtnOtaUpdate,
      AppCompatImageView deviceIvOtaDevice, AppCompatTextView deviceTvOtaState,
      AppCompatTextView deviceTvOtaVersion, RoundedProgressBar progressBar,
      TitleBarLayout titleBar, TextView tvProgress) {
    // 0 means no observable fields are tracked, so the subclass has no field changes to react to.
    super((Object) component, view, 0);
    this.deviceBtnOtaUpdate = deviceBtnOtaUpdate;
    this.deviceIvOtaDevice = deviceIvOtaDevice;
    this.deviceTvOtaState = deviceTvOtaState;
    this.deviceTvOtaVersion = deviceTvOtaVersion;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static DeviceActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added under root or whether root only gives
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceActivityOtaUpdateBinding>inflateInternal(inflater, R.layout.device_activity_ota_update, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add the returned root view itself.
    return ViewDataBinding.<DeviceActivityOtaUpdateBinding>inflateInternal(inflater, R.layout.device_activity_ota_update, null, false, component);
  }

  public static DeviceActivityOtaUpdateBinding bind(@NonNull View view) {
    // Works only on the root view of this layout, since the result is cast to this type.
    return (DeviceActivityOtaUpdateBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_activity_ota_update);
  }
}
