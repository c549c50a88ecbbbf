/*
 * Binds the sport_include_sport_start_map_mode layout, with no child views kept as fields. Callers
 * reach the layout through four inflate overloads or through bind. The overloads without a
 * component argument insert DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, and those end in ViewDataBinding.inflateInternal with this layout id. bind adopts a view
 * that was already inflated from the same layout.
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

public abstract class SportIncludeSportStartMapModeBinding extends ViewDataBinding {
  public SportIncludeSportStartMapModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed through unchanged from whoever constructs the concrete
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SportIncludeSportStartMapModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportIncludeSportStartMapModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; either way root's layout
    // parameters apply.
    return ViewDataBinding.<SportIncludeSportStartMapModeBinding>inflateInternal(inflater, R.layout.sport_include_sport_start_map_mode, root, attachToRoot, component);
  }

  @NonNull
  public static SportIncludeSportStartMapModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportIncludeSportStartMapModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation: with no parent and no attach, placing getRoot() in a hierarchy is left
    // to the caller.
    return ViewDataBinding.<SportIncludeSportStartMapModeBinding>inflateInternal(inflater, R.layout.sport_include_sport_start_map_mode, null, false, component);
  }

  public static SportIncludeSportStartMapModeBinding bind(@NonNull View view) {
    // Casting is valid only when the view was inflated from sport_include_sport_start_map_mode.
    return (SportIncludeSportStartMapModeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sport_include_sport_start_map_mode);
  }
}
