/*
 * Abstract data-binding base for the second sport fragment layout. It exposes the title bar,
 * scroll view, sport-type list, map and card containers, calendar, GPS signal view, and the track
 * and setting rows as final fields. It also holds the nested binding for the included health-view
 * layout, which the concrete class treats as its one local field. The inflate and bind overloads
 * resolve to sport_fragment_v2 through ViewDataBinding, and the constructor only stores the views
 * it receives.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendar.view.CalendarView;
import com.caldatro.hayloufun.sport.v2.view.GpsSignalView;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class SportFragmentV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView gpsIcon;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CardView cardView;

  /**
   * Binding of the included item_sport_health_view_v2 layout. The views inside that layout are
   * reached through this binding rather than through fields here.
   */
  @NonNull
  public final ItemSportHealthViewV2Binding healthViewBinding;

  @NonNull
  public final ImageView ivSportType;

  @NonNull
  public final ImageView sportTypeIcon;

  @NonNull
  public final LinearLayout inputTrackLayout;

  @NonNull
  public final LinearLayout myTrackLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final RecyclerView sportTypeList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final GpsSignalView gpsSignalView;

  public SportFragmentV2Binding(DataBindingComponent _bindingComponent, View _root,
      ImageView addIcon, ImageView gpsIcon, CalendarView calendarView,
      CardView cardView, ItemSportHealthViewV2Binding healthViewBinding, ImageView weatherIcon,
      ImageView sportTypeIcon, LinearLayout inputTrackLayout, LinearLayout myTrackLayout,
      LinearLayout settingLayout, RelativeLayout mapLayout, RecyclerView sportTypeList,
      NestedScrollView scrollView, TitleBarLayout titleBar, TextView temperatureText,
      GpsSignalView gpsSignalView) {
    // The 1 reserves one local observable slot. The concrete class handles it as local field ID 0,
    // the health-view binding.
    super(_bindingComponent, _root, 1);
    this.addIcon = addIcon;
    this.gpsIcon = gpsIcon;
    this.calendarView = calendarView;
    this.cardView = cardView;
    this.healthViewBinding = healthViewBinding;
    this.ivSportType = weatherIcon;
    this.sportTypeIcon = sportTypeIcon;
    this.inputTrackLayout = inputTrackLayout;
    this.myTrackLayout = myTrackLayout;
    this.settingLayout = settingLayout;
    this.mapLayout = mapLayout;
    this.sportTypeList = sportTypeList;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.temperatureText = temperatureText;
    this.gpsSignalView = gpsSignalView;
  }

  @NonNull
  public static SportFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates sport_fragment_v2 into root, attaching it when attachToRoot is
    // true, and returns the generated binding typed as this class.
    return ViewDataBinding.<SportFragmentV2Binding>inflateInternal(inflater, R.layout.sport_fragment_v2, root, attachToRoot, component);
  }

  @NonNull
  public static SportFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, giving a view with no parent that is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<SportFragmentV2Binding>inflateInternal(inflater, R.layout.sport_fragment_v2, null, false, component);
  }

  public static SportFragmentV2Binding bind(@NonNull View view) {
    // Binds a view that is already inflated. The sport_fragment_v2 layout ID selects the generated
    // binding class built for it.
    return (SportFragmentV2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sport_fragment_v2);
  }
}
