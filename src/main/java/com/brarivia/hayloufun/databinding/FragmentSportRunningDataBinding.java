/*
 * Holds typed references to the views of the fragment_sport_running_data layout and creates or
 * attaches the binding through ViewDataBinding. The inflate overloads build the layout and bind
 * wraps an existing view. All of them end in inflateInternal or the base bind with
 * R.layout.fragment_sport_running_data. Most fields carry one-letter names, so the constructor's
 * parameter list is the only place that pairs each field with a view name.
 */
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
  public final android.widget.ImageView h;

  @NonNull
  public final android.widget.ImageView i;

  @NonNull
  public final android.widget.ImageView j;

  @NonNull
  public final android.widget.ImageView k;

  @NonNull
  public final android.widget.ImageView l;

  @NonNull
  public final android.widget.ImageView m;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat n;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat o;

  @NonNull
  public final android.widget.LinearLayout p;

  @NonNull
  public final android.widget.RelativeLayout q;

  @NonNull
  public final android.widget.RelativeLayout r;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView s;

  @NonNull
  public final android.widget.ProgressBar t;

  @NonNull
  public final android.widget.TextView tvCompleteTime;

  @NonNull
  public final android.widget.TextView v;

  @NonNull
  public final android.widget.TextView w;

  @NonNull
  public final android.widget.TextView x;

  @NonNull
  public final android.widget.TextView y;

  @NonNull
  public final com.caldatro.hayloufun.sport.v2.view.CircleLongClickView z;

  @NonNull
  public final com.caldatro.hayloufun.sport.v2.view.CircleLongClickView A;


  /**
   * Each argument goes to the field at the same position, h first through A last, in declaration
   * order. Many parameters share the type ImageView or TextView, so swapping two of them would
   * compile and misplace views without any error.
   */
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
    // A local field count of 0 means no observable fields are tracked, and onFieldChange in an
    // implementing class has nothing to react to.
    super((Object) _bindingComponent, _root, 0);
    // h gets the btnLock argument. The pairing continues one field per argument down to A, which
    // gets viewUnlock.
    this.h = btnLock;
    this.i = btnSetting;
    this.j = ivLocking;
    this.k = ivSportFinish;
    this.l = ivStart;
    this.m = ivStop;
    this.n = llFinishTips;
    this.o = llLockingTips;
    this.p = llSportControl;
    this.q = rlLocking;
    this.r = rlSportFinish;
    this.s = rvSportData;
    this.t = sportProgress;
    // This is the only field that keeps its argument's name; it sits between t and v in the
    // sequence.
    this.tvCompleteTime = tvCompleteTime;
    this.v = tvProgressTargetValue;
    this.w = tvSportTitleData;
    this.x = tvSportTitleDataUnit;
    this.y = tvSportType;
    this.z = viewSportFinish;
    this.A = viewUnlock;
  }

  @NonNull
  public static FragmentSportRunningDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportRunningDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sport_running_data under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSportRunningDataBinding>inflateInternal(inflater, R.layout.fragment_sport_running_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportRunningDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and without attaching it, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportRunningDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false here keeps the view detached, so the caller must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentSportRunningDataBinding>inflateInternal(inflater, R.layout.fragment_sport_running_data, null, false, component);
  }

  public static FragmentSportRunningDataBinding bind(@NonNull View view) {
    // For a view that already holds this layout; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportRunningDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this binding type.
    return (FragmentSportRunningDataBinding) bind(component, view, R.layout.fragment_sport_running_data);
  }
}
