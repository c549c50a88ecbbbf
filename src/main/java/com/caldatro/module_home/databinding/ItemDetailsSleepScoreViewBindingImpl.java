/*
 * Binds the sleep score item layout to typed view references and an embedded nap sub-binding, and
 * has no variables or bound expressions of its own. The public constructor resolves 60 view slots
 * from the root using sIncludes and sViewsWithIds. The private constructor casts those slots into
 * the base class, registers the nap binding as contained and schedules a first bind. Dirty state
 * lives in mDirtyFlags under the instance lock: invalidateAll sets 0x2, a change of the nap
 * binding sets 0x1, and executeBindings clears the flags and then flushes the nap binding.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to napBinding so the two
 * stay in step.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.module_home.wight.SleepPieView;
import com.brarivia.hayloufun.R;

public class ItemDetailsSleepScoreViewBindingImpl extends ItemDetailsSleepScoreViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 60 matches the slot count given to mapBindings: slot 0 is the root
        // ConstraintLayout, slot 1 the included nap layout, and slots 2 to 59 the views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        // Inside the view at slot 0, the include tagged item_details_sleep_nap_view is bound into
        // slot 1 from R.layout.item_details_sleep_nap_view, and the constructor later casts that
        // slot to ItemDetailsSleepNapViewBinding.
        sIncludes.setIncludes(0
            , new String[] {"item_details_sleep_nap_view"}
            , new int[] {1}
            , new int[] {R.layout.item_details_sleep_nap_view});
        // Maps each view id to its slot, and the private constructor reads slots by these same
        // numbers. Changing a number here without the matching cast there would pass a different
        // view, or fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.groupSleepScore, 2);
        sViewsWithIds.put(R.ViewIds.tvTitle, 3);
        sViewsWithIds.put(R.ViewIds.llSleepScore, 4);
        sViewsWithIds.put(R.ViewIds.tvSleepScoreValue, 5);
        sViewsWithIds.put(R.ViewIds.llSleepScoreEnd, 6);
        sViewsWithIds.put(R.ViewIds.tvSleepScoreStr, 7);
        sViewsWithIds.put(R.ViewIds.ivSleepScore, 8);
        sViewsWithIds.put(R.ViewIds.sleepPieView, 9);
        sViewsWithIds.put(R.ViewIds.tvSleepProportion, 10);
        sViewsWithIds.put(R.ViewIds.tvSleepDeepTitleAvg, 11);
        sViewsWithIds.put(R.ViewIds.tvSleepDeepTimeAvg, 12);
        sViewsWithIds.put(R.ViewIds.tvSleepLightTitleAvg, 13);
        sViewsWithIds.put(R.ViewIds.tvSleepLightTimeAvg, 14);
        sViewsWithIds.put(R.ViewIds.clRemTime, 15);
        sViewsWithIds.put(R.ViewIds.tvSleepRemTitleAvg, 16);
        sViewsWithIds.put(R.ViewIds.tvSleepRemTimeAvg, 17);
        sViewsWithIds.put(R.ViewIds.tvSleepWakeTitleAvg, 18);
        sViewsWithIds.put(R.ViewIds.tvSleepWakeTimeAvg, 19);
        sViewsWithIds.put(R.ViewIds.vCenter, 20);
        sViewsWithIds.put(R.ViewIds.tvSleepTimeNightTitle, 21);
        sViewsWithIds.put(R.ViewIds.llSleepTimeNight, 22);
        sViewsWithIds.put(R.ViewIds.tvSleepTimeNightHour, 23);
        sViewsWithIds.put(R.ViewIds.tvSleepTimeNightMinute, 24);
        sViewsWithIds.put(R.ViewIds.tvSleepTimeReference, 25);
        sViewsWithIds.put(R.ViewIds.tvSleepTimeNightState, 26);
        sViewsWithIds.put(R.ViewIds.tvSleepDeep, 27);
        sViewsWithIds.put(R.ViewIds.llSleepDeep, 28);
        sViewsWithIds.put(R.ViewIds.tvSleepDeepValue, 29);
        sViewsWithIds.put(R.ViewIds.tvSleepDeepReference, 30);
        sViewsWithIds.put(R.ViewIds.tvSleepDeepState, 31);
        sViewsWithIds.put(R.ViewIds.tvSleepLight, 32);
        sViewsWithIds.put(R.ViewIds.llSleepLight, 33);
        sViewsWithIds.put(R.ViewIds.tvSleepLightValue, 34);
        sViewsWithIds.put(R.ViewIds.tvSleepLightReference, 35);
        sViewsWithIds.put(R.ViewIds.tvSleepLightState, 36);
        sViewsWithIds.put(R.ViewIds.tvSleepRem, 37);
        sViewsWithIds.put(R.ViewIds.llSleepRem, 38);
        sViewsWithIds.put(R.ViewIds.tvSleepRemValue, 39);
        sViewsWithIds.put(R.ViewIds.tvSleepRemReference, 40);
        sViewsWithIds.put(R.ViewIds.tvSleepRemState, 41);
        sViewsWithIds.put(R.ViewIds.groupRem, 42);
        sViewsWithIds.put(R.ViewIds.tvSleepWake, 43);
        sViewsWithIds.put(R.ViewIds.llSleepWake, 44);
        sViewsWithIds.put(R.ViewIds.tvSleepWakeTime, 45);
        sViewsWithIds.put(R.ViewIds.tvSleepWakeReference, 46);
        sViewsWithIds.put(R.ViewIds.tvSleepWakeState, 47);
        sViewsWithIds.put(R.ViewIds.groupStartTime, 48);
        sViewsWithIds.put(R.ViewIds.tvSleepStartTime, 49);
        sViewsWithIds.put(R.ViewIds.llSleepStartTime, 50);
        sViewsWithIds.put(R.ViewIds.tvSleepStartTimeValue, 51);
        sViewsWithIds.put(R.ViewIds.tvSleepStartTimeReference, 52);
        sViewsWithIds.put(R.ViewIds.tvSleepStartTimeState, 53);
        sViewsWithIds.put(R.ViewIds.groupEndTime, 54);
        sViewsWithIds.put(R.ViewIds.tvSleepEndTime, 55);
        sViewsWithIds.put(R.ViewIds.llSleepEndTime, 56);
        sViewsWithIds.put(R.ViewIds.tvSleepEndTimeValue, 57);
        sViewsWithIds.put(R.ViewIds.tvSleepEndTimeReference, 58);
        sViewsWithIds.put(R.ViewIds.tvSleepEndTimeState, 59);
    }

    /**
     * mapBindings walks the tree under root once and returns an Object[60] filled according to the
     * tables above, which the private constructor then unpacks.
     */
    public ItemDetailsSleepScoreViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base class expects. Arguments follow the superclass
     * parameter order, not slot order, so clRemTime at slot 15 comes first and the nap binding at
     * slot 1 comes last.
     */
    private ItemDetailsSleepScoreViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[15]
            , (Group) bindings[54]
            , (Group) bindings[42]
            , (Group) bindings[2]
            , (Group) bindings[48]
            , (AppCompatImageView) bindings[8]
            , (SleepPieView) bindings[9]
            , (TextView) bindings[27]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[29]
            , (TextView) bindings[59]
            , (TextView) bindings[57]
            , (TextView) bindings[32]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[34]
            , (TextView) bindings[37]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[39]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[53]
            , (TextView) bindings[51]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[21]
            , (TextView) bindings[43]
            , (TextView) bindings[47]
            , (TextView) bindings[45]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (ItemDetailsSleepNapViewBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the nap binding as contained is what routes its changes to onFieldChange
        // under local field id 0.
        setContainedBinding(this.napBinding);
        // Tags the root with this binding so the binding can be looked up from the root view.
        setRootTag(root);
        // Called last because invalidateAll touches napBinding, which is assigned by the super
        // call above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh of this binding and is kept apart from 0x1, which
                // onChangeNapBinding sets; hasPendingBindings treats any non-zero value as
                // pending.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so a full refresh also rebinds the nap section.
        napBinding.invalidateAll();
        // Schedules executeBindings to run later rather than running it inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: pending work in the nap binding also counts, so the result is
        // true if either binding is dirty.
        if (napBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down lets the nap binding observe lifecycle-aware data with it as
        // well.
        napBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nap binding registered by setContainedBinding; any other id returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNapBinding((com.caldatro.module_home.databinding.ItemDetailsSleepNapViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true for field id 0 tells the base class to request a rebind; any other field id
     * of the nap binding returns false.
     */
    private boolean onChangeNapBinding(com.caldatro.module_home.databinding.ItemDetailsSleepNapViewBinding NapBinding, int fieldId) {
        switch (fieldId) {
            // field id 0: the included binding changed as a whole
            case 0: {
                synchronized(this) {
                        // The OR keeps bit 0x2 if a full refresh is already pending.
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
            // The flags are cleared without being read because no expression in this layout
            // depends on them; the remaining work is the nap binding.
            mDirtyFlags = 0;
        }
        // executeBindingsOn flushes the nap binding's own pending bindings as part of this pass.
        executeBindingsOn(napBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
