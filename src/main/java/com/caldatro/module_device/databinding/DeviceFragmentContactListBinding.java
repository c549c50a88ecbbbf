/*
 * Gives typed access to thirteen views of the device_fragment_contact_list layout: a button, a
 * checkbox, images, layouts, two RecyclerViews and a count text. Static factories create it by
 * inflating the layout or by binding an already-inflated view; the overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with the layout id. All fields are final and set once in the
 * constructor, so a binding never re-points to other views.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class DeviceFragmentContactListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView addImage;

  /**
   * Typed as TextView, not ImageView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView editImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayoutCompat editLayout;

  @NonNull
  public final FrameLayout contactListContainer;

  @NonNull
  public final RelativeLayout showContactLayout;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final RecyclerView alphabetList;

  @NonNull
  public final TextView contactCountText;

  /**
   * Parameters come in a different order from the field declarations, with deleteButton first and
   * contactCountText last. Several parameters share a type: three ImageViews, two RelativeLayouts
   * and two RecyclerViews. A swapped argument still compiles, so callers must follow this exact
   * order.
   */
  public DeviceFragmentContactListBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatButton deleteButton, CheckBox checkBox, ImageView backImage, ImageView addImage,
      TextView editImage, ImageView closeImage, LinearLayoutCompat editLayout,
      FrameLayout contactListContainer, RelativeLayout showContactLayout,
      RelativeLayout deleteLayout, RecyclerView contactList, RecyclerView alphabetList,
      TextView contactCountText) {
    // Local field count 0: this binding tracks no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.deleteButton = deleteButton;
    this.checkBox = checkBox;
    this.backImage = backImage;
    this.addImage = addImage;
    this.editImage = editImage;
    this.closeImage = closeImage;
    this.editLayout = editLayout;
    this.contactListContainer = contactListContainer;
    this.showContactLayout = showContactLayout;
    this.deleteLayout = deleteLayout;
    this.contactList = contactList;
    this.alphabetList = alphabetList;
    this.contactCountText = contactCountText;
  }

  @NonNull
  public static DeviceFragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the deprecated overload, which inflates with a null
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the parent only supplies layout parameters; when true the
    // inflated root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DeviceFragmentContactListBinding>inflateInternal(inflater, R.layout.device_fragment_contact_list, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes that need a parent are not applied.
    return ViewDataBinding.<DeviceFragmentContactListBinding>inflateInternal(inflater, R.layout.device_fragment_contact_list, null, false, component);
  }

  public static DeviceFragmentContactListBinding bind(@NonNull View view) {
    // Only valid for a view inflated from device_fragment_contact_list; the result is cast to this
    // type.
    return (DeviceFragmentContactListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_contact_list);
  }
}
