/*
 * Provides the concrete device_dial_details binding, which writes no values into its views. Its
 * dirty mask only records whether a refresh was asked for. invalidateAll sets the single bit 0x1
 * and schedules a rebind, hasPendingBindings reports that bit, and executeBindings clears it
 * without touching a view. The static table assigns view ids to slots 1 through 8.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.view.ProgressButton;
import com.brarivia.lib_base.ui.view.SquareImage;

public class DeviceDialDetailsBindingImpl extends DeviceDialDetailsBinding {

    /**
     * Assigns each id a slot from 1 to 8; no id maps to slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.icIcon, 1);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tvName, 2);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tvPlateSize, 3);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.tvDownloadCount, 4);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.device_textview39, 5);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.ll_like, 6);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.img_like, 7);
        sViewsWithIds.put(com.brarivia.hayloufun.R.ViewIds.btn_syn, 8);
    }

    public long mDirtyFlags;

    /**
     * Receives views that are already resolved and passes them to the superclass in the same
     * order, doing no lookup or tagging of its own.
     */
    public DeviceDialDetailsBindingImpl(DataBindingComponent bindingComponent, View root, ProgressButton btnSyn,
            ConstraintLayout rootLayout, TextView tvName, SquareImage icIcon, AppCompatImageView imgLike,
            LinearLayoutCompat llLike, TextView tvPlateSize, TextView tvDownloadCount, TextView textview39) {
        super(bindingComponent, root, btnSyn, rootLayout, tvName, icIcon, imgLike, llLike, tvPlateSize,
                tvDownloadCount, textview39);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so any non-zero mask means a refresh is
                // pending.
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
        // With no observed fields, this path never reports a change, so it never schedules a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
}
