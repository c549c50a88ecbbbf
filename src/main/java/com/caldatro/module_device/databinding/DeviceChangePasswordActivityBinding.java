/*
 * Gives typed access to the change-password screen: an included title binding, a separated edit
 * text for entering the password, and two tip texts. Static inflate overloads load
 * device_change_password_activity through ViewDataBinding.inflateInternal, using DataBindingUtil's
 * default component unless one is passed in. bind wraps a view already inflated from that layout.
 * Unlike the plain view bindings here, this one holds a nested binding, which the subclass watches
 * and drives.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.customview.separatededittext.CustomSeparatedEditText;
import com.brarivia.hayloufun.R;

public abstract class DeviceChangePasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final DeviceIncludeTitleBinding includeTitle;

  @NonNull
  public final CustomSeparatedEditText separatedEditText;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvPasswordTips;

  public DeviceChangePasswordActivityBinding(DataBindingComponent _bindingComponent, View _root,
      DeviceIncludeTitleBinding includeTitle,
      CustomSeparatedEditText separatedEditText, TextView tvTitleTips, TextView tvPasswordTips) {
    // One observed local field; slot 0 is what the subclass's onFieldChange handles for the
    // included title.
    super((Object) _bindingComponent, _root, 1);
    this.includeTitle = includeTitle;
    this.separatedEditText = separatedEditText;
    this.tvTitleTips = tvTitleTips;
    this.tvPasswordTips = tvPasswordTips;
  }

  @NonNull
  public static DeviceChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to the non-null parent right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceChangePasswordActivityBinding>inflateInternal(inflater, R.layout.device_change_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the activity or caller must set the returned root as content
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceChangePasswordActivityBinding>inflateInternal(inflater, R.layout.device_change_password_activity, null, false, component);
  }

  public static DeviceChangePasswordActivityBinding bind(@NonNull View view) {
    // The layout id tells the lookup which binding to build for this view; the cast fails if the
    // view came from another layout.
    return (DeviceChangePasswordActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_change_password_activity);
  }
}
