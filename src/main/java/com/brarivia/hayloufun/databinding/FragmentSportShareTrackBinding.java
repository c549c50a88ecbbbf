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
  public final com.google.android.material.imageview.ShapeableImageView ivPhoto;

  @NonNull
  public final android.widget.LinearLayout llRecord;

  @NonNull
  public final android.widget.LinearLayout llStartPlayFile;

  @NonNull
  public final android.widget.RelativeLayout rlMapContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlSportInfo;

  @NonNull
  public final android.widget.RelativeLayout rlUserInfo;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSportCal;

  @NonNull
  public final android.widget.TextView tvSportDistance;

  @NonNull
  public final android.widget.TextView tvSportDistanceUnit;

  @NonNull
  public final android.widget.TextView tvSportPace;

  @NonNull
  public final android.widget.TextView tvSportPaceTitle;

  @NonNull
  public final android.widget.TextView tvSportPaceUnit;

  @NonNull
  public final android.widget.TextView tvSportPlayTime;

  @NonNull
  public final android.widget.TextView tvSportTime;

  @NonNull
  public final android.widget.TextView tvSportType;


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
    super((Object) _bindingComponent, _root, 0);
    this.groupCal = groupCal;
    this.groupPace = groupPace;
    this.ivPhoto = ivPhoto;
    this.llRecord = llRecord;
    this.llStartPlayFile = llStartPlayFile;
    this.rlMapContent = rlMapContent;
    this.rlSportInfo = rlSportInfo;
    this.rlUserInfo = rlUserInfo;
    this.tvName = tvName;
    this.tvSportCal = tvSportCal;
    this.tvSportDistance = tvSportDistance;
    this.tvSportDistanceUnit = tvSportDistanceUnit;
    this.tvSportPace = tvSportPace;
    this.tvSportPaceTitle = tvSportPaceTitle;
    this.tvSportPaceUnit = tvSportPaceUnit;
    this.tvSportPlayTime = tvSportPlayTime;
    this.tvSportTime = tvSportTime;
    this.tvSportType = tvSportType;
  }

  @NonNull
  public static FragmentSportShareTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportShareTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportShareTrackBinding>inflateInternal(inflater, R.layout.fragment_sport_share_track, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportShareTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportShareTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportShareTrackBinding>inflateInternal(inflater, R.layout.fragment_sport_share_track, null, false, component);
  }

  public static FragmentSportShareTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportShareTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSportShareTrackBinding) bind(component, view, R.layout.fragment_sport_share_track);
  }
}
