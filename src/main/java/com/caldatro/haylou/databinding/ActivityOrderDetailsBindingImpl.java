/*
 * Concrete binding for the order-details layout, whose root is a RelativeLayout. Its public
 * constructor collects twenty id-mapped views into a twenty-one-slot array with one tree walk. It
 * passes thirteen of them, two buttons, an image and ten text views, to the parent constructor. It
 * then stores itself on the root view and schedules an initial pass. Pending work is tracked by a
 * single dirty flag that executeBindings only clears, so no view is updated here.
 */
package com.caldatro.haylou.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_order_status, 1);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.v_line1, 2);
        // rlyt_card in slot 3 is located but not passed on, like the separator lines and the
        // money-unit labels; slots 2, 3, 6, 8, 9, 10 and 12 get no field.
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.rlyt_card, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_card_type, 4);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_name, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_money_unit, 6);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_money, 7);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.v_line2, 8);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.rlyt_pay_money, 9);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_money_unit2, 10);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_money_pay, 11);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.v_line3, 12);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_order_no, 13);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_order_time, 14);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_pay_channel, 15);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_pay_time, 16);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_open_time, 17);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_card_no, 18);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.btn_cancel, 19);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.btn_submit, 20);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityOrderDetailsBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 21 is the root slot plus twenty mapped ids; an id absent from the tree leaves a
        // null slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // the first two are the buttons in slots 19 and 20, from btn_cancel and btn_submit, and
        // the third is iv_card_type from slot 4.
        super(bindingComponent, root
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after its plain tag was cleared, so later lookups
        // on that view return this instance.
        setRootTag(root);
        // Sets the dirty flag and requests the first pass as the last construction step, after
        // every field is assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Guarded by the lock shared with hasPendingBindings and executeBindings; the
                // rebind request is issued outside it.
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
        // Nothing is observed, so change notifications never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
