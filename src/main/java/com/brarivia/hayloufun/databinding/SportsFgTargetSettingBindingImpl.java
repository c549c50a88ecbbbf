/*
 * Concrete binding for the target-setting fragment layout. Its only state is a dirty flag, and it
 * has no variables or observable fields, so executing the bindings only resets that flag.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.contrarywind.view.WheelView;
import com.caldatro.lib_common.view.NumberTextView;
import com.brarivia.hayloufun.R;

public class SportsFgTargetSettingBindingImpl extends SportsFgTargetSettingBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Filled once at class load, mapping five layout ids to the indices 1 through 5. The table
    // includes R.id.btn_start_sport, which has no matching field in the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_value, 1);
    sViewsWithIds.put(R.id.tv_unit, 2);
    sViewsWithIds.put(R.id.tv_custom, 3);
    sViewsWithIds.put(R.id.wheelview, 4);
    sViewsWithIds.put(R.id.btn_start_sport, 5);
  }
  /**
   * A nonzero value means a rebind is pending. invalidateAll sets 0x1L and executeBindings resets
   * it to 0, and both do so under synchronized(this).
   */
  public long mDirtyFlags;

  public SportsFgTargetSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      TextView customText, TextView unitText, TextView valueText, NumberTextView numberText,
      WheelView wheelView) {
    // Passes the views on in the base constructor's parameter order, not in the order the fields
    // are declared.
    super(bindingComponent, root, customText, unitText, valueText, numberText, wheelView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Requested outside the synchronized block, so the monitor is not held while the rebind is
    // scheduled.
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
    // No fields are observed, so no change is ever reported.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No expressions exist to evaluate, so executing only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
