/*
 * Holds one typed reference, the tip content text of the activity_door_card_range layout, and
 * provides static inflate and bind entry points for that layout. Each inflate overload arrives at
 * ViewDataBinding.inflateInternal with the same layout id, and the concrete subclass sets the
 * field once.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ActivityDoorCardRangeBinding extends ViewDataBinding {
  /**
   * Filled from the view with id tv_tip_content, the highest slot in the subclass's map.
   */
  @NonNull
  public final TextView tvTipContent;

  public ActivityDoorCardRangeBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvTipContent) {
    // Zero local fields, then the single view the subclass resolved.
    super((Object) _bindingComponent, _root, 0);
    this.tvTipContent = tvTipContent;
  }

  @NonNull
  public static ActivityDoorCardRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component first, then the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without a Component.
   */
  @Deprecated
  @NonNull
  public static ActivityDoorCardRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves only as a source of layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ActivityDoorCardRangeBinding>inflateInternal(inflater, R.layout.activity_door_card_range, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorCardRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without a Component.
   */
  @Deprecated
  @NonNull
  public static ActivityDoorCardRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the view.
    return ViewDataBinding.<ActivityDoorCardRangeBinding>inflateInternal(inflater, R.layout.activity_door_card_range, null, false, component);
  }

  public static ActivityDoorCardRangeBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_door_card_range.
    return (ActivityDoorCardRangeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_door_card_range);
  }
}
