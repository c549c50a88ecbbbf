/*
 * Abstract data-binding base for the sport fragment layout. It holds final references to text,
 * icon, map, GPS-weather and sport-type-list views, plus distance values shown in NumberTextView.
 * Most fields come from constructor arguments supplied by the concrete class. The finish,
 * continue, location and map buttons are instead looked up by ID from the root during
 * construction. The static inflate and bind overloads all resolve to the sport_fragment layout
 * through ViewDataBinding.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.view.NumberTextView;
import com.brarivia.hayloufun.R;

public abstract class SportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView totalSportText;

  @NonNull
  public final TextView mostDistanceText;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView signalIcon;

  @NonNull
  public final ImageView ivSportType;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final RelativeLayout gpsWeatherLayout;

  @NonNull
  public final RecyclerView rvSportType;

  @NonNull
  public final NumberTextView totalDistanceValue;

  @NonNull
  public final TextView totalDistanceUnitText;

  @NonNull
  public final TextView gpsText;

  @NonNull
  public final NumberTextView tvTotalDistance;

  @NonNull
  public final TextView tvTotalDistanceUnit;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView btnFinishSport;

  @NonNull
  public final TextView btnContinueSport;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView btnMap;

  public SportFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      TextView totalSportText, TextView mostDistanceText, ImageView addIcon,
      ImageView signalIcon, ImageView weatherIcon, ImageView sportTypeIcon,
      RelativeLayout mapLayout, RelativeLayout gpsWeatherLayout, RecyclerView sportTypeList,
      NumberTextView totalDistanceValue, TextView totalDistanceUnitText, TextView gpsText,
      NumberTextView mostDistanceValue, TextView mostDistanceUnitText, TextView temperatureText) {
    // Zero local observable fields, so this binding holds no change-listener slots.
    super(_bindingComponent, _root, 0);
    this.totalSportText = totalSportText;
    this.mostDistanceText = mostDistanceText;
    this.addIcon = addIcon;
    this.signalIcon = signalIcon;
    this.ivSportType = weatherIcon;
    this.ivWeather = sportTypeIcon;
    this.mapLayout = mapLayout;
    this.gpsWeatherLayout = gpsWeatherLayout;
    this.rvSportType = sportTypeList;
    this.totalDistanceValue = totalDistanceValue;
    this.totalDistanceUnitText = totalDistanceUnitText;
    this.gpsText = gpsText;
    this.tvTotalDistance = mostDistanceValue;
    this.tvTotalDistanceUnit = mostDistanceUnitText;
    this.temperatureText = temperatureText;
    // These four buttons are not constructor arguments. findViewById searches the whole tree under
    // _root and returns null when no view has the given ID; it runs after super, so the root is
    // already attached to the binding.
    this.btnFinishSport = _root.findViewById(R.id.btn_finish_sport);
    this.btnContinueSport = _root.findViewById(R.id.btn_continue_sport);
    this.btnLocation = _root.findViewById(R.id.btn_location);
    this.btnMap = _root.findViewById(R.id.btn_map);
  }

  @NonNull
  public static SportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sport_fragment into root, attaching it when attachToRoot is true,
    // and returns the generated binding typed as this class.
    return ViewDataBinding.<SportFragmentBinding>inflateInternal(inflater, R.layout.sport_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, giving a view with no parent that is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<SportFragmentBinding>inflateInternal(inflater, R.layout.sport_fragment, null, false, component);
  }

  public static SportFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The sport_fragment layout ID selects the generated
    // binding class built for it.
    return (SportFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sport_fragment);
  }
}
