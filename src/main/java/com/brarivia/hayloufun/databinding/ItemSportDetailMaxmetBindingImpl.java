/*
 * Provides the concrete binding for item_sport_detail_maxmet. Its only live part is the included
 * footer binding. It has no variables of its own, but it forwards invalidation, pending-binding
 * checks, lifecycle owner and execution to the footer. When the footer reports a change through
 * onFieldChange, the flags in mDirtyFlags are set. executeBindings clears them and runs the
 * footer's bindings immediately.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.haylou.databinding.ViewEpocFooterItemBinding;
import com.caldatro.haylou.view.MetDayView;
import com.caldatro.hayloufun.sport.v2.view.SportEffectProgressbar;
import com.brarivia.hayloufun.R;

public class ItemSportDetailMaxmetBindingImpl extends ItemSportDetailMaxmetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1L records a change reported by the footer and 0x2L a full invalidation. All access is
     * synchronized on this binding.
     */
    public long mDirtyFlags;
    static {
        // Uses 22 slots: slot 1 for the footer include and slots 2 to 21 for the 20 IDs mapped
        // below, which with slot 0 makes 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The view_epoc_footer_item layout is included under the view in slot 0, and its binding
        // takes slot 1.
        sIncludes.setIncludes(0
            , new String[] {"view_epoc_footer_item"}
            , new int[] {1}
            , new int[] {com.brarivia.hayloufun.R.layout.view_epoc_footer_item});
        // Several of these IDs get a slot but no field in the base class: ivIcon, tvTitle,
        // guideline_for_average_speed, tvEffectAerobic, tvEffectAnaerobic and
        // tvCardioCapacityLevelMsg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.ivIcon, 2);
        sViewsWithIds.put(R.ViewIds.tvTitle, 3);
        sViewsWithIds.put(R.ViewIds.guideline_for_average_speed, 4);
        sViewsWithIds.put(R.ViewIds.effectAerobicLayout, 5);
        sViewsWithIds.put(R.ViewIds.tvEffectAerobic, 6);
        sViewsWithIds.put(R.ViewIds.effectAerobicBar, 7);
        sViewsWithIds.put(R.ViewIds.tvEffectAerobicValue, 8);
        sViewsWithIds.put(R.ViewIds.tvEffectAerobicDes, 9);
        sViewsWithIds.put(R.ViewIds.effectAnaerobicLayout, 10);
        sViewsWithIds.put(R.ViewIds.tvEffectAnaerobic, 11);
        sViewsWithIds.put(R.ViewIds.effectAnaerobicBar, 12);
        sViewsWithIds.put(R.ViewIds.tvEffectAnaerobicValue, 13);
        sViewsWithIds.put(R.ViewIds.tvEffectAnaerobicDes, 14);
        sViewsWithIds.put(R.ViewIds.groupMet, 15);
        sViewsWithIds.put(R.ViewIds.tvSubTitle, 16);
        sViewsWithIds.put(R.ViewIds.tvMetValue, 17);
        sViewsWithIds.put(R.ViewIds.tvMetStatus, 18);
        sViewsWithIds.put(R.ViewIds.tvUnit, 19);
        sViewsWithIds.put(R.ViewIds.chartView, 20);
        sViewsWithIds.put(R.ViewIds.tvCardioCapacityLevelMsg, 21);
    }

    public ItemSportDetailMaxmetBindingImpl(DataBindingComponent bindingComponent, View root,
            MetDayView chartView, ConstraintLayout rootLayout, SportEffectProgressbar effectAerobicBar,
            RelativeLayout effectAerobicLayout, SportEffectProgressbar effectAnaerobicBar,
            RelativeLayout effectAnaerobicLayout, Group groupMet, ViewEpocFooterItemBinding tvEpocValueText,
            TextView tvEffectAerobicValue, TextView tvEffectAerobicDes, TextView tvEffectAnaerobicValue,
            TextView tvEffectAnaerobicDes, TextView tvSubTitle, TextView tvMetValue, TextView tvMetStatus,
            TextView tvUnit) {
        super(bindingComponent, root, chartView, rootLayout, effectAerobicBar, effectAerobicLayout,
                effectAnaerobicBar, effectAnaerobicLayout, groupMet, tvEpocValueText, tvEffectAerobicValue,
                tvEffectAerobicDes, tvEffectAnaerobicValue, tvEffectAnaerobicDes, tvSubTitle, tvMetValue,
                tvMetStatus, tvUnit);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The footer binding keeps its own dirty state. It has to be invalidated as well, or its
        // views would not be rebound.
        tvEpocValueText.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the footer counts as pending here too, so callers waiting on
        // hasPendingBindings also wait for the footer.
        if (tvEpocValueText.hasPendingBindings()) {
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
        // Forwarding the owner gives the footer binding the same lifecycle for anything
        // lifecycle-aware it observes.
        tvEpocValueText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the footer binding, the one field counted in the base constructor. Any
        // other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeTvEpocValueText((ViewEpocFooterItemBinding) object, fieldId);
        }
        return false;
    }
    // A change reported by the included footer binding marks this binding dirty.
    private boolean onChangeTvEpocValueText(ViewEpocFooterItemBinding TvEpocValueText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets the flag; any other field id falls through and
                        // returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the footer runs, so a change reported during that run
            // sets them again and stays pending.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the footer's pending bindings now, as part of this pass, rather
        // than in a separate scheduled pass.
        executeBindingsOn(tvEpocValueText);
    }
}
