package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brarivia.hayloufun.R;

/**
 * Binding for R.layout.fragment_sport_running_data, in the shape of the generated bindings beside it.
 */
public abstract class FragmentSportRunningDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnLock;

  @NonNull
  public final android.widget.ImageView btnSetting;

  @NonNull
  public final android.widget.ImageView ivLocking;

  @NonNull
  public final android.widget.ImageView ivSportFinish;

  @NonNull
  public final android.widget.ImageView ivStart;

  @NonNull
  public final android.widget.ImageView ivStop;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llFinishTips;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llLockingTips;

  @NonNull
  public final android.widget.LinearLayout llSportControl;

  @NonNull
  public final android.widget.RelativeLayout rlLocking;

  @NonNull
  public final android.widget.RelativeLayout rlSportFinish;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSportData;

  @NonNull
  public final android.widget.ProgressBar sportProgress;

  @NonNull
  public final android.widget.TextView tvCompleteTime;

  @NonNull
  public final android.widget.TextView tvProgressTargetValue;

  @NonNull
  public final android.widget.TextView tvSportTitleData;

  @NonNull
  public final android.widget.TextView tvSportTitleDataUnit;

  @NonNull
  public final android.widget.TextView tvSportType;

  @NonNull
  public final com.caldatro.hayloufun.sport.v2.view.CircleLongClickView viewSportFinish;

  @NonNull
  public final com.caldatro.hayloufun.sport.v2.view.CircleLongClickView viewUnlock;


  protected FragmentSportRunningDataBinding(DataBindingComponent _bindingComponent, View _root,
      android.widget.ImageView btnLock,
      android.widget.ImageView btnSetting,
      android.widget.ImageView ivLocking,
      android.widget.ImageView ivSportFinish,
      android.widget.ImageView ivStart,
      android.widget.ImageView ivStop,
      androidx.appcompat.widget.LinearLayoutCompat llFinishTips,
      androidx.appcompat.widget.LinearLayoutCompat llLockingTips,
      android.widget.LinearLayout llSportControl,
      android.widget.RelativeLayout rlLocking,
      android.widget.RelativeLayout rlSportFinish,
      androidx.recyclerview.widget.RecyclerView rvSportData,
      android.widget.ProgressBar sportProgress,
      android.widget.TextView tvCompleteTime,
      android.widget.TextView tvProgressTargetValue,
      android.widget.TextView tvSportTitleData,
      android.widget.TextView tvSportTitleDataUnit,
      android.widget.TextView tvSportType,
      com.caldatro.hayloufun.sport.v2.view.CircleLongClickView viewSportFinish,
      com.caldatro.hayloufun.sport.v2.view.CircleLongClickView viewUnlock) {
    super((Object) _bindingComponent, _root, 0);
    this.btnLock = btnLock;
    this.btnSetting = btnSetting;
    this.ivLocking = ivLocking;
    this.ivSportFinish = ivSportFinish;
    this.ivStart = ivStart;
    this.ivStop = ivStop;
    this.llFinishTips = llFinishTips;
    this.llLockingTips = llLockingTips;
    this.llSportControl = llSportControl;
    this.rlLocking = rlLocking;
    this.rlSportFinish = rlSportFinish;
    this.rvSportData = rvSportData;
    this.sportProgress = sportProgress;
    this.tvCompleteTime = tvCompleteTime;
    this.tvProgressTargetValue = tvProgressTargetValue;
    this.tvSportTitleData = tvSportTitleData;
    this.tvSportTitleDataUnit = tvSportTitleDataUnit;
    this.tvSportType = tvSportType;
    this.viewSportFinish = viewSportFinish;
    this.viewUnlock = viewUnlock;
  }

  @NonNull
  public static FragmentSportRunningDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportRunningDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportRunningDataBinding>inflateInternal(inflater, R.layout.fragment_sport_running_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportRunningDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportRunningDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportRunningDataBinding>inflateInternal(inflater, R.layout.fragment_sport_running_data, null, false, component);
  }

  public static FragmentSportRunningDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportRunningDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSportRunningDataBinding) bind(component, view, R.layout.fragment_sport_running_data);
  }
}
