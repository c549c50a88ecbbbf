/*
 * Concrete binding for the setting-guide layout. With no variables or expressions, its whole state
 * is one dirty bit. invalidateAll raises the bit and asks for a rebind, executeBindings lowers it,
 * and hasPendingBindings tests it, each while holding this object's lock.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceFragmentSettingGuideBindingImpl extends DeviceFragmentSettingGuideBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Assigns index 1 to the image id and index 2 to the content id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_setting_guide_img, 1);
        sViewsWithIds.put(R.id.device_setting_guide_content, 2);
    }

    public DeviceFragmentSettingGuideBindingImpl(View root, AppCompatImageView settingGuideImg,
            AppCompatTextView settingGuideContent, DataBindingComponent bindingComponent) {
        // Forwards in the base class's root, image, content, component order.
        super(root, settingGuideImg, settingGuideContent, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stays set until the scheduled pass runs.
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
        // Nothing is observed, so no change ever dirties this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
