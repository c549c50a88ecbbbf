/*
 * Abstract binding for the sport-details data panel layout, exposing fifteen views as final
 * fields. The views are three map buttons, a card, a sport-type frame and icon, a photo, a share
 * icon, a content container, the sport-data RecyclerView and five text views. Instances come from
 * static factories that inflate item_sport_details_data_panel or bind a view already inflated from
 * it. The non-deprecated overloads add DataBindingUtil's default component and forward to
 * deprecated ones that call ViewDataBinding.inflateInternal. The constructor's parameter order is
 * a contract with the implementation class, which passes views pulled from fixed slots of its
 * mapped-bindings array in exactly this order.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.brarivia.hayloufun.R;

public abstract class ItemSportDetailsDataPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMapMax;

  @NonNull
  public final ImageView btnMapPlay;

  @NonNull
  public final ImageView btnMapStyle;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flSportType;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivShareMap;

  @NonNull
  public final ImageView ivSportType;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvSportData;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvDataUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSportDate;

  @NonNull
  public final TextView tvSportName;

  /**
   * The implementation supplies arguments positionally, so reordering these parameters would put
   * views into the wrong fields. For example, btnMapMax receives slot 13 and btnMapPlay receives
   * slot 12.
   */
  public ItemSportDetailsDataPanelBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView btnMapMax, ImageView btnMapPlay, ImageView btnMapStyle,
      CardView cardView, FrameLayout flSportType, ShapeableImageView ivPhoto,
      ImageView ivShareMap, ImageView ivSportType, RelativeLayout rlContent,
      RecyclerView rvSportData, TextView tvDataTitle, TextView tvDataUnit, TextView tvName,
      TextView tvSportDate, TextView tvSportName) {
    // A local field count of 0 means the panel tracks no observables.
    super((Object) _bindingComponent, _root, 0);
    // Each field is final and set once here, so a binding's view references do not change after
    // construction.
    this.btnMapMax = btnMapMax;
    this.btnMapPlay = btnMapPlay;
    this.btnMapStyle = btnMapStyle;
    this.cardView = cardView;
    this.flSportType = flSportType;
    this.ivPhoto = ivPhoto;
    this.ivShareMap = ivShareMap;
    this.ivSportType = ivSportType;
    this.rlContent = rlContent;
    this.rvSportData = rvSportData;
    this.tvDataTitle = tvDataTitle;
    this.tvDataUnit = tvDataUnit;
    this.tvName = tvName;
    this.tvSportDate = tvSportDate;
    this.tvSportName = tvSportName;
  }

  @NonNull
  public static ItemSportDetailsDataPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportDetailsDataPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated panel to root. A null root yields a detached view
    // without parent-derived layout parameters.
    return ViewDataBinding.<ItemSportDetailsDataPanelBinding>inflateInternal(inflater, R.layout.item_sport_details_data_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportDetailsDataPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form, inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportDetailsDataPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the panel is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ItemSportDetailsDataPanelBinding>inflateInternal(inflater, R.layout.item_sport_details_data_panel, null, false, component);
  }

  public static ItemSportDetailsDataPanelBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view from this layout, using the layout id to pick the
    // class, and casts it to this type.
    return (ItemSportDetailsDataPanelBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sport_details_data_panel);
  }
}
