/*
 * Concrete binding for the protocol layout: it forwards three views to the abstract holder and
 * keeps a dirty flag, which invalidateAll sets to 1 and executeBindings resets to 0. No view is
 * written during binding.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class LogActivityProtocolBindingImpl extends LogActivityProtocolBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps nine view ids to indices 1 to 9, covering the title and the numbered context texts
        // as well as the three views held as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContext1, 2);
        sViewsWithIds.put(R.id.tvContext2, 3);
        sViewsWithIds.put(R.id.tvContext3, 4);
        sViewsWithIds.put(R.id.tvContextNew, 5);
        sViewsWithIds.put(R.id.tvContext4, 6);
        sViewsWithIds.put(R.id.tvContext5, 7);
        sViewsWithIds.put(R.id.tvAgreeContinue, 8);
        sViewsWithIds.put(R.id.tvOut, 9);
    }
    public long mDirtyFlags;
    public LogActivityProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull TextView tvAgreeContinue, @NonNull TextView tvOut, @NonNull TextView tvContextNew) {
        super(bindingComponent, root, tvAgreeContinue, tvOut, tvContextNew);
    }
    @Override
    public final void invalidateAll() {
        // Sets the flag under the lock, then requests the rebind outside it, so scheduling the
        // rebind does not happen while holding the binding's monitor.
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
            mDirtyFlags = 0;
        }
    }
}
