/*
 * Concrete binding for device_settings_activity_v4 that maps three ids into a four-slot array and
 * passes them to the parent's fields. It keeps one dirty flag with no expressions behind it, so a
 * rebind only clears that flag.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class DeviceSettingsActivityV4BindingImpl extends DeviceSettingsActivityV4Binding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // includeBleError is listed here as a plain id, so mapBindings puts the included root view in
    // slot 1 instead of a nested binding.
    sViewsWithIds.put(R.id.includeBleError, 1);
    sViewsWithIds.put(R.id.titleBar, 2);
    sViewsWithIds.put(R.id.recyclerViewSetting, 3);
  }

  public DeviceSettingsActivityV4BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private DeviceSettingsActivityV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes includeBleError, slot 3 becomes recyclerViewSetting and slot 2 becomes
    // titleBar, following the parent's parameter order rather than numeric order.
    super(bindingComponent, root
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.caldatro.lib_common.base.TitleBarLayout) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // A true result means invalidateAll has run and executeBindings has not yet cleared the flag.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
