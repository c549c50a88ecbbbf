/*
 * Base binding for the sport record layout. It holds typed fields for two layouts, three included
 * child bindings, a list and a text view. Its inflate and bind entry points for
 * activity_sport_record use DataBindingUtil's default component unless one is given.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class ActivitySportRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final ItemSportRecordSumAllBinding sumAllItem;

  @NonNull
  public final ItemSportRecordSumDistanceBinding sumDistanceItem;

  @NonNull
  public final LinearLayoutCompat llSportTypeNoData;

  @NonNull
  public final SportIncludeSportRecordNodataBinding noDataInclude;

  @NonNull
  public final RecyclerView rvSportRecord;

  @NonNull
  public final TextView recordText;

  /**
   * Parameter names differ from the fields they fill: summaryLayout is stored as
   * llSportTypeNoData, and recordList as rvSportRecord. Callers match by position, so the argument
   * order must follow this signature.
   */
  public ActivitySportRecordBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat linearLayout, ItemSportRecordSumAllBinding sumAllItem,
      ItemSportRecordSumDistanceBinding sumDistanceItem, LinearLayoutCompat summaryLayout,
      SportIncludeSportRecordNodataBinding noDataInclude, RecyclerView recordList,
      TextView recordText) {
    // 3 is the number of observable fields this binding can track, which sizes its listener
    // storage in the base class.
    super((Object) _bindingComponent, _root, 3);
    this.linearLayout = linearLayout;
    this.sumAllItem = sumAllItem;
    this.sumDistanceItem = sumDistanceItem;
    this.llSportTypeNoData = summaryLayout;
    this.noDataInclude = noDataInclude;
    this.rvSportRecord = recordList;
    this.recordText = recordText;
  }

  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is detached.
    return ViewDataBinding.<ActivitySportRecordBinding>inflateInternal(inflater, R.layout.activity_sport_record, null, false, component);
  }

  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout as above; with attachToRoot true, the tree is added to root.
    return ViewDataBinding.<ActivitySportRecordBinding>inflateInternal(inflater, R.layout.activity_sport_record, root, attachToRoot, component);
  }

  public static ActivitySportRecordBinding bind(@NonNull View view) {
    // Casts the binding found for an existing view, which must be the root of
    // activity_sport_record.
    return (ActivitySportRecordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_record);
  }
}
