/*
 * Concrete data binding that passes the dialog's views to its base class and adds a single dirty
 * flag, with no bound variables. invalidateAll sets the flag and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without updating any view. Each of
 * these three methods reads or writes the flag inside synchronized(this).
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.view.ProgressButton;
import com.brarivia.hayloufun.R;

public class DialogAiInputAudioBindingImpl extends DialogAiInputAudioBinding {

    // View IDs mapped to their binding indices.
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view IDs and values are indices 1 to 10, one per listed view, filled once when
        // the class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBg, 1);
        sViewsWithIds.put(R.id.layoutInput, 2);
        sViewsWithIds.put(R.id.editInput, 3);
        sViewsWithIds.put(R.id.imgAudioBg, 4);
        sViewsWithIds.put(R.id.imgAudio, 5);
        sViewsWithIds.put(R.id.tvCount, 6);
        sViewsWithIds.put(R.id.btnSync, 7);
        sViewsWithIds.put(R.id.tvCancel, 8);
        sViewsWithIds.put(R.id.llAudioRecording, 9);
        sViewsWithIds.put(R.id.llAudioRecordCancel, 10);
    }

    public DialogAiInputAudioBindingImpl(DataBindingComponent bindingComponent, View root, ProgressButton btnSync,
            EditText editInput, ImageView imgAudio, ImageView imgAudioBg, ConstraintLayout layoutInput,
            LinearLayout llAudioRecordCancel, LinearLayout llAudioRecording, TextView tvCancel, TextView tvCount, ImageView ivInputBg) {
        // The base constructor receives and holds every view, so this class adds only the dirty
        // flag.
        super(bindingComponent, root, btnSync, editInput, imgAudio, imgAudioBg, layoutInput, llAudioRecordCancel,
                llAudioRecording, tvCancel, tvCount, ivInputBg);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A value of 1 marks the binding dirty, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as the 1 left by invalidateAll, counts as pending until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a rebind does here, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
