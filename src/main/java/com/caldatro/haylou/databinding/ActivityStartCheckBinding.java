/*
 * Binds the activity_start_check layout and exposes four of its views as final fields: a button,
 * an image and two text views. ActivityStartCheckBindingImpl fills these fields from views it
 * finds by id, and any other views are reached through the root. The static inflate and bind
 * methods build the binding through ViewDataBinding by layout id. The overloads without a
 * component add the default DataBindingComponent and forward to the deprecated ones, which call
 * inflateInternal with a generic type argument instead of a cast.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ActivityStartCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheck;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView tvCheckTip;

  @NonNull
  public final TextView tvCheckTitle;

  /**
   * Each field is set once here and never reassigned. The local field count is fixed at 0 because
   * nothing is observed, so callers change these views directly.
   */
  public ActivityStartCheckBinding(DataBindingComponent _bindingComponent, View _root, Button btnCheck,
      ImageView ivCard, TextView tvCheckTip, TextView tvCheckTitle) {
    super((Object) _bindingComponent, _root, 0);
    this.btnCheck = btnCheck;
    this.ivCard = ivCard;
    this.tvCheckTip = tvCheckTip;
    this.tvCheckTitle = tvCheckTitle;
  }

  @NonNull
  public static ActivityStartCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStartCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStartCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartCheckBinding>inflateInternal(inflater, R.layout.activity_start_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStartCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the returned root must be added to a container by the
    // caller.
    return ViewDataBinding.<ActivityStartCheckBinding>inflateInternal(inflater, R.layout.activity_start_check, null, false, component);
  }

  public static ActivityStartCheckBinding bind(@NonNull View view) {
    // Attaches to an already inflated activity_start_check hierarchy; the layout id selects the
    // binding class to build.
    return (ActivityStartCheckBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_start_check);
  }
}
