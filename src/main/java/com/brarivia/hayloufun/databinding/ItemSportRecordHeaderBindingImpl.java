/*
 * Concrete binding for the ItemSportRecordHeaderBinding layout; its constructor receives the
 * fourteen typed views ready-made and passes them on to the parent. It takes no bindings array,
 * does not tag the root and does not call invalidateAll, so mDirtyFlags remains 0 until someone
 * invalidates it. The dirty-state methods share one bit: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it under the object's lock, and executeBindings clears it
 * without touching any view.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemSportRecordHeaderBindingImpl extends ItemSportRecordHeaderBinding {
  /**
   * Gives seventeen ids the slots 1 to 17, including llSelected and the two barriers, which have
   * no matching constructor parameter; the constructor here does not read this map.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.llSelected, 1);
    sViewsWithIds.put(R.id.flSelectSportType, 2);
    sViewsWithIds.put(R.id.tv_sport_type, 3);
    sViewsWithIds.put(R.id.flSelectSportTime, 4);
    sViewsWithIds.put(R.id.tvAllTime, 5);
    sViewsWithIds.put(R.id.dataLayout, 6);
    sViewsWithIds.put(R.id.tvSportTitle, 7);
    sViewsWithIds.put(R.id.tvSportTitleUnit, 8);
    sViewsWithIds.put(R.id.tvSportOne, 9);
    sViewsWithIds.put(R.id.tvSportOneUnit, 10);
    sViewsWithIds.put(R.id.barrierOne, 11);
    sViewsWithIds.put(R.id.tvSportTwo, 12);
    sViewsWithIds.put(R.id.tvSportTwoUnit, 13);
    sViewsWithIds.put(R.id.barrierTwo, 14);
    sViewsWithIds.put(R.id.tvSportThree, 15);
    sViewsWithIds.put(R.id.tvSportThreeUnit, 16);
    sViewsWithIds.put(R.id.footerView, 17);
  }

  public ItemSportRecordHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      ConstraintLayout dataLayout, FrameLayout flSelectSportTime, FrameLayout flSelectSportType,
      View footerView, TextView tvAllTime, TextView tvSportOne, TextView tvSportOneUnit,
      TextView tvSportThree, TextView tvSportThreeUnit, TextView tvSportTwo,
      TextView tvSportTwoUnit, TextView tvSportTitle, TextView tvSportTitleUnit,
      TextView tvSportType) {
    // Forwards the views in the order the parent constructor declares them. Swapping two TextView
    // arguments would still compile but would wire the wrong views to the fields.
    super(bindingComponent, root, dataLayout, flSelectSportTime, flSelectSportType, footerView,
        tvAllTime, tvSportOne, tvSportOneUnit, tvSportThree, tvSportThreeUnit, tvSportTwo,
        tvSportTwoUnit, tvSportTitle, tvSportTitleUnit, tvSportType);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Set under the lock so that a concurrent hasPendingBindings or executeBindings sees
        // either the old value or the new one.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through ViewDataBinding after the bit is set, so the scheduled
    // pass finds work pending.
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
      // Returns true for any id without storing anything, because the class has no variables.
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

  /**
   * Defaults to 0, so right after construction hasPendingBindings returns false.
   */
  public  long mDirtyFlags;
}
