/*
 * Maps the running-screen view tree into the parent's fields and forwards binding work to the one
 * include it contains, the countdown layout. Nothing is bound from data here. Of the two dirty
 * bits, 0x1 records a change reported by the countdown include and 0x2 a pending pass for this
 * binding. invalidateAll and onFieldChange set bits and lead to a rebind, and executeBindings
 * clears the bits and then runs the include's bindings. Lifecycle owner changes are also passed
 * down to the include.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ActivitySportRunningBindingImpl extends ActivitySportRunningBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. The include parent at index 1 (cast to RelativeLayout in the constructor)
        // holds the countdown include at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"sports_activity_count_down_time"},
            new int[] {2},
            new int[] {com.brarivia.hayloufun.R.layout.sports_activity_count_down_time});
        // Id lookups fill indexes 3 to 10, after the root at 0 and the include pair at 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_parent, 3);
        sViewsWithIds.put(R.id.mapViewContainer, 4);
        sViewsWithIds.put(R.id.ivLocation, 5);
        sViewsWithIds.put(R.id.rl_gps_weather, 6);
        sViewsWithIds.put(R.id.ivGps, 7);
        sViewsWithIds.put(R.id.viewSignal, 8);
        sViewsWithIds.put(R.id.bottomSheetData, 9);
        sViewsWithIds.put(R.id.data_fragment_container, 10);
    }

    public ActivitySportRunningBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 11 must equal the IncludedLayouts size so every index from both tables fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Positions must match the parent constructor: bottom sheet 9, countdown include 2, fragment
     * container 10, location icon 5, map container 4, include parent 1, signal view 8.
     */
    private ActivitySportRunningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[9]
            , (com.brarivia.hayloufun.databinding.SportsActivityCountDownTimeBinding) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.caldatro.hayloufun.sport.v2.view.GpsSignalView) bindings[8]
            );
        // Registering the countdown include as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.countDownTime);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Tags on these views are cleared after mapping. The root instead gets the binding as its
        // tag through setRootTag.
        this.rlGpsWeather.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets this binding's own bit 0x2, invalidates the include separately, and then schedules one
     * rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        countDownTime.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either bit is set or the include has work of its own. The own bits are
     * read under the lock before the include is asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (countDownTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout has no variables. Every call returns true and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwarding the owner makes the include use the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        countDownTime.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only localFieldId 0, the countdown include, is handled. Anything else returns false, which
     * triggers no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountDownTime((com.brarivia.hayloufun.databinding.SportsActivityCountDownTimeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for the include's change. Any other field id leaves the flags untouched and
     * returns false.
     */
    private boolean onChangeCountDownTime(SportsActivityCountDownTimeBinding CountDownTime, int fieldId) {
        // 0 is BR._all: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clearing first means a change raised while the include executes sets a new bit and earns
     * another pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(countDownTime);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countDownTime
        flag 1 (0x2L): null
    flag mapping end*/
}
