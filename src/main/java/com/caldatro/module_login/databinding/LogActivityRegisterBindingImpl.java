/*
 * Concrete binding for the register layout: it forwards its eighteen views to the abstract holder
 * and runs an empty bind step around a dirty flag. invalidateAll marks the flag and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view. A static table lists the layout's view ids.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class LogActivityRegisterBindingImpl extends LogActivityRegisterBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Holds thirty view ids with indices 1 to 30; it includes ids with no field here, such as
        // the divider lines, tip layouts and region views, so the table is larger than the set of
        // held views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvLogin, 2);
        sViewsWithIds.put(R.id.vTopHead, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvTitleTips, 6);
        sViewsWithIds.put(R.id.tvSelectRegion, 7);
        sViewsWithIds.put(R.id.iv1, 8);
        sViewsWithIds.put(R.id.vSelectRegion, 9);
        sViewsWithIds.put(R.id.edtPhone, 10);
        sViewsWithIds.put(R.id.ivPhoneClear, 11);
        sViewsWithIds.put(R.id.vPhoneLine, 12);
        sViewsWithIds.put(R.id.tvLoginErrorTips, 13);
        sViewsWithIds.put(R.id.edtPsd, 14);
        sViewsWithIds.put(R.id.ivPsd, 15);
        sViewsWithIds.put(R.id.ivPsdClear, 16);
        sViewsWithIds.put(R.id.vPsdLine, 17);
        sViewsWithIds.put(R.id.layoutTips1, 18);
        sViewsWithIds.put(R.id.ivPsdTips1, 19);
        sViewsWithIds.put(R.id.tvPsdTips1, 20);
        sViewsWithIds.put(R.id.layoutTips2, 21);
        sViewsWithIds.put(R.id.ivPsdTips2, 22);
        sViewsWithIds.put(R.id.tvPsdTips2, 23);
        sViewsWithIds.put(R.id.tvRegister, 24);
        sViewsWithIds.put(R.id.llUserProtocol, 25);
        sViewsWithIds.put(R.id.cbStatus, 26);
        sViewsWithIds.put(R.id.tvProtocolPrivacyPolicy, 27);
        sViewsWithIds.put(R.id.llEmailPushSwitch, 28);
        sViewsWithIds.put(R.id.cbEmailPushSwitch, 29);
        sViewsWithIds.put(R.id.tvEmailPushSwitch, 30);
    }
    /**
     * Nonzero means a rebind is pending; 1 marks everything at once, and 0 means bound.
     */
    public long mDirtyFlags;
    public LogActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull CheckBox cbStatus, @NonNull CheckBox cbEmailPushSwitch, @NonNull AppCompatEditText edtPhone, @NonNull AppCompatEditText edtPsd, @NonNull AppCompatImageView ivPhoneClear, @NonNull AppCompatImageView ivPsd, @NonNull AppCompatImageView ivPsdClear, @NonNull AppCompatImageView ivPsdTips1, @NonNull AppCompatImageView ivPsdTips2, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView iv1, @NonNull LinearLayout llUserProtocol, @NonNull ScrollView scrollView, @NonNull TextView tvLoginErrorTips, @NonNull TextView tvRegister, @NonNull TextView tvProtocolPrivacyPolicy, @NonNull TextView tvEmailPushSwitch, @NonNull TextView tvPsdTips1) {
        super(bindingComponent, root, cbStatus, cbEmailPushSwitch, edtPhone, edtPsd, ivPhoneClear, ivPsd, ivPsdClear, ivPsdTips1, ivPsdTips2, ivBack, iv1, llUserProtocol, scrollView, tvLoginErrorTips, tvRegister, tvProtocolPrivacyPolicy, tvEmailPushSwitch, tvPsdTips1);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request does not run while holding this
        // binding's monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use, so a value set on another thread is
        // visible here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id, so callers see success even for variables this
     * binding has no use for.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is observed, so field changes never schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind step; with nothing to copy into views, a pending
        // request resolves at once.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
