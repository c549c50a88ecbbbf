/*
 * Abstract data-binding class for the SOS telephone screen layout: it holds typed references to
 * that layout's views and to the included title binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.device_sos_telephone_activity, using either the
 * default component or one the caller passes. bind attaches to a view that is already inflated.
 * DeviceSosTelephoneActivityBindingImpl resolves the views and passes them into the constructor
 * below.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class DeviceSosTelephoneActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSosButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView addSosImage;

  @NonNull
  public final ImageView pairImage;

  @NonNull
  public final View includeBleError;

  @NonNull
  public final DeviceIncludeTitleBinding titleBinding;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final View maskLayer;

  @NonNull
  public final RecyclerView recyclerList;

  public DeviceSosTelephoneActivityBinding(DataBindingComponent _bindingComponent, View _root,
      CheckBox sosButton, View divider, ImageView addSosImage,
      ImageView pairImage, View bleErrorView, DeviceIncludeTitleBinding titleBinding,
      LinearLayout switchLayout, View maskLayer, RecyclerView recyclerList) {
    // The third argument is the number of local fields this binding observes: one, the included
    // title binding, which the subclass handles as local field 0.
    super((Object) _bindingComponent, _root, 1);
    // Parameter names differ from field names (sosButton, bleErrorView and switchLayout feed
    // cbSosButton, includeBleError and llSwitch). The subclass passes arguments by position, so
    // any reordering here must be matched there.
    this.cbSosButton = sosButton;
    this.divider = divider;
    this.addSosImage = addSosImage;
    this.pairImage = pairImage;
    this.includeBleError = bleErrorView;
    this.titleBinding = titleBinding;
    this.llSwitch = switchLayout;
    this.maskLayer = maskLayer;
    this.recyclerList = recyclerList;
  }

  @NonNull
  public static DeviceSosTelephoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSosTelephoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; root supplies layout params even
    // when the view is not attached.
    return ViewDataBinding.<DeviceSosTelephoneActivityBinding>inflateInternal(inflater, R.layout.device_sos_telephone_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSosTelephoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceSosTelephoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<DeviceSosTelephoneActivityBinding>inflateInternal(inflater, R.layout.device_sos_telephone_activity, null, false, component);
  }

  public static DeviceSosTelephoneActivityBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from device_sos_telephone_activity.
    return (DeviceSosTelephoneActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_sos_telephone_activity);
  }
}
