/*
 * Exposes three NumberTextView fields of the item_sport_record_sum_all layout; a concrete subclass
 * sets them once through the constructor. The class also offers static factories. Each inflate
 * overload without an explicit component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated form, which calls ViewDataBinding.inflateInternal with this layout's
 * id. bind instead wraps a view that has already been inflated.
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

import com.caldatro.lib_common.view.NumberTextView;
import com.brarivia.hayloufun.R;

public abstract class ItemSportRecordSumAllBinding extends ViewDataBinding {
  @NonNull
  public final NumberTextView timeValue;

  @NonNull
  public final NumberTextView totalSportTimes;

  @NonNull
  public final NumberTextView totalSportCal;

  public ItemSportRecordSumAllBinding(DataBindingComponent component, View view,
      NumberTextView timeValue, NumberTextView totalSportTimes, NumberTextView totalSportCal) {
    // A local field count of 0 means no observable fields are registered for change tracking.
    super((Object) component, view, 0);
    this.timeValue = timeValue;
    this.totalSportTimes = totalSportTimes;
    this.totalSportCal = totalSportCal;
  }

  @NonNull
  public static ItemSportRecordSumAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in the same inflateInternal call as the
    // deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportRecordSumAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and
    // takes no layout params from a container.
    return ViewDataBinding.<ItemSportRecordSumAllBinding>inflateInternal(inflater, R.layout.item_sport_record_sum_all, null, false, component);
  }

  @NonNull
  public static ItemSportRecordSumAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportRecordSumAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When it is false, a non-null root
    // only supplies layout params.
    return ViewDataBinding.<ItemSportRecordSumAllBinding>inflateInternal(inflater, R.layout.item_sport_record_sum_all, root, attachToRoot, component);
  }

  public static ItemSportRecordSumAllBinding bind(@NonNull View view) {
    // Looks up the binding for a view inflated from item_sport_record_sum_all using the default
    // component, then casts it to this type.
    return (ItemSportRecordSumAllBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sport_record_sum_all);
  }
}
