/*
 * Concrete binding for dialog_test_push_msg that keeps one dirty flag and no variables.
 * invalidateAll sets the flag to 1 and requests a rebind, hasPendingBindings reports a nonzero
 * flag, and executeBindings resets it to 0 without updating any view. Each of these methods reads
 * or writes the flag under synchronized(this).
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

// Binding class for dialog_test_push_msg.
public class DialogTestPushMsgBindingImpl extends DialogTestPushMsgBinding {

    // View IDs mapped to their binding indices.
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five view IDs map to indices 1 to 5, filled once at class load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDebug, 1);
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.editTitle, 3);
        sViewsWithIds.put(R.id.editContext, 4);
        sViewsWithIds.put(R.id.btnSend, 5);
    }

    public DialogTestPushMsgBindingImpl(DataBindingComponent bindingComponent, View root, Button btnSend,
            EditText editTitle, EditText editContext, Spinner spinner) {
        // The four views are passed to the base class, which holds them as final fields.
        super(bindingComponent, root, btnSend, editTitle, editContext, spinner);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag set above.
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
        // Every id is reported as set, and the value is discarded.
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
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
