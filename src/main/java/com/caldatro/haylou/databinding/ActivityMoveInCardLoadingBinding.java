/*
 * Abstract binding for the move-in-card loading layout; it exposes an ImageView, a ProgressBar and
 * a title TextView as final fields and provides inflate and bind factories. The subclass finds
 * those views by id and passes them up through the constructor. The inflate overloads supply the
 * default DataBindingComponent when none is given and end in inflateInternal with the layout id.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ActivityMoveInCardLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * The three views are assigned once here and never reassigned. Passing 0 to the parent means no
   * observable fields are watched.
   */
  public ActivityMoveInCardLoadingBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivCard, ProgressBar progressBar, TextView tvCardTitle) {
    super((Object) _bindingComponent, _root, 0);
    this.ivCard = ivCard;
    this.progressBar = progressBar;
    this.tvCardTitle = tvCardTitle;
  }

  @NonNull
  public static ActivityMoveInCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoveInCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoveInCardLoadingBinding>inflateInternal(inflater, R.layout.activity_move_in_card_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoveInCardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoveInCardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<ActivityMoveInCardLoadingBinding>inflateInternal(inflater, R.layout.activity_move_in_card_loading, null, false, component);
  }

  public static ActivityMoveInCardLoadingBinding bind(@NonNull View view) {
    return (ActivityMoveInCardLoadingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_move_in_card_loading);
  }
}
