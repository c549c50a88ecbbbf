/*
 * Maps the background-run-setting layout's twelve views and keeps a minimal rebind state for them.
 * The public constructor runs mapBindings with the id table. The private one reads every slot into
 * a typed local view, none of which is stored on the object, then tags the root and requests the
 * first binding. With no variables or observed fields, dirty tracking is a single bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class DeviceActivityBgRunSettingBindingImpl extends DeviceActivityBgRunSettingBinding  {

    /**
     * Slots 1 to 11 come from these ids. Slot 0, the root ConstraintLayout, has no entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.titleBar, 1);
        sViewsWithIds.put(R.ViewIds.device_cl_auto_start_setting, 2);
        sViewsWithIds.put(R.ViewIds.device_tv_auto_start_result, 3);
        sViewsWithIds.put(R.ViewIds.iv_device_right_arrow0, 4);
        sViewsWithIds.put(R.ViewIds.device_cl_clear_protect_setting, 5);
        sViewsWithIds.put(R.ViewIds.device_tv_clear_protect_result, 6);
        sViewsWithIds.put(R.ViewIds.iv_device_right_arrow1, 7);
        sViewsWithIds.put(R.ViewIds.device_cl_bg_battery_setting, 8);
        sViewsWithIds.put(R.ViewIds.device_tv_bg_battery_result, 9);
        sViewsWithIds.put(R.ViewIds.iv_device_right_arrow2, 10);
        sViewsWithIds.put(R.ViewIds.device_tv_feedback, 11);
    }

    public DeviceActivityBgRunSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 12 is one more than the highest slot (11), and null means no includes are expanded.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the base class is set up.
    private DeviceActivityBgRunSettingBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Count 0 because no fields are observed, so onFieldChange has no registered source.
        super(bindingComponent, root, 0);
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with ClassCastException.
        final ConstraintLayout _mboundView2 = (ConstraintLayout) bindings[2];
        final ConstraintLayout _mboundView8 = (ConstraintLayout) bindings[8];
        final ConstraintLayout _mboundView5 = (ConstraintLayout) bindings[5];
        final AppCompatTextView _mboundView3 = (AppCompatTextView) bindings[3];
        final AppCompatTextView _mboundView9 = (AppCompatTextView) bindings[9];
        final AppCompatTextView _mboundView6 = (AppCompatTextView) bindings[6];
        final AppCompatTextView _mboundView11 = (AppCompatTextView) bindings[11];
        final AppCompatImageView _mboundView4 = (AppCompatImageView) bindings[4];
        final AppCompatImageView _mboundView7 = (AppCompatImageView) bindings[7];
        final AppCompatImageView _mboundView10 = (AppCompatImageView) bindings[10];
        final TitleBarLayout _mboundView1 = (TitleBarLayout) bindings[1];
        final ConstraintLayout _mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag so it no longer carries the mapping marker.
        _mboundView0.setTag(null);
        // Links this binding to the root view for later lookup by view.
        setRootTag(root);
        // By now the field initializer has set all 64 flag bits. This call reduces them to 0x1 and
        // schedules executeBindings.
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
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        // No fields are observed, so reported changes never dirty this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flag; no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
