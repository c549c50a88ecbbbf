/*
 * Concrete binding for item_sport_record_sum_all that receives its three NumberTextView views
 * directly and tracks pending work with one bit in mDirtyFlags. invalidateAll sets the bit and
 * requests a rebind, and hasPendingBindings reports whether the bit is nonzero. executeBindings
 * only clears it, because the binding evaluates no expressions.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.view.NumberTextView;
import com.brarivia.hayloufun.R;

public class ItemSportRecordSumAllBindingImpl extends ItemSportRecordSumAllBinding {
  /**
   * Assigns seven ids the slots 1 to 7. Labels such as tv_time_text and the guideline get slots
   * even though the binding has no field for them.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_time_value, 1);
    sViewsWithIds.put(R.id.tv_time_text, 2);
    sViewsWithIds.put(R.id.guideline_for_middle, 3);
    sViewsWithIds.put(R.id.tv_total_sport_times, 4);
    sViewsWithIds.put(R.id.tv_total_sport_times_text, 5);
    sViewsWithIds.put(R.id.tv_total_sport_cal, 6);
    sViewsWithIds.put(R.id.tv_total_sport_cal_text, 7);
  }

  public ItemSportRecordSumAllBindingImpl(DataBindingComponent bindingComponent, View root,
      NumberTextView timeValue, NumberTextView totalSportTimes, NumberTextView totalSportCal) {
    // Arguments must follow the parent's order of timeValue, totalSportTimes, totalSportCal. All
    // three share the same type, so a swap would go unnoticed by the compiler.
    super(bindingComponent, root, timeValue, totalSportTimes, totalSportCal);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Requests a rebind only after the flag is set under the lock.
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
    // Accepts any id and keeps nothing, as there are no variables to hold.
    boolean variableSet = true;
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
   * Starts at 0, so a new instance reports no pending bindings until invalidateAll is called.
   */
  public  long mDirtyFlags;
}
