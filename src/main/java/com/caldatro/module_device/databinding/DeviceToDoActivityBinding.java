/*
 * Abstract data binding for the to-do screen. It holds typed references to the screen's views and
 * to three included sub-layout bindings: the title bar, the edit-mode title and the empty-list
 * placeholder. Every static inflate and bind method goes through the ViewDataBinding helpers with
 * the device_to_do_activity layout, which build the binding for that layout; callers then use the
 * public fields. The overloads without a component argument pass the default component from
 * DataBindingUtil.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class DeviceToDoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final FrameLayout editFrame;

  @NonNull
  public final FrameLayout addFrame;

  @NonNull
  public final View bleErrorView;

  /**
   * Binding of the included empty-list layout. The concrete class handles its change notifications
   * as local field 1.
   */
  @NonNull
  public final DeviceLayoutEmptyToDoBinding includeTodoBinding;

  /**
   * Binding of the included title bar, handled as local field 0 by the concrete class.
   */
  @NonNull
  public final DeviceIncludeTitleBinding includeTitileBinding;

  /**
   * Binding of the included edit-mode title, handled as local field 2 by the concrete class.
   */
  @NonNull
  public final DeviceTodoEditTitleBinding tileEditLayout;

  @NonNull
  public final LinearLayoutCompat llRecycle;

  @NonNull
  public final ImageView modifyIcon;

  @NonNull
  public final RecyclerView recyclerView;

  public DeviceToDoActivityBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout contentLayout, TextView btnAdd, AppCompatButton addButton,
      ImageView deleteIcon, FrameLayout editFrame, FrameLayout addFrame, View bleErrorView,
      DeviceLayoutEmptyToDoBinding includeTodoBinding,
      DeviceIncludeTitleBinding includeTitileBinding, DeviceTodoEditTitleBinding tileEditLayout,
      LinearLayoutCompat llRecycle, ImageView modifyIcon, RecyclerView recyclerView) {
    // The 3 reserves three observed local fields. These match the three included bindings whose
    // changes the concrete class routes in onFieldChange.
    super((Object) _bindingComponent, _root, 3);
    this.contentLayout = contentLayout;
    this.btnAdd = btnAdd;
    this.addButton = addButton;
    this.deleteIcon = deleteIcon;
    this.editFrame = editFrame;
    this.addFrame = addFrame;
    this.bleErrorView = bleErrorView;
    this.includeTodoBinding = includeTodoBinding;
    this.includeTitileBinding = includeTitileBinding;
    this.tileEditLayout = tileEditLayout;
    this.llRecycle = llRecycle;
    this.modifyIcon = modifyIcon;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DeviceToDoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceToDoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares the same layout ID with every other factory here, so all inflate paths yield the same
    // view tree.
    return ViewDataBinding.<DeviceToDoActivityBinding>inflateInternal(inflater, R.layout.device_to_do_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceToDoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceToDoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<DeviceToDoActivityBinding>inflateInternal(inflater, R.layout.device_to_do_activity, null, false, component);
  }

  public static DeviceToDoActivityBinding bind(@NonNull View view) {
    // Binds a view that was already inflated. The view must come from device_to_do_activity for
    // the cast to hold.
    return (DeviceToDoActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_to_do_activity);
  }
}
