/*
 * Concrete binding for the language setting layout. Slots 1 and 2 go to the language list id and
 * the confirm id, and the constructor forwards one text view to the parent. With no expressions,
 * the dirty word only marks a requested pass, executeBindings clears it, and no field change is
 * ever reported.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceFragmentLangSettingBindingImpl extends DeviceFragmentLangSettingBinding  {


    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The list id only reserves a slot here, because the parent class has no field for it.
        sViewsWithIds.put(R.id.device_setting_lang_list, 1);
        sViewsWithIds.put(R.id.device_tv_setting_confirm, 2);
    }

    public DeviceFragmentLangSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
                                                    TextView tvSettingConfirm) {
        super(bindingComponent, root, tvSettingConfirm);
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
                // Flag 0x1 stays set until executeBindings resets it.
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
        // Resetting the flag is all the pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
