/*
 * Holds typed references to nine views of the item_sport_health_view_v2 layout and provides the
 * static ways to obtain them. The inflate overloads load the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that accept an untyped component. A concrete subclass supplies every view through the
 * constructor, so each final field is set once and stays fixed for the binding's lifetime.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.view.SportTrackView;
import com.brarivia.hayloufun.R;

public abstract class ItemSportHealthViewV2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivEmptyTrack;

  @NonNull
  public final LinearLayout sportRecordLayout;

  @NonNull
  public final SportTrackView sportTrackView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEmptySport;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  public ItemSportHealthViewV2Binding(DataBindingComponent component, View view,
      CardView cardView, ImageView ivEmptyTrack, LinearLayout sportRecordLayout,
      SportTrackView sportTrackView, TextView tvDuration, TextView tvEmptySport, TextView tvMore,
      TextView tvName, TextView tvSubTitle) {
    // Passing 0 as the local field count tells ViewDataBinding that this binding tracks no
    // observable fields.
    super((Object) component, view, 0);
    this.cardView = cardView;
    this.ivEmptyTrack = ivEmptyTrack;
    this.sportRecordLayout = sportRecordLayout;
    this.sportTrackView = sportTrackView;
    this.tvDuration = tvDuration;
    this.tvEmptySport = tvEmptySport;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ItemSportHealthViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument form with the default component, so both paths end
    // in the same inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportHealthViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and no parent layout params
    // are applied to it, so the caller must add it to a container.
    return ViewDataBinding.<ItemSportHealthViewV2Binding>inflateInternal(inflater, R.layout.item_sport_health_view_v2, null, false, component);
  }

  @NonNull
  public static ItemSportHealthViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers of this non-deprecated overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportHealthViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSportHealthViewV2Binding>inflateInternal(inflater, R.layout.item_sport_health_view_v2, root, attachToRoot, component);
  }

  public static ItemSportHealthViewV2Binding bind(@NonNull View view) {
    // Binds a view already inflated from item_sport_health_view_v2 using the default component,
    // and casts the returned ViewDataBinding to this type.
    return (ItemSportHealthViewV2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sport_health_view_v2);
  }
}
