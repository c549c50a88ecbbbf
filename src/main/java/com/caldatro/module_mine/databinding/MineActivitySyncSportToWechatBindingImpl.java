/*
 * Concrete binding for this sync screen, holding only a dirty flag. The constructor forwards the
 * root view, text view, component and title bar in the parent's unusual order. invalidateAll,
 * executeBindings and hasPendingBindings coordinate through mDirtyFlags under a lock on the
 * instance.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class MineActivitySyncSportToWechatBindingImpl extends MineActivitySyncSportToWechatBinding  {

    /**
     * Eight view resource ids mapped to 1 through 8, filled once in the static block.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.img_wechat, 2);
        sViewsWithIds.put(R.id.tv_wechat, 3);
        sViewsWithIds.put(R.id.tv_operate, 4);
        sViewsWithIds.put(R.id.tv_operate_content, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.tv_tip_content, 7);
        sViewsWithIds.put(R.id.tv_binding, 8);
    }

    /**
     * Keeps the parent's order of root view, text view, component and title bar.
     */
    public MineActivitySyncSportToWechatBindingImpl(View root, AppCompatTextView bindingText, DataBindingComponent bindingComponent, TitleBarLayout titleBar) {
        super(root, bindingText, bindingComponent, titleBar);
    }
    /**
     * Resets the flag without updating any view.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * Returns true for any id and keeps no reference to the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field change ever schedules a rebind, because this always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Marks the binding dirty, then asks the base class to schedule executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports true while the flag is nonzero; the read is done under the same lock as the writes.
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
