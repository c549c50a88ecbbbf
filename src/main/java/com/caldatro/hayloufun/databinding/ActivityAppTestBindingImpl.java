/*
 * The concrete binding for activity_app_test. It passes the views to the base fields and tracks
 * one dirty flag. With no variables or expressions, a rebind only clears that flag.
 */
package com.caldatro.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import com.brarivia.hayloufun.R;

/**
 * The layout binds no expressions; the mapper hands in the views.
 */
public class ActivityAppTestBindingImpl extends ActivityAppTestBinding {

    /**
     * Maps view ids to their slots in the view array the mapper builds. Only the two radio buttons
     * are listed, at slots 3 and 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioButtonDomainDev, 3);
        sViewsWithIds.put(R.id.radioButtonDomainOnline, 4);
    }

    public ActivityAppTestBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatButton h,
            AppCompatButton i,
            AppCompatButton j,
            AppCompatButton k,
            RadioButton l,
            RadioButton m,
            RadioGroup n,
            TextView o,
            TextView p) {
        super(bindingComponent, root, h, i, j, k, l, m, n, o, p);
    }

    /**
     * Setting bit 0x1 marks the binding dirty. requestRebind then schedules executeBindings, which
     * clears it, so hasPendingBindings is true only in between.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The lock matches the one held where mDirtyFlags is written, so a reader sees the current
     * flag.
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

    /**
     * Nothing is observed, so no field change ever needs a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole rebind, since no view takes a bound value.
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
