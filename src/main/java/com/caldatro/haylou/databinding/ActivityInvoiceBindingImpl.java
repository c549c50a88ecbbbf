/*
 * Implements the invoice binding over a LinearLayout root with three id-mapped views that are
 * checked but not stored. The constructor collects them into a 4-slot array, clears the root tag,
 * tags the root with this binding and marks it dirty. hasPendingBindings reports that mark until
 * executeBindings clears it, and no view is updated in between.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ActivityInvoiceBindingImpl extends ActivityInvoiceBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.iv_next, 1);
        sViewsWithIds.put(R.ViewIds.tv_invoice_notes, 2);
        // iv_next is slot 1, tv_invoice_notes slot 2 and btn_submit slot 3. Changing an index here
        // needs the same change in the constructor's casts.
        sViewsWithIds.put(R.ViewIds.btn_submit, 3);
    }

    public ActivityInvoiceBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // the views without fields are only type-checked
        Button submitButton = (Button) bindings[3];
        ImageView nextImage = (ImageView) bindings[1];
        TextView invoiceNotesText = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the dirty flag is set only after every view is in place; requestRebind
        // then defers executeBindings.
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
