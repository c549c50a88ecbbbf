/*
 * Concrete binding for the day V2 layout that observes one child, the top title binding, and
 * evaluates no expressions of its own. dirtyFlags uses 0x1 for a change on that child and 0x2 for
 * invalidateAll. executeBindings clears both bits and runs the child, and hasPendingBindings and
 * setLifecycleOwner consult or forward to the child as well.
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

public class FragmentHrvDetailsDayV2BindingImpl extends FragmentHrvDetailsDayV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 1 is the include container, slot 2 its root, and slots 3 to 7 the
        // id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title_v2"},
            new int[] {2},
            new int[] {R.layout.view_calendar_details_top_title_v2});
        // These slot numbers decide which inflated views the base hands to the constructor fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chartLayout, 3);
        sViewsWithIds.put(R.id.chartView, 4);
        sViewsWithIds.put(R.id.chartBottomDayXAxis, 5);
        sViewsWithIds.put(R.id.tvChartTitle, 6);
        sViewsWithIds.put(R.id.composeView, 7);
    }

    public FragmentHrvDetailsDayV2BindingImpl(DataBindingComponent bindingComponent, View root, CommonLineChart chartView,
            ComposeView composeView, ViewCalendarDetailsTopTitleV2Binding topTitleBinding, ConstraintLayout chartLayout,
            TextView chartTitleView) {
        super(bindingComponent, root, chartView, composeView, topTitleBinding, chartLayout, chartTitleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, replacing any pending 0x1. The child is then invalidated so the
                // scheduled pass rebinds it as well.
                dirtyFlags = 0x2L;
        }
        topTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone is enough to report true, even when this binding's own
        // flags are zero.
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

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 is the top title child, the only local field (count 1 in the base
            // constructor). fieldId 0 means the whole child changed, so 0x1 is set and true asks
            // for a rebind; any other fieldId returns false.
            case 0 : {
                ViewCalendarDetailsTopTitleV2Binding binding = (ViewCalendarDetailsTopTitleV2Binding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs so that any change reported during its pass marks this
            // binding dirty again.
            dirtyFlags = 0L;
        }
        executeBindingsOn(topTitleBinding);
    }

    // Bits: 0x1 topTitleBinding, 0x2 invalidate all
    public long dirtyFlags;
}
