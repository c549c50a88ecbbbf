/*
 * Concrete binding for the device screen, which coordinates its own dirty state with the included
 * dialCenter binding. Two flag bits are kept in mDirtyFlags under this object's lock: 0x2, set by
 * invalidateAll, which applies the fixed shapes, and 0x1, set when dialCenter reports a change.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach into
 * dialCenter, so the parent and the include are refreshed, queried and rebound together.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.haylou.view.RoundedProgressBar;
import com.caldatro.lib_common.base.ShapeBindingAdapter;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class DeviceFragmentV2BindingImpl extends DeviceFragmentV2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 29 slots cover indices 0 to 28; 28 is the highest index given in sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Registers one include, the device_include_dial_center_v4 layout, at index 4 under the
        // view at index 3.
        sIncludes.setIncludes(3, 
            new String[] {"device_include_dial_center_v4"},
            new int[] {4},
            new int[] {R.layout.device_include_dial_center_v4});
        // Assigns each view id an index from 5 to 28; indices 0 to 4 are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlDeviceLayout, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.ivTopBg, 7);
        sViewsWithIds.put(R.id.rlDeviceHeader, 8);
        sViewsWithIds.put(R.id.ivDeviceIcon, 9);
        sViewsWithIds.put(R.id.tvDeviceName, 10);
        sViewsWithIds.put(R.id.ivDeviceArrow, 11);
        sViewsWithIds.put(R.id.tvDeviceStatus, 12);
        sViewsWithIds.put(R.id.llDeviceBattery, 13);
        sViewsWithIds.put(R.id.tvDeviceBattery, 14);
        sViewsWithIds.put(R.id.progressBattery, 15);
        sViewsWithIds.put(R.id.tvDeviceBatterySave, 16);
        sViewsWithIds.put(R.id.viewPullBg, 17);
        sViewsWithIds.put(R.id.flDeviceInfo, 18);
        sViewsWithIds.put(R.id.tvOther, 19);
        sViewsWithIds.put(R.id.recyclerViewSetting, 20);
        sViewsWithIds.put(R.id.llDeviceMac, 21);
        sViewsWithIds.put(R.id.tvDeviceMac, 22);
        sViewsWithIds.put(R.id.flWatchUnBind, 23);
        sViewsWithIds.put(R.id.btnUnbind, 24);
        sViewsWithIds.put(R.id.rlEmptyDevice, 25);
        sViewsWithIds.put(R.id.ivEmptyGuide, 26);
        sViewsWithIds.put(R.id.btnAddDevice, 27);
        sViewsWithIds.put(R.id.titleBar, 28);
    }

    public DeviceFragmentV2BindingImpl(DataBindingComponent bindingComponent, View root,
            TextView btnAddDevice, TextView btnUnbind, DeviceIncludeDialCenterV4Binding dialCenter,
            ImageView ivDeviceArrow, ImageView ivDeviceIcon, ImageView ivEmptyGuide, ImageView ivTopBg,
            LinearLayout llDeviceBattery, LinearLayout llDeviceMac, LinearLayout llWatchUnBind,
            RoundedProgressBar progressBattery, RecyclerView recyclerViewSetting,
            ConstraintLayout rootConstraint, RelativeLayout rlDeviceLayout, RelativeLayout rlEmptyDevice,
            NestedScrollView scrollView, TitleBarLayout titleBar, TextView tvDeviceBattery,
            TextView tvDeviceBatterySave, TextView tvDeviceMac, TextView tvDeviceName,
            TextView tvDeviceStatus) {
        super(bindingComponent, root, btnAddDevice, btnUnbind, dialCenter, ivDeviceArrow, ivDeviceIcon,
                ivEmptyGuide, ivTopBg, llDeviceBattery, llDeviceMac, llWatchUnBind, progressBattery,
                recyclerViewSetting, rootConstraint, rlDeviceLayout, rlEmptyDevice, scrollView, titleBar,
                tvDeviceBattery, tvDeviceBatterySave, tvDeviceMac, tvDeviceName, tvDeviceStatus);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This sets 0x2 and drops any pending 0x1, because a full pass also runs the
                // dialCenter bindings.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the include, so its own pass binds everything when executeBindingsOn
        // reaches it.
        dialCenter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's flags are clear, pending work in dialCenter still counts as
        // pending.
        if (dialCenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include uses the same lifecycle as this binding.
        dialCenter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the single local field declared through the base constructor, the dialCenter
        // include. Any other id returns false and dirties nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDialCenter((DeviceIncludeDialCenterV4Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialCenter(DeviceIncludeDialCenterV4Binding DialCenter, int fieldId) {
        // 0 is BR._all: any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the include as changed without setting 0x2, so the next pass leaves
                    // the shapes untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives after this point
        // sets the flags again for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reaches this block. With dirtyFlags 0x1, 0x1 & 0x2 is 0 and the
        // shapes are skipped. With 0x3, 0x3 & 0x2 is 0x2 and both shapes are applied.
        if ((dirtyFlags & 0x2L) != 0) {
            ShapeBindingAdapter.applyShape(this.ivEmptyGuide, 20.0F, "#287EFF");
            ShapeBindingAdapter.applyShape(this.llWatchUnBind, 16.0F, "#0D287EFF");
        }
        // Runs on every pass, whatever the flags, so updates from the include are applied even
        // when only 0x1 was set.
        executeBindingsOn(dialCenter);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): dialCenter
        flag 1 (0x2L): null
    flag mapping end*/
}
