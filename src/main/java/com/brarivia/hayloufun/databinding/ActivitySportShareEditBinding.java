/*
 * Gives typed, non-null references to twelve views of the activity_sport_share_edit layout, so
 * activity code can reach the poster card, the tabs, the lists and the labels without searching
 * the view tree. All four inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout id, while bind wraps a view that is already inflated. The class is abstract, so a
 * subclass supplies every view through the constructor, which is the only place the final fields
 * are set.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.caldatro.hayloufun.sport.v2.share.SportSharePosterCardView;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivitySportShareEditBinding extends ViewDataBinding {
  @NonNull
  public final SportSharePosterCardView card;

  @NonNull
  public final LinearLayout llDataType;

  @NonNull
  public final RecyclerView recyclerViewBg;

  @NonNull
  public final RecyclerView recyclerViewData1;

  @NonNull
  public final RecyclerView recyclerViewData2;

  @NonNull
  public final RecyclerView recyclerViewMask;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tabTemp;

  @NonNull
  public final TextView tabTrack;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvDataChartTitle;

  @NonNull
  public final TextView tvDataCount;

  /**
   * Arguments arrive in field declaration order, so card comes first and tvDataCount last;
   * swapping two views of the same type, such as the four RecyclerViews, still compiles but wires
   * the wrong view to a field.
   */
  public ActivitySportShareEditBinding(DataBindingComponent _bindingComponent, View _root,
      SportSharePosterCardView card, LinearLayout llDataType, RecyclerView recyclerViewBg,
      RecyclerView recyclerViewData1, RecyclerView recyclerViewData2, RecyclerView recyclerViewMask,
      TabLayout tabLayout, TextView tabTemp, TextView tabTrack, TitleBarLayout titleBar,
      TextView tvDataChartTitle, TextView tvDataCount) {
    // The last argument 0 tells the base class there are no observable local fields to watch.
    super((Object) _bindingComponent, _root, 0);
    this.card = card;
    this.llDataType = llDataType;
    this.recyclerViewBg = recyclerViewBg;
    this.recyclerViewData1 = recyclerViewData1;
    this.recyclerViewData2 = recyclerViewData2;
    this.recyclerViewMask = recyclerViewMask;
    this.tabLayout = tabLayout;
    this.tabTemp = tabTemp;
    this.tabTrack = tabTrack;
    this.titleBar = titleBar;
    this.tvDataChartTitle = tvDataChartTitle;
    this.tvDataCount = tvDataCount;
  }

  @NonNull
  public static ActivitySportShareEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportShareEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<ActivitySportShareEditBinding>inflateInternal(inflater, R.layout.activity_sport_share_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportShareEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySportShareEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is built detached, so the caller must place the returned
    // root in a hierarchy.
    return ViewDataBinding.<ActivitySportShareEditBinding>inflateInternal(inflater, R.layout.activity_sport_share_edit, null, false, component);
  }

  public static ActivitySportShareEditBinding bind(@NonNull View view) {
    // Obtains the binding for a view already inflated from this layout through the default
    // component, then casts it to this type.
    return (ActivitySportShareEditBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sport_share_edit);
  }
}
