/*
 * Concrete binding for activity_sport_target_setting_custom: one tree walk fills an 11-slot array,
 * ten slots are cast and passed to the parent's final fields, and the root's tag is cleared before
 * a first bind is scheduled. After that only mDirtyFlags changes, guarded by the instance lock,
 * and executeBindings writes nothing to the views.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class ActivitySportTargetSettingCustomBindingImpl extends ActivitySportTargetSettingCustomBinding {

    /**
     * Slot indexes follow layout order, not field order; slot 0 is reserved for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.ll_distance, 2);
        sViewsWithIds.put(R.id.tv_distance, 3);
        sViewsWithIds.put(R.id.ll_time, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.ll_cal, 6);
        sViewsWithIds.put(R.id.tv_cal, 7);
        sViewsWithIds.put(R.id.et, 8);
        sViewsWithIds.put(R.id.tv_unit, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
    }

    public ActivitySportTargetSettingCustomBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 is the root slot plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivitySportTargetSettingCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: et sits in slot 8 but is the first argument, while llCal from
        // slot 6 comes second.
        super(bindingComponent, root
                , (AppCompatEditText) bindings[8]
                , (LinearLayoutCompat) bindings[6]
                , (LinearLayoutCompat) bindings[2]
                , (LinearLayoutCompat) bindings[4]
                , (TitleBarLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks a bind as pending, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            // Accepts any variable id and keeps nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
