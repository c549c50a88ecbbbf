/*
 * Wires the device_msg_notify_v4 view tree into the fields of DeviceMsgNotifyV4Binding and runs
 * its rebind cycle. The public constructor scans the root once through mapBindings into a 13-slot
 * array. sIncludes places the included permission layout, sViewsWithIds places the views found by
 * id, and selected slots are then cast and passed to the superclass. Rebinding is driven by
 * mDirtyFlags, guarded by this object's lock. invalidateAll and changes in the included binding
 * set bits, and executeBindings clears them. Each step is also forwarded to noPermissionBinding so
 * the included layout follows the outer one.
 */
package com.caldatro.module_device.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class DeviceMsgNotifyV4BindingImpl extends DeviceMsgNotifyV4Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the slot count given to mapBindings. Slot 0 is the root FrameLayout,
        // and its include of device_no_permission is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"device_no_permission"},
            new int[] {1},
            new int[] {R.layout.device_no_permission});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 2 to 12. The private constructor casts slots by these
        // numbers, so changing a number here needs the same change there.
        sViewsWithIds.put(R.id.ll_device_notification_app, 2);
        sViewsWithIds.put(R.id.device_tv_notify_setting_msg, 3);
        sViewsWithIds.put(R.id.cb_notify_state, 4);
        sViewsWithIds.put(R.id.tvTips, 5);
        sViewsWithIds.put(R.id.tvNoReveiveMsg, 6);
        sViewsWithIds.put(R.id.groupFlashNotification, 7);
        sViewsWithIds.put(R.id.tvFlashNotification, 8);
        sViewsWithIds.put(R.id.cbFlashNotification, 9);
        sViewsWithIds.put(R.id.groupWhatsapp, 10);
        sViewsWithIds.put(R.id.device_notification_app_list, 11);
        sViewsWithIds.put(R.id.device_tv_setting_finish, 12);
    }

    public DeviceMsgNotifyV4BindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * After the superclass stores the fields, the root's tag is cleared and setRootTag tags the
     * root with this binding. setContainedBinding links the included binding as a child.
     * invalidateAll then schedules the first bind.
     */
    private DeviceMsgNotifyV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.caldatro.module_device.databinding.DeviceNoPermissionBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setContainedBinding(this.noPermissionBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning bit 1 alone, rather than OR-ing it in, drops any pending bit 0,
                // because a full rebind already covers the included layout.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind of this layout also refreshes the
        // included permission views.
        noPermissionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so a caller checking before
        // executePendingBindings also flushes the child.
        if (noPermissionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        noPermissionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, because the superclass passed a count of 1. Any other id
        // falls through and returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNoPermissionBinding((com.caldatro.module_device.databinding.DeviceNoPermissionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoPermissionBinding(com.caldatro.module_device.databinding.DeviceNoPermissionBinding NoPermissionBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps bit 1 if a full rebind is already pending.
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
        // Flags are cleared before the child runs. A change that arrives during executeBindingsOn
        // therefore sets a fresh bit instead of being wiped.
        executeBindingsOn(noPermissionBinding);
    }
    // dirty flag: bit 0 = included layout changed, bit 1 = full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
