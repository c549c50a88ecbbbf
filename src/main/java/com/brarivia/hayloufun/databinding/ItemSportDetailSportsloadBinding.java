/*
 * Abstract binding for the sports-load item layout, exposing a SportsLoadBarView and two text
 * views as final fields. Callers obtain an instance by inflating item_sport_detail_sportsload or
 * by binding an existing view from that layout. The non-deprecated inflate overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which do the
 * inflation through ViewDataBinding.inflateInternal. bind resolves the binding through
 * ViewDataBinding.bind and casts it to this type.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.hayloufun.sport.v2.view.SportsLoadBarView;
import com.brarivia.hayloufun.R;

public abstract class ItemSportDetailSportsloadBinding extends ViewDataBinding {
  @NonNull
  public final SportsLoadBarView barView;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvBmiStatus;

  public ItemSportDetailSportsloadBinding(DataBindingComponent _bindingComponent, View _root,
      SportsLoadBarView barView, TextView tvValue, TextView tvBmiStatus) {
    // A local field count of 0 registers no observable listeners for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.barView = barView;
    this.tvValue = tvValue;
    this.tvBmiStatus = tvBmiStatus;
  }

  @NonNull
  public static ItemSportDetailSportsloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportDetailSportsloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes which binding is produced. attachToRoot true adds the result to
    // root, while false leaves it detached.
    return ViewDataBinding.<ItemSportDetailSportsloadBinding>inflateInternal(inflater, R.layout.item_sport_detail_sportsload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportDetailSportsloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportDetailSportsloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false produces a detached view whose root layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<ItemSportDetailSportsloadBinding>inflateInternal(inflater, R.layout.item_sport_detail_sportsload, null, false, component);
  }

  public static ItemSportDetailSportsloadBinding bind(@NonNull View view) {
    // Builds or finds the binding for a view already inflated from this layout, then casts it. The
    // mapper picks the class by the layout id given here.
    return (ItemSportDetailSportsloadBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sport_detail_sportsload);
  }
}
