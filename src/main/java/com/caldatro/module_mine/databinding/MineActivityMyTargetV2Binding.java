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
  public final ImageView orangeIcon;

  @NonNull
  public final ImageView yellowIcon;

  @NonNull
  public final ImageView blueIcon;

  @NonNull
  public final ImageView greenIcon;

  @NonNull
  public final ImageView secondBlueIcon;

  @NonNull
  public final RelativeLayout rlCal;

  @NonNull
  public final RelativeLayout rlDistance;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final RelativeLayout rlTrainDuration;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvCalTitle;

  @NonNull
  public final TextView tvCalValue;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvDurationValue;

  @NonNull
  public final TextView tvStepTitle;

  @NonNull
  public final TextView tvStepValue;

  @NonNull
  public final TextView tvTrainDurationTitle;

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
    super((Object) _bindingComponent, _root, 0);
    this.includeBleError = includeBleError;
    this.orangeIcon = orangeIcon;
    this.yellowIcon = yellowIcon;
    this.blueIcon = blueIcon;
    this.greenIcon = greenIcon;
    this.secondBlueIcon = secondBlueIcon;
    this.rlCal = rlCal;
    this.rlDistance = rlDistance;
    this.rlStep = rlStep;
    this.rlTrainDuration = rlTrainDuration;
    this.rlWeight = rlWeight;
    this.titleBar = titleBar;
    this.tvCalTitle = tvCalTitle;
    this.tvCalValue = tvCalValue;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvDistanceValue = tvDistanceValue;
    this.tvDurationValue = tvDurationValue;
    this.tvStepTitle = tvStepTitle;
    this.tvStepValue = tvStepValue;
    this.tvTrainDurationTitle = tvTrainDurationTitle;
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
    return ViewDataBinding.<MineActivityMyTargetV2Binding>inflateInternal(inflater, R.layout.mine_activity_my_target_v2, null, false, component);
  }

  public static MineActivityMyTargetV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyTargetV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityMyTargetV2Binding) bind(component, view, R.layout.mine_activity_my_target_v2);
  }
}
