/*
 * Binds the weight setting layout, a RelativeLayout root holding three views with ids, and binds
 * no data. mapBindings fills a four-slot array, and the constructor only type-checks those slots,
 * because the superclass exposes no view fields. One dirty flag links invalidateAll,
 * executeBindings and hasPendingBindings.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class ActivityWeightSettingBindingImpl extends ActivityWeightSettingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With the root in slot 0, these three ids take slots 1 to 3, so mapBindings is asked for
        // 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.cl_weight_device_question, 1);
        sViewsWithIds.put(R.ViewIds.iv_helper, 2);
        sViewsWithIds.put(R.ViewIds.iv_helper_next, 3);
    }

    /**
     * Starts with all bits set, so a pass is pending from construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityWeightSettingBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }

    private ActivityWeightSettingBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The zero is the local field count, so no observable fields are tracked and onFieldChange
        // is never given one to handle.
        super(bindingComponent, rootView, 0);
        // views without a field of their own, cast only to check their type
        ConstraintLayout clWeightDeviceQuestion = (ConstraintLayout) bindings[1];
        AppCompatImageView ivHelper = (AppCompatImageView) bindings[2];
        AppCompatImageView ivHelperNext = (AppCompatImageView) bindings[3];

        ((RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root before the first rebind is queued.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock that hasPendingBindings and executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag changes, because the layout has nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
