/*
 * Concrete binding for the common data setting layout that tracks pending work in one dirty-flag
 * word guarded by the instance lock: invalidateAll sets it to 0x1 and requests a rebind,
 * hasPendingBindings reports any set bit, and executeBindings only clears the word, writing
 * nothing to views.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceFragmentCommonDataSettingBindingImpl extends DeviceFragmentCommonDataSettingBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the icon's view id to index 1; this static table is filled once when the class loads
    // and shared by all instances.
    sViewsWithIds.put(R.ViewIds.device_setting_iv_watch_icon, 1);
  }

  public DeviceFragmentCommonDataSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      AppCompatImageView watchIcon) {
    super(bindingComponent, root, watchIcon);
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
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every variableId, so the result never signals an unknown variable.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
