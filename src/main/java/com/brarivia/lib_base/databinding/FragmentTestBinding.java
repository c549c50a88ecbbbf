/*
 * Holds the single TextView of the fragment_test layout and creates or attaches its binding
 * through ViewDataBinding. The inflate overloads build the layout and bind wraps an existing view.
 * All of them reach inflateInternal or the base bind with R.layout.fragment_test, so the layout id
 * is fixed in this class.
 */
package com.brarivia.lib_base.databinding;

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

/**
 * Binding for the fragment_test layout: the text that TestFragment shows.
 */
public abstract class FragmentTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * Stores the view passed in as tvText, and the local field count of 0 tells the base class no
   * fields are observed.
   */
  protected FragmentTestBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvText) {
    super((Object) _bindingComponent, _root, 0);
    this.tvText = tvText;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The view joins root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Performs the inflation for the three- and four-argument forms with the fragment_test layout
    // id.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the returned root for the caller to place.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, null, false, component);
  }

  public static FragmentTestBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_test, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the plain ViewDataBinding from the base bind to this type.
    return (FragmentTestBinding) bind(component, view, R.layout.fragment_test);
  }
}
