/*
 * Declares the binding for the activity_sport_test_map layout, with three buttons and two relative
 * layouts as final fields that the constructor fills once, plus static factories. Each inflate
 * overload ends in inflateInternal with that layout id, and the shorter ones add the default
 * component; bind attaches to a view that was already inflated.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ActivitySportTestMapBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnShowData;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMapView;

  public ActivitySportTestMapBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnClear, Button btnConfirm, Button btnShowData,
      RelativeLayout rlContent, RelativeLayout rlMapView) {
    // The 0 says this binding observes no local fields.
    super((Object) _bindingComponent, _root, 0);
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.btnShowData = btnShowData;
    this.rlContent = rlContent;
    this.rlMapView = rlMapView;
  }

  /**
   * Pass attachToRoot false when the caller will add getRoot() to root itself; root still supplies
   * layout params.
   */
  @NonNull
  public static ActivitySportTestMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportTestMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySportTestMapBinding>inflateInternal(inflater, R.layout.activity_sport_test_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportTestMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportTestMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a view
    // hierarchy.
    return ViewDataBinding.<ActivitySportTestMapBinding>inflateInternal(inflater, R.layout.activity_sport_test_map, null, false, component);
  }

  public static ActivitySportTestMapBinding bind(@NonNull View view) {
    // Uses the default component; the result is cast to this type, so the view must come from
    // activity_sport_test_map.
    return (ActivitySportTestMapBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_test_map);
  }
}
