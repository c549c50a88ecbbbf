/*
 * Concrete binding for the picture-share dialog with no variables and no observed fields, so its
 * binding cycle only tracks one dirty flag. invalidateAll raises the flag and schedules a rebind,
 * and hasPendingBindings reads the flag under the instance lock. executeBindings clears the flag
 * without touching any view.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class SportDialogSportPicShareBindingImpl extends SportDialogSportPicShareBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 go to the cancel text, scroll view, share icon, logo, app name, edit text
        // and share list IDs. The table is static and is built once when the class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.iv_app_logo, 4);
        sViewsWithIds.put(R.id.tv_app_name, 5);
        sViewsWithIds.put(R.id.tvEdit, 6);
        sViewsWithIds.put(R.id.recycler_view_share, 7);
    }

    public SportDialogSportPicShareBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView appLogo, RecyclerView shareRecyclerView, ConstraintLayout rootLayout,
            NestedScrollView scrollView, AppCompatTextView appNameText, ImageView shareIcon) {
        // Passes every view unchanged to the abstract parent, which stores each one in its final
        // fields.
        super(bindingComponent, root, appLogo, shareRecyclerView, rootLayout, scrollView, appNameText, shareIcon);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 marks the single pending-rebind bit. The lock keeps this write
                // consistent with the read in hasPendingBindings and the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than running it on this
        // call.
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
        // No observable fields are held, so every change callback is reported as not handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. With no variables, there is nothing to compute or push into
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
