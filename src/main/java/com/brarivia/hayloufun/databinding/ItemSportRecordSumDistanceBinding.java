/*
 * Holds five views of the item_sport_record_sum_distance layout: a plain TextView, distanceUnit,
 * and four NumberTextView fields. A concrete subclass supplies all five through the constructor,
 * which first hands the root to ViewDataBinding and then stores each view in a final field. The
 * static inflate overloads fill in the default component when none is given, then call
 * ViewDataBinding.inflateInternal with this layout's id. bind wraps a view that is already
 * inflated.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.view.NumberTextView;
import com.brarivia.hayloufun.R;

public abstract class ItemSportRecordSumDistanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final NumberTextView distanceValue;

  @NonNull
  public final NumberTextView timeValue;

  @NonNull
  public final NumberTextView totalSportTimes;

  @NonNull
  public final NumberTextView totalSportCal;

  public ItemSportRecordSumDistanceBinding(DataBindingComponent component, View view,
      TextView distanceUnit, NumberTextView distanceValue,
      NumberTextView timeValue, NumberTextView totalSportTimes, NumberTextView totalSportCal) {
    // Registers zero local fields, so this binding observes nothing for changes.
    super((Object) component, view, 0);
    this.distanceUnit = distanceUnit;
    this.distanceValue = distanceValue;
    this.timeValue = timeValue;
    this.totalSportTimes = totalSportTimes;
    this.totalSportCal = totalSportCal;
  }

  @NonNull
  public static ItemSportRecordSumDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Chooses the default component and delegates to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportRecordSumDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give back a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<ItemSportRecordSumDistanceBinding>inflateInternal(inflater, R.layout.item_sport_record_sum_distance, null, false, component);
  }

  @NonNull
  public static ItemSportRecordSumDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the parent and attach handling happen in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportRecordSumDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, a non-null root only shapes
    // the layout params.
    return ViewDataBinding.<ItemSportRecordSumDistanceBinding>inflateInternal(inflater, R.layout.item_sport_record_sum_distance, root, attachToRoot, component);
  }

  public static ItemSportRecordSumDistanceBinding bind(@NonNull View view) {
    // Resolves the binding for an already inflated item_sport_record_sum_distance view using the
    // default component, and casts it to this type.
    return (ItemSportRecordSumDistanceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sport_record_sum_distance);
  }
}
