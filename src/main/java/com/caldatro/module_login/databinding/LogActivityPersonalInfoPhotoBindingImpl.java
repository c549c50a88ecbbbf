/*
 * Concrete photo-layout binding with no variables and no observed fields, so its only job is to
 * track whether a rebind is pending. invalidateAll sets mDirtyFlags to 1 and requests a rebind,
 * and executeBindings resets it to 0. hasPendingBindings reports the flag, and all three methods
 * touch it under the object's lock.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class LogActivityPersonalInfoPhotoBindingImpl extends LogActivityPersonalInfoPhotoBinding  {

    // view id -> binding index
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-rebind marker: 1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        // Twelve ids map to indexes 1 to 12. vLine (index 8) and vLine2 (index 11) each get their
        // own entry.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvTitleTips, 2);
        sViewsWithIds.put(R.id.tvYouName, 3);
        sViewsWithIds.put(R.id.ivPhoto, 4);
        sViewsWithIds.put(R.id.ivCamera, 5);
        sViewsWithIds.put(R.id.tvYouNick, 6);
        sViewsWithIds.put(R.id.edtNick, 7);
        sViewsWithIds.put(R.id.vLine, 8);
        sViewsWithIds.put(R.id.tvYouGivenName, 9);
        sViewsWithIds.put(R.id.edtGivenName, 10);
        sViewsWithIds.put(R.id.vLine2, 11);
        sViewsWithIds.put(R.id.tvContinue, 12);
    }

    public LogActivityPersonalInfoPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatEditText edtNick, AppCompatEditText edtGivenName, ImageView ivPhoto,
            AppCompatImageView ivCamera, TextView tvYouName, TextView tvYouNick, TextView tvYouGivenName,
            View vLine) {
        // Passes vLine through unchanged, and the base class stores it as vLine2.
        super(bindingComponent, root, edtNick, edtGivenName, ivPhoto, ivCamera, tvYouName, tvYouNick,
                tvYouGivenName, vLine);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Every variable id is reported as set, and the value is dropped.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, so no field change schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
