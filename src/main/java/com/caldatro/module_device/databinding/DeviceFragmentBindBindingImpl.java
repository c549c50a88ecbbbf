/*
 * Concrete binding for the bind layout whose views are passed in through the constructor. It holds
 * no variables and binds no expressions. Its only state is a long dirty flag under the instance
 * lock, which invalidateAll raises and executeBindings clears.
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

public class DeviceFragmentBindBindingImpl extends DeviceFragmentBindBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps nine view ids to slots 1 through 9 of a mapBindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_device_bind_top, 1);
        sViewsWithIds.put(R.id.tv_device_bind_state, 2);
        sViewsWithIds.put(R.id.tv_device_bind_tip, 3);
        sViewsWithIds.put(R.id.ivDeviceWatchband, 4);
        sViewsWithIds.put(R.id.ivDeviceWatchCircle, 5);
        sViewsWithIds.put(R.id.ivDeviceWatchSquare, 6);
        sViewsWithIds.put(R.id.ll_device_bind_bottom, 7);
        sViewsWithIds.put(R.id.device_tv_button, 8);
        sViewsWithIds.put(R.id.device_tv_cancel, 9);
    }

    public DeviceFragmentBindBindingImpl(DataBindingComponent bindingComponent, View root, TextView stateText,
            TextView tipText, ImageView watchbandImage, ImageView watchCircleImage,
            AppCompatImageView watchSquareImage, AppCompatTextView buttonText, AppCompatTextView cancelText) {
        // Passes the seven views up in the order the parent constructor declares them, so argument
        // order must match field order.
        super(bindingComponent, root, stateText, tipText, watchbandImage, watchCircleImage, watchSquareImage,
                buttonText, cancelText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind lets hasPendingBindings return true until
                // the scheduled executeBindings runs.
                mDirtyFlags = 1;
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
        // Returns true for any variable id and value, including null, and keeps nothing.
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
