/*
 * Abstract binding for the recovery-time item layout, exposing its root ConstraintLayout and two
 * text views as final fields. Static factories either inflate the layout or attach to an already
 * inflated view, always naming the resource item_sport_detail_recoverytime. The three-argument and
 * one-argument inflate overloads add DataBindingUtil's default component and forward to their
 * deprecated counterparts, which call ViewDataBinding.inflateInternal. bind goes through
 * ViewDataBinding.bind with the same layout id and casts the result.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemSportDetailRecoverytimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvRecoveryTime;

  @NonNull
  public final TextView tvRecoveryDate;

  public ItemSportDetailRecoverytimeBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView tvRecoveryTime,
      TextView tvRecoveryDate) {
    // Passing 0 as the local field count means this binding observes no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvRecoveryTime = tvRecoveryTime;
    this.tvRecoveryDate = tvRecoveryDate;
  }

  @NonNull
  public static ItemSportDetailRecoverytimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportDetailRecoverytimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<ItemSportDetailRecoverytimeBinding>inflateInternal(inflater, R.layout.item_sport_detail_recoverytime, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportDetailRecoverytimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportDetailRecoverytimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout's root gets no parent-derived
    // layout parameters.
    return ViewDataBinding.<ItemSportDetailRecoverytimeBinding>inflateInternal(inflater, R.layout.item_sport_detail_recoverytime, null, false, component);
  }

  public static ItemSportDetailRecoverytimeBinding bind(@NonNull View view) {
    // The layout id lets the data-binding mapper choose which binding class to build for the view.
    // The result is then cast to this abstract type.
    return (ItemSportDetailRecoverytimeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sport_detail_recoverytime);
  }
}
