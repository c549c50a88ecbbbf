/*
 * Concrete binding for item_sport_record_sum_distance that takes its five views as constructor
 * arguments instead of mapping them from the root. State is one dirty bit guarded by the object's
 * lock: invalidateAll sets it and requests a rebind, and hasPendingBindings tests it.
 * executeBindings resets it without touching any view, since the binding has no expressions.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.view.NumberTextView;
import com.brarivia.hayloufun.R;

public class ItemSportRecordSumDistanceBindingImpl extends ItemSportRecordSumDistanceBinding {
  /**
   * Assigns twelve ids the slots 1 to 12. cl_distance_value, both guidelines and the text labels
   * have slots but no fields.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_distance_value, 1);
    sViewsWithIds.put(R.id.tv_distance_value, 2);
    sViewsWithIds.put(R.id.tv_distance_unit, 3);
    sViewsWithIds.put(R.id.tv_time_text, 4);
    sViewsWithIds.put(R.id.guideline_for_middle, 5);
    sViewsWithIds.put(R.id.guideline_for_middle2, 6);
    sViewsWithIds.put(R.id.tv_time_value, 7);
    sViewsWithIds.put(R.id.tv_time_value_des, 8);
    sViewsWithIds.put(R.id.tv_total_sport_times, 9);
    sViewsWithIds.put(R.id.tv_total_sport_times_text, 10);
    sViewsWithIds.put(R.id.tv_total_sport_cal, 11);
    sViewsWithIds.put(R.id.tv_total_sport_cal_text, 12);
  }

  public ItemSportRecordSumDistanceBindingImpl(DataBindingComponent bindingComponent, View root,
      TextView distanceUnit, NumberTextView distanceValue, NumberTextView timeValue,
      NumberTextView totalSportTimes, NumberTextView totalSportCal) {
    // Passes the views in the parent's order. The four NumberTextView arguments share a type, so a
    // mix-up would still compile.
    super(bindingComponent, root, distanceUnit, distanceValue, timeValue, totalSportTimes,
        totalSportCal);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Written under the lock so that hasPendingBindings and executeBindings never see a
        // half-updated state.
        mDirtyFlags = 0x1L;
    }
    // Asks ViewDataBinding to schedule executeBindings now that the bit is set.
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
    // Every id is reported as set, but nothing is stored because no variables exist.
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
   * A default of 0 means a freshly built instance has nothing pending.
   */
  public  long mDirtyFlags;
}
