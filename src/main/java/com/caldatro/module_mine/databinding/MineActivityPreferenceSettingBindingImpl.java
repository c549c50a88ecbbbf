/*
 * Concrete data binding for the preference-setting screen that does no data binding of its own; it
 * only tracks whether a rebind is pending. The constructor passes four check boxes, four rows and
 * the title bar to the parent unchanged. The other methods share the long mDirtyFlags:
 * invalidateAll raises it and asks for a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reads it, each under a lock on the instance.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class MineActivityPreferenceSettingBindingImpl extends MineActivityPreferenceSettingBinding  {

    /**
     * Pairs each view resource id of the layout with an integer from 1 to 17 in the order listed;
     * the static block below fills it once, when the class loads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rl_unit_km, 2);
        sViewsWithIds.put(R.id.checkBoxKm, 3);
        sViewsWithIds.put(R.id.rl_unit_mile, 4);
        sViewsWithIds.put(R.id.checkBoxMile, 5);
        sViewsWithIds.put(R.id.rl_unit_kg, 6);
        sViewsWithIds.put(R.id.checkBoxKg, 7);
        sViewsWithIds.put(R.id.rl_unit_pound, 8);
        sViewsWithIds.put(R.id.checkBoxPound, 9);
        sViewsWithIds.put(R.id.rl_unit_cm, 10);
        sViewsWithIds.put(R.id.iv_cm, 11);
        sViewsWithIds.put(R.id.rl_unit_inch, 12);
        sViewsWithIds.put(R.id.iv_inch, 13);
        sViewsWithIds.put(R.id.rl_unit_centigrade, 14);
        sViewsWithIds.put(R.id.iv_centigrade, 15);
        sViewsWithIds.put(R.id.rl_unit_fahrenheit, 16);
        sViewsWithIds.put(R.id.iv_fahrenheit, 17);
    }

    /**
     * The views come in already found; they are forwarded positionally, so the argument order must
     * match the parent constructor exactly.
     */
    public MineActivityPreferenceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, CheckBox checkBoxPush, CheckBox checkBoxSound, CheckBox checkBoxVibrate, CheckBox checkBoxAutoUpdate, RelativeLayout settingItemOne, RelativeLayout settingItemTwo, RelativeLayout settingItemThree, RelativeLayout settingItemFour, TitleBarLayout titleBar) {
        super(bindingComponent, root, checkBoxPush, checkBoxSound, checkBoxVibrate, checkBoxAutoUpdate, settingItemOne, settingItemTwo, settingItemThree, settingItemFour, titleBar);
    }
    /**
     * Only resets the flag to zero; no view is written, so a scheduled rebind finishes with
     * nothing left pending.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    /**
     * The value is not stored anywhere and true comes back for every id and value, null included.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for any input, so a field change notification never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Raises bit 0 under the lock before asking for the rebind, so a hasPendingBindings call in
     * between already reports true.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // The ViewDataBinding base schedules executeBindings for later instead of running it
        // inside this call.
        requestRebind();
    }

    /**
     * True from an invalidateAll call until the next executeBindings clears the flag; it takes the
     * same lock as the writers.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
