/*
 * Implements the binding for item_edit_card_1, which has no variables and no observed fields, so
 * its only state is a dirty flag. invalidateAll raises the flag and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ItemEditCard1BindingImpl extends ItemEditCard1Binding {

  /**
   * Pairs six view ids with indexes 1 to 6. It is filled once when the class loads, so it is never
   * null despite the annotation.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.clContent, 1);
    sViewsWithIds.put(R.ViewIds.tvContent, 2);
    sViewsWithIds.put(R.ViewIds.ivMove, 3);
    sViewsWithIds.put(R.ViewIds.tvEmpty, 4);
    sViewsWithIds.put(R.ViewIds.tvHideCard, 5);
    sViewsWithIds.put(R.ViewIds.tvTitle, 6);
  }

  public ItemEditCard1BindingImpl(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and ignores the value, since this layout has no variable to store.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags;
}
