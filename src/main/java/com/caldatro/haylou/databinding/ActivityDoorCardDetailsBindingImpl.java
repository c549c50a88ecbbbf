/*
 * Connects the activity_door_card_details views to the base binding's five fields and tracks one
 * dirty flag for pending rebinds. The constructor maps nine slots, clears the LinearLayout root's
 * tag, registers the binding on the root and invalidates it; executeBindings clears the flag
 * without touching any view. All flag access locks on this instance.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class ActivityDoorCardDetailsBindingImpl extends ActivityDoorCardDetailsBinding  {

    /**
     * Eight ids take slots 1 to 8; slot 0 is the root, read as a LinearLayout below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.iv_card_type, 1);
        sViewsWithIds.put(R.ViewIds.tv_enabled, 2);
        sViewsWithIds.put(R.ViewIds.tv_remark, 3);
        sViewsWithIds.put(R.ViewIds.llyt_custom_card, 4);
        sViewsWithIds.put(R.ViewIds.rlyt_common_problem, 5);
        sViewsWithIds.put(R.ViewIds.rlyt_enable_card, 6);
        sViewsWithIds.put(R.ViewIds.v_line3, 7);
        sViewsWithIds.put(R.ViewIds.btn_delete, 8);
    }

    public ActivityDoorCardDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots are index 0 plus mapped slots 1 to 8; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityDoorCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: 1 icon, 6 enable row, 2 and
        // 3 texts, 7 divider. A type mismatch in the layout fails on these casts.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets a later bind on the root return this instance.
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, after the flag is already set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // With only bit 0 ever set, this is true from construction until executeBindings
                // runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true; the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag drops to 0, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
