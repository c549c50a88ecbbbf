/*
 * Builds the edit-name binding by mapping the view ids of an inflated tree into array slots and
 * handing those slots to the parent. The tvInputTip id is mapped and its view is cast, but it has
 * no field in the parent. After construction, invalidateAll schedules a rebind that only clears
 * the dirty flags, because the layout binds no data.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class DialogEditnameLayoutBindingImpl extends DialogEditnameLayoutBinding {
    /**
     * Maps each view id to a slot from 1 to 7, with slot 0 kept for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero while a rebind is pending. Access in invalidateAll, hasPendingBindings and
     * executeBindings is synchronized on this.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.tv_common_title, 1);
        sViewsWithIds.put(R.ViewIds.tv_limit_size, 2);
        sViewsWithIds.put(R.ViewIds.tv_value_size, 3);
        sViewsWithIds.put(R.ViewIds.et_value, 4);
        sViewsWithIds.put(R.ViewIds.tvInputTip, 5);
        sViewsWithIds.put(R.ViewIds.tv_common_cancel, 6);
        sViewsWithIds.put(R.ViewIds.tv_common_confirm, 7);
    }

    public DialogEditnameLayoutBindingImpl(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root plus seven ids, including tvInputTip, which has a slot but no
        // field.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null,
                        sViewsWithIds));
    }

    private DialogEditnameLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // et_value holds slot 4 and is the first argument. The title at slot 1 goes in fourth,
        // after cancel at slot 6 and confirm at slot 7.
        super(bindingComponent, root, (android.widget.EditText) bindings[4],
                (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3]);
        // the input tip has no binding field; only its view type is checked
        TextView inputTipView = (TextView) bindings[5];
        this.mDirtyFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after its layout tag has been cleared.
        setRootTag(root);
        // Overwrites the starting -1 with bit 1 and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flags, because the layout binds no data.
            mDirtyFlags = 0;
        }
    }
}
