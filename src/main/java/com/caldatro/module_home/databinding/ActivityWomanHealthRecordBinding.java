/*
 * Holds typed handles for the record list layout through the data binding runtime. The static
 * inflate and bind methods resolve this layout's resource id to the generated subclass. That
 * subclass supplies the root layout, the list and the title bar to the constructor, which keeps
 * them in public final fields.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityWomanHealthRecordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvMenstrualPeriod;

  @NonNull
  public final TitleBarLayout titleBar;

  public ActivityWomanHealthRecordBinding(DataBindingComponent component, View view,
      RelativeLayout rootLayout, RecyclerView recyclerView,
      TitleBarLayout titleBar) {
    // Zero local fields, so nothing here is observed for changes.
    super((Object) component, view, 0);
    this.rootLayout = rootLayout;
    // The constructor parameter named recyclerView is stored as rvMenstrualPeriod; callers pass
    // arguments by position and must keep this order.
    this.rvMenstrualPeriod = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityWomanHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWomanHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The runtime inflates this layout id and returns its generated subclass.
    return ViewDataBinding.<ActivityWomanHealthRecordBinding>inflateInternal(inflater, R.layout.activity_woman_health_record, null, false, component);
  }

  @NonNull
  public static ActivityWomanHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWomanHealthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is also added to parent.
    return ViewDataBinding.<ActivityWomanHealthRecordBinding>inflateInternal(inflater, R.layout.activity_woman_health_record, parent, attachToParent, component);
  }

  public static ActivityWomanHealthRecordBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast assumes the runtime returns this layout's
    // subclass.
    return (ActivityWomanHealthRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_woman_health_record);
  }
}
