/*
 * Declares the typed handle for the device_dial_details layout. Nine final view references, among
 * them a sync progress button, name, size and download-count labels, an icon and a like row with
 * its image, are set once by the constructor. The factories follow the library pattern: overloads
 * without a component pass the default one on, those with a component inflate device_dial_details
 * through inflateInternal, and bind wraps a view already inflated from it.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.view.ProgressButton;
import com.brarivia.hayloufun.R;
import com.brarivia.lib_base.ui.view.SquareImage;

public abstract class DeviceDialDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton btnSyn;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SquareImage icIcon;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final LinearLayoutCompat llLike;

  @NonNull
  public final TextView tvPlateSize;

  @NonNull
  public final TextView tvDownloadCount;

  @NonNull
  public final TextView textview39;

  public DeviceDialDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      ProgressButton btnSyn, ConstraintLayout rootLayout, TextView tvName, SquareImage icIcon,
      AppCompatImageView imgLike, LinearLayoutCompat llLike, TextView tvPlateSize,
      TextView tvDownloadCount, TextView textview39) {
    // Zero local fields: nothing is registered whose change could reach onFieldChange.
    super((Object) _bindingComponent, _root, 0);
    this.btnSyn = btnSyn;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
    this.icIcon = icIcon;
    this.imgLike = imgLike;
    this.llLike = llLike;
    this.tvPlateSize = tvPlateSize;
    this.tvDownloadCount = tvDownloadCount;
    this.textview39 = textview39;
  }

  @NonNull
  public static DeviceDialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceDialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<DeviceDialDetailsBinding>inflateInternal(inflater, R.layout.device_dial_details, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceDialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceDialDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null, so the returned view has no parent layout parameters until the caller attaches
    // it.
    return ViewDataBinding.<DeviceDialDetailsBinding>inflateInternal(inflater, R.layout.device_dial_details, null, false, component);
  }

  public static DeviceDialDetailsBinding bind(@NonNull View view) {
    // The result is cast to this type, which holds only for a view the library matches to
    // device_dial_details.
    return (DeviceDialDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_dial_details);
  }
}
