/*
 * Tracks when the fragment_pai_details_v2 screen's included title binding needs to run again,
 * binding no data of its own. A change in the include reaches onFieldChange and sets bit 0x1 of
 * mDirtyFlags, and invalidateAll sets bit 0x2 and invalidates the include. hasPendingBindings
 * reports true while either bit is set or the include is pending. executeBindings zeroes the bits
 * under the lock and then runs the include, while the static tables give the base class the
 * include's slot and the slots of five views with ids.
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

import com.caldatro.module_home.v2.view.bar.CommonBarChart;
import com.brarivia.hayloufun.R;

public class FragmentPaiDetailsV2BindingImpl extends FragmentPaiDetailsV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 8 slots, indexes 0 to 7; composeView at 7 is the highest index used.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title include sits under the view in slot 1 and takes slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title_v2"},
            new int[] {2},
            new int[] {R.layout.view_calendar_details_top_title_v2});
        // View ids take slots 3 to 7, llChartTitle at 5 among them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chartLayout, 3);
        sViewsWithIds.put(R.id.chartView, 4);
        sViewsWithIds.put(R.id.llChartTitle, 5);
        sViewsWithIds.put(R.id.tvChartTitle, 6);
        sViewsWithIds.put(R.id.composeView, 7);
    }

    public FragmentPaiDetailsV2BindingImpl(View root, LinearLayout llChartTitle, TextView tvChartTitle,
            ComposeView composeView, ConstraintLayout chartLayout, DataBindingComponent bindingComponent,
            ViewCalendarDetailsTopTitleV2Binding topTitleLayout, CommonBarChart barChart) {
        // Arguments follow the parent's own order, root first and component sixth, not the order
        // in which the fields are declared.
        super(root, llChartTitle, tvChartTitle, composeView, chartLayout, bindingComponent, topTitleLayout, barChart);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is tied to no include; it keeps hasPendingBindings true until
                // executeBindings zeroes the flags.
                mDirtyFlags = 0x2L;
        }
        // The include is marked before the rebind is scheduled, so the pass runs it with its own
        // state already invalidated.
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
        // Even with mDirtyFlags at 0, pending work inside the include makes this binding pending.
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
        // The include receives the same owner as this binding.
        topTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitleLayout((ViewCalendarDetailsTopTitleV2Binding) object, fieldId);
        }
        // Any local field other than 0 returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeTopTitleLayout(ViewCalendarDetailsTopTitleV2Binding TopTitleLayout, int fieldId) {
        // Example: fieldId 0 with flags at 0 gives 0x1 and returns true, while fieldId 3 leaves
        // the flags at 0 and returns false.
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
            // Flags are zeroed before the include runs, so a change reported during the run sets a
            // new bit for a later pass.
            mDirtyFlags = 0;
        }
        // The include runs on every pass, whichever bit started it.
        executeBindingsOn(topTitleLayout);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): topTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
