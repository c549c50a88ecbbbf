/*
 * Holds typed references to the banner, progress bar and tip text of the activity_door_card_banner
 * layout, and offers static ways to inflate that layout or attach to an already inflated view.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, so
 * callers receive a concrete subclass whose constructor fills the three final fields once.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;
import com.youth.banner.Banner;

public abstract class ActivityDoorCardBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTip;

  /**
   * Passes 0 as the local field count, so no observable fields are tracked, then keeps the three
   * views the subclass found.
   */
  public ActivityDoorCardBannerBinding(DataBindingComponent _bindingComponent, View _root,
      Banner banner, ProgressBar progressBar, TextView tvTip) {
    super((Object) _bindingComponent, _root, 0);
    this.banner = banner;
    this.progressBar = progressBar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityDoorCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without a Component.
   */
  @Deprecated
  @NonNull
  public static ActivityDoorCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityDoorCardBannerBinding>inflateInternal(inflater, R.layout.activity_door_card_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component step as above, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without a Component.
   */
  @Deprecated
  @NonNull
  public static ActivityDoorCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new view detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityDoorCardBannerBinding>inflateInternal(inflater, R.layout.activity_door_card_banner, null, false, component);
  }

  public static ActivityDoorCardBannerBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the cast assumes the view was inflated
    // from this layout.
    return (ActivityDoorCardBannerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_door_card_banner);
  }
}
