/*
 * Concrete binding that evaluates no expressions; invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear one dirty flag.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class MineActivitySyncToWechatBindingImpl extends MineActivitySyncToWechatBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four ids take slots 1 to 4; tv_bind_des is listed although the base class declares no
        // field for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.titleBar, 1);
        sViewsWithIds.put(R.ViewIds.iv_qrcode, 2);
        sViewsWithIds.put(R.ViewIds.tv_bind_des, 3);
        sViewsWithIds.put(R.ViewIds.tv_save, 4);
    }

    public MineActivitySyncToWechatBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivQrcode,
            TitleBarLayout titleBar, TextView tvSave) {
        super(bindingComponent, root, ivQrcode, titleBar, tvSave);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any earlier flag value is replaced by 1, the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the base constructor passes zero, so no change triggers
        // a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset under the same lock invalidateAll uses, so the write is visible to
            // hasPendingBindings on other threads.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
