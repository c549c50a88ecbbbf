/*
 * Concrete binding for device_phone_set that locates nine views under the root, hands five of them
 * to the parent's fields and keeps a dirty flag for the rebind cycle. Construction maps the views,
 * clears the root's tag, registers the binding on the root and invalidates. After that,
 * executeBindings only resets the flag because nothing is bound by expression.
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

public class DevicePhoneSetBindingImpl extends DevicePhoneSetBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    viewIdMap.put(R.id.tvState, 1);
    viewIdMap.put(R.id.device_imageview3, 2);
    viewIdMap.put(R.id.device_imageview4, 3);
    viewIdMap.put(R.id.device_imageview13, 4);
    viewIdMap.put(R.id.iv_stateing, 5);
    viewIdMap.put(R.id.iv_state, 6);
    viewIdMap.put(R.id.device_textview35, 7);
    viewIdMap.put(R.id.btn, 8);
    viewIdMap.put(R.id.device_textview36, 9);
  }

  public DevicePhoneSetBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Size 10 covers the root in slot 0 plus the nine mapped IDs in slots 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  private DevicePhoneSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the parent's argument order: 8 for btn, 6 and 5 for the two state icons, 7 for
    // textView35 and 1 for tvState.
    super(root, (Button) bindings[8], (ImageView) bindings[6], (ImageView) bindings[5], (TextView) bindings[7], (TextView) bindings[1], bindingComponent);
    // Mapped views without a field of their own
    ImageView deviceImageview13 = (ImageView) bindings[4];
    ImageView deviceImageview3 = (ImageView) bindings[2];
    ImageView deviceImageview4 = (ImageView) bindings[3];
    TextView deviceTextview36 = (TextView) bindings[9];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's marker tag is cleared just before this line, and then this binding is recorded on
    // the root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it at once, so several
    // invalidations before a frame lead to one pass.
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
      // Resetting to 0 makes hasPendingBindings report false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
