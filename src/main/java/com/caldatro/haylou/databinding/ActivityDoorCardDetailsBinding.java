/*
 * Holds typed references to five views of the activity_door_card_details layout: the card type
 * icon, the enable-card row, two text views and a divider. The static inflate overloads funnel
 * into ViewDataBinding.inflateInternal with this layout id, and bind attaches to a view that was
 * already inflated; the concrete subclass fills the final fields once in its constructor.
 */
package com.caldatro.haylou.databinding;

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

import com.brarivia.hayloufun.R;

public abstract class ActivityDoorCardDetailsBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_card_type, not one named like the field.
   */
  @NonNull
  public final ImageView cardTypeIcon;

  /**
   * Filled from the view with id rlyt_enable_card.
   */
  @NonNull
  public final RelativeLayout enableCardLayout;

  @NonNull
  public final TextView tvEnabled;

  @NonNull
  public final TextView tvRemark;

  /**
   * Declared as a plain View, so any view type with id v_line3 fits.
   */
  @NonNull
  public final View vLine3;

  public ActivityDoorCardDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView cardTypeIcon, RelativeLayout enableCardLayout,
      TextView tvEnabled, TextView tvRemark, View vLine3) {
    // Local field count 0: no observable fields are watched by this binding.
    super((Object) _bindingComponent, _root, 0);
    this.cardTypeIcon = cardTypeIcon;
    this.enableCardLayout = enableCardLayout;
    this.tvEnabled = tvEnabled;
    this.tvRemark = tvRemark;
    this.vLine3 = vLine3;
  }

  @NonNull
  public static ActivityDoorCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil, then the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without a Component.
   */
  @Deprecated
  @NonNull
  public static ActivityDoorCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityDoorCardDetailsBinding>inflateInternal(inflater, R.layout.activity_door_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without a Component.
   */
  @Deprecated
  @NonNull
  public static ActivityDoorCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view is detached.
    return ViewDataBinding.<ActivityDoorCardDetailsBinding>inflateInternal(inflater, R.layout.activity_door_card_details, null, false, component);
  }

  public static ActivityDoorCardDetailsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component; the cast expects this layout.
    return (ActivityDoorCardDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_door_card_details);
  }
}
