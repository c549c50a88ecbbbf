/*
 * Fills the OTA update binding from a layout rooted in a LinearLayoutCompat. The public
 * constructor walks the tree once into a twelve-slot array, and the private one casts seven slots
 * into the superclass fields. A single dirty flag marks a pending rebind, and rebinding only
 * clears it because the layout has no expressions.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class DeviceActivityOtaUpdateBindingImpl extends DeviceActivityOtaUpdateBinding  {

    /**
     * Ids take slots 1 to 11 in the order they are put, with slot 0 as the root.
     * include_ble_error, device_ll_ota_state, device_tv_ota_file_size and device_ll_ota_tip get
     * slots but no field.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    // a rebind is pending while non-zero
    public long mDirtyFlags = -1L;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.ViewIds.include_ble_error, 1);
        viewIdMap.put(R.ViewIds.titleBar, 2);
        viewIdMap.put(R.ViewIds.device_iv_ota_device, 3);
        viewIdMap.put(R.ViewIds.device_ll_ota_state, 4);
        viewIdMap.put(R.ViewIds.device_tv_ota_state, 5);
        viewIdMap.put(R.ViewIds.device_tv_ota_version, 6);
        viewIdMap.put(R.ViewIds.device_tv_ota_file_size, 7);
        viewIdMap.put(R.ViewIds.tvProgress, 8);
        viewIdMap.put(R.ViewIds.progressBar, 9);
        viewIdMap.put(R.ViewIds.device_ll_ota_tip, 10);
        viewIdMap.put(R.ViewIds.device_btn_ota_update, 11);
    }

    public DeviceActivityOtaUpdateBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // 12 is the root plus the eleven mapped ids.
        this(component, view, mapBindings(component, view, 12, null, viewIdMap));
    }
    private DeviceActivityOtaUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 11 comes first because the superclass constructor takes its views in
        // its own order, not in slot order.
        super(bindingComponent, root, (com.caldatro.haylou.view.button.DownloadProgressButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.caldatro.haylou.view.RoundedProgressBar) bindings[9]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root view, after the root's own tag was cleared on the line
        // above.
        setRootTag(root);
        // Starts dirty with a rebind requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // the layout has no expressions, so only the pending flag is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
