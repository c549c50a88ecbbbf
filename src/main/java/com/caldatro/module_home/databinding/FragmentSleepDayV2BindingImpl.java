/*
 * Tracks when the sleep day screen's three included bindings, topTitleLayout, sleepMarkView and
 * sleepMarkOnlyNapView, need to run again, binding no data of its own. A change in any include
 * reaches onFieldChange and sets that include's bit in mDirtyFlags. invalidateAll sets a fourth
 * bit and invalidates all three includes. hasPendingBindings reports true while any bit is set or
 * any include is pending. executeBindings zeroes the bits under the lock and runs all three
 * includes, title first.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.module_home.v2.view.WelteLinView;
import com.brarivia.hayloufun.R;

public class FragmentSleepDayV2BindingImpl extends FragmentSleepDayV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 11 slots, indexes 0 to 10; composeView at 10 is the highest index used.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The three includes under slot 1 take slots 2, 3 and 4 in array order. This order differs
        // from the local field numbers in onFieldChange, where the title is 2 and the sleep marks
        // are 0 and 1.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title_v2", "item_details_sleep_mark_view", "item_details_sleep_mark_only_nap_view"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_calendar_details_top_title_v2,
                R.layout.item_details_sleep_mark_view,
                R.layout.item_details_sleep_mark_only_nap_view});
        // View ids take slots 5 to 10, after the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chartLayout, 5);
        sViewsWithIds.put(R.id.chartNightSleep, 6);
        sViewsWithIds.put(R.id.tvSleepTime, 7);
        sViewsWithIds.put(R.id.tvSleepStartTime, 8);
        sViewsWithIds.put(R.id.tvSleepEndTime, 9);
        sViewsWithIds.put(R.id.composeView, 10);
    }

    public FragmentSleepDayV2BindingImpl(DataBindingComponent bindingComponent, View root,
            WelteLinView welteLin, ComposeView composeView, ViewCalendarDetailsTopTitleV2Binding topTitleLayout,
            ConstraintLayout chartLayout, ItemDetailsSleepMarkViewBinding sleepMarkView,
            ItemDetailsSleepMarkOnlyNapViewBinding sleepMarkOnlyNapView, NestedScrollView scrollView,
            TextView tvSleepTime, TextView tvSleepStartTime, TextView tvSleepEndTime) {
        // Arguments keep the parent constructor's order, and the parent stores each in the field
        // of the same name.
        super(bindingComponent, root, welteLin, composeView, topTitleLayout, chartLayout, sleepMarkView,
            sleepMarkOnlyNapView, scrollView, tvSleepTime, tvSleepStartTime, tvSleepEndTime);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three include bits, so it cannot be confused with a
                // change in any one include.
                mDirtyFlags = 0x8L;
        }
        // All three includes are invalidated before the rebind is requested, so each is already
        // marked when the pass runs.
        topTitleLayout.invalidateAll();
        sleepMarkView.invalidateAll();
        sleepMarkOnlyNapView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are checked in the same order as executeBindings runs them, and the first
        // pending one ends the check.
        if (topTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (sleepMarkView.hasPendingBindings()) {
            return true;
        }
        if (sleepMarkOnlyNapView.hasPendingBindings()) {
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
        // The same owner goes to this binding and then to each of the three includes.
        super.setLifecycleOwner(lifecycleOwner);
        topTitleLayout.setLifecycleOwner(lifecycleOwner);
        sleepMarkView.setLifecycleOwner(lifecycleOwner);
        sleepMarkOnlyNapView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field number picks the bit: 0 gives 0x1, 1 gives 0x2 and 2 gives 0x4. Keeping
        // these numbers in step with the bits is what makes each include's change land on its own
        // flag.
        switch (localFieldId) {
            case 0 :
                return onChangeSleepMarkView((ItemDetailsSleepMarkViewBinding) object, fieldId);
            case 1 :
                return onChangeSleepMarkOnlyNapView((ItemDetailsSleepMarkOnlyNapViewBinding) object, fieldId);
            case 2 :
                return onChangeTopTitleLayout((ViewCalendarDetailsTopTitleV2Binding) object, fieldId);
        }
        // Any local field above 2 returns false, so nothing is marked and no rebind follows.
        return false;
    }
    private boolean onChangeSleepMarkView(ItemDetailsSleepMarkViewBinding SleepMarkView, int fieldId) {
        // Example: fieldId 0 from sleepMarkView while the title bit 0x4 is set gives 0x5 and
        // returns true, while other fieldIds return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepMarkOnlyNapView(ItemDetailsSleepMarkOnlyNapViewBinding SleepMarkOnlyNapView, int fieldId) {
        // Same rule with bit 0x2; after changes in all three includes the flags read 0x7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopTitleLayout(ViewCalendarDetailsTopTitleV2Binding TopTitleLayout, int fieldId) {
        // Only fieldId 0 sets the title bit 0x4; any other fieldId leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing first means a change reported while the includes run sets a fresh bit for
            // the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // All three includes run on every pass regardless of which bits were set, in slot order:
        // title, then both sleep marks.
        executeBindingsOn(topTitleLayout);
        executeBindingsOn(sleepMarkView);
        executeBindingsOn(sleepMarkOnlyNapView);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): sleepMarkView
        flag 1 (0x2L): sleepMarkOnlyNapView
        flag 2 (0x4L): topTitleLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
