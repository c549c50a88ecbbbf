/*
 * Implements the reminder-type binding over an inflated dialog_clock_reminder tree. Five ids get
 * array slots: the radio group at 1 and the four buttons at 2 to 5. The constructor forwards the
 * buttons in the parent's alphabetical field order. With no variables in the layout, rebinding
 * only sets the dirty bit in invalidateAll and clears it in executeBindings.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class DialogClockReminderBindingImpl extends DialogClockReminderBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.rg_reminder, 1);
        sViewsWithIds.put(R.ViewIds.rb_reminder_once, 2);
        sViewsWithIds.put(R.ViewIds.rb_reminder_work_day, 3);
        sViewsWithIds.put(R.ViewIds.rb_reminder_every_day, 4);
        sViewsWithIds.put(R.ViewIds.rb_reminder_custom, 5);
    }

    public DialogClockReminderBindingImpl(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
                        sViewsWithIds));
    }

    private DialogClockReminderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Custom was mapped to slot 5 and is the parent's first argument. Once, at slot 2, becomes
        // radioOnce as the third argument.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatRadioButton) bindings[5],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[4],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[2],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]);
        // the group has no binding field; only its view type is checked
        RadioGroup radioGroup = (RadioGroup) bindings[1];
        this.mDirtyFlags = -1L;
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Ties this binding to the root view's tag once the layout tag on bindings[0] has been
        // cleared.
        setRootTag(root);
        // Sets the dirty bit to 1 and asks for the first rebind.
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
            // Reports pending work until executeBindings resets the flags.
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
            // Clearing the flags is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
