/*
 * Gives the day cell binding its rebind cycle. A single dirty bit in mDirtyFlags, guarded by the
 * instance lock, is raised by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings. The layout has no variables or observed fields, so executing bindings only
 * passes the work on to whichever stub layouts have been inflated.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.brarivia.hayloufun.R;

public class ViewCalendarDayItemBindingImpl extends ViewCalendarDayItemBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Maps each named view id in the day layout to a fixed index from 1 to 3.
    viewIdMap.put(R.ViewIds.stubBg, 1);
    viewIdMap.put(R.ViewIds.tvDay, 2);
    viewIdMap.put(R.ViewIds.stubDot, 3);
  }

  public ViewCalendarDayItemBindingImpl(DataBindingComponent bindingComponent, View root,
      ConstraintLayout dayLayout, ViewStubProxy stubBgProxy, ViewStubProxy stubDotProxy,
      TextView tvDay) {
    super(bindingComponent, root, dayLayout, stubBgProxy, stubDotProxy, tvDay);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Example: after this runs the flag is 0x1, so hasPendingBindings returns true until
        // executeBindings sets it back to 0.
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
    // No fields are observed, so a change notification never asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flag is cleared before the stub bindings run, so an invalidateAll that arrives during
      // them leaves the flag set for the next pass.
      mDirtyFlags = 0;
    }
    // getBinding stays null until the stub has been inflated, so a cell whose stub was never shown
    // skips it.
    if (stubBgProxy.getBinding() != null) {
      executeBindingsOn(stubBgProxy.getBinding());
    }
    if (stubDotProxy.getBinding() != null) {
      executeBindingsOn(stubDotProxy.getBinding());
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
