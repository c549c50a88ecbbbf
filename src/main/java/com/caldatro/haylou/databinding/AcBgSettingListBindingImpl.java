/*
 * Binds ac_bg_setting_list with no data: views are located once and no expressions are evaluated.
 * sViewsWithIds gives each id-bearing view a slot in the array built by mapBindings, with slot 0
 * holding the root. The private constructor passes slots 3, 1 and 4 to the parent's fields. After
 * that, the only state is mDirtyFlags: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class AcBgSettingListBindingImpl extends AcBgSettingListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots must match the casts in the private constructor. For example, R.id.rv_permission
        // maps to 3, so bindings[3] becomes rvPermission; slot 2 is found but kept in no field.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.rv_permission, 3);
        sViewsWithIds.put(R.id.tv_feedback, 4);
    }

    public AcBgSettingListBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The 5 sizes the array: index 0 for the root plus the four mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    private AcBgSettingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // views without a field, cast only to check their type
        AppCompatTextView tvTip = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just before this call so that setRootTag can record this
        // binding on the root view, from which it can later be retrieved.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; this call replaces
        // that with 1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, running the bindings only marks them clean. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Written under the same lock that hasPendingBindings reads, so a pending rebind stays
            // visible until executeBindings writes 0.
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
            // Every variableId is reported as set, but the value is dropped; nothing in this class
            // stores it.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can require a rebind and the answer is always
        // false.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
