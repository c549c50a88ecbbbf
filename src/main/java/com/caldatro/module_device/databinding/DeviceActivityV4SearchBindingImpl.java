/*
 * Maps the device_activity_v4_search view tree into the handles its superclass declares. A static
 * table gives each id'd view a slot in a seven-entry array. The constructor casts slots 1, 4, 5
 * and 6 into the superclass fields and leaves 2 and 3 unexposed. After that only a single dirty
 * flag is tracked, since nothing is observed.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class DeviceActivityV4SearchBindingImpl extends DeviceActivityV4SearchBinding  {

    /**
     * Keys are view ids and values are indexes into the bindings array; index 0 belongs to the
     * root, so numbering starts at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.titleBar, 1);
        sViewsWithIds.put(R.ViewIds.fl_device_search_container, 2);
        sViewsWithIds.put(R.ViewIds.ll_device_search_bottom, 3);
        sViewsWithIds.put(R.ViewIds.btnAddByType, 4);
        sViewsWithIds.put(R.ViewIds.btnAddByScan, 5);
        sViewsWithIds.put(R.ViewIds.tv_device_not_found, 6);
    }

    public long mDirtyFlags = -1L;

    public DeviceActivityV4SearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 7 is one past the highest index in sViewsWithIds, so slots 0 through 6 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass constructor.
    private DeviceActivityV4SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are chosen by slot, not order: scan is slot 5, type slot 4, not-found text
        // slot 6 and title bar slot 1.
        super(root,
              (TextView) bindings[5],
              (TextView) bindings[4],
              (TextView) bindings[6],
              bindingComponent
              , (TitleBarLayout) bindings[1]
              );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            return true;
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
}
