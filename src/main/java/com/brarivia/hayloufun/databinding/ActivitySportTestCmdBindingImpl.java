/*
 * Wires a tree of twelve buttons into its binding. A static id table assigns each button a slot,
 * mapBindings fills a 13-entry array from the root, and the private constructor passes slots 1 to
 * 12 to the parent. One dirty-flag field, read and written under the object's lock, tracks pending
 * work; with no variables to bind, a rebind only clears it.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ActivitySportTestCmdBindingImpl extends ActivitySportTestCmdBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots 1 to 12 and the array needs 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSportStartCmd, 1);
        sViewsWithIds.put(R.id.tvSportPauseCmd, 2);
        sViewsWithIds.put(R.id.tvSportContinueCmd, 3);
        sViewsWithIds.put(R.id.tvSportUpdateCmd, 4);
        sViewsWithIds.put(R.id.tvSportFinishCmd, 5);
        sViewsWithIds.put(R.id.tvGetHistorySportCmd, 6);
        sViewsWithIds.put(R.id.tvQueryAlarmCount, 7);
        sViewsWithIds.put(R.id.tvGetWatchSportState, 8);
        sViewsWithIds.put(R.id.tvBindDevice, 9);
        sViewsWithIds.put(R.id.tvSportHistoryData, 10);
        sViewsWithIds.put(R.id.tvSportHrData, 11);
        sViewsWithIds.put(R.id.tvSportDataUpload, 12);
    }

    public ActivitySportTestCmdBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivitySportTestCmdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 9 (tvBindDevice)
        // comes first and slot 1 (tvSportStartCmd) comes tenth.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this turns the all-ones start flag into 1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, such as the 1 set by invalidateAll, counts as pending until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every variableId is reported as set and the value is
        // dropped.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
