/*
 * Binds the item_nap_text layout and exposes its two text views as final fields for callers to
 * fill. The static inflate overloads inflate the layout through ViewDataBinding with a binding
 * component, and bind wraps a view that is already inflated. Each overload without a component
 * argument supplies DataBindingUtil's default component, so callers normally use those.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemNapTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNapDuration;

  @NonNull
  public final TextView tvNapTime;

  public ItemNapTextBinding(DataBindingComponent component, View view,
      TextView tvNapDuration, TextView tvNapTime) {
    // Passes zero as the count of observable local fields, so the binding watches no data for
    // changes. The two views are stored exactly as given.
    super((Object) component, view, 0);
    this.tvNapDuration = tvNapDuration;
    this.tvNapTime = tvNapTime;
  }

  @NonNull
  public static ItemNapTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNapTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_nap_text under root. When attachToRoot is false, root only supplies
    // layout parameters and the new view stays unattached.
    return ViewDataBinding.<ItemNapTextBinding>inflateInternal(inflater, R.layout.item_nap_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNapTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNapTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout parameters and stays detached.
    return ViewDataBinding.<ItemNapTextBinding>inflateInternal(inflater, R.layout.item_nap_text, null, false, component);
  }

  public static ItemNapTextBinding bind(@NonNull View view) {
    // The cast is needed because ViewDataBinding.bind returns a general binding for the layout id
    // it is given.
    return (ItemNapTextBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_nap_text);
  }
}
