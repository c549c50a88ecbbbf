/*
 * Binds a dialog_time_picker tree rooted at a LinearLayout, mapping six identified views into a
 * seven-slot array but keeping none of them as fields. Its only state is a dirty flag:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings sets it to 0.
 * hasPendingBindings simply reports whether that flag is non-zero.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class DialogTimePickerBindingImpl extends DialogTimePickerBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();

        // Indices 1 to 6, plus slot 0 for the root, give the array size of 7 used by mapBindings.
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSure, 3);
        sViewsWithIds.put(R.id.pickerHour, 4);
        sViewsWithIds.put(R.id.pickerMin, 5);
        sViewsWithIds.put(R.id.tv_options_unit, 6);

    }

    // 标记有变化的变量
    public long mDirtyFlags = -1L;

    public DialogTimePickerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                null, sViewsWithIds));
    }


    private DialogTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((LinearLayout) bindings[0]).setTag(null);

        this.setRootTag(root);

        // Leaves the binding pending right after construction, until the first executeBindings
        // clears the flag.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, yet no value is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so this never reports a change that would trigger a rebind.
        return false;
    }
}
