/*
 * Binds the sport_include_sport_start_data_mode layout without exposing any of its child views as
 * fields. The three-argument and one-argument inflate overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding.inflateInternal. The one-argument path inflates with no parent and
 * no attach, while bind wraps a view that already exists.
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

public abstract class SportIncludeSportStartDataModeBinding extends ViewDataBinding {
  public SportIncludeSportStartDataModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The caller supplies the count of observed local fields, whereas the record no-data binding
    // fixes it at zero.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SportIncludeSportStartDataModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportIncludeSportStartDataModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<SportIncludeSportStartDataModeBinding>inflateInternal(inflater, R.layout.sport_include_sport_start_data_mode, root, attachToRoot, component);
  }

  @NonNull
  public static SportIncludeSportStartDataModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportIncludeSportStartDataModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is attached nowhere, so getRoot() must be added to a parent before it can be
    // shown.
    return ViewDataBinding.<SportIncludeSportStartDataModeBinding>inflateInternal(inflater, R.layout.sport_include_sport_start_data_mode, null, false, component);
  }

  public static SportIncludeSportStartDataModeBinding bind(@NonNull View view) {
    // The cast holds only when the view came from sport_include_sport_start_data_mode.
    return (SportIncludeSportStartDataModeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sport_include_sport_start_data_mode);
  }
}
