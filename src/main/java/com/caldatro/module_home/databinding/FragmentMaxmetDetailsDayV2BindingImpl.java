/*
 * Tracks when the day screen's two included bindings, topTitle and footer, need to run again. A
 * change in either include reaches onFieldChange and sets its own bit in mDirtyFlags.
 * invalidateAll sets a third bit and invalidates both includes. hasPendingBindings answers true
 * while any bit is set or either include is pending. executeBindings zeroes the bits under the
 * lock and then runs topTitle and footer, in that order, while the static tables give the base
 * class the slots of the two includes and of the six views with ids.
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

import com.caldatro.haylou.databinding.ViewEpocFooterItemBinding;
import com.caldatro.haylou.view.MetDayView;
import com.brarivia.hayloufun.R;

/**
 * Binding for the day layout. It binds no variables of its own and only forwards work to its two
 * included bindings, topTitle and footer.
 */
public class FragmentMaxmetDetailsDayV2BindingImpl extends FragmentMaxmetDetailsDayV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 10 slots, indexes 0 to 9; the highest index used below is 9, so adding a view
        // means growing this count.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Under the view in slot 1, the title include takes slot 2 and the footer takes slot 3.
        // The three arrays are matched by position, so names, slots and layout ids must stay in
        // the same order.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title_v2", "view_epoc_footer_item"},
            new int[] {2, 3},
            new int[] {R.layout.view_calendar_details_top_title_v2,
                R.layout.view_epoc_footer_item});
        // View ids take slots 4 to 9, after slots 1 to 3 used by the includes and the view that
        // holds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chartLayout, 4);
        sViewsWithIds.put(R.id.chartView, 5);
        sViewsWithIds.put(R.id.tvChartTitle, 6);
        sViewsWithIds.put(R.id.tvCardioCapacityLevel, 7);
        sViewsWithIds.put(R.id.tvCardioCapacityLevelMsg, 8);
        sViewsWithIds.put(R.id.composeView, 9);
    }

    public FragmentMaxmetDetailsDayV2BindingImpl(DataBindingComponent bindingComponent, View root,
            MetDayView chartView, ComposeView composeView, ViewCalendarDetailsTopTitleV2Binding topTitle,
            ViewEpocFooterItemBinding footer, ConstraintLayout chartLayout, TextView tvChartTitle,
            TextView tvCardioCapacityLevel, TextView tvCardioCapacityLevelMsg) {
        super(bindingComponent, root, chartView, composeView, topTitle, footer, chartLayout,
            tvChartTitle, tvCardioCapacityLevel, tvCardioCapacityLevelMsg);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. It belongs to neither include and just keeps
                // hasPendingBindings true until executeBindings zeroes the flags.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated before the rebind request, so each is already marked when
        // the scheduled pass runs it.
        topTitle.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are read under the same lock that the change handlers and executeBindings hold
        // when they write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with mDirtyFlags at 0, pending work inside either include makes this binding count
        // as pending.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes receive the same owner right after this binding does, so all three observe
        // through one owner.
        topTitle.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is topTitle and 1 is footer. These numbers pick the bit
        // set below and must stay in step with the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitleLayout((ViewCalendarDetailsTopTitleV2Binding) object, fieldId);
            case 1 :
                return onChangeEpocFooterLayout((ViewEpocFooterItemBinding) object, fieldId);
        }
        // Any other local field id returns false, so nothing is marked and no rebind follows.
        return false;
    }
    private boolean onChangeTopTitleLayout(ViewCalendarDetailsTopTitleV2Binding TopTitleLayout, int fieldId) {
        // Example: fieldId 0 ORs in 0x1 and returns true, while fieldId 5 leaves the flags alone
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpocFooterLayout(ViewEpocFooterItemBinding EpocFooterLayout, int fieldId) {
        // Same rule for the footer with bit 0x2; if the title bit is already set, the flags become
        // 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are zeroed before the includes run, so a change reported during the run sets a
            // fresh bit for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Both includes run on every pass, whichever bit caused it.
        executeBindingsOn(topTitle);
        executeBindingsOn(footer);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): footer
        flag 2 (0x4L): null
    flag mapping end*/
}
