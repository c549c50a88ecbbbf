/*
 * Concrete binding for device_quick_reply_activity that finds six views under a LinearLayout root
 * and keeps a dirty flag for the rebind cycle. The public constructor maps the views into a
 * seven-slot array. The private one casts them into the parent's fields, tags the root with this
 * binding and invalidates. executeBindings then just resets the flag because no expressions are
 * bound.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.haylou.view.CustomCheckBox;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class DeviceQuickReplyActivityBindingImpl extends DeviceQuickReplyActivityBinding {
  /**
   * Slot for each view ID, read back by the private constructor: titleBar is slot 1, llSwitch is
   * slot 2, and so on up to btnAdd at slot 6.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    viewIdMap.put(R.id.titleBar, 1);
    viewIdMap.put(R.id.llSwitch, 2);
    viewIdMap.put(R.id.cbReplyButton, 3);
    viewIdMap.put(R.id.rvList, 4);
    viewIdMap.put(R.id.flAdd, 5);
    viewIdMap.put(R.id.btnAdd, 6);
  }

  public DeviceQuickReplyActivityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Size 7 is the root plus the six mapped IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private DeviceQuickReplyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[6], (CustomCheckBox) bindings[3], (FrameLayout) bindings[5],
        (LinearLayout) bindings[2], (RecyclerView) bindings[4], (TitleBarLayout) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Slot 0 is the root, here a LinearLayout. Its marker tag is cleared just before this line,
    // and this binding is recorded on it.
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
    synchronized(this) {
      // This is true from construction until the first executeBindings, because invalidateAll
      // leaves the flag at 1.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every id as set while storing nothing, so setting a variable never changes the
    // views.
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
