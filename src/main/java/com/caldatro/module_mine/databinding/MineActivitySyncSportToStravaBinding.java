/*
 * Abstract binding for a sport-sync layout, exposing an image, the title bar and four text views
 * as public final fields. The constructor assigns each field from the argument of the same name.
 * The inflate overloads go through ViewDataBinding.inflateInternal with this layout's resource id,
 * and the shorter forms add the default component or a detached root. bind attaches this binding
 * to a view tree that was already inflated.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class MineActivitySyncSportToStravaBinding extends ViewDataBinding {
  /**
   * Image view near the top of the layout; the name is kept as declared.
   */
  @NonNull
  public final AppCompatImageView wechatImage;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final AppCompatTextView wechatLabel;

  @NonNull
  public final AppCompatTextView operateContent;

  @NonNull
  public final AppCompatTextView bindTips;

  /**
   * Text view that the activity code can use as the bind action.
   */
  @NonNull
  public final AppCompatTextView bindingButton;

  /**
   * Views are matched by position, and four of the six share the type AppCompatTextView, so
   * swapping two of them would compile but wire up the wrong views.
   */
  public MineActivitySyncSportToStravaBinding(DataBindingComponent component,
      View view, AppCompatImageView wechatImage,
      TitleBarLayout titleBar, AppCompatTextView wechatLabel,
      AppCompatTextView operateContent, AppCompatTextView bindTips,
      AppCompatTextView bindingButton) {
    // The final 0 means the base class tracks no observable fields.
    super((Object) component, view, 0);
    this.wechatImage = wechatImage;
    this.titleBar = titleBar;
    this.wechatLabel = wechatLabel;
    this.operateContent = operateContent;
    this.bindTips = bindTips;
    this.bindingButton = bindingButton;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static MineActivitySyncSportToStravaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySyncSportToStravaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id and the caller's arguments straight through.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_sync_sport_to_strava, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument form, which inflates with no parent.
   */
  @NonNull
  public static MineActivitySyncSportToStravaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySyncSportToStravaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_sync_sport_to_strava, null, false, component);
  }

  /**
   * The view must come from this layout; the result is cast to this abstract type.
   */
  public static MineActivitySyncSportToStravaBinding bind(@NonNull View view) {
    return (MineActivitySyncSportToStravaBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_sync_sport_to_strava);
  }
}
