/*
 * Concrete data setting binding that only keeps a dirty-flag word under the instance lock:
 * invalidateAll sets it to 0x1 then requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it, writing nothing to the four views. setVariable reports true for every
 * id and onFieldChange reports no change.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceFragmentDataSettingBindingImpl extends DeviceFragmentDataSettingBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Nine view ids mapped to indexes 1 to 9, more entries than the four view fields the base
    // class exposes; filled once at class load.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.device_ll_setting_top, 1);
    sViewsWithIds.put(R.ViewIds.flSettingTop, 2);
    sViewsWithIds.put(R.ViewIds.bgDeviceStatus, 3);
    sViewsWithIds.put(R.ViewIds.ivDeviceStatus, 4);
    sViewsWithIds.put(R.ViewIds.device_tv_data_setting_state, 5);
    sViewsWithIds.put(R.ViewIds.device_tv_data_setting_tip, 6);
    sViewsWithIds.put(R.ViewIds.device_ll_setting_center, 7);
    sViewsWithIds.put(R.ViewIds.device_fl_data_container, 8);
    sViewsWithIds.put(R.ViewIds.device_tv_data_setting, 9);
  }

  public DeviceFragmentDataSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      TextView dataSettingText, AppCompatTextView stateText, AppCompatTextView tipText,
      FrameLayout flSettingTop) {
    // Forwards in the base constructor's order, where stateText and tipText have the same type.
    super(bindingComponent, root, dataSettingText, stateText, tipText, flSettingTop);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind is called after the synchronized block ends.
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
