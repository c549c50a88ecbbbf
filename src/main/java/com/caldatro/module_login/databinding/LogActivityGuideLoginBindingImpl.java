/*
 * Concrete binding for log_activity_guide_login with no variables or expressions, so its only
 * state is a single dirty bit. invalidateAll sets the bit and requests a rebind, and
 * executeBindings clears it without touching a view. The static table maps three view ids to slots
 * 1 to 3.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class LogActivityGuideLoginBindingImpl extends LogActivityGuideLoginBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // This is built once at class load and shared by all instances.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoBg, 1);
        sViewsWithIds.put(R.id.tvLogin, 2);
        sViewsWithIds.put(R.id.flContainer, 3);
    }

    public LogActivityGuideLoginBindingImpl(DataBindingComponent bindingComponent, View root, TextView loginText) {
        super(bindingComponent, root, loginText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single dirty bit, meaning everything needs a rebind.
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
        // This returns true for any id and drops the value, because the layout has no variables.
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
            // Resetting the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
