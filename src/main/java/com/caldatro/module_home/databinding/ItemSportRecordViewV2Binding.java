/*
 * Binds the item_sport_record_view_v2 layout, exposing a card, an image, a linear layout, a
 * SportTrackView and five text views as final fields. The constructor stores the views by
 * position, so three fields take differently named arguments: ivEmptyTrack gets ivArrowsEnd,
 * sportRecordLayout gets layoutEmptySport and tvEmptySport gets tvDuration. The static inflate
 * overloads go through ViewDataBinding with DataBindingUtil's default component unless one is
 * supplied. bind wraps an already inflated view.
 */
package com.caldatro.module_home.databinding;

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

public abstract class ItemSportRecordViewV2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivEmptyTrack;

  @NonNull
  public final LinearLayout sportRecordLayout;

  @NonNull
  public final SportTrackView sportTrackView;

  @NonNull
  public final TextView tvDataCenter;

  @NonNull
  public final TextView tvEmptySport;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  public ItemSportRecordViewV2Binding(DataBindingComponent component, View view,
      CardView cardView, ImageView ivArrowsEnd, LinearLayout layoutEmptySport,
      SportTrackView sportTrackView, TextView tvDataCenter, TextView tvDuration, TextView tvMore,
      TextView tvName, TextView tvSubTitle) {
    // Zero local fields are observed, so no data object drives these views.
    super((Object) component, view, 0);
    this.cardView = cardView;
    // Callers building this binding must pass views in the constructor's parameter order. Each
    // field takes the argument at its position, not one with a matching name.
    this.ivEmptyTrack = ivArrowsEnd;
    this.sportRecordLayout = layoutEmptySport;
    this.sportTrackView = sportTrackView;
    this.tvDataCenter = tvDataCenter;
    this.tvEmptySport = tvDuration;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ItemSportRecordViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportRecordViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemSportRecordViewV2Binding>inflateInternal(inflater, R.layout.item_sport_record_view_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportRecordViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportRecordViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view stays detached.
    return ViewDataBinding.<ItemSportRecordViewV2Binding>inflateInternal(inflater, R.layout.item_sport_record_view_v2, null, false, component);
  }

  public static ItemSportRecordViewV2Binding bind(@NonNull View view) {
    // The layout id tells the library which layout the view belongs to; the cast narrows the
    // result.
    return (ItemSportRecordViewV2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sport_record_view_v2);
  }
}
