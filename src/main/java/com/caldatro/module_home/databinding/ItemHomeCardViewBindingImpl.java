/*
 * Concrete binding for item_home_card_view, with no variables and no observed fields. The
 * constructor forwards the nine views to the base class. The remaining methods only manage a dirty
 * flag: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports whether it is
 * non-zero, and executeBindings resets it to 0 without writing to any view.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemHomeCardViewBindingImpl extends ItemHomeCardViewBinding {

  /**
   * Maps eight view ids to indexes 1 to 8. It is built once at class load, so it is never null
   * despite the annotation.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.ivIcon, 1);
    sViewsWithIds.put(R.ViewIds.tvTitle, 2);
    sViewsWithIds.put(R.ViewIds.tvData, 3);
    sViewsWithIds.put(R.ViewIds.tvSubTitle, 4);
    sViewsWithIds.put(R.ViewIds.chartLayout, 5);
    sViewsWithIds.put(R.ViewIds.tvStart, 6);
    sViewsWithIds.put(R.ViewIds.tvEnd, 7);
    sViewsWithIds.put(R.ViewIds.tvTime, 8);
  }

  public ItemHomeCardViewBindingImpl(DataBindingComponent bindingComponent, View root,
      FrameLayout chartLayout, ImageView icon, FrameLayout iconFrame, TextView data,
      TextView endText, TextView startText, TextView subTitle, TextView timeText,
      TextView title) {
    super(bindingComponent, root, chartLayout, icon, iconFrame, data, endText, startText,
        subTitle, timeText, title);
  }

  @Override
  public final void invalidateAll() {
    // For example, after invalidateAll, dirtyFlags is 1 and hasPendingBindings returns true. It
    // stays true until executeBindings sets the flag back to 0.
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
    // Returns true for any id and ignores the value, as the layout declares no variable.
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
      dirtyFlags = 0;
    }
  }
  // dirty flag
  public long dirtyFlags;
}
