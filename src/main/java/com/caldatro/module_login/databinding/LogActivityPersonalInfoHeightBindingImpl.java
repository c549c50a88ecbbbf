/*
 * Concrete height-layout binding that keeps only a dirty flag, since no variables or observable
 * fields feed its views. invalidateAll sets the flag and calls requestRebind, and
 * hasPendingBindings reads it under the lock. executeBindings clears it.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syrinia.rulerpicker.VerticalRulerValuePicker;
import com.brarivia.hayloufun.R;

public class LogActivityPersonalInfoHeightBindingImpl extends LogActivityPersonalInfoHeightBinding  {

    // view id -> binding index
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Either 0 (clean) or 1 (rebind pending), and only accessed inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // Eight ids map to indexes 1 through 8. titleBar, tvTitleTips, tvContinue and tvSkip have
        // indexes here but no field in the base class.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTitleTips, 3);
        sViewsWithIds.put(R.id.tvHeightValue, 4);
        sViewsWithIds.put(R.id.tvHeightUnit, 5);
        sViewsWithIds.put(R.id.heightVerticalRulerValuePicker, 6);
        sViewsWithIds.put(R.id.tvContinue, 7);
        sViewsWithIds.put(R.id.tvSkip, 8);
    }

    public LogActivityPersonalInfoHeightBindingImpl(DataBindingComponent bindingComponent, View root,
            VerticalRulerValuePicker heightVerticalRulerValuePicker, TextView tvHeightValue,
            TextView tvHeightUnit, TextView tvTitle) {
        super(bindingComponent, root, heightVerticalRulerValuePicker, tvHeightValue, tvHeightUnit, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Called after the flag is set and the lock released, so hasPendingBindings already
        // reports true when the rebind is scheduled.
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
