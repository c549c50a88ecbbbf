/*
 * Concrete binding for the empty-contact layout, which has no bound expressions. The static table
 * assigns slots 1 to 6 to tagged views, and the constructor forwards the four exposed views to the
 * parent. The dirty word only records whether invalidateAll has run since the last bind pass.
 * executeBindings clears that word and does nothing else, and field changes are never observed.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class DeviceFragmentEmptyContactBindingImpl extends DeviceFragmentEmptyContactBinding  {


    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.llContactTip, 2);
        sViewsWithIds.put(R.id.tvContactTip1, 3);
        sViewsWithIds.put(R.id.tvSyncContactTips, 4);
        sViewsWithIds.put(R.id.fl_contact_guide, 5);
        sViewsWithIds.put(R.id.tv_add_contact, 6);
    }

    public DeviceFragmentEmptyContactBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
                                                    ConstraintLayout rootLayout, TitleBarLayout titleBar, AppCompatTextView tvContactTip, AppCompatTextView tvAddContact) {
        super(bindingComponent, root, rootLayout, titleBar, tvContactTip, tvAddContact);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Once set, hasPendingBindings returns true until the
                // next executeBindings.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the word is the whole pass, since no view values are computed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
