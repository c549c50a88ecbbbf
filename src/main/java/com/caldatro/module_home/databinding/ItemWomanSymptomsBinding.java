/*
 * Abstract data-binding type for item_woman_symptoms whose one stored view is a LinearLayout. The
 * overloads lacking a component add DataBindingUtil's default component and route through the
 * deprecated overloads to ViewDataBinding.inflateInternal with the fixed layout id. bind wraps a
 * view that already exists.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemWomanSymptomsBinding extends ViewDataBinding {
  /**
   * Final, and assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public ItemWomanSymptomsBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout rootLayout) {
    // Passes 0 local fields, so no observable data is tracked.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemWomanSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is chosen for callers that give none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWomanSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWomanSymptomsBinding>inflateInternal(inflater, R.layout.item_woman_symptoms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWomanSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWomanSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached.
    return ViewDataBinding.<ItemWomanSymptomsBinding>inflateInternal(inflater, R.layout.item_woman_symptoms, null, false, component);
  }

  public static ItemWomanSymptomsBinding bind(@NonNull View view) {
    // The cast requires a view inflated from item_woman_symptoms.
    return (ItemWomanSymptomsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_woman_symptoms);
  }
}
