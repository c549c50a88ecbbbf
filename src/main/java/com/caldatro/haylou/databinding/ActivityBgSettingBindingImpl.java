/*
 * Finds the three views of activity_bg_setting once, at construction, and hands them to the
 * abstract binding's fields. The static id table gives each view id a slot in the array that
 * mapBindings fills, and slot 0 holds the root. No variables or observable fields are bound. The
 * dirty-flag methods therefore only record that a rebind was requested, and executeBindings just
 * clears the flag.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class ActivityBgSettingBindingImpl extends ActivityBgSettingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers match the casts in the private constructor: titleBar is at 1, llBottom at 2
        // and the go-setting text view at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.llBottom, 2);
        sViewsWithIds.put(R.id.device_tv_go_setting, 3);
    }

    public ActivityBgSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks for 4 slots, one for the root plus the three ids in sViewsWithIds. The count must
        // cover the highest slot index in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityBgSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (LinearLayoutCompat) bindings[2]
            , (TitleBarLayout) bindings[1]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The root's own tag is cleared first. setRootTag then stores this binding on the root
        // view, so later lookups of the binding for that view find this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses. Setting it under the lock and then
                // calling requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, yet stores nothing, so setVariable on this
        // binding has no effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no field change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so the only work is clearing the flags under
            // the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
