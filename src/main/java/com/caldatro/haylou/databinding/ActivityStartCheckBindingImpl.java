/*
 * Concrete binding for activity_start_check, with no variables and no bound expressions.
 * mapBindings collects the root plus six id-tagged views into a seven-slot array. The private
 * constructor passes four of them to the parent's fields and only checks the types of the other
 * two. It then tags the root and calls invalidateAll, so a rebind is pending from the start.
 * executeBindings only clears the dirty flag, which is the single piece of state and is guarded by
 * synchronizing on this binding.
 */
package com.caldatro.haylou.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ActivityStartCheckBindingImpl extends ActivityStartCheckBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide which view lands in which field. btn_check at 5 becomes
        // btnCheck, iv_card at 4 becomes ivCard, and tv_check_tip at 2 and tv_check_title at 1
        // become the two text fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_check_title, 1);
        sViewsWithIds.put(R.id.tv_check_tip, 2);
        sViewsWithIds.put(R.id.iv_hand, 3);
        sViewsWithIds.put(R.id.iv_card, 4);
        sViewsWithIds.put(R.id.btn_check, 5);
        sViewsWithIds.put(R.id.tv_door_card_range, 6);
    }

    public ActivityStartCheckBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size 7 counts the RelativeLayout root in slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityStartCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // views without a field are only type-checked
        android.widget.ImageView ivHand = (android.widget.ImageView) bindings[3];
        android.widget.TextView tvDoorCardRange = (android.widget.TextView) bindings[6];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after the root's own layout tag was cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, so hasPendingBindings is true until executeBindings
                // runs.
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
        // Accepts any variable id and discards the value, because this layout declares no
        // variables.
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
            // No view is updated; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
