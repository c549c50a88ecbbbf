/*
 * Builds the custom reminder binding from an inflated view tree. The static table gives each view
 * id an array slot, mapBindings fills that array with the views it finds, and the private
 * constructor passes the slots to the parent in the parent's field order. The layout has no
 * variables, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears one bit.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class DialogClockCustomReminderBindingImpl extends DialogClockCustomReminderBinding {
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * the values run from 1 to 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * A nonzero value means a rebind is pending. It is read and written under synchronized(this)
     * in invalidateAll, hasPendingBindings and executeBindings.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.cb_reminder_monday, 1);
        sViewsWithIds.put(R.ViewIds.cb_reminder_tuesday, 2);
        sViewsWithIds.put(R.ViewIds.cb_reminder_wednesday, 3);
        sViewsWithIds.put(R.ViewIds.cb_reminder_thursday, 4);
        sViewsWithIds.put(R.ViewIds.cb_reminder_friday, 5);
        sViewsWithIds.put(R.ViewIds.cb_reminder_saturday, 6);
        sViewsWithIds.put(R.ViewIds.cb_reminder_sunday, 7);
        sViewsWithIds.put(R.ViewIds.tv_cancel, 8);
        sViewsWithIds.put(R.ViewIds.tv_submit, 9);
    }

    public DialogClockCustomReminderBindingImpl(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // Length 10 covers the root plus the nine mapped ids. The null argument means the layout
        // includes no other layouts.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 10, null,
                        sViewsWithIds));
    }

    private DialogClockCustomReminderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots come from the table above, not from argument position: Friday was mapped to 5, so
        // bindings[5] becomes cbReminderFriday, while Monday's slot 1 goes in as the second
        // argument.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatCheckBox) bindings[5],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[1],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[6],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[7],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[4],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[2],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9]);
        this.mDirtyFlags = -1L;
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, after the line above cleared the layout's
        // own tag, so the view can be mapped back to its binding.
        setRootTag(root);
        // Replaces the starting -1 with a single dirty bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No data is bound, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
