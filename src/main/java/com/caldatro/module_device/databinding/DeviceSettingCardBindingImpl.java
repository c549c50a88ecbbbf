/*
 * Concrete binding for device_setting_card that finds the laid-out views and hands them to the
 * parent's fields. A static table maps each view id to a slot. The public constructor fills a
 * 24-slot array from the view tree using that table, and the private constructor casts the slots
 * to the parent's field types. The layout binds no expressions, so the dirty-flag methods only
 * record that a rebind was asked for: invalidateAll sets the flag and executeBindings clears it.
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

public class DeviceSettingCardBindingImpl extends DeviceSettingCardBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers are positions in the array that mapBindings fills. Slot 0 is the root and is
    // not listed, so the entries run from 1 to 23 and the size passed below is 24.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.health_monitor_view, 1);
    sViewsWithIds.put(R.id.device_imageview6, 2);
    sViewsWithIds.put(R.id.device_textview8, 3);
    sViewsWithIds.put(R.id.card_view, 4);
    sViewsWithIds.put(R.id.device_imageview7, 5);
    sViewsWithIds.put(R.id.tv_red_point, 6);
    sViewsWithIds.put(R.id.device_textview9, 7);
    sViewsWithIds.put(R.id.bg_run_permission_view, 8);
    sViewsWithIds.put(R.id.device_textview10, 9);
    sViewsWithIds.put(R.id.device_imageview8, 10);
    sViewsWithIds.put(R.id.tv_bg_run_permission_status, 11);
    sViewsWithIds.put(R.id.msgNotifyView, 12);
    sViewsWithIds.put(R.id.device_textview11, 13);
    sViewsWithIds.put(R.id.device_imageview9, 14);
    sViewsWithIds.put(R.id.tv_mg_notify_state, 15);
    sViewsWithIds.put(R.id.cslAddSportType, 16);
    sViewsWithIds.put(R.id.tvAddSportTypeTitle, 17);
    sViewsWithIds.put(R.id.tvAddSportTypeIcon, 18);
    sViewsWithIds.put(R.id.clCustomKey, 19);
    sViewsWithIds.put(R.id.deviceCustomKey, 20);
    sViewsWithIds.put(R.id.deviceImgKey, 21);
    sViewsWithIds.put(R.id.clAiTools, 22);
    sViewsWithIds.put(R.id.clAiHealth, 23);
  }

  public DeviceSettingCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The fourth argument is null because this layout has no included layouts. Each listed id
    // found under root lands in its slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }
  private DeviceSettingCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's order, not slot order. For example, the first
    // is slot 8, which the table gives to bg_run_permission_view, and the last is slot 6,
    // tv_red_point.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's tag is cleared just above, and then setRootTag records this binding on the root
    // view so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so the all-ones start value from the field initializer
        // drops to the single flag 0x1.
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
    // Stores nothing and returns true for every id and value.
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
      // Clearing the flags is the whole binding pass, since there are no expressions to evaluate.
      // After it, hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
