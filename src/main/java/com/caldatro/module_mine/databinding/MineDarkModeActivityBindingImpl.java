/*
 * Concrete binding with seven id slots and no data expressions; invalidateAll schedules a rebind
 * whose executeBindings only clears the dirty flag, so checkbox states are never set from here.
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

public class MineDarkModeActivityBindingImpl extends MineDarkModeActivityBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids take slots 1 to 7, each row id directly followed by its checkbox id; all seven
        // have fields in the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.titleBar, 1);
        sViewsWithIds.put(R.ViewIds.rlSystemMode, 2);
        sViewsWithIds.put(R.ViewIds.checkBoxSystem, 3);
        sViewsWithIds.put(R.ViewIds.rlLightMode, 4);
        sViewsWithIds.put(R.ViewIds.checkBoxLight, 5);
        sViewsWithIds.put(R.ViewIds.rlDarkMode, 6);
        sViewsWithIds.put(R.ViewIds.checkBoxDark, 7);
    }

    public MineDarkModeActivityBindingImpl(DataBindingComponent bindingComponent, View root, CheckBox checkBoxSystem,
            CheckBox checkBoxLight, CheckBox checkBoxDark, RelativeLayout rlSystemMode, RelativeLayout rlLightMode,
            RelativeLayout rlDarkMode, TitleBarLayout titleBar) {
        // The order differs from the id table: checkboxes, then rows, then the title bar, as the
        // base constructor expects.
        super(bindingComponent, root, checkBoxSystem, checkBoxLight, checkBoxDark, rlSystemMode, rlLightMode,
                rlDarkMode, titleBar);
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
                // Nonzero only between invalidateAll and the next executeBindings.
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
        // Always false, because no observed field exists to change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * 0 means no rebind is pending and 1 is set by invalidateAll; every access in this class is
     * under synchronized(this).
     */
    public long mDirtyFlags;
}
