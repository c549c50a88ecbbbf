/*
 * Locates the message notification views and keeps the included no-permission binding in step with
 * this one. mapBindings fills 16 slots, building the child binding from the sIncludes entry. The
 * private constructor exposes only that child and registers it as a contained binding. Dirty state
 * uses 0x2L for a full rebind and 0x1L for a change in the child. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each reach the child after handling
 * this binding.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

public class DeviceMsgNotifyBindingImpl extends DeviceMsgNotifyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: the root FrameLayout at 0, the child binding at 1, and the ID-mapped
        // views at 2 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include's parent is the root in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"device_no_permission"},
            new int[] {1},
            new int[] {R.layout.device_no_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_device_notification_app, 2);
        sViewsWithIds.put(R.id.device_tv_notify_setting_msg, 3);
        sViewsWithIds.put(R.id.cb_notify_state, 4);
        sViewsWithIds.put(R.id.tvTips, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tvFlashNotification, 7);
        sViewsWithIds.put(R.id.cbFlashNotification, 8);
        sViewsWithIds.put(R.id.groupFlashNotification, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.tvWhatsapp, 11);
        sViewsWithIds.put(R.id.ivWhatsAppNotification, 12);
        sViewsWithIds.put(R.id.groupWhatsAppNotification, 13);
        sViewsWithIds.put(R.id.device_notification_app_list, 14);
        sViewsWithIds.put(R.id.device_tv_setting_finish, 15);
    }

    public DeviceMsgNotifyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DeviceMsgNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 becomes a field; the views in slots 2 to 15 are located by mapBindings but
        // have no field here.
        super(bindingComponent, root, (DeviceNoPermissionBinding) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers the child, so that executeBindings here runs its pending work.
        setContainedBinding(this.includedNoPermission);
        setRootTag(root);
        // Flags the binding and the child as dirty, so both bind on the first frame.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2L means a full rebind; 0x1L is kept for changes in the child.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child lets a full rebind reach its views as well.
        includedNoPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here.
        if (includedNoPermission.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includedNoPermission, matching the single field that is
                // reserved in the parent constructor.
                return onChangeIncludedNoPermission((com.caldatro.module_device.databinding.DeviceNoPermissionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedNoPermission(com.caldatro.module_device.databinding.DeviceNoPermissionBinding includedNoPermission, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Reached only when the child reports a change to all properties; other
                    // property ids return false and leave the flags untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change the child reports during its run
        // sets them again.
        executeBindingsOn(includedNoPermission);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedNoPermission
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same lifecycle owner, so both bindings follow one lifecycle.
        includedNoPermission.setLifecycleOwner(lifecycleOwner);
    }
}
