/*
 * Abstract data binding for item_add_music_layout that exposes its root as a LinearLayoutCompat
 * field. All inflate overloads end in ViewDataBinding.inflateInternal with that layout. Those
 * without a component use DataBindingUtil's default, and the single-argument form inflates without
 * a parent and without attaching. bind builds the binding for a view already inflated from the
 * layout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemAddMusicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ItemAddMusicLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat rootView) {
    // Zero local fields means nothing is observed for changes.
    super((Object) _bindingComponent, _root, 0);
    // Keeps the passed view as a typed field alongside the root held by the base class.
    this.rootView = rootView;
  }

  @NonNull
  public static ItemAddMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to item_add_music_layout for this path and for the overload below.
    return ViewDataBinding.<ItemAddMusicLayoutBinding>inflateInternal(inflater, R.layout.item_add_music_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Continues with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddMusicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddMusicLayoutBinding>inflateInternal(inflater, R.layout.item_add_music_layout, null, false, component);
  }

  public static ItemAddMusicLayoutBinding bind(@NonNull View view) {
    // The layout id lets ViewDataBinding.bind pick the binding for view, and the result is cast to
    // this type.
    return (ItemAddMusicLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_add_music_layout);
  }
}
