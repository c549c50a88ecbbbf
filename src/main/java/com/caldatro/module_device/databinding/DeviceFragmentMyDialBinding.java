/*
 * Abstract binding for the device_fragment_my_dial layout that exposes seven views as final
 * fields: an add button, a content container, a recycler view, two text views and a no-data area
 * with its image. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal with this
 * layout's id. bind instead wraps a view that was already inflated. The subclass handles dirty
 * flags.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentMyDialBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView ivNodata;

  /**
   * A RelativeLayout separate from contentContainer; which of the two is visible is left to
   * callers.
   */
  @NonNull
  public final RelativeLayout noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpe;

  public DeviceFragmentMyDialBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnAdd, ConstraintLayout contentContainer, ImageView ivNodata,
      RelativeLayout noDataView, RecyclerView recyclerView, TextView tvCancel, TextView tvOpe) {
    // Passes 0 local fields, so the base class registers no observers for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.btnAdd = btnAdd;
    this.contentContainer = contentContainer;
    this.ivNodata = ivNodata;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvOpe = tvOpe;
  }

  @NonNull
  public static DeviceFragmentMyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentMyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view stays
    // detached from it.
    return (DeviceFragmentMyDialBinding)ViewDataBinding.<DeviceFragmentMyDialBinding>inflateInternal(inflater, R.layout.device_fragment_my_dial, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentMyDialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceFragmentMyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout parameters and is not
    // attached.
    return (DeviceFragmentMyDialBinding)ViewDataBinding.<DeviceFragmentMyDialBinding>inflateInternal(inflater, R.layout.device_fragment_my_dial, null, false, component);
  }

  public static DeviceFragmentMyDialBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the cast assumes the binding found for this layout id is
    // this type.
    return (DeviceFragmentMyDialBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_my_dial);
  }
}
