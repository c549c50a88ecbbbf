/*
 * Concrete binding for the role-choose dialog. mapBindings fills a five-slot array from the root,
 * and the four child views are passed to the base class by fixed slot numbers. The binding has no
 * variables or expressions, so the dirty flags only mark a requested rebind between invalidateAll
 * and executeBindings.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class DialogRoleChooseBindingImpl extends DialogRoleChooseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the title, add-user icon, list and confirm text; slot 0 is the
        // LinearLayout root.
        sViewsWithIds.put(R.ViewIds.tvTitle, 1);
        sViewsWithIds.put(R.ViewIds.iv_add_user, 2);
        sViewsWithIds.put(R.ViewIds.rv_weight_user_list, 3);
        sViewsWithIds.put(R.ViewIds.tv_confirm, 4);
    }

    public DialogRoleChooseBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root plus four ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogRoleChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is ivAddUser 2, rvWeightUserList 3, tvConfirm 4, then tvTitle 1, matching the
        // base constructor's parameters; a swapped index would fail the cast or bind the wrong
        // view.
        super(bindingComponent, root, (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, this binding is stored on the root so it can be
        // found from that view.
        setRootTag(root);
        // The field initializer has set all bits; this narrows them to 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // hasPendingBindings stays true until the requested pass runs executeBindings.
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
            // Nothing is bound, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
