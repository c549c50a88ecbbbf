/*
 * Abstract binding entry point for activity_sport_target_setting, which declares no view fields.
 * The inflate overloads and bind all resolve the layout through ViewDataBinding and return
 * whatever subclass the component maps it to.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ActivitySportTargetSettingBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight to the base class; the subclass in this document
   * passes 0.
   */
  public ActivitySportTargetSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySportTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ActivitySportTargetSettingBinding>inflateInternal(inflater, R.layout.activity_sport_target_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportTargetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportTargetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view detached, with no parent for layout parameters.
    return ViewDataBinding.<ActivitySportTargetSettingBinding>inflateInternal(inflater, R.layout.activity_sport_target_setting, null, false, component);
  }

  public static ActivitySportTargetSettingBinding bind(@NonNull View view) {
    // Obtains the binding for a view already inflated from this layout through the default
    // component.
    return (ActivitySportTargetSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_target_setting);
  }
}
