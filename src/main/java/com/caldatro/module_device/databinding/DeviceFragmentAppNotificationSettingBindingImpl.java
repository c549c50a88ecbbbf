/*
 * Concrete binding for the app notification setting layout that finds its views in one pass over
 * the inflated tree and keeps them in its parent class's fields. It holds no variables and writes
 * no values. A rebind therefore only clears the dirty flag that invalidateAll sets and
 * hasPendingBindings reads, all under the instance lock.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class DeviceFragmentAppNotificationSettingBindingImpl extends DeviceFragmentAppNotificationSettingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_device_notification_app, 1);
        sViewsWithIds.put(R.id.device_tv_notify_setting_msg, 2);
        sViewsWithIds.put(R.id.cb_notify_state, 3);
        sViewsWithIds.put(R.id.device_notification_app_list, 4);
        sViewsWithIds.put(R.id.device_tv_setting_finish, 5);
        sViewsWithIds.put(R.id.cl_device_notification_tip, 6);
        sViewsWithIds.put(R.id.device_iv_notify_guide, 7);
        sViewsWithIds.put(R.id.device_tv_notify_guide_known, 8);
    }

    public DeviceFragmentAppNotificationSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the tree once and fills a 9-slot array by the indices in
        // sViewsWithIds, with no included layouts. For example, the view with id cb_notify_state
        // lands in slot 3 and becomes notifyCheckBox.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DeviceFragmentAppNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and must be a FrameLayout; slot 1 becomes rootLayout and slot 8
        // becomes notifyMsgText.
        super(bindingComponent, root, (CheckBox) bindings[3], (ConstraintLayout) bindings[6],
                (RecyclerView) bindings[4], (AppCompatTextView) bindings[8], (TextView) bindings[5],
                (LinearLayoutCompat) bindings[1]);
        ((FrameLayout) bindings[0])
            .setTag(null);
        // Tags the root with this binding after the root's earlier tag has been cleared, so later
        // binding lookups for that view return this instance.
        setRootTag(root);
        invalidateAll();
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
