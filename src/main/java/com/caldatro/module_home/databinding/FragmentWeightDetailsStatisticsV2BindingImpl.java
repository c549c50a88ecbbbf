/*
 * Tracks when the weight statistics layout must be rebound. Almost all of that work is handed to
 * the included top-title binding. The binding keeps a small set of dirty bits: a change reported
 * by the include sets one bit, and a full invalidation sets another. executeBindings clears the
 * bits and then runs the include's bindings. Lifecycle owner and pending-state checks are likewise
 * passed down to the include, so the parent and child stay in step.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.module_home.v2.view.line.CommonLineChart;
import com.brarivia.hayloufun.R;

public class FragmentWeightDetailsStatisticsV2BindingImpl extends FragmentWeightDetailsStatisticsV2Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a change reported by the included title binding, and 0x2 marks a full
   * invalidation. Any nonzero value means a rebind is pending.
   */
  public long mDirtyFlags;

  static {
    // Nine view slots: index 0 for the root, 1 for the container holding the include, 2 for the
    // include itself, and 3 to 8 for the id-bearing views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The view at index 1 hosts the include named here, and its binding occupies slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title_v2"},
            new int[] {2},
            new int[] {R.layout.view_calendar_details_top_title_v2});
    // Maps each view resource id to its slot in the view array, so the runtime can pick out these
    // views while walking the inflated tree.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chartLayout, 3);
    sViewsWithIds.put(R.id.chartView, 4);
    sViewsWithIds.put(R.id.llChartTitle, 5);
    sViewsWithIds.put(R.id.tvChartAvg, 6);
    sViewsWithIds.put(R.id.tvChartTitle, 7);
    sViewsWithIds.put(R.id.composeView, 8);
  }

  public FragmentWeightDetailsStatisticsV2BindingImpl(DataBindingComponent bindingComponent,
      View root, CommonLineChart chartView, ComposeView composeView,
      ViewCalendarDetailsTopTitleV2Binding includedTopTitle, LinearLayout llChartTitle,
      ConstraintLayout chartLayout, TextView tvChartAvg, TextView tvChartTitle) {
    super(bindingComponent, root, chartView, composeView, includedTopTitle, llChartTitle,
        chartLayout, tvChartAvg, tvChartTitle);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed in: a full invalidation covers whatever the earlier bits
        // meant.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, otherwise its views would keep stale values after this binding
    // rebinds.
    includedTopTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here, so a parent that checks only this
    // binding still sees the child's changes.
    if (includedTopTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedTopTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included title binding, the only field counted in the superclass
        // constructor.
        return onChangeIncludedTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleV2Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedTopTitle(
      com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleV2Binding IncludedTopTitle,
      int fieldId) {
    switch (fieldId) {
      // 0 means the whole included binding changed
      case 0: {
        synchronized(this) {
            // OR-ed under the lock, so a concurrent full invalidation bit is kept. Returning true
            // tells the runtime a rebind is needed.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Cleared before the child runs, so any change reported during execution sets a fresh bit
      // instead of being wiped out afterwards.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedTopTitle);
  }
}
