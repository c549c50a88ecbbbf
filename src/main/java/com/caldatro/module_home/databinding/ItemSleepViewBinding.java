/*
 * Binds the item_sleep_view layout, giving callers the title, time and line views and the
 * ConstraintLayout groups that toggle sets of views. Eight views arrive through the constructor,
 * while five more (tvSleepType, sleepNapGroup and the three nap time texts) are found by id under
 * the root when the binding is built. The static inflate overloads go through ViewDataBinding with
 * a binding component, defaulting to DataBindingUtil's. bind wraps an already inflated view.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemSleepViewBinding extends ViewDataBinding {
  @NonNull
  public final Group sleepGroup;

  @NonNull
  public final TextView tvRightTime;

  @NonNull
  public final TextView tvSleepEnd;

  @NonNull
  public final TextView tvSleepStart;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vEndLine;

  @NonNull
  public final View vStartLine;
  @NonNull
  public final TextView tvSleepType;
  @NonNull
  public final Group sleepNapGroup;
  @NonNull
  public final TextView tvNapStartTime;
  @NonNull
  public final TextView tvNapTimeHour;
  @NonNull
  public final TextView tvNapTimeMinute;

  public ItemSleepViewBinding(DataBindingComponent component, View view,
      Group sleepGroup, TextView tvRightTime, TextView tvSleepEnd, TextView tvSleepStart,
      TextView tvSubTitle, TextView tvTitle, View vEndLine, View vStartLine) {
    // Zero observable local fields, so no data object is watched.
    super((Object) component, view, 0);
    this.sleepGroup = sleepGroup;
    this.tvRightTime = tvRightTime;
    this.tvSleepEnd = tvSleepEnd;
    this.tvSleepStart = tvSleepStart;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vEndLine = vEndLine;
    this.vStartLine = vStartLine;
    // These five views are not constructor arguments. findViewById searches the root's view tree
    // for each id at construction time, after the passed-in views are stored.
    this.tvSleepType = view.findViewById(R.id.tvSleepType);
    this.sleepNapGroup = view.findViewById(R.id.sleepNapGroup);
    this.tvNapStartTime = view.findViewById(R.id.tvNapStartTime);
    this.tvNapTimeHour = view.findViewById(R.id.tvNapTimeHour);
    this.tvNapTimeMinute = view.findViewById(R.id.tvNapTimeMinute);
  }

  @NonNull
  public static ItemSleepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_sleep_view. When attachToRoot is false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemSleepViewBinding>inflateInternal(inflater, R.layout.item_sleep_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSleepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so no parent layout parameters apply.
    return ViewDataBinding.<ItemSleepViewBinding>inflateInternal(inflater, R.layout.item_sleep_view, null, false, component);
  }

  public static ItemSleepViewBinding bind(@NonNull View view) {
    // Passes the layout id so the library binds the view as item_sleep_view; the cast narrows the
    // general result.
    return (ItemSleepViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sleep_view);
  }
}
