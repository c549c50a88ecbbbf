/*
 * Tracks when the statistics screen's one included title binding needs to run again, binding no
 * data of its own. A change in the include reaches onFieldChange and sets bit 0x1 of mDirtyFlags,
 * and invalidateAll sets bit 0x2. hasPendingBindings reports true while either bit is set or the
 * include is pending. executeBindings zeroes the bits under the lock and then runs the include,
 * while the static tables give the base class the include's slot and the slots of four views with
 * ids.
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

public class FragmentMaxmetDetailsStatisticsV2BindingImpl extends FragmentMaxmetDetailsStatisticsV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 7 slots, indexes 0 to 6; composeView at 6 is the highest index used.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The title include sits under the view in slot 1 and takes slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title_v2"},
            new int[] {2},
            new int[] {R.layout.view_calendar_details_top_title_v2});
        // View ids take slots 3 to 6, after the include's slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chartLayout, 3);
        sViewsWithIds.put(R.id.chartView, 4);
        sViewsWithIds.put(R.id.tvChartTitle, 5);
        sViewsWithIds.put(R.id.composeView, 6);
    }

    public FragmentMaxmetDetailsStatisticsV2BindingImpl(DataBindingComponent bindingComponent, View root,
            CommonLineChart lineChart, ComposeView composeView, ViewCalendarDetailsTopTitleV2Binding topTitleLayout,
            ConstraintLayout chartLayout, TextView tvChartTitle) {
        // Arguments keep the parent constructor's order, and the parent stores each in its final
        // field.
        super(bindingComponent, root, lineChart, composeView, topTitleLayout, chartLayout, tvChartTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no include; it only keeps hasPendingBindings true until
                // executeBindings zeroes the flags.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated before the rebind request, so it is already marked when the
        // pass runs it.
        topTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with mDirtyFlags at 0, pending work inside the include counts.
        if (topTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner as this binding.
        topTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitleLayout((ViewCalendarDetailsTopTitleV2Binding) object, fieldId);
        }
        // Any local field other than 0 returns false, so nothing is marked and no rebind is
        // requested.
        return false;
    }
    private boolean onChangeTopTitleLayout(ViewCalendarDetailsTopTitleV2Binding TopTitleLayout, int fieldId) {
        // Example: fieldId 0 with flags at 0x2 gives 0x3 and returns true, while any other fieldId
        // returns false with the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing first means a change that arrives while the include runs sets a fresh bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // The include runs on every pass, whether the pass came from its own change or from
        // invalidateAll.
        executeBindingsOn(topTitleLayout);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): topTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
