/*
 * Concrete binding with six id slots and no data expressions; a rebind cycle only sets and clears
 * one dirty flag, leaving every view as inflated.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.CommItemView;
import com.brarivia.hayloufun.R;

public class MineActivityThirdServiceBindingImpl extends MineActivityThirdServiceBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six ids take slots 1 to 6; ll_no_data is the one without a field in the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.titleBar, 1);
        sViewsWithIds.put(R.ViewIds.itemview_wechat, 2);
        sViewsWithIds.put(R.ViewIds.itemview_google, 3);
        sViewsWithIds.put(R.ViewIds.itemViewStrava, 4);
        sViewsWithIds.put(R.ViewIds.itemViewHealthConnect, 5);
        sViewsWithIds.put(R.ViewIds.ll_no_data, 6);
    }

    public MineActivityThirdServiceBindingImpl(DataBindingComponent bindingComponent, View root,
            CommItemView itemViewWechat, CommItemView itemViewGoogle, CommItemView itemViewStrava,
            CommItemView itemViewHealthConnect, TitleBarLayout titleBar) {
        super(bindingComponent, root, itemViewWechat, itemViewGoogle, itemViewStrava, itemViewHealthConnect, titleBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the flag is already 1 and outside the synchronized block, so
        // hasPendingBindings is true by the time any rebind runs.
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
        // Returns true without storing anything, whatever the id or value, including null.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing else happens here, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
