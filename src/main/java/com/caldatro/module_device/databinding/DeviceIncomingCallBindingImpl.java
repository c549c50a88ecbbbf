/*
 * Concrete binding for device_incoming_call that tracks pending work in a single dirty-flag word
 * guarded by the instance lock. invalidateAll marks the flag and requests a rebind,
 * hasPendingBindings reports whether it is set, and executeBindings clears it. No variables or
 * observable fields feed into it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.module_device.widget.NoPermissionView;
import com.brarivia.hayloufun.R;

public class DeviceIncomingCallBindingImpl extends DeviceIncomingCallBinding {

  // View IDs mapped to their binding indices.
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.device_textview32, 1);
    sViewsWithIds.put(R.id.cb, 2);
    sViewsWithIds.put(R.id.no_permission, 3);
    sViewsWithIds.put(R.id.tvHelp, 4);
  }

  public long mDirtyFlags;

  public DeviceIncomingCallBindingImpl(DataBindingComponent bindingComponent, View root,
      CheckBox checkBox, NoPermissionView noPermission, TextView helpText) {
    super(bindingComponent, root, checkBox, noPermission, helpText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the single bit used here, so hasPendingBindings returns true until executeBindings
        // resets the word to 0.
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
    boolean variableSet = true;
      // Every id is reported as set, though nothing is stored.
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
}
