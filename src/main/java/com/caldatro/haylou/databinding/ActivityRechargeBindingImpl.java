/*
 * Builds the recharge binding from the inflated hierarchy. The static table places seven views in
 * slots 1 to 7 of an eight-slot bindings array, with the RelativeLayout root in slot 0. Only the
 * tag layout and money text reach the superclass fields. Pending-bind state lives in mDirtyFlags,
 * guarded by the object lock; it is set at construction and by invalidateAll and cleared by
 * executeBindings, which applies no values.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.haylou.view.FlowTagLayout;
import com.brarivia.hayloufun.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {
    /**
     * Nonzero while a bind is pending; access is synchronized on this.
     */
    public long mDirtyFlags;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.ViewIds.tv_recharge_amount, 1);
        // The constructor takes flowTagLayout from slot 2 and tvMoney from slot 3, so both entries
        // must keep these numbers.
        viewIds.put(R.ViewIds.flowTagLayout, 2);
        viewIds.put(R.ViewIds.tv_money, 3);
        viewIds.put(R.ViewIds.v_line, 4);
        viewIds.put(R.ViewIds.tv_recharge_reminder, 5);
        viewIds.put(R.ViewIds.tv_recharge_reminder1, 6);
        // The highest slot is 7 for btn_recharge, so mapBindings is asked for 7 + 1 = 8 entries.
        viewIds.put(R.ViewIds.btn_recharge, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable and reports true for every id.
        return true;
    }

    public ActivityRechargeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types must match the views the layout declares under these ids, otherwise
        // construction throws ClassCastException.
        super(bindingComponent, root, (FlowTagLayout) bindings[2], (TextView) bindings[3]);
        Button btnRecharge = (Button) bindings[7];
        TextView tvRechargeAmount = (TextView) bindings[1];
        TextView tvRechargeReminder = (TextView) bindings[5];
        TextView tvRechargeReminder1 = (TextView) bindings[6];
        View vLine = (View) bindings[4];
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requests that executeBindings run; here it only resets the flag.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
