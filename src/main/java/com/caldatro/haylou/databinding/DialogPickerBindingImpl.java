/*
 * Concrete binding for the picker dialog. The public constructor gathers views with mapBindings
 * into an eight-slot array and hands six of them to the base class by fixed slot numbers. The
 * center title container is located but not kept. With no variables or expressions, the dirty
 * flags only track a requested rebind, which executeBindings clears.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.view.scrollpick.StringScrollPicker;
import com.brarivia.hayloufun.R;

public class DialogPickerBindingImpl extends DialogPickerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.iv_cancel, 1);
        // ll_center_title takes slot 2, but no base field receives it, so the binding does not
        // expose it.
        sViewsWithIds.put(R.ViewIds.ll_center_title, 2);
        sViewsWithIds.put(R.ViewIds.tvTitle, 3);
        sViewsWithIds.put(R.ViewIds.tv_title_bottom, 4);
        sViewsWithIds.put(R.ViewIds.iv_submit, 5);
        sViewsWithIds.put(R.ViewIds.picker, 6);
        sViewsWithIds.put(R.ViewIds.tv_options_unit, 7);
    }

    public DialogPickerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 and the seven mapped ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: ivCancel 1, ivSubmit 5,
        // picker 6, tvOptionsUnit 7, tvTitle 3, tvTitleBottom 4. A wrong index would bind the
        // wrong view or fail the cast.
        super(bindingComponent, root, (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (StringScrollPicker) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Once the root's layout tag is cleared, this binding is stored on the root so it can be
        // looked up from that view later.
        setRootTag(root);
        // Replaces the all-bits initial value with 0x1 and requests the first rebind.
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
            // With nothing to evaluate, resetting the flags ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
