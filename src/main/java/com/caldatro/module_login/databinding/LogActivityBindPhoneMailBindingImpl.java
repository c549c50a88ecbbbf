/*
 * Concrete binding for log_activity_bind_phone_mail with no variables, no observed fields and no
 * expressions. The only state is one dirty bit. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without changing any view. The
 * class's static table maps nineteen view ids to slots 1 to 19, giving the runtime a way to find
 * those views, although the base class keeps none of them as fields.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class LogActivityBindPhoneMailBindingImpl extends LogActivityBindPhoneMailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is built once at class load and shared by all instances. Each id has a
        // distinct slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.vTopHead, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvTitleTips, 4);
        sViewsWithIds.put(R.id.edtPhone, 5);
        sViewsWithIds.put(R.id.vPhoneLine, 6);
        sViewsWithIds.put(R.id.edtPsd, 7);
        sViewsWithIds.put(R.id.vPsdLine, 8);
        sViewsWithIds.put(R.id.layoutTips1, 9);
        sViewsWithIds.put(R.id.ivPsdTips1, 10);
        sViewsWithIds.put(R.id.tvPsdTips1, 11);
        sViewsWithIds.put(R.id.layoutTips2, 12);
        sViewsWithIds.put(R.id.ivPsdTips2, 13);
        sViewsWithIds.put(R.id.tvPsdTips2, 14);
        sViewsWithIds.put(R.id.llUserProtocol, 15);
        sViewsWithIds.put(R.id.cbStatus, 16);
        sViewsWithIds.put(R.id.tvProtocol, 17);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 18);
        sViewsWithIds.put(R.id.tvRegister, 19);
    }

    public LogActivityBindPhoneMailBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The local field count is forwarded unchanged, so whoever builds this object decides how
        // many observable fields the runtime tracks.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A value of 0x1L is the single dirty bit, meaning everything must be rebound.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, once the flag has been set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This locks on the instance to match the other accesses, so the flag read cannot race
        // with a set or clear on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // This always returns true and ignores the value, because the layout has no variables to
        // accept or reject.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never reports a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
