/*
 * Exposes typed references to ten views of activity_sport_target_setting_custom: an edit field,
 * three LinearLayoutCompat containers, five TextViews and the title bar. The four inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id, and bind wraps a view
 * already inflated from it. A subclass must supply every view through the constructor, which is
 * the only place the final fields are assigned.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivitySportTargetSettingCustomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final LinearLayoutCompat llCal;

  @NonNull
  public final LinearLayoutCompat llDistance;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  /**
   * Parameters come in field declaration order, which is alphabetical by name, so llCal precedes
   * llDistance and llTime. The LinearLayoutCompat and TextView parameters share types, so a
   * swapped argument still compiles but binds the wrong view.
   */
  public ActivitySportTargetSettingCustomBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatEditText et, LinearLayoutCompat llCal,
      LinearLayoutCompat llDistance, LinearLayoutCompat llTime, TitleBarLayout titleBar,
      TextView tvCal, TextView tvDistance, TextView tvTime, TextView tvTips, TextView tvUnit) {
    // 0 means no observable fields are registered with the base class.
    super((Object) _bindingComponent, _root, 0);
    this.et = et;
    this.llCal = llCal;
    this.llDistance = llDistance;
    this.llTime = llTime;
    this.titleBar = titleBar;
    this.tvCal = tvCal;
    this.tvDistance = tvDistance;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ActivitySportTargetSettingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportTargetSettingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ActivitySportTargetSettingCustomBinding>inflateInternal(inflater, R.layout.activity_sport_target_setting_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportTargetSettingCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportTargetSettingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the view is built detached.
    return ViewDataBinding.<ActivitySportTargetSettingCustomBinding>inflateInternal(inflater, R.layout.activity_sport_target_setting_custom, null, false, component);
  }

  public static ActivitySportTargetSettingCustomBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view of this layout through the default component and
    // casts it to this type.
    return (ActivitySportTargetSettingCustomBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_target_setting_custom);
  }
}
