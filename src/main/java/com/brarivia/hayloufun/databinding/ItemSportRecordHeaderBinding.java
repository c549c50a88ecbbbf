/*
 * Holds typed references to the views of the sport record list header and creates or attaches the
 * binding through ViewDataBinding. The inflate overloads build item_sport_record_header and bind
 * wraps an existing view of it. The constructor stores each view by position. Its parameter order
 * and names do not follow the field order, so the constructor is the place to check which view
 * each field really holds.
 */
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
  public final FrameLayout sportTimeSelect;

  @NonNull
  public final FrameLayout sportTypeSelect;

  @NonNull
  public final View footerView;

  @NonNull
  public final TextView sportTimeText;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView sportTimesValue;

  @NonNull
  public final TextView sportTimesLabel;

  @NonNull
  public final TextView consumeValue;

  @NonNull
  public final TextView consumeLabel;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final TextView sportTypeText;


  /**
   * Parameters run in a different order from the fields, and the pairing is by position.
   * tvSportOne becomes timeValue, tvSportTwo becomes consumeValue, tvSportThree becomes
   * sportTimesValue, and tvSportTitle becomes distanceValue. Each unit view pairs with the label
   * field of the same value.
   */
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
    // The local field count of 0 means no observable fields are watched.
    super((Object) _bindingComponent, _root, 0);
    this.dataLayout = dataLayout;
    this.sportTimeSelect = flSelectSportTime;
    this.sportTypeSelect = flSelectSportType;
    this.footerView = footerView;
    this.sportTimeText = tvAllTime;
    // timeValue and timeLabel take the "One" pair of views. The "Three" pair follows in
    // sportTimesValue and sportTimesLabel, then the "Two" pair in consumeValue and consumeLabel.
    this.timeValue = tvSportOne;
    this.timeLabel = tvSportOneUnit;
    this.sportTimesValue = tvSportThree;
    this.sportTimesLabel = tvSportThreeUnit;
    this.consumeValue = tvSportTwo;
    this.consumeLabel = tvSportTwoUnit;
    this.distanceValue = tvSportTitle;
    this.distanceLabel = tvSportTitleUnit;
    this.sportTypeText = tvSportType;
  }

  @NonNull
  public static ItemSportRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, adding the view to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_sport_record_header through the base class with the given component.
    return ViewDataBinding.<ItemSportRecordHeaderBinding>inflateInternal(inflater, R.layout.item_sport_record_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the header with no parent, unattached, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportRecordHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSportRecordHeaderBinding>inflateInternal(inflater, R.layout.item_sport_record_header, null, false, component);
  }

  public static ItemSportRecordHeaderBinding bind(@NonNull View view) {
    // Wraps a header view that was already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSportRecordHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this binding type.
    return (ItemSportRecordHeaderBinding) bind(component, view, R.layout.item_sport_record_header);
  }
}
