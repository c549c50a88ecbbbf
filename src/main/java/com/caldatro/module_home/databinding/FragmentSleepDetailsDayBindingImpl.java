/*
 * Fills the day binding by mapping the inflated view tree into an 18-slot array, and keeps its six
 * included bindings in step with it. The static tables say which slots hold included layouts and
 * which hold views found by id. The constructors map the tree once, hand the slots to the
 * superclass, attach the includes as contained bindings and request a first full rebind. After
 * that, mDirtyFlags is the only state of its own. onFieldChange sets one bit per include,
 * hasPendingBindings reads it, and executeBindings clears it and rebinds every include, because
 * this binding binds no variables of its own.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

public class FragmentSleepDetailsDayBindingImpl extends FragmentSleepDetailsDayBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot plan for mapBindings: 0 is the root scroll view, 1 to 3 are the containers holding
        // includes, 4 to 9 are the included bindings and 10 to 17 are views found by id, 18 slots
        // in all.
        sIncludes = new IncludedLayouts(18);
        // Layouts included inside slot 1 go to slots 4, 5 and 6 in the listed order. The name,
        // slot and layout arrays must stay aligned index by index.
        sIncludes.setIncludes(1,
                new String[]{"view_calendar_details_top_title", "item_details_sleep_mark_view", "item_details_sleep_mark_only_nap_view"},
                new int[]{4, 5, 6},
                new int[]{R.layout.view_calendar_details_top_title, R.layout.item_details_sleep_mark_view, R.layout.item_details_sleep_mark_only_nap_view});
        // Inside slot 2, the score include lands in slot 7 and the nap-only include in slot 8.
        // This is why the constructor casts bindings[7] to the score binding and bindings[8] to
        // the nap-only binding.
        sIncludes.setIncludes(2,
                new String[]{"item_details_sleep_score_view", "item_details_sleep_only_nap_view"},
                new int[]{7, 8},
                new int[]{R.layout.item_details_sleep_score_view, R.layout.item_details_sleep_only_nap_view});
        sIncludes.setIncludes(3,
                new String[]{"item_details_bar_layout"},
                new int[]{9},
                new int[]{R.layout.item_details_bar_layout});
        // Id-to-slot lookup for plain views. Slots 10 to 13 are only located and never exposed as
        // fields, while 14 to 17 feed the status icon, the hour and minute texts and the chart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.vHeart, 10);
        sViewsWithIds.put(R.ViewIds.ivHeart, 11);
        sViewsWithIds.put(R.ViewIds.tvHeart, 12);
        sViewsWithIds.put(R.ViewIds.llSleepTimeNight, 13);
        sViewsWithIds.put(R.ViewIds.ivSleepStatusIcon, 14);
        sViewsWithIds.put(R.ViewIds.tvSleepHour, 15);
        sViewsWithIds.put(R.ViewIds.tvSleepMin, 16);
        sViewsWithIds.put(R.ViewIds.sleepDayDetailsChartView, 17);
    }

    /**
     * mapBindings walks root and returns an array of 18 objects, filled according to the two
     * static tables. The count must be the highest slot plus one.
     */
    public FragmentSleepDetailsDayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast reads a fixed slot. For example, bindings[14] is the status icon because
     * ivSleepStatusIcon maps to 14, so moving a slot in the tables needs the same change here.
     */
    private FragmentSleepDetailsDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[4]
                , (com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding) bindings[7]
                , (com.caldatro.module_home.databinding.ItemDetailsSleepOnlyNapViewBinding) bindings[8]
                , (com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewBinding) bindings[5]
                , (com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBinding) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (com.caldatro.module_home.wight.SleepDayDetailsChart) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
        );
        // A contained include routes its rebinds through this binding, which keeps all of them on
        // one schedule.
        setContainedBinding(this.calendarTitle);
        setContainedBinding(this.sleepScore);
        setContainedBinding(this.sleepOnlyNap);
        setContainedBinding(this.barLayout);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((FrameLayout) bindings[3]).setTag(null);
        setContainedBinding(this.sleepMark);
        setContainedBinding(this.sleepMarkOnlyNap);
        // Clears the tags that were used to find these views during mapping. The tags on slots 1
        // and 3 are cleared just above through the array.
        this.container.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on the same
        // view returns this instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. This call replaces
        // that value with 0x40 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Marks a full rebind, invalidates each include, and then requests a single rebind pass for
     * the whole tree.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so any per-include bits are dropped; the includes are
            // invalidated below anyway.
            mDirtyFlags = 0x40L;
        }
        calendarTitle.invalidateAll();
        sleepMark.invalidateAll();
        sleepMarkOnlyNap.invalidateAll();
        sleepScore.invalidateAll();
        sleepOnlyNap.invalidateAll();
        barLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any bit is set here or any include still has pending work. The checks stop
     * at the first true result.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (calendarTitle.hasPendingBindings()) {
            return true;
        }
        if (sleepMark.hasPendingBindings()) {
            return true;
        }
        if (sleepMarkOnlyNap.hasPendingBindings()) {
            return true;
        }
        if (sleepScore.hasPendingBindings()) {
            return true;
        }
        if (sleepOnlyNap.hasPendingBindings()) {
            return true;
        }
        if (barLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clears the flags under the lock before touching the includes. A change that arrives during
     * the pass therefore sets a fresh bit, which the next hasPendingBindings call sees.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs an include's pending bindings. No bit is tested first, so every
        // pass visits all six includes.
        executeBindingsOn(calendarTitle);
        executeBindingsOn(sleepMark);
        executeBindingsOn(sleepMarkOnlyNap);
        executeBindingsOn(sleepScore);
        executeBindingsOn(sleepOnlyNap);
        executeBindingsOn(barLayout);
    }
    // Bits 0x1-0x20 mark the included bindings as changed, 0x40 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes the owner on, so the includes observe lifecycle-aware data under the same owner as
     * this binding.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        calendarTitle.setLifecycleOwner(lifecycleOwner);
        sleepMark.setLifecycleOwner(lifecycleOwner);
        sleepMarkOnlyNap.setLifecycleOwner(lifecycleOwner);
        sleepScore.setLifecycleOwner(lifecycleOwner);
        sleepOnlyNap.setLifecycleOwner(lifecycleOwner);
        barLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps local field ids 0 to 5 to the six includes. Any other id returns false, which requests
     * no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSleepMark((com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewBinding) object, fieldId);
            case 1 :
                return onChangeCalendarTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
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
    /**
     * Example: a change with localFieldId 1 and fieldId 0 reaches this handler and ORs in 0x2.
     * Returning true tells the library to request a rebind.
     */
    private boolean onChangeCalendarTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding calendarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 counts; any other id leaves the flags alone. For sleepMark this sets 0x1,
     * the bit for local field id 0.
     */
    private boolean onChangeSleepMark(com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewBinding sleepMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepScore(com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBinding sleepScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSleepOnlyNap(com.caldatro.module_home.databinding.ItemDetailsSleepOnlyNapViewBinding sleepOnlyNap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 4 gives bit 0x10, following the 1 << id pattern that all six handlers share.
     */
    private boolean onChangeBarLayout(com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding barLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The highest local id, 5, maps to 0x20, the bit just below the 0x40 full-rebind flag.
     */
    private boolean onChangeSleepMarkOnlyNap(com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBinding sleepMarkOnlyNap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
