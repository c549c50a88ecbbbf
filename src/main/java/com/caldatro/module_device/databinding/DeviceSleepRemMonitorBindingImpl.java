/*
 * Builds the binding for device_sleep_rem_monitor, which holds the device_include_title layout as
 * a child binding. mapBindings uses the include table and the id table to fill a 10-slot array,
 * and slot 2 holds a DeviceIncludeTitleBinding rather than a view. After the constructor registers
 * the child, invalidation, pending checks, the lifecycle owner and execution all pass through to
 * it. Flag 0x1 records a change reported by the child, and flag 0x2 marks a full invalidation.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class DeviceSleepRemMonitorBindingImpl extends DeviceSleepRemMonitorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // setIncludes(0, ...) says the include sits directly under slot 0, the root, and that its
    // device_include_title binding goes in slot 2. This is why the id table skips 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"device_include_title"},
        new int[] {2},
        new int[] {R.layout.device_include_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_ble_error, 1);
    sViewsWithIds.put(R.id.device_constraintlayout, 3);
    sViewsWithIds.put(R.id.device_textview15, 4);
    sViewsWithIds.put(R.id.device_textview19, 5);
    sViewsWithIds.put(R.id.cbAutoMonitor, 6);
    sViewsWithIds.put(R.id.device_imageview12, 7);
    sViewsWithIds.put(R.id.device_textview25, 8);
    sViewsWithIds.put(R.id.device_textview26, 9);
  }

  public DeviceSleepRemMonitorBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DeviceSleepRemMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.CheckBox) bindings[6]
        , (android.view.View) bindings[1]
        , (com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) bindings[2]
        );
    // Registers the child as contained so its change notices reach onFieldChange with local field
    // id 0.
    setContainedBinding(this.deviceIncludeTitle);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind also refreshes the included title.
    deviceIncludeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as well, because executeBindings here also runs the child's
    // bindings.
    if (deviceIncludeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the child uses the same lifecycle owner as this binding.
    deviceIncludeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeDeviceIncludeTitle((com.caldatro.module_device.databinding.DeviceIncludeTitleBinding) object, fieldId);
        default:
            return false;
    }
  }
  // field id 0 means the whole included binding changed
  private boolean onChangeDeviceIncludeTitle(com.caldatro.module_device.databinding.DeviceIncludeTitleBinding DeviceIncludeTitle, int fieldId) {
      // Any more specific field change in the child returns false and does not mark this binding
      // dirty.
      if (fieldId != 0) {
          return false;
      }
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The child's pending bindings run after this binding's flags are cleared.
    executeBindingsOn(deviceIncludeTitle);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): deviceIncludeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
