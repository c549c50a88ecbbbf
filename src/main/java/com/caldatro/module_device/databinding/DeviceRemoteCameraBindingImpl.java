/*
 * Concrete binding for device_remote_camera that locates five views under a ConstraintLayout root
 * and keeps a dirty flag for the rebind cycle. The public constructor maps the views into a
 * six-slot array. The private one casts four of them into the parent's fields, registers the
 * binding on the root and invalidates. executeBindings later clears the flag without touching any
 * view.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class DeviceRemoteCameraBindingImpl extends DeviceRemoteCameraBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags = 0xffffffffffffffffL;

  static {
    viewIdMap.put(R.id.previewView, 1);
    viewIdMap.put(R.id.imgClose, 2);
    viewIdMap.put(R.id.imgSwitch, 3);
    viewIdMap.put(R.id.takePicture, 4);
    viewIdMap.put(R.id.switchCamera, 5);
  }

  public DeviceRemoteCameraBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Size 6 is the root plus the five mapped IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private DeviceRemoteCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes imgClose, 1 previewView, 5 switchCamera and 4 takePicture, following the
    // parent's argument order.
    super(bindingComponent, root, (ImageView) bindings[2], (PreviewView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4]);
    // Mapped view without a field of its own
    ImageView imgSwitch = (ImageView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's marker tag is cleared just before this line, and this binding is then stored on
    // the root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for later instead of running it now.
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
    // Accepts any variable id as set without storing it, so no call changes the views.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only the flag is reset, since there are no bound expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
