/*
 * Concrete binding for item_sport_record_v2 that gets its seven views through the constructor and
 * keeps one dirty bit in mDirtyFlags. invalidateAll sets the bit and requests a rebind, and
 * hasPendingBindings reports it. executeBindings clears it without changing any view, because the
 * binding evaluates nothing.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemSportRecordV2BindingImpl extends ItemSportRecordV2Binding {
  /**
   * Gives eight ids the slots 1 to 8; divider has a slot but no field in the binding.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvDate, 1);
    sViewsWithIds.put(R.id.flSportType, 2);
    sViewsWithIds.put(R.id.iv_sport_type, 3);
    sViewsWithIds.put(R.id.tvDistance, 4);
    sViewsWithIds.put(R.id.tv_sport_duration, 5);
    sViewsWithIds.put(R.id.tvSportCal, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.tvSportTime, 8);
  }

  public ItemSportRecordV2BindingImpl(DataBindingComponent bindingComponent, View root,
      FrameLayout flSportType, ImageView ivSportType, TextView tvDate, TextView tvDistance,
      TextView tvSportDuration, TextView tvSportCal, TextView tvSportTime) {
    // The arguments follow the parent constructor's order. The five TextViews share a type, so a
    // swapped argument would not be caught at compile time.
    super(bindingComponent, root, flSportType, ivSportType, tvDate, tvDistance, tvSportDuration,
        tvSportCal, tvSportTime);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the single bit under the lock before requesting the rebind.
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
    // Reports success for any id while storing nothing.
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
      // The binding pass is just this reset, which makes hasPendingBindings false again.
      mDirtyFlags = 0;
    }
  }

  public  long mDirtyFlags;
}
