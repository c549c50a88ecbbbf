/*
 * Supplies the concrete binding for fragment_sleep_details_year and delegates every binding pass
 * to its six included-layout bindings. Static tables tell mapBindings which of 15 slots each
 * include and each id-carrying view occupies. The constructor casts those slots into the
 * superclass fields, registers the children as contained and triggers invalidateAll. mDirtyFlags
 * keeps one bit per child plus 0x40 for a full refresh, always under synchronized(this).
 * onFieldChange raises bits, hasPendingBindings consults them and the children, and
 * executeBindings resets them and runs each child; no view values are set by this class directly.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

public class FragmentSleepDetailsYearBindingImpl extends FragmentSleepDetailsYearBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 to 3 are the tagged containers (scroll view, constraint layout, details
        // layout and frame layout, per the constructor casts), 4 to 9 hold included layouts, 10 to
        // 14 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The three includes inside the slot 1 container go to slots 4, 5 and 6 in name order; all
        // three arrays must stay equally long and aligned by index.
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title", "item_details_sleep_mark_view", "item_details_sleep_mark_only_nap_view"},
            new int[] {4, 5, 6},
            new int[] {R.layout.view_calendar_details_top_title,
                R.layout.item_details_sleep_mark_view,
                R.layout.item_details_sleep_mark_only_nap_view});
        // The slot 2 container holds two includes, which map to slots 7 and 8.
        sIncludes.setIncludes(2, 
            new String[] {"item_details_sleep_only_nap_view", "item_details_sleep_score_view"},
            new int[] {7, 8},
            new int[] {R.layout.item_details_sleep_only_nap_view,
                R.layout.item_details_sleep_score_view});
        sIncludes.setIncludes(3, 
            new String[] {"item_details_bar_layout"},
            new int[] {9},
            new int[] {R.layout.item_details_bar_layout});
        // Views looked up by id only; R.id.tvSleepMin, for example, lands in slot 13, which
        // becomes sleepMinText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSleepTimeNight, 10);
        sViewsWithIds.put(R.id.ivSleepStatusIcon, 11);
        sViewsWithIds.put(R.id.tvSleepHour, 12);
        sViewsWithIds.put(R.id.tvSleepMin, 13);
        sViewsWithIds.put(R.id.sleepWeekDetailsChart, 14);
    }

    public FragmentSleepDetailsYearBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings scans the view tree under root once and returns a 15-entry array filled
        // according to the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSleepDetailsYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the superclass parameters, not the slots: slot 8 becomes the
        // score binding and slot 7 the nap binding. Pairing a slot with the wrong type throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[4]
            , (com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding) bindings[8]
            , (com.caldatro.module_home.databinding.ItemDetailsSleepOnlyNapViewBinding) bindings[7]
            , (com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewBinding) bindings[5]
            , (com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.caldatro.module_home.wight.SleepYMWDetailsChart) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Contained children route their rebind requests through this binding.
        setContainedBinding(this.topTitleBinding);
        setContainedBinding(this.sleepScoreBinding);
        setContainedBinding(this.sleepOnlyNapBinding);
        setContainedBinding(this.barLayoutBinding);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((FrameLayout) bindings[3]).setTag(null);
        setContainedBinding(this.sleepMarkBinding);
        setContainedBinding(this.sleepMarkOnlyNapBinding);
        // Slots 0 to 3 were found by their view tags while mapping; the tags are cleared now that
        // the slots are filled.
        this.detailsLayout.setTag(null);
        // Attaches this binding to the root view, so looking the binding up from that view later
        // returns this instance.
        setRootTag(root);
        // Placed last, because it calls into every child field set above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards any per-child bits and the all-ones initial value in
                // favour of the one full-refresh bit, since every child is invalidated next.
                mDirtyFlags = 0x40L;
        }
        topTitleBinding.invalidateAll();
        sleepMarkBinding.invalidateAll();
        sleepMarkOnlyNapBinding.invalidateAll();
        sleepOnlyNapBinding.invalidateAll();
        sleepScoreBinding.invalidateAll();
        barLayoutBinding.invalidateAll();
        // Queues executeBindings for later rather than running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; only when they are zero are the children
            // asked, stopping at the first child that reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (sleepMarkBinding.hasPendingBindings()) {
            return true;
        }
        if (sleepMarkOnlyNapBinding.hasPendingBindings()) {
            return true;
        }
        if (sleepOnlyNapBinding.hasPendingBindings()) {
            return true;
        }
        if (sleepScoreBinding.hasPendingBindings()) {
            return true;
        }
        if (barLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, so calling it changes no state.
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is set on the base class before the six children, so the included layouts
        // observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
        sleepMarkBinding.setLifecycleOwner(lifecycleOwner);
        sleepMarkOnlyNapBinding.setLifecycleOwner(lifecycleOwner);
        sleepOnlyNapBinding.setLifecycleOwner(lifecycleOwner);
        sleepScoreBinding.setLifecycleOwner(lifecycleOwner);
        barLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 5 map to the children in flag-table order, e.g. id 2 is sleepScore; any other
        // id returns false, meaning nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeSleepMark((com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewBinding) object, fieldId);
            case 1 :
                return onChangeTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
            case 2 :
                return onChangeSleepScore((com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding) object, fieldId);
            case 3 :
                return onChangeSleepOnlyNap((com.caldatro.module_home.databinding.ItemDetailsSleepOnlyNapViewBinding) object, fieldId);
            case 4 :
                return onChangeBarLayout((com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding) object, fieldId);
            case 5 :
                return onChangeSleepMarkOnlyNap((com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // Only field id 0 counts: it ORs in 0x2 (flags 0x4 become 0x6) and returns true; any other
        // field id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepMark(com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewBinding SleepMark, int fieldId) {
        // Same rule, bit 0x1, for the sleep mark child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepScore(com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding SleepScore, int fieldId) {
        // Same rule, bit 0x4, for the score child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepOnlyNap(com.caldatro.module_home.databinding.ItemDetailsSleepOnlyNapViewBinding SleepOnlyNap, int fieldId) {
        // Same rule, bit 0x8, for the nap child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarLayout(com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding BarLayout, int fieldId) {
        // Same rule, bit 0x10, for the bar layout child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepMarkOnlyNap(com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBinding SleepMarkOnlyNap, int fieldId) {
        // Same rule, bit 0x20, for the mark-only-nap child; the next bit, 0x40, is the
        // full-refresh bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change arriving mid-pass sets a fresh bit
            // that hasPendingBindings still sees.
            mDirtyFlags = 0;
        }
        // Children then execute their own pending bindings in the fixed order invalidateAll also
        // uses.
        executeBindingsOn(topTitleBinding);
        executeBindingsOn(sleepMarkBinding);
        executeBindingsOn(sleepMarkOnlyNapBinding);
        executeBindingsOn(sleepOnlyNapBinding);
        executeBindingsOn(sleepScoreBinding);
        executeBindingsOn(barLayoutBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sleepMark
        flag 1 (0x2L): topTitle
        flag 2 (0x4L): sleepScore
        flag 3 (0x8L): sleepOnlyNap
        flag 4 (0x10L): barLayout
        flag 5 (0x20L): sleepMarkOnlyNap
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
