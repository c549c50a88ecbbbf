/*
 * Concrete sport-sync binding that only tracks whether a rebind is pending. The constructor
 * forwards six views to the parent. mDirtyFlags is written by invalidateAll and executeBindings
 * and read by hasPendingBindings, each under a lock on the instance, and executeBindings updates
 * no view.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class MineActivitySyncSportToStravaBindingImpl extends MineActivitySyncSportToStravaBinding  {

    /**
     * Seven view resource ids mapped to 1 through 7 in listing order, filled once when the class
     * loads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.img_wechat, 3);
        sViewsWithIds.put(R.id.tv_wechat, 4);
        sViewsWithIds.put(R.id.tv_operate_content, 5);
        sViewsWithIds.put(R.id.tvBindTips, 6);
        sViewsWithIds.put(R.id.tv_binding, 7);
    }

    /**
     * Forwards the views positionally; the order must match the parent constructor.
     */
    public MineActivitySyncSportToStravaBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, AppCompatImageView wechatImage, TitleBarLayout titleBar, AppCompatTextView wechatLabel, AppCompatTextView operateContent, AppCompatTextView bindTips, AppCompatTextView bindingButton) {
        super(bindingComponent, root, wechatImage, titleBar, wechatLabel, operateContent, bindTips, bindingButton);
    }
    /**
     * Clears the flag and nothing more, so a rebind request ends as a no-op on the views.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * The value is dropped; every id reports true.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, so nothing here marks the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag goes up before the rebind request, so the pending state is visible at once.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads the shared flag under the instance lock; nonzero means a rebind is pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
