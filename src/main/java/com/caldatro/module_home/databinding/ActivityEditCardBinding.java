/*
 * Base binding for the edit-card layout, which holds a RecyclerView and a TitleBarLayout, plus
 * static factories that inflate or bind it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_edit_card and fills in the default component when none is given; bind wraps a
 * view already inflated from that layout.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityEditCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarLayout titleBar;

  public ActivityEditCardBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, TitleBarLayout titleBar) {
    // The 0 tells the superclass this layout observes no local fields, so no change listeners are
    // set up.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCardBinding>inflateInternal(inflater, R.layout.activity_edit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCardBinding>inflateInternal(inflater, R.layout.activity_edit_card, null, false, component);
  }

  public static ActivityEditCardBinding bind(@NonNull View view) {
    // Passes this layout's id with the default component so that the matching binding is created
    // for the given view; the cast assumes the view came from this layout.
    return (ActivityEditCardBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_card);
  }
}
