/*
 * Fills the phone-verification binding from the inflated layout. mapBindings places eight views
 * into slots 1 to 8 of a nine-slot array, following the static id table. The constructor passes
 * five of those slots to the superclass in its parameter order and then tags the root. The flag
 * methods share mDirtyFlags under synchronized(this): invalidateAll sets it, hasPendingBindings
 * tests it, and executeBindings clears it.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ActivityPhoneVerificationBindingImpl extends ActivityPhoneVerificationBinding {
    /**
     * Bitmask of pending binds; nonzero means executeBindings has not yet run since the last
     * invalidation.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These slot numbers index the bindings array. The constructor reads edPhone from 1,
        // edCode1 from 2, ivCode from 4, edCode2 from 5 and tvGetCode from 7.
        viewIds.put(R.ViewIds.ed_phone, 1);
        viewIds.put(R.ViewIds.ed_code1, 2);
        viewIds.put(R.ViewIds.llyt_img_code, 3);
        viewIds.put(R.ViewIds.iv_code, 4);
        viewIds.put(R.ViewIds.ed_code2, 5);
        viewIds.put(R.ViewIds.llyt_get_code, 6);
        viewIds.put(R.ViewIds.tv_get_code, 7);
        // btn_next in slot 8 is the highest entry, which is why the array is sized 9.
        viewIds.put(R.ViewIds.btn_next, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and returns true without keeping the value.
        return true;
    }

    public ActivityPhoneVerificationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private ActivityPhoneVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor (edCode1, edCode2, edPhone,
        // ivCode, tvGetCode), not slot order, so slot 2 comes before slot 1 here.
        super(bindingComponent, root, (EditText) bindings[2], (EditText) bindings[5], (EditText) bindings[1], (ImageView) bindings[4], (TextView) bindings[7]);
        Button btnNext = (Button) bindings[8];
        LinearLayout llytGetCode = (LinearLayout) bindings[6];
        LinearLayout llytImgCode = (LinearLayout) bindings[3];
        // Every bit is set at first, and invalidateAll then reduces the value to 1; either way a
        // bind stays pending.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
