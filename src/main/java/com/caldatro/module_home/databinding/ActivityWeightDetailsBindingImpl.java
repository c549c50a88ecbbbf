/*
 * Builds the weight details binding by mapping the inflated tree into nine slots and handing six
 * of them to the constructor in field order. It then keeps one dirty flag that invalidateAll sets
 * and executeBindings clears without updating any view.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ActivityWeightDetailsBindingImpl extends ActivityWeightDetailsBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root ConstraintLayout; tvTitleTips in slot 2 and tvBMI in slot 5 are mapped,
    // but no field exposes them.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.tvTitleTips, 2);
    sViewsWithIds.put(R.id.tvHomeWeightValue, 3);
    sViewsWithIds.put(R.id.rulerValuePicker, 4);
    sViewsWithIds.put(R.id.tvBMI, 5);
    sViewsWithIds.put(R.id.tvBMIValue, 6);
    sViewsWithIds.put(R.id.tvWeightState, 7);
    sViewsWithIds.put(R.id.weightBarView, 8);
  }

  public ActivityWeightDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ActivityWeightDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; for example,
    // rulerValuePicker comes first but sits in slot 4.
    super(bindingComponent, root
      , (com.syrinia.rulerpicker.RulerValuePicker) bindings[4]
      , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (com.caldatro.lib_common.view.WeightBarView) bindings[8]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the field's all-ones initial value with 0x1 and requests a rebind.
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
    // Nothing is observed, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
