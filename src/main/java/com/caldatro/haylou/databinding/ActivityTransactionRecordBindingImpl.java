/*
 * Maps the transaction record layout's four RelativeLayout rows to slots 1 to 4. It keeps them
 * only as constructor locals, since the parent has no fields for them. Construction clears the
 * root's tag, registers the binding on the root and schedules a first pass. After that the dirty
 * flag only tracks whether that pass has run, because there are no variables or observed fields.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ActivityTransactionRecordBindingImpl extends ActivityTransactionRecordBinding {

    /**
     * Slots follow put order, not the order of the locals below. For example, rlyt_recharge_record
     * is slot 1 even though its local is declared third.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.ViewIds.rlyt_recharge_record, 1);
        viewIdMap.put(R.ViewIds.rlyt_expenses_record, 2);
        viewIdMap.put(R.ViewIds.rlyt_invoice_description, 3);
        viewIdMap.put(R.ViewIds.rlyt_service_fee_invoice, 4);
    }

    public ActivityTransactionRecordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: index 0 for the root LinearLayout plus the four mapped rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private ActivityTransactionRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange never asking for a rebind.
        super(bindingComponent, root, 0);
        // views the layout holds without a field
        RelativeLayout rlytExpensesRecord = (RelativeLayout) bindings[2];
        RelativeLayout rlytInvoiceDescription = (RelativeLayout) bindings[3];
        RelativeLayout rlytRechargeRecord = (RelativeLayout) bindings[1];
        RelativeLayout rlytServiceFeeInvoice = (RelativeLayout) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
