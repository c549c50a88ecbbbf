/*
 * Declares typed handles for the fragment_max_met_details_day layout: a SportLevelProgressBar, two
 * included bindings (an EPOC footer and a bar layout) and eight text views for time, empty states
 * and cardio level details. The static inflate overloads all end in inflateInternal with this
 * layout id and a binding component, which defaults to DataBindingUtil's default. bind wraps an
 * existing root. A concrete subclass does the rebinding.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.databinding.ViewEpocFooterItemBinding;
import com.caldatro.lib_common.view.SportLevelProgressBar;
import com.brarivia.hayloufun.R;

public abstract class FragmentMaxMetDetailsDayBinding extends ViewDataBinding {
  @NonNull
  public final SportLevelProgressBar progressBar;

  /**
   * Included binding for view_epoc_footer_item; it comes from another module's databinding
   * package.
   */
  @NonNull
  public final ViewEpocFooterItemBinding footerBinding;

  @NonNull
  public final ItemDetailsBarLayoutBinding barLayoutBinding;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView epocEmptyView1;

  @NonNull
  public final TextView epocEmptyView2;

  @NonNull
  public final TextView cardioLevelView;

  @NonNull
  public final TextView cardioLevelUnitView;

  @NonNull
  public final TextView cardioAvgView;

  @NonNull
  public final TextView cardioMsgView;

  public FragmentMaxMetDetailsDayBinding(DataBindingComponent bindingComponent, View root,
      SportLevelProgressBar progressBar, ViewEpocFooterItemBinding footerBinding,
      ItemDetailsBarLayoutBinding barLayoutBinding, TextView timeView, TextView epocEmptyView1,
      TextView epocEmptyView2, TextView cardioLevelView, TextView cardioLevelUnitView,
      TextView cardioAvgView, TextView cardioMsgView) {
    // The 2 is the number of observed local fields, one per included child; the subclass handles
    // them as cases 0 and 1.
    super((Object) bindingComponent, root, 2);
    this.progressBar = progressBar;
    this.footerBinding = footerBinding;
    this.barLayoutBinding = barLayoutBinding;
    this.timeView = timeView;
    this.epocEmptyView1 = epocEmptyView1;
    this.epocEmptyView2 = epocEmptyView2;
    this.cardioLevelView = cardioLevelView;
    this.cardioLevelUnitView = cardioLevelUnitView;
    this.cardioAvgView = cardioAvgView;
    this.cardioMsgView = cardioMsgView;
  }

  @NonNull
  public static FragmentMaxMetDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. true for attachToRoot adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaxMetDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaxMetDetailsDayBinding>inflateInternal(inflater, R.layout.fragment_max_met_details_day, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaxMetDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaxMetDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached, so its root layout params are not applied
    // from any parent.
    return ViewDataBinding.<FragmentMaxMetDetailsDayBinding>inflateInternal(inflater, R.layout.fragment_max_met_details_day, null, false, component);
  }

  public static FragmentMaxMetDetailsDayBinding bind(@NonNull View view) {
    // view must be the root of fragment_max_met_details_day; the result is cast to this type.
    return (FragmentMaxMetDetailsDayBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_max_met_details_day);
  }
}
