/*
 * Concrete binding for the second-version daily heart rate layout, with one included top title as
 * its only child binding. A two-bit mask records pending work: invalidateAll or onFieldChange sets
 * it, hasPendingBindings reports it or the child's own pending state, and executeBindings clears
 * it and executes the child. The mask is touched only under a lock on this object.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.module_home.v2.view.line.CommonLineChart;
import com.brarivia.hayloufun.R;

public class FragmentHeartDetailsDayV2BindingImpl extends FragmentHeartDetailsDayV2Binding {

    /**
     * Tells the base class which slot is the include container and where the included binding
     * goes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the include container at 1, the top title binding at 2, and
        // five id'd views at 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title_v2"},
            new int[] {2},
            new int[] {R.layout.view_calendar_details_top_title_v2});
        // Views found by id alone, numbered after the included binding so no slot is shared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chartLayout, 3);
        sViewsWithIds.put(R.id.chartView, 4);
        sViewsWithIds.put(R.id.chartBottomDayXAxis, 5);
        sViewsWithIds.put(R.id.tvChartTitle, 6);
        sViewsWithIds.put(R.id.composeView, 7);
    }
    // dirty flags: 0x1 top title, 0x2 invalidate all
    public long mDirtyFlags;

    public FragmentHeartDetailsDayV2BindingImpl(DataBindingComponent bindingComponent, View root, CommonLineChart lineChart,
            ComposeView composeView, ViewCalendarDetailsTopTitleV2Binding topTitleBinding, ConstraintLayout rootLayout, TextView chartTitle) {
        super(bindingComponent, root, lineChart, composeView, topTitleBinding, rootLayout, chartTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, replacing any bit already present.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the included title.
        topTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; otherwise the child's pending state decides the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // fieldId 0 means the whole included binding changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The single observed field has id 0; a whole-binding change ORs in 0x1, so an empty mask
        // becomes 0x1 and hasPendingBindings then returns true.
        switch (localFieldId) {
            case 0 : {
                ViewCalendarDetailsTopTitleV2Binding binding = (ViewCalendarDetailsTopTitleV2Binding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // A change to one field inside the child is ignored here and schedules no rebind.
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The child gets the same owner so its observers follow this fragment's lifecycle.
        topTitleBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing first keeps any change raised while the child executes as a fresh pending
            // bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitleBinding);
    }
}
