/*
 * Fills the three view fields of the weight list binding by mapping the inflated tree into a
 * four-slot array. It keeps a single dirty flag that only invalidateAll sets and only
 * executeBindings clears, and no view is ever updated from it.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ActivityWeightAllDataBindingImpl extends ActivityWeightAllDataBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to its slot in the bindings array; slot 0 is the root ConstraintLayout, so
    // these views fill slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleLayout, 1);
    sViewsWithIds.put(R.id.titleBar, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  public ActivityWeightAllDataBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Four slots, the root plus three ids, and no included layouts, hence the null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ActivityWeightAllDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.caldatro.lib_common.base.TitleBarLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, and until that runs hasPendingBindings reports true because the
    // flag is nonzero.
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
      // Reports every variable id as set while storing nothing.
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
