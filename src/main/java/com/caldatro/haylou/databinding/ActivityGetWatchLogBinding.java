/*
 * Abstract binding for the get-watch-log layout; it exposes its button and two text views as final
 * fields and supplies static factories. The inflate overloads fill in the default
 * DataBindingComponent when none is given and end in inflateInternal with the layout id. bind
 * wraps a view that is already inflated.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ActivityGetWatchLogBinding extends ViewDataBinding {
  /**
   * The three view fields are set once in the constructor from views the subclass finds by id, so
   * they stay the same for the life of the binding.
   */
  @NonNull
  public final AppCompatButton btCollect;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTips;

  public ActivityGetWatchLogBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton btCollect, AppCompatTextView tvState, AppCompatTextView tvTips) {
    // The 0 tells the parent there are no observable fields to listen to. Casting the component to
    // Object selects the parent constructor that takes an Object.
    super((Object) _bindingComponent, _root, 0);
    this.btCollect = btCollect;
    this.tvState = tvState;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityGetWatchLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetWatchLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetWatchLogBinding>inflateInternal(inflater, R.layout.activity_get_watch_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetWatchLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetWatchLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGetWatchLogBinding>inflateInternal(inflater, R.layout.activity_get_watch_log, null, false, component);
  }

  public static ActivityGetWatchLogBinding bind(@NonNull View view) {
    return (ActivityGetWatchLogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_get_watch_log);
  }
}
