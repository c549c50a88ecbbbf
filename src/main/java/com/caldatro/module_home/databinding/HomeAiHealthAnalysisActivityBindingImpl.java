/*
 * Concrete binding for the AI health analysis layout. It holds no variables and observes no
 * fields, so its rebind cycle only sets and clears a single dirty bit. invalidateAll marks the
 * binding dirty and schedules a rebind. executeBindings clears the mark without touching any view.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.caldatro.haylou.view.text.AutoScaleTextView;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class HomeAiHealthAnalysisActivityBindingImpl extends HomeAiHealthAnalysisActivityBinding {

  /**
   * Resource id to view-slot map. Slots 2 to 11 are listed here, with slot 0 left for the root and
   * slot 1 unused by this map.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Only bit 0x1 is ever set, by invalidateAll. A nonzero value is the whole pending-binding
   * state.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includeSummary, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.ivTopBg, 4);
    sViewsWithIds.put(R.id.rvList, 5);
    sViewsWithIds.put(R.id.llNodata, 6);
    sViewsWithIds.put(R.id.app_bar_layout, 7);
    sViewsWithIds.put(R.id.collapsing_toolbar, 8);
    sViewsWithIds.put(R.id.tvTitle, 9);
    sViewsWithIds.put(R.id.tvTime, 10);
    sViewsWithIds.put(R.id.titleBar, 11);
  }

  public HomeAiHealthAnalysisActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      AppBarLayout appBarLayout, FrameLayout topBgContainer,
      ItemAiHealthLayoutBinding summaryBinding, LinearLayout noDataLayout,
      CoordinatorLayout coordinatorLayout, RecyclerView rvList, TitleBarLayout titleBar,
      TextView titleText, AutoScaleTextView timeText) {
    super(bindingComponent, root, appBarLayout, topBgContainer, summaryBinding, noDataLayout,
        coordinatorLayout, rvList, titleBar, titleText, timeText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The lock pairs with the read in hasPendingBindings and the clear in executeBindings.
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
    // With no observed fields, every change notification is reported as unhandled.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting the flag is all a rebind does here, since no expression writes to a view.
      mDirtyFlags = 0;
    }
  }
}
