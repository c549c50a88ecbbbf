/*
 * Abstract binding for a sync layout with one title bar and one text view, both public final and
 * set in the constructor. The constructor takes the root view first and the component third, like
 * the other two-view binding here. Every inflate overload ends in inflateInternal with this
 * layout's id and an explicit type argument; bind wraps a view tree that already exists.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class MineActivitySyncToGoogleFitBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView contentText;

  /**
   * Argument order is view, text view, component, title bar; the component is reordered when it is
   * passed to the base class.
   */
  public MineActivitySyncToGoogleFitBinding(View view, TextView contentText,
      DataBindingComponent component, TitleBarLayout titleBar) {
    // The 0 tells the base class there are no observable fields to track.
    super((Object) component, view, 0);
    this.titleBar = titleBar;
    this.contentText = contentText;
  }

  /**
   * Supplies the default binding component; the caller's root and attach flag pass through
   * unchanged.
   */
  @NonNull
  public static MineActivitySyncToGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySyncToGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument binds the generic result to this class.
    return ViewDataBinding.<MineActivitySyncToGoogleFitBinding>inflateInternal(inflater, R.layout.mine_activity_sync_to_google_fit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static MineActivitySyncToGoogleFitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySyncToGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivitySyncToGoogleFitBinding>inflateInternal(inflater, R.layout.mine_activity_sync_to_google_fit, null, false, component);
  }

  /**
   * The view must have been inflated from this layout; the result is cast to this abstract type.
   */
  public static MineActivitySyncToGoogleFitBinding bind(@NonNull View view) {
    return (MineActivitySyncToGoogleFitBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_sync_to_google_fit);
  }
}
