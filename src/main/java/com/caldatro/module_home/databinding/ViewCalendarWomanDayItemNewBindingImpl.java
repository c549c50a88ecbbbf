/*
 * Concrete binding for the newer day-item layout. With no variables to bind, its lifecycle is one
 * dirty flag that invalidateAll sets, hasPendingBindings tests and executeBindings clears, each
 * under a lock on this object. The six views go unchanged to the abstract parent.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ViewCalendarWomanDayItemNewBindingImpl extends ViewCalendarWomanDayItemNewBinding  {

    // view ids mapped to their binding indices
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Static and shared: five view ids map to slots 1 to 5, filled once when the class is
        // initialized.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivSelectBg, 2);
        sViewsWithIds.put(R.id.tvDay, 3);
        sViewsWithIds.put(R.id.ivToDay, 4);
        sViewsWithIds.put(R.id.ivDot, 5);
    }

    public ViewCalendarWomanDayItemNewBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView bg, AppCompatImageView selectBg, AppCompatImageView toDay,
            AppCompatImageView dot, ConstraintLayout layout, TextView day) {
        super(bindingComponent, root, bg, selectBg, toDay, dot, layout, day);
    }

    /**
     * The flag write happens under the lock; the rebind request comes after, outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flag is nonzero only from invalidateAll until executeBindings runs, as no other method
     * here writes it.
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No bound expressions exist, so the pass simply zeroes the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
