/*
 * Gives typed access to four text views of the item_details_consume_total_ymw_view layout and
 * produces bindings for it. Callers either inflate the layout, with or without a parent, or wrap
 * an existing view with bind. The component-free inflate overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with the layout id.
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

public abstract class ItemDetailsConsumeTotalYmwViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView avgConsumeValue;

  @NonNull
  public final TextView totalConsumeValue;

  @NonNull
  public final TextView totalStandardValue;

  @NonNull
  public final TextView totalTopValue;

  /**
   * All four view parameters are TextView, so the compiler cannot detect arguments passed in the
   * wrong order; each is stored in the field of the same name.
   */
  public ItemDetailsConsumeTotalYmwViewBinding(DataBindingComponent _bindingComponent, View _root,
      TextView avgConsumeValue, TextView totalConsumeValue,
      TextView totalStandardValue, TextView totalTopValue) {
    // Passing zero registers no observed fields, which matches onFieldChange in the subclass
    // returning false.
    super((Object) _bindingComponent, _root, 0);
    this.avgConsumeValue = avgConsumeValue;
    this.totalConsumeValue = totalConsumeValue;
    this.totalStandardValue = totalStandardValue;
    this.totalTopValue = totalTopValue;
  }

  @NonNull
  public static ItemDetailsConsumeTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsConsumeTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsConsumeTotalYmwViewBinding>inflateInternal(inflater, R.layout.item_details_consume_total_ymw_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsConsumeTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsConsumeTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false, so the
    // returned root is not attached to any view group.
    return ViewDataBinding.<ItemDetailsConsumeTotalYmwViewBinding>inflateInternal(inflater, R.layout.item_details_consume_total_ymw_view, null, false, component);
  }

  public static ItemDetailsConsumeTotalYmwViewBinding bind(@NonNull View view) {
    return (ItemDetailsConsumeTotalYmwViewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_details_consume_total_ymw_view);
  }
}
