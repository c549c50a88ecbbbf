/*
 * Gives typed access to the target screen's views. These are the title bar, an included view named
 * includeBleError, and, for each of calories, distance, steps, duration and weight, a row layout,
 * an icon and a value text. All of them except weight also have a title text. The constructor's
 * parameters have different names from the fields they fill, so the argument order, not the names,
 * decides which view lands in which field. The static inflate and bind methods pass
 * DataBindingUtil's default component on when none is given, and they build the binding for
 * R.layout.mine_activity_my_target_v2.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brarivia.hayloufun.R;
import com.caldatro.lib_common.base.TitleBarLayout;

/**
 * Binding for R.layout.mine_activity_my_target_v2, in the shape of the generated bindings beside it.
 */
public abstract class MineActivityMyTargetV2Binding extends ViewDataBinding {
  @NonNull
  public final View includeBleError;

  @NonNull
  public final ImageView ivCal;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivWeight;

  @NonNull
  public final RelativeLayout llCal;

  @NonNull
  public final RelativeLayout llDistance;

  @NonNull
  public final RelativeLayout llStep;

  @NonNull
  public final RelativeLayout llDuration;

  @NonNull
  public final RelativeLayout llWeight;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvCalValue;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvDurationValue;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepValue;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvWeightValue;


  protected MineActivityMyTargetV2Binding(DataBindingComponent _bindingComponent, View _root,
      View includeBleError,
      ImageView orangeIcon,
      ImageView yellowIcon,
      ImageView blueIcon,
      ImageView greenIcon,
      ImageView secondBlueIcon,
      RelativeLayout rlCal,
      RelativeLayout rlDistance,
      RelativeLayout rlStep,
      RelativeLayout rlTrainDuration,
      RelativeLayout rlWeight,
      TitleBarLayout titleBar,
      TextView tvCalTitle,
      TextView tvCalValue,
      TextView tvDistanceTitle,
      TextView tvDistanceValue,
      TextView tvDurationValue,
      TextView tvStepTitle,
      TextView tvStepValue,
      TextView tvTrainDurationTitle,
      TextView tvWeightValue) {
    // A count of 0 observed fields means this binding registers no change listeners.
    super((Object) _bindingComponent, _root, 0);
    this.includeBleError = includeBleError;
    // The five icon parameters fill ivCal, ivDistance, ivStep, ivDuration and ivWeight in that
    // order, so a caller must pass the views in this order.
    this.ivCal = orangeIcon;
    this.ivDistance = yellowIcon;
    this.ivStep = blueIcon;
    this.ivDuration = greenIcon;
    this.ivWeight = secondBlueIcon;
    // Each rl parameter fills the ll field for the same measure; rlTrainDuration goes to
    // llDuration.
    this.llCal = rlCal;
    this.llDistance = rlDistance;
    this.llStep = rlStep;
    this.llDuration = rlTrainDuration;
    this.llWeight = rlWeight;
    this.titleBar = titleBar;
    // Title parameters end in Title and fill fields without that suffix; tvTrainDurationTitle
    // fills tvDuration.
    this.tvCal = tvCalTitle;
    this.tvCalValue = tvCalValue;
    this.tvDistance = tvDistanceTitle;
    this.tvDistanceValue = tvDistanceValue;
    this.tvDurationValue = tvDurationValue;
    this.tvStep = tvStepTitle;
    this.tvStepValue = tvStepValue;
    this.tvDuration = tvTrainDurationTitle;
    this.tvWeightValue = tvWeightValue;
  }

  @NonNull
  public static MineActivityMyTargetV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMyTargetV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyTargetV2Binding>inflateInternal(inflater, R.layout.mine_activity_my_target_v2, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMyTargetV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMyTargetV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, the root view comes back unattached for the caller to add.
    return ViewDataBinding.<MineActivityMyTargetV2Binding>inflateInternal(inflater, R.layout.mine_activity_my_target_v2, null, false, component);
  }

  public static MineActivityMyTargetV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyTargetV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (MineActivityMyTargetV2Binding) bind(component, view, R.layout.mine_activity_my_target_v2);
  }
}
