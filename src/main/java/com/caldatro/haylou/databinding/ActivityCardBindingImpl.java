/*
 * Finds the views of activity_card in one pass over the root and keeps only the notice-info layout
 * as a field. The id table assigns slots 1 to 5 to five ids, and mapBindings fills a 6-slot array
 * with the root at slot 0. The private constructor reads the slots back by index with casts, so a
 * view of another type at a slot throws ClassCastException during construction. With no variables,
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class ActivityCardBindingImpl extends ActivityCardBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are the array indexes the private constructor casts: 1 is notice info, 2
        // and 4 are the two card rows, and 3 and 5 are their images.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_notice_info, 1);
        sViewsWithIds.put(R.id.rlyt_traffic_card, 2);
        sViewsWithIds.put(R.id.iv_traffic_card, 3);
        sViewsWithIds.put(R.id.rlyt_access_card, 4);
        sViewsWithIds.put(R.id.iv_access_card, 5);
    }

    public ActivityCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 is the root slot plus slots 1 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to LinearLayoutCompat, so the ll_notice_info view must be that type or a
        // subclass of it.
        super(bindingComponent, root
            , (LinearLayoutCompat) bindings[1]
            );
        // views without a field in the binding; only their types are checked
        ImageView ivAccessCard = (ImageView) bindings[5];
        ImageView ivTrafficCard = (ImageView) bindings[3];
        RelativeLayout rlytAccessCard = (RelativeLayout) bindings[4];
        RelativeLayout rlytTrafficCard = (RelativeLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's own tag is cleared, so the root then carries this binding.
        setRootTag(root);
        // Schedules the first executeBindings, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the one flag used, and it is set under the same lock that
                // executeBindings takes.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so the method only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
