/*
 * Binds device_setting_connect_state by scanning the inflated tree once and placing views into a
 * 12-slot array by id. It then passes the slots to the parent constructor in field order. After
 * construction it keeps only a dirty flag guarded by synchronized(this): invalidateAll sets it and
 * asks for a rebind, hasPendingBindings reads it, and executeBindings clears it.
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

public class DeviceSettingConnectStateBindingImpl extends DeviceSettingConnectStateBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Eleven ids take slots 1 to 11, and slot 0 is the root ConstraintLayout, which gives the
    // array length of 12 used in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDisconnect, 1);
    sViewsWithIds.put(R.id.tv_ble_state, 2);
    sViewsWithIds.put(R.id.llLowBattery, 3);
    sViewsWithIds.put(R.id.batteryViewLowBattery, 4);
    sViewsWithIds.put(R.id.tv_batteryLowBattery, 5);
    sViewsWithIds.put(R.id.tvDeviceConnect, 6);
    sViewsWithIds.put(R.id.tvDeviceConnectStatus, 7);
    sViewsWithIds.put(R.id.ivDeviceLoading, 8);
    sViewsWithIds.put(R.id.batteryView, 9);
    sViewsWithIds.put(R.id.tv_battery, 10);
    sViewsWithIds.put(R.id.tvPowerSave, 11);
  }

  public DeviceSettingConnectStateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private DeviceSettingConnectStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // An example of the slot lookup: batteryView, the first parent field, comes from slot 9
    // because the table puts batteryView at 9. tvPowerSave, at slot 11, is the last argument.
    super(bindingComponent, root
        , (com.caldatro.lib_common.view.BatteryView) bindings[9]
        , (com.caldatro.lib_common.view.BatteryView) bindings[4]
        , (com.caldatro.lib_common.view.LoadingImageView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use,
        // so a change made on another thread is seen there.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // A non-zero value means a rebind was requested and executeBindings has not cleared it yet.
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
