/*
 * Concrete binding for the weight-more dialog that keeps a dirty flag and binds no expressions.
 * Its constructor takes views the caller has already found and forwards them unchanged to the
 * parent, so it does not walk the hierarchy, tag the root or queue a rebind. The dirty flag stays
 * zero until invalidateAll runs.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.caldatro.haylou.view.bubble.BubbleLinearLayout;
import com.brarivia.hayloufun.R;

public class DialogWeightMoreBindingImpl extends DialogWeightMoreBinding  {

    /**
     * Id table giving each listed view a slot index, with slot 0 left for the root. Six ids are
     * listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tv_device_info, 1);
        sViewsWithIds.put(R.ViewIds.cl_weight_save, 2);
        sViewsWithIds.put(R.ViewIds.tv_weight_save, 3);
        sViewsWithIds.put(R.ViewIds.tv_weight_msg_count, 4);
        sViewsWithIds.put(R.ViewIds.tv_user_manager, 5);
        sViewsWithIds.put(R.ViewIds.tv_unit_manager, 6);
    }

    public DialogWeightMoreBindingImpl(DataBindingComponent component, View _root, ConstraintLayout rootLayout,
                                       BubbleLinearLayout clWeightSave, AppCompatTextView tvDeviceInfo,
                                       AppCompatTextView tvWeightSave, AppCompatTextView tvWeightMsgCount,
                                       AppCompatTextView tvUserManager) {
        // Arguments keep the parent's order. The four text views share a type, so a swap would
        // still compile.
        super(component, _root, rootLayout, clWeightSave, tvDeviceInfo, tvWeightSave, tvWeightMsgCount,
                tvUserManager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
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
        // Neither variableId nor the value is looked at, and the method answers true for every
        // call.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
