/*
 * Concrete binding for the countdown layout. It has no variables or expressions, so its only state
 * is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class SportsActivityCountDownTimeBindingImpl extends SportsActivityCountDownTimeBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_count_timer, 1);
    sViewsWithIds.put(R.id.tvNumberAnim, 2);
  }
  /**
   * A nonzero value means a rebind is pending. 0x1L is the only flag used, and every read and
   * write happens inside synchronized(this).
   */
  public long mDirtyFlags;

  public SportsActivityCountDownTimeBindingImpl(DataBindingComponent bindingComponent, View root,
      TextView numberAnimText) {
    super(bindingComponent, root, numberAnimText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so scheduling the rebind does not hold this binding's
    // monitor.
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
    // No observable fields are registered, so this always reports that nothing changed.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With nothing to bind, this only clears the flag, which makes hasPendingBindings return
      // false again.
      mDirtyFlags = 0;
    }
  }
}
