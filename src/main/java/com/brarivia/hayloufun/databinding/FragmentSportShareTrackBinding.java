/*
 * Holds typed references to the views of the sport track sharing layout and creates or attaches
 * the binding through ViewDataBinding. The inflate overloads build the layout and bind wraps an
 * existing view, all with R.layout.fragment_sport_share_track. The constructor copies each view
 * argument into a final field by position. Because many field names differ from their arguments,
 * that positional pairing decides which view a caller actually writes to.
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
 * Binding for R.layout.fragment_sport_share_track, in the shape of the generated bindings beside it.
 */
public abstract class FragmentSportShareTrackBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Group groupCal;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupPace;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

  @NonNull
  public final android.widget.LinearLayout llRecord;

  @NonNull
  public final android.widget.LinearLayout llStartPlayFile;

  @NonNull
  public final android.widget.RelativeLayout mapContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlSportInfo;

  @NonNull
  public final android.widget.RelativeLayout rlUserInfo;

  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.TextView tvKcal;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvDistanceUnit;

  @NonNull
  public final android.widget.TextView tvSpeed;

  @NonNull
  public final android.widget.TextView tvSpeedTitle;

  @NonNull
  public final android.widget.TextView tvSpeedUnit;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.widget.TextView tvSportName;


  /**
   * Parameters pair with fields by order. ivPhoto fills ivAvatar, rlMapContent fills mapContainer,
   * tvSportPlayTime fills tvDuration, tvSportTime fills tvStartTime and tvSportType fills
   * tvSportName.
   */
  protected FragmentSportShareTrackBinding(DataBindingComponent _bindingComponent, View _root,
      androidx.constraintlayout.widget.Group groupCal,
      androidx.constraintlayout.widget.Group groupPace,
      com.google.android.material.imageview.ShapeableImageView ivPhoto,
      android.widget.LinearLayout llRecord,
      android.widget.LinearLayout llStartPlayFile,
      android.widget.RelativeLayout rlMapContent,
      androidx.constraintlayout.widget.ConstraintLayout rlSportInfo,
      android.widget.RelativeLayout rlUserInfo,
      android.widget.TextView tvName,
      android.widget.TextView tvSportCal,
      android.widget.TextView tvSportDistance,
      android.widget.TextView tvSportDistanceUnit,
      android.widget.TextView tvSportPace,
      android.widget.TextView tvSportPaceTitle,
      android.widget.TextView tvSportPaceUnit,
      android.widget.TextView tvSportPlayTime,
      android.widget.TextView tvSportTime,
      android.widget.TextView tvSportType) {
    // The local field count of 0 leaves nothing observed, so this binding never rebinds on its
    // own.
    super((Object) _bindingComponent, _root, 0);
    this.groupCal = groupCal;
    this.groupPace = groupPace;
    this.ivAvatar = ivPhoto;
    this.llRecord = llRecord;
    this.llStartPlayFile = llStartPlayFile;
    this.mapContainer = rlMapContent;
    this.rlSportInfo = rlSportInfo;
    this.rlUserInfo = rlUserInfo;
    this.tvNickName = tvName;
    this.tvKcal = tvSportCal;
    this.tvDistance = tvSportDistance;
    this.tvDistanceUnit = tvSportDistanceUnit;
    // The pace arguments fill the speed fields. Text set on tvSpeed, tvSpeedTitle and tvSpeedUnit
    // therefore lands in the views passed as tvSportPace, tvSportPaceTitle and tvSportPaceUnit.
    this.tvSpeed = tvSportPace;
    this.tvSpeedTitle = tvSportPaceTitle;
    this.tvSpeedUnit = tvSportPaceUnit;
    this.tvDuration = tvSportPlayTime;
    this.tvStartTime = tvSportTime;
    this.tvSportName = tvSportType;
  }

  @NonNull
  public static FragmentSportShareTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportShareTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sport_share_track, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSportShareTrackBinding>inflateInternal(inflater, R.layout.fragment_sport_share_track, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportShareTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached, with no parent, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportShareTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the caller is left to place the root view.
    return ViewDataBinding.<FragmentSportShareTrackBinding>inflateInternal(inflater, R.layout.fragment_sport_share_track, null, false, component);
  }

  public static FragmentSportShareTrackBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportShareTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the plain ViewDataBinding returned by the base bind to this type.
    return (FragmentSportShareTrackBinding) bind(component, view, R.layout.fragment_sport_share_track);
  }
}
