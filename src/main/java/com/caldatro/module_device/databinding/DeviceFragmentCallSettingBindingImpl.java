/*
 * Concrete binding for the call setting layout that takes its six views through the constructor
 * and binds no variables or expressions. Its only state is a dirty flag under the instance lock,
 * which invalidateAll raises before requesting a rebind and executeBindings clears.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceFragmentCallSettingBindingImpl extends DeviceFragmentCallSettingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps seven view ids to slots 1 through 7 of a mapBindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_device_bind_top, 1);
        sViewsWithIds.put(R.id.tv_device_bind_state, 2);
        sViewsWithIds.put(R.id.tv_device_bind_tip, 3);
        sViewsWithIds.put(R.id.ivDeviceWatchband, 4);
        sViewsWithIds.put(R.id.ivDeviceWatchCircle, 5);
        sViewsWithIds.put(R.id.ivDeviceWatchSquare, 6);
        sViewsWithIds.put(R.id.device_tv_apply_call, 7);
    }

    public DeviceFragmentCallSettingBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView callStateText, ImageView callIconImage, ImageView callWatchImage,
            AppCompatImageView callCloseImage, AppCompatTextView callTitleText, AppCompatTextView callApplyText) {
        // Arguments are forwarded in the parent's declared order, so each view lands in the field
        // at the same position.
        super(bindingComponent, root, callStateText, callIconImage, callWatchImage, callCloseImage, callTitleText,
                callApplyText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings has run; a fresh instance starts at 0
            // and reports false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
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
            // Clearing the flag is the whole rebind, since no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
