package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brarivia.hayloufun.R;

/**
 * Binding for R.layout.item_sport_record_header, in the shape of the generated bindings beside it.
 */
public abstract class ItemSportRecordHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final FrameLayout flSelectSportTime;

  @NonNull
  public final FrameLayout flSelectSportType;

  @NonNull
  public final View footerView;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvSportOne;

  @NonNull
  public final TextView tvSportOneUnit;

  @NonNull
  public final TextView tvSportThree;

  @NonNull
  public final TextView tvSportThreeUnit;

  @NonNull
  public final TextView tvSportTwo;

  @NonNull
  public final TextView tvSportTwoUnit;

  @NonNull
  public final TextView tvSportTitle;

  @NonNull
  public final TextView tvSportTitleUnit;

  @NonNull
  public final TextView tvSportType;


  protected ItemSportRecordHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout dataLayout,
      FrameLayout flSelectSportTime,
      FrameLayout flSelectSportType,
      View footerView,
      TextView tvAllTime,
      TextView tvSportOne,
      TextView tvSportOneUnit,
      TextView tvSportThree,
      TextView tvSportThreeUnit,
      TextView tvSportTwo,
      TextView tvSportTwoUnit,
      TextView tvSportTitle,
      TextView tvSportTitleUnit,
      TextView tvSportType) {
    super((Object) _bindingComponent, _root, 0);
    this.dataLayout = dataLayout;
    this.flSelectSportTime = flSelectSportTime;
    this.flSelectSportType = flSelectSportType;
    this.footerView = footerView;
    this.tvAllTime = tvAllTime;
    this.tvSportOne = tvSportOne;
    this.tvSportOneUnit = tvSportOneUnit;
    this.tvSportThree = tvSportThree;
    this.tvSportThreeUnit = tvSportThreeUnit;
    this.tvSportTwo = tvSportTwo;
    this.tvSportTwoUnit = tvSportTwoUnit;
    this.tvSportTitle = tvSportTitle;
    this.tvSportTitleUnit = tvSportTitleUnit;
    this.tvSportType = tvSportType;
  }

  @NonNull
  public static ItemSportRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSportRecordHeaderBinding>inflateInternal(inflater, R.layout.item_sport_record_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSportRecordHeaderBinding>inflateInternal(inflater, R.layout.item_sport_record_header, null, false, component);
  }

  public static ItemSportRecordHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSportRecordHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSportRecordHeaderBinding) bind(component, view, R.layout.item_sport_record_header);
  }
}
