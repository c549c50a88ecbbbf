/*
 * Binds the Bluetooth call settings layout from a 16-slot view array, with no includes and no
 * observed fields. mapBindings puts the root ConstraintLayout in slot 0 and the fifteen id-bearing
 * views from the static table in slots 1 to 15. The constructor casts seven of the slots into the
 * parent's fields and the rest into locals. The dirty flags only record that the first pass is
 * due; executeBindings clears them and sets nothing on the views.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.caldatro.module_device.widget.NoPermissionView;
import com.brarivia.hayloufun.R;

public class DeviceBtCallBindingImpl extends DeviceBtCallBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must agree with the indexes read in the constructor; for example,
        // cbBleCall maps to 9 and is read as bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.clSetting, 1);
        sViewsWithIds.put(R.ViewIds.groupBtCall, 2);
        sViewsWithIds.put(R.ViewIds.groupBleCall, 3);
        sViewsWithIds.put(R.ViewIds.tvBtCallTitle, 4);
        sViewsWithIds.put(R.ViewIds.cbBtCall, 5);
        sViewsWithIds.put(R.ViewIds.device_textview28, 6);
        sViewsWithIds.put(R.ViewIds.device_divider1, 7);
        sViewsWithIds.put(R.ViewIds.tvBleCallTitle, 8);
        sViewsWithIds.put(R.ViewIds.cbBleCall, 9);
        sViewsWithIds.put(R.ViewIds.device_textview29, 10);
        sViewsWithIds.put(R.ViewIds.cl_contact, 11);
        sViewsWithIds.put(R.ViewIds.tv_contact, 12);
        sViewsWithIds.put(R.ViewIds.tv_contact_tips, 13);
        sViewsWithIds.put(R.ViewIds.image, 14);
        // The NoPermissionView lands in slot 15; the constructor's cast throws ClassCastException
        // if the view with this id has another class.
        sViewsWithIds.put(R.ViewIds.noPermission, 15);
    }

    public DeviceBtCallBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Sixteen slots: the root plus fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private DeviceBtCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: cbBleCall 9, cbBtCall 5, contactLayout 11, clSetting 1, groupBleCall 3,
        // groupBtCall 2. Swapping two same-typed indexes swaps views with no cast error.
        super(bindingComponent, root
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[5]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (Group) bindings[3]
            , (Group) bindings[2]
            , (NoPermissionView) bindings[15]
            );
        // The device_divider1 slot is cast only to View, so any widget class there passes.
        View deviceDivider1 = (View) bindings[7];
        TextView deviceTextview28 = (TextView) bindings[6];
        TextView deviceTextview29 = (TextView) bindings[10];
        ImageView image = (ImageView) bindings[14];
        TextView tvBleCallTitle = (TextView) bindings[8];
        TextView tvBtCallTitle = (TextView) bindings[4];
        TextView tvContact = (TextView) bindings[12];
        TextView tvContactTips = (TextView) bindings[13];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared; setRootTag now stores this binding on the
        // root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it replaces the initial all-ones value.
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
        // Nothing is observed, so every change notice returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
