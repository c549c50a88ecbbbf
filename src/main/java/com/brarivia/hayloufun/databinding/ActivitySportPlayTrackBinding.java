/*
 * Holds typed references to the views of the sport track playback layout and creates or attaches
 * the binding through ViewDataBinding. The inflate overloads build the layout from scratch, and
 * bind wraps a view already built from it. Every overload ends in inflateInternal or the base bind
 * with R.layout.activity_sport_play_track. The constructor only copies each view argument into a
 * final field, so the set of views stays fixed for the binding's life.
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
 * Binding for R.layout.activity_sport_play_track, in the shape of the generated bindings beside it.
 */
public abstract class ActivitySportPlayTrackBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnPlay;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupCal;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupPace;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView fadeView;

  @NonNull
  public final android.widget.RelativeLayout mapContainer;

  @NonNull
  public final android.widget.RelativeLayout rlSlogan;

  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.TextView tvKcal;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvDistanceUnit;

  @NonNull
  public final android.widget.TextView tvPace;

  @NonNull
  public final android.widget.TextView tvPaceTitle;

  @NonNull
  public final android.widget.TextView tvPaceUnit;

  @NonNull
  public final android.widget.TextView tvDuration;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.widget.TextView tvSportType;


  /**
   * Arguments are matched to fields by position, not by name. Several fields differ from their
   * parameter: ivPhoto lands in ivAvatar, ivSportSlogan in fadeView, rlMapView in mapContainer,
   * tvSportPlayTime in tvDuration and tvSportTime in tvStartTime. Reordering two parameters of the
   * same type would still compile and put a view in the wrong field.
   */
  protected ActivitySportPlayTrackBinding(DataBindingComponent _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatImageView btnPlay,
      androidx.constraintlayout.widget.Group groupCal,
      androidx.constraintlayout.widget.Group groupPace,
      android.widget.ImageView ivBack,
      com.google.android.material.imageview.ShapeableImageView ivPhoto,
      androidx.appcompat.widget.AppCompatImageView ivSportSlogan,
      android.widget.RelativeLayout rlMapView,
      android.widget.RelativeLayout rlSlogan,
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
    // The 0 is the local field count, so this binding observes no fields and no field change can
    // trigger a rebind.
    super((Object) _bindingComponent, _root, 0);
    this.btnPlay = btnPlay;
    this.groupCal = groupCal;
    this.groupPace = groupPace;
    this.ivBack = ivBack;
    this.ivAvatar = ivPhoto;
    this.fadeView = ivSportSlogan;
    this.mapContainer = rlMapView;
    this.rlSlogan = rlSlogan;
    this.tvNickName = tvName;
    this.tvKcal = tvSportCal;
    this.tvDistance = tvSportDistance;
    this.tvDistanceUnit = tvSportDistanceUnit;
    this.tvPace = tvSportPace;
    this.tvPaceTitle = tvSportPaceTitle;
    this.tvPaceUnit = tvSportPaceUnit;
    this.tvDuration = tvSportPlayTime;
    this.tvStartTime = tvSportTime;
    this.tvSportType = tvSportType;
  }

  /**
   * Uses the default binding component. attachToRoot has the usual LayoutInflater meaning: when
   * true, the new view is added to root.
   */
  @NonNull
  public static ActivitySportPlayTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportPlayTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Does the inflation for both the three- and four-argument forms, keyed to this class's layout
    // id; the component is passed on untyped.
    return ViewDataBinding.<ActivitySportPlayTrackBinding>inflateInternal(inflater, R.layout.activity_sport_play_track, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportPlayTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it unattached, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportPlayTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySportPlayTrackBinding>inflateInternal(inflater, R.layout.activity_sport_play_track, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_sport_play_track, using the default
   * component.
   */
  public static ActivitySportPlayTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportPlayTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ActivitySportPlayTrackBinding) bind(component, view, R.layout.activity_sport_play_track);
  }
}
