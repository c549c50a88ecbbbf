/*
 * Concrete binding for device_no_permission that finds the four views and keeps a dirty flag for
 * the rebind cycle. The public constructor walks the root once through mapBindings. The private
 * one casts the found views into the parent's fields and tags the root. invalidateAll then
 * schedules executeBindings, which only clears the flag because no expressions are bound.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class DeviceNoPermissionBindingImpl extends DeviceNoPermissionBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    viewIdMap.put(R.id.tvName, 1);
    viewIdMap.put(R.id.tvTip, 2);
    viewIdMap.put(R.id.ivIcon, 3);
    viewIdMap.put(R.id.btnStart, 4);
  }

  public DeviceNoPermissionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Size 5 is the root in slot 0 plus the four IDs above in slots 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private DeviceNoPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[4], (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // A value of 1 marks one pending full pass; the all-ones starting value is replaced here
      // during construction.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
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
}
