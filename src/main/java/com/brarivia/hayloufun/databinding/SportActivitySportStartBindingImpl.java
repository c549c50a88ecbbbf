/*
 * Implements the sport start screen binding by delegating all work to its three included bindings.
 * A long bit mask records which parts need rebinding. onFieldChange sets one bit per include when
 * that include reports a change. invalidateAll sets the bit for a full rebind and invalidates each
 * include. executeBindings clears the mask, then runs each include's pending bindings. Every read
 * and write of the mask happens under the object's lock. Lifecycle owners are passed on to the
 * includes so they can observe data.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

public class SportActivitySportStartBindingImpl extends SportActivitySportStartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The table has 7 slots: the root at 0, three containers at 1 to 3, and the three included
        // layouts at 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The data-mode layout is included inside the view at slot 1 and stored at slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"sport_include_sport_start_data_mode"},
            new int[] {4},
            new int[] {com.brarivia.hayloufun.R.layout.sport_include_sport_start_data_mode});
        // The map-mode layout goes inside the view at slot 2 and is stored at slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"sport_include_sport_start_map_mode"},
            new int[] {5},
            new int[] {com.brarivia.hayloufun.R.layout.sport_include_sport_start_map_mode});
        // The countdown layout goes inside the view at slot 3 and is stored at slot 6.
        sIncludes.setIncludes(3, 
            new String[] {"sports_activity_count_down_time"},
            new int[] {6},
            new int[] {com.brarivia.hayloufun.R.layout.sports_activity_count_down_time});
    }

    public SportActivitySportStartBindingImpl(DataBindingComponent bindingComponent, View root,
            SportsActivityCountDownTimeBinding countDownTimeBinding,
            SportIncludeSportStartDataModeBinding dataModeBinding,
            SportIncludeSportStartMapModeBinding mapModeBinding, RelativeLayout firstLayout,
            RelativeLayout secondLayout, RelativeLayout thirdLayout) {
        super(bindingComponent, root, countDownTimeBinding, dataModeBinding, mapModeBinding,
            firstLayout, secondLayout, thirdLayout);
    }

    /**
     * Marks everything for rebinding and cascades to the includes, so a later executeBindings
     * refreshes the whole tree.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing replaces any pending include bits with the
                // single full-rebind bit.
                mDirtyFlags = 0x8L;
        }
        // Includes are invalidated before requestRebind so that their own pending state is already
        // set when the rebind runs.
        dataModeBinding.invalidateAll();
        mapModeBinding.invalidateAll();
        countDownTimeBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true as soon as any source has work: first this binding's own mask, then the
     * data-mode, map-mode and countdown includes in that order.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock that guards every write to it; a non-zero value
            // means at least one bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dataModeBinding.hasPendingBindings()) {
            return true;
        }
        if (mapModeBinding.hasPendingBindings()) {
            return true;
        }
        if (countDownTimeBinding.hasPendingBindings()) {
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
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dataModeBinding.setLifecycleOwner(lifecycleOwner);
        mapModeBinding.setLifecycleOwner(lifecycleOwner);
        countDownTimeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountDownTimeBinding((com.brarivia.hayloufun.databinding.SportsActivityCountDownTimeBinding) object, fieldId);
            case 1 :
                return onChangeDataModeBinding((com.brarivia.hayloufun.databinding.SportIncludeSportStartDataModeBinding) object, fieldId);
            case 2 :
                return onChangeMapModeBinding((com.brarivia.hayloufun.databinding.SportIncludeSportStartMapModeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit. For example, with the mask at 0 a countdown change makes it 0x1
     * and returns true; any other fieldId leaves the mask unchanged and returns false.
     */
    private boolean onChangeCountDownTimeBinding(com.brarivia.hayloufun.databinding.SportsActivityCountDownTimeBinding countDownTimeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 ORs in 0x2, so a mask of 0x1 becomes 0x3 and both pending sources are kept.
     */
    private boolean onChangeDataModeBinding(com.brarivia.hayloufun.databinding.SportIncludeSportStartDataModeBinding dataModeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 ORs in 0x4 for the map-mode include; other fieldIds change nothing.
     */
    private boolean onChangeMapModeBinding(com.brarivia.hayloufun.databinding.SportIncludeSportStartMapModeBinding mapModeBinding, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(dataModeBinding);
        executeBindingsOn(mapModeBinding);
        executeBindingsOn(countDownTimeBinding);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): countDownTimeBinding
        flag 1 (0x2L): dataModeBinding
        flag 2 (0x4L): mapModeBinding
        flag 3 (0x8L): null
    flag mapping end*/
}
