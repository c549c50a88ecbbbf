/*
 * Connects the running-sport fragment layout to typed view references through the data-binding
 * library. The static table gives each of 21 view IDs a slot from 1 to 21. The public constructor
 * has mapBindings fill a 22-slot array, where slot 0 is the root ConstraintLayout, and the private
 * constructor hands those slots to the superclass. No variables are bound, so the dirty flag only
 * records whether a rebind was requested, and executeBindings just clears it.
 */
package com.brarivia.hayloufun.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class FragmentSportRunningDataBindingImpl extends FragmentSportRunningDataBinding {

    /**
     * Maps each view ID in the layout to its slot in the bindings array. These slot numbers must
     * match the indexes the private constructor reads: R.id.btnLock is slot 18, so its view
     * arrives as bindings[18].
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSportType, 1);
        sViewsWithIds.put(R.id.tvSportTitleData, 2);
        sViewsWithIds.put(R.id.tvSportTitleDataUnit, 3);
        sViewsWithIds.put(R.id.sport_progress, 4);
        sViewsWithIds.put(R.id.tv_progress_target_value, 5);
        sViewsWithIds.put(R.id.rvSportData, 6);
        sViewsWithIds.put(R.id.rlLocking, 7);
        sViewsWithIds.put(R.id.viewUnlock, 8);
        sViewsWithIds.put(R.id.ivLocking, 9);
        sViewsWithIds.put(R.id.llLockingTips, 10);
        sViewsWithIds.put(R.id.llSportControl, 11);
        sViewsWithIds.put(R.id.btnSetting, 12);
        sViewsWithIds.put(R.id.ivStop, 13);
        sViewsWithIds.put(R.id.ivStart, 14);
        sViewsWithIds.put(R.id.rlSportFinish, 15);
        sViewsWithIds.put(R.id.viewSportFinish, 16);
        sViewsWithIds.put(R.id.iv_sport_finish, 17);
        sViewsWithIds.put(R.id.btnLock, 18);
        sViewsWithIds.put(R.id.llFinishTips, 19);
        sViewsWithIds.put(R.id.rl_tips, 20);
        sViewsWithIds.put(R.id.tvCompleteTime, 21);
    }

    public FragmentSportRunningDataBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size 22 is the highest slot, 21, plus one for the root in slot 0, so every
        // index the private constructor reads exists.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentSportRunningDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Each slot is cast to the view type the layout gives it and passed in the superclass's
        // parameter order, which is not slot order. A wrong index would hand over the wrong view
        // or throw ClassCastException.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (com.caldatro.hayloufun.sport.v2.view.CircleLongClickView) bindings[16]
                , (com.caldatro.hayloufun.sport.v2.view.CircleLongClickView) bindings[8]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found again from that view. The line
        // above has already cleared the root's old tag.
        setRootTag(root);
        // Marks the new binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used as the dirty bit. Any non-zero value makes hasPendingBindings
                // report true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and keeps nothing, because this binding has no variable
        // fields to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change report never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Uses the same lock as invalidateAll so a concurrent invalidation is not lost half-way.
        // With no expressions to evaluate, clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
