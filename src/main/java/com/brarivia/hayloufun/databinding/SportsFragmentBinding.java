/*
 * Abstract data-binding holder for the sports fragment layout, exposing its root ConstraintLayout
 * as a final field. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.sports_fragment, and bind attaches to an inflated view. The subclass below keeps the
 * dirty-flag state.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class SportsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public SportsFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    // The trailing 0 declares that no local fields are observed.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static SportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so that callers only pass the inflater, the parent
    // and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SportsFragmentBinding>inflateInternal(inflater, R.layout.sports_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SportsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the overload below passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SportsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SportsFragmentBinding>inflateInternal(inflater, R.layout.sports_fragment, null, false, component);
  }

  public static SportsFragmentBinding bind(@NonNull View view) {
    // The layout id picks the binding class for the view, and the result is cast to this abstract
    // type.
    return (SportsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sports_fragment);
  }
}
