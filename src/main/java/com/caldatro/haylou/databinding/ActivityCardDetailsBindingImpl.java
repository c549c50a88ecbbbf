/*
 * Finds all views of activity_card_details that have ids in one pass and exposes six of them
 * through the abstract binding's fields. The id table maps 24 ids to slots 1 to 24. mapBindings
 * fills a 25-slot array with the ScrollView root at slot 0. The private constructor then casts the
 * slots back to view types, so a type change in the layout shows up as a ClassCastException here.
 * No variables or observable fields exist, so the dirty flag is set once at construction and
 * executeBindings only clears it.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class ActivityCardDetailsBindingImpl extends ActivityCardDetailsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Insertion order does not matter. Each slot number must match the index the constructor
        // casts; for example, rlyt_enable_card at 13 becomes rlytEnableCard and v_line_remove at
        // 20 becomes vLineRemove.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlyt_card_bg, 1);
        sViewsWithIds.put(R.id.iv_card_type, 2);
        sViewsWithIds.put(R.id.tv_enabled, 3);
        sViewsWithIds.put(R.id.iv_balance, 4);
        sViewsWithIds.put(R.id.tv_card_balance, 5);
        sViewsWithIds.put(R.id.btn_recharge, 6);
        sViewsWithIds.put(R.id.iv_card_number, 7);
        sViewsWithIds.put(R.id.tv_card_no, 8);
        sViewsWithIds.put(R.id.rlyt_transaction_record, 9);
        sViewsWithIds.put(R.id.iv_transaction_record, 10);
        sViewsWithIds.put(R.id.rlyt_common_problem, 11);
        sViewsWithIds.put(R.id.iv_common_problem, 12);
        sViewsWithIds.put(R.id.rlyt_enable_card, 13);
        sViewsWithIds.put(R.id.iv_enable_card, 14);
        sViewsWithIds.put(R.id.tv_enable_card, 15);
        sViewsWithIds.put(R.id.rlyt_remove_card, 16);
        sViewsWithIds.put(R.id.iv_remove_card, 17);
        sViewsWithIds.put(R.id.tv_remove_card, 18);
        sViewsWithIds.put(R.id.tv_remove_card_tip, 19);
        sViewsWithIds.put(R.id.v_line_remove, 20);
        sViewsWithIds.put(R.id.rlyt_delete_card, 21);
        sViewsWithIds.put(R.id.iv_delete_card, 22);
        sViewsWithIds.put(R.id.tv_delete_card, 23);
        sViewsWithIds.put(R.id.btn_add, 24);
    }

    public ActivityCardDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 25 is slot 0 for the root plus the highest slot, 24. Adding an id with a higher slot
        // means raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent constructor in its parameter order, not slot order: 1, 13, 5, 8,
        // 3, 20. So the card balance comes from slot 5 and the card number from slot 8.
        super(bindingComponent, root
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (View) bindings[20]
            );
        // views without a field in the binding; only their types are checked
        Button btnAdd = (Button) bindings[24];
        Button btnRecharge = (Button) bindings[6];
        ImageView ivBalance = (ImageView) bindings[4];
        ImageView ivCardNumber = (ImageView) bindings[7];
        ImageView ivCardType = (ImageView) bindings[2];
        ImageView ivCommonProblem = (ImageView) bindings[12];
        ImageView ivDeleteCard = (ImageView) bindings[22];
        ImageView ivEnableCard = (ImageView) bindings[14];
        ImageView ivRemoveCard = (ImageView) bindings[17];
        ImageView ivTransactionRecord = (ImageView) bindings[10];
        // The rows at slots 9, 11, 16 and 21 must be RelativeLayouts, like the two rows that do
        // get fields.
        RelativeLayout rlytCommonProblem = (RelativeLayout) bindings[11];
        RelativeLayout rlytDeleteCard = (RelativeLayout) bindings[21];
        RelativeLayout rlytRemoveCard = (RelativeLayout) bindings[16];
        RelativeLayout rlytTransactionRecord = (RelativeLayout) bindings[9];
        TextView tvDeleteCard = (TextView) bindings[23];
        TextView tvEnableCard = (TextView) bindings[15];
        TextView tvRemoveCard = (TextView) bindings[18];
        TextView tvRemoveCardTip = (TextView) bindings[19];
        ((ScrollView) bindings[0]).setTag(null);
        // The ScrollView root's tag is cleared first, and then setRootTag attaches this binding to
        // root.
        setRootTag(root);
        // Sets the single dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writes the only flag, 0x1L, under the lock before requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though none is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
