/*
 * Exposes seven views of the item_sport_record_v2 layout: a FrameLayout, an ImageView and five
 * TextViews. A concrete subclass assigns them once through the constructor. The inflate overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal with this layout's id. bind wraps a view
 * that already exists.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemSportRecordV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSportType;

  @NonNull
  public final ImageView ivSportType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSportDuration;

  @NonNull
  public final TextView tvSportCal;

  @NonNull
  public final TextView tvSportTime;

  public ItemSportRecordV2Binding(DataBindingComponent component, View view,
      FrameLayout flSportType, ImageView ivSportType, TextView tvDate, TextView tvDistance,
      TextView tvSportDuration, TextView tvSportCal, TextView tvSportTime) {
    // Passing 0 as the local field count means no observable fields are tracked.
    super((Object) component, view, 0);
    this.flSportType = flSportType;
    this.ivSportType = ivSportType;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvSportDuration = tvSportDuration;
    this.tvSportCal = tvSportCal;
    this.tvSportTime = tvSportTime;
  }

  @NonNull
  public static ItemSportRecordV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so both inflate paths share one implementation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportRecordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller receives a detached root to place itself.
    return ViewDataBinding.<ItemSportRecordV2Binding>inflateInternal(inflater, R.layout.item_sport_record_v2, null, false, component);
  }

  @NonNull
  public static ItemSportRecordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attaching and layout params are handled by inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportRecordV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view joins root. Otherwise a non-null root only provides the
    // layout params.
    return ViewDataBinding.<ItemSportRecordV2Binding>inflateInternal(inflater, R.layout.item_sport_record_v2, root, attachToRoot, component);
  }

  public static ItemSportRecordV2Binding bind(@NonNull View view) {
    // Finds the binding for a view inflated from item_sport_record_v2 through the default
    // component, and casts it to this type.
    return (ItemSportRecordV2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sport_record_v2);
  }
}
