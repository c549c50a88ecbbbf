/*
 * Binds the weather-setting fragment layout. The views are handed to the parent binding, and the
 * class has no variables or observed fields. The only state is the single bit in mDirtyFlags:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceFragmentWeatherSettingBindingImpl extends DeviceFragmentWeatherSettingBinding {

    // view ids mapped to their binding indices
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id and each value is its binding index. Indices 1 to 7 are used here,
        // and index 0 is not given to any id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_device_bind_top, 1);
        sViewsWithIds.put(R.id.tv_device_bind_state, 2);
        sViewsWithIds.put(R.id.tv_device_bind_tip, 3);
        sViewsWithIds.put(R.id.ivDeviceWatchband, 4);
        sViewsWithIds.put(R.id.ivDeviceWatchCircle, 5);
        sViewsWithIds.put(R.id.ivDeviceWatchSquare, 6);
        sViewsWithIds.put(R.id.device_tv_apply_location, 7);
    }

    public DeviceFragmentWeatherSettingBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView applyLocationText, ImageView watchbandImage, ImageView watchCircleImage,
            AppCompatImageView watchSquareImage) {
        super(bindingComponent, root, applyLocationText, watchbandImage, watchCircleImage, watchSquareImage);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is reset under the same lock that invalidateAll and hasPendingBindings use,
            // so a reader never sees a half-written value. No view is updated here, so running
            // bindings only clears the flag.
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class uses. Any nonzero value makes hasPendingBindings
                // return true until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Neither the id nor the value is stored, and the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
