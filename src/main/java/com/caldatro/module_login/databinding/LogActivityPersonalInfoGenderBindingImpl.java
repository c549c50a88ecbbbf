/*
 * Concrete gender-layout binding whose only state is a pending-rebind flag, because it has no
 * variables or observed fields to bind. The id-to-index map lists sixteen views, only four of
 * which become fields of the base class. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings clears the mark.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class LogActivityPersonalInfoGenderBindingImpl extends LogActivityPersonalInfoGenderBinding  {

    // view id -> binding index
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero between invalidateAll and the next executeBindings. It is read and written only
     * under the object's lock.
     */
    public long mDirtyFlags;

    static {
        // Indexes start at 1 and follow the order of this block, ending at 16 for tvSkip. The ids
        // year through second each get their own index.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTitleTips, 3);
        sViewsWithIds.put(R.id.rdgGender, 4);
        sViewsWithIds.put(R.id.rdbBoy, 5);
        sViewsWithIds.put(R.id.rdgGirl, 6);
        sViewsWithIds.put(R.id.pickerLayout, 7);
        sViewsWithIds.put(R.id.timepicker, 8);
        sViewsWithIds.put(R.id.year, 9);
        sViewsWithIds.put(R.id.month, 10);
        sViewsWithIds.put(R.id.day, 11);
        sViewsWithIds.put(R.id.hour, 12);
        sViewsWithIds.put(R.id.min, 13);
        sViewsWithIds.put(R.id.second, 14);
        sViewsWithIds.put(R.id.tvContinue, 15);
        sViewsWithIds.put(R.id.tvSkip, 16);
    }

    public LogActivityPersonalInfoGenderBindingImpl(DataBindingComponent bindingComponent, View root,
            RadioButton rdbBoy, LinearLayout pickerLayout, TextView tvContinue, TextView tvSkip) {
        super(bindingComponent, root, rdbBoy, pickerLayout, tvContinue, tvSkip);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Accepts every variable id without keeping the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so this pass just marks the binding clean.
            mDirtyFlags = 0L;
        }
    }
}
