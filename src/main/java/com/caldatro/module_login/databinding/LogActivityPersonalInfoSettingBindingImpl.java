/*
 * Concrete binding for the personal-info setting screen: it keeps a table of the layout's view ids
 * and a dirty flag, and its bind step has nothing to push into views. invalidateAll marks the
 * binding dirty and asks for a rebind, hasPendingBindings reports that flag, and executeBindings
 * only clears it. A rebind request therefore ends with the flag back at zero.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class LogActivityPersonalInfoSettingBindingImpl extends LogActivityPersonalInfoSettingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvTitleTips, 4);
        sViewsWithIds.put(R.id.tvSetting, 5);
    }
    /**
     * Zero means no pending work; invalidateAll sets it to 1 and executeBindings resets it to 0,
     * each while holding the binding's own lock.
     */
    public long mDirtyFlags;
    public LogActivityPersonalInfoSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull TextView tvContinue, @NonNull TextView tvSkip) {
        super(bindingComponent, root, tvContinue, tvSkip);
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
