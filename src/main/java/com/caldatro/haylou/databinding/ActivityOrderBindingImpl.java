/*
 * Concrete binding for the order layout, whose root is a ScrollView. The public constructor walks
 * the view tree once and collects sixteen id-mapped views into a seventeen-slot array. It passes
 * nine of them to the parent constructor, tags the root with itself and schedules a first pass. A
 * single dirty flag records whether a pass is pending, and executeBindings only clears it without
 * updating any view.
 */
package com.caldatro.haylou.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderBindingImpl extends ActivityOrderBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_card_type, 1);
        // iv_service_charge is located in slot 2 but not handed to the parent; the same holds for
        // slots 3, 6, 8, 10, 11 and 13.
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_service_charge, 2);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_description, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_money, 4);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.flowTagLayout, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_discount_slice, 6);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_money_discount, 7);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_payment_slice, 8);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_money_pay, 9);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.rlyt_phone, 10);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_phone_slice, 11);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_phone, 12);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_next, 13);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.iv_select, 14);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.tv_agree, 15);
        sViewsWithIds.put(com.brarivia.hayloufun.R.id.btn_open, 16);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityOrderBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 17 is root slot 0 plus sixteen mapped ids; a mapped id missing from the tree leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // the first is the Button in slot 16, from btn_open, and the second the FlowTagLayout in
        // slot 5.
        super(bindingComponent, root
            , (android.widget.Button) bindings[16]
            , (com.caldatro.haylou.view.FlowTagLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Records this binding on the root view after its plain tag was cleared, so a later lookup
        // on that view returns this object.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so hasPendingBindings is true until
        // it runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock shared with hasPendingBindings and executeBindings;
                // requestRebind is called after the lock is released.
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
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, so hasPendingBindings returns false afterwards until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
