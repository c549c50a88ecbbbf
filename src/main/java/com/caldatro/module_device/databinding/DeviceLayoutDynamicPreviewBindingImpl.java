/*
 * Concrete binding for the dynamic preview layout that takes its views ready-made through the
 * constructor and tracks only whether a rebind is pending. mDirtyFlags is the shared state:
 * invalidateAll sets it to 1 and asks for a rebind, and hasPendingBindings reads it.
 * executeBindings resets it to 0 without touching any view.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceLayoutDynamicPreviewBindingImpl extends DeviceLayoutDynamicPreviewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.ivWatchband, 1);
        sViewsWithIds.put(R.ViewIds.previewLayout, 2);
        sViewsWithIds.put(R.ViewIds.ivBg, 3);
        sViewsWithIds.put(R.ViewIds.ivTimeMask, 4);
        sViewsWithIds.put(R.ViewIds.widgetLayout, 5);
    }

    /**
     * Does not call invalidateAll, so mDirtyFlags stays at its default 0 and hasPendingBindings
     * returns false until invalidateAll is called.
     */
    public DeviceLayoutDynamicPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView watchbandImage, ImageView bgImage, ImageView timeMaskImage, FrameLayout previewLayout,
            FrameLayout rootLayout, RelativeLayout widgetLayout) {
        super(bindingComponent, root, watchbandImage, bgImage, timeMaskImage, previewLayout, rootLayout,
                widgetLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with the reset in executeBindings.
                // requestRebind is called outside the lock.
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
    public long mDirtyFlags;
}
