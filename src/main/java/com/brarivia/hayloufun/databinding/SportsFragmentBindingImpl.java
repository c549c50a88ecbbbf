/*
 * Concrete binding for the sports fragment layout. Unlike the other concrete bindings in this
 * package, it has no static id table, and its only state is a dirty flag.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class SportsFragmentBindingImpl extends SportsFragmentBinding {

  /**
   * A nonzero value means a rebind is pending, and every access is guarded by synchronized(this).
   */
  public long mDirtyFlags;

  public SportsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      ConstraintLayout rootLayout) {
    super(bindingComponent, root, rootLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Marks everything dirty before requestRebind is called outside the lock.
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
    // Nothing is observed, so this always returns false.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the only work, because the layout has no bound expressions.
      mDirtyFlags = 0;
    }
  }
}
