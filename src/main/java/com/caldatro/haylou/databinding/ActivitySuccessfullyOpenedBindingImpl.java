/*
 * Concrete binding for activity_successfully_opened, with no variables and no bound expressions.
 * mapBindings gathers the ScrollView root and seven id-tagged views into an eight-slot array. Four
 * text views go to the parent's fields, and the button and two other text views are only
 * type-checked. The constructor ends by tagging the root with this binding and calling
 * invalidateAll, so one rebind is pending. executeBindings just clears the dirty flag, which is
 * read and written only while synchronized on this binding.
 */
package com.caldatro.haylou.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ActivitySuccessfullyOpenedBindingImpl extends ActivitySuccessfullyOpenedBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers are array indexes for mapBindings. For example, tv_card_balance at 3 is
        // passed first to the parent constructor and becomes tvCardBalance, while tv_card_code at
        // 5 gets no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_number, 1);
        sViewsWithIds.put(R.id.tv_payment_amount, 2);
        sViewsWithIds.put(R.id.tv_card_balance, 3);
        sViewsWithIds.put(R.id.tv_validity_period, 4);
        sViewsWithIds.put(R.id.tv_card_code, 5);
        sViewsWithIds.put(R.id.tv_code_validity_period, 6);
        sViewsWithIds.put(R.id.btn_complete, 7);
    }

    public ActivitySuccessfullyOpenedBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size 8 counts the root in slot 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivitySuccessfullyOpenedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // views without a field are only type-checked
        android.widget.Button btnComplete = (android.widget.Button) bindings[7];
        android.widget.TextView tvCardCode = (android.widget.TextView) bindings[5];
        android.widget.TextView tvCodeValidityPeriod = (android.widget.TextView) bindings[6];
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view, whose layout tag was cleared just before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout because there are no variables to track
                // separately.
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
        // No observable fields are registered, since the count is 0, so there is no change to
        // react to and no rebind is requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending state without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
