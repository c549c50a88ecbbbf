/*
 * Abstract binding for mine_dark_mode_activity exposing three CheckBoxes, three RelativeLayouts
 * and a TitleBarLayout as final fields. The constructor stores them with no observable local
 * fields; the inflate overloads resolve to ViewDataBinding.inflateInternal with this layout id,
 * using either DataBindingUtil's default component or a caller-supplied one, and bind attaches to
 * an already inflated view. Nothing in this class links a checkbox to its row.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class MineDarkModeActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxSystem;

  @NonNull
  public final CheckBox checkBoxLight;

  @NonNull
  public final CheckBox checkBoxDark;

  @NonNull
  public final RelativeLayout rlSystemMode;

  @NonNull
  public final RelativeLayout rlLightMode;

  @NonNull
  public final RelativeLayout rlDarkMode;

  @NonNull
  public final TitleBarLayout titleBar;

  public MineDarkModeActivityBinding(DataBindingComponent _bindingComponent, View _root,
      CheckBox checkBoxSystem, CheckBox checkBoxLight, CheckBox checkBoxDark,
      RelativeLayout rlSystemMode, RelativeLayout rlLightMode, RelativeLayout rlDarkMode,
      TitleBarLayout titleBar) {
    // The seven views are stored in the order the parameters list them: checkboxes first, then
    // rows, then the title bar.
    super((Object) _bindingComponent, _root, 0);
    this.checkBoxSystem = checkBoxSystem;
    this.checkBoxLight = checkBoxLight;
    this.checkBoxDark = checkBoxDark;
    this.rlSystemMode = rlSystemMode;
    this.rlLightMode = rlLightMode;
    this.rlDarkMode = rlDarkMode;
    this.titleBar = titleBar;
  }

  @NonNull
  public static MineDarkModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDarkModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params for the
    // inflated tree.
    return ViewDataBinding.<MineDarkModeActivityBinding>inflateInternal(inflater, R.layout.mine_dark_mode_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineDarkModeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineDarkModeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineDarkModeActivityBinding>inflateInternal(inflater, R.layout.mine_dark_mode_activity, null, false, component);
  }

  public static MineDarkModeActivityBinding bind(@NonNull View view) {
    // The result is cast to this type; a binding for a different layout would fail the cast.
    return (MineDarkModeActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_dark_mode_activity);
  }
}
