/*
 * Collects the views of activity_custom_card in one pass and keeps the complete button and the
 * name field as binding fields. The id table puts the name field at slot 1, four card-type text
 * views at slots 2 to 5 and the complete button at slot 6. mapBindings fills a 7-slot array with
 * the LinearLayout root at slot 0. With no variables bound, invalidateAll sets a single dirty flag
 * and executeBindings only clears it.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class ActivityCustomCardBindingImpl extends ActivityCustomCardBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // For example, btn_complete maps to 6, so bindings[6] is cast to Button and becomes
        // btnComplete.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_card_name, 1);
        sViewsWithIds.put(R.id.tv_home_card, 2);
        sViewsWithIds.put(R.id.tv_unit_card, 3);
        sViewsWithIds.put(R.id.tv_community_card, 4);
        sViewsWithIds.put(R.id.tv_company_card, 5);
        sViewsWithIds.put(R.id.btn_complete, 6);
    }

    public ActivityCustomCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 7 slots: index 0 for the root and 1 through 6 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityCustomCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed first because the parent constructor takes the button before the edit
        // text.
        super(bindingComponent, root
            , (Button) bindings[6]
            , (EditText) bindings[1]
            );
        // views without a field in the binding; only their types are checked
        TextView tvCommunityCard = (TextView) bindings[4];
        TextView tvCompanyCard = (TextView) bindings[5];
        TextView tvHomeCard = (TextView) bindings[2];
        TextView tvUnitCard = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the LinearLayout root's tag is cleared and stores this binding on root.
        setRootTag(root);
        // Schedules the first executeBindings, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, 0x1L, under the lock so that it is consistent with
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, so the call changes nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the method only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
