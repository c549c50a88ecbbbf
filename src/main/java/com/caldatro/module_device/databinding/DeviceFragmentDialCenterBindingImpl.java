/*
 * Concrete dial center binding that forwards its two views to the base class and keeps one
 * dirty-flag word under the instance lock; invalidateAll sets it to 0x1 and requests a rebind,
 * hasPendingBindings checks it, and executeBindings clears it without writing to views.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class DeviceFragmentDialCenterBindingImpl extends DeviceFragmentDialCenterBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 1 goes to recyclerView and 2 to llLoading, an order independent of the constructor's
    // llLoading-first parameters.
    sViewsWithIds.put(R.ViewIds.recyclerView, 1);
    sViewsWithIds.put(R.ViewIds.llLoading, 2);
  }

  public DeviceFragmentDialCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      LinearLayout llLoading, RecyclerView recyclerView) {
    super(bindingComponent, root, llLoading, recyclerView);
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
      // True for any variableId, so callers cannot detect an unknown variable from the result.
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
