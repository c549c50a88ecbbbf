/*
 * Concrete binding for dialog_sleep_pic_share with no variables, observed fields or child
 * bindings. Rebinding only sets and clears a single dirty bit, and a static table gives the
 * runtime the slot of each id-bearing view.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class DialogSleepPicShareBindingImpl extends DialogSleepPicShareBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten id-bearing views get slots 1 to 10. ivlogo, tvName, vBottomShadow, iv_app_logo and
        // tv_app_name are listed for the runtime but have no typed field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.clBottomTap, 3);
        sViewsWithIds.put(R.id.ivlogo, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.vBottomShadow, 6);
        sViewsWithIds.put(R.id.iv_app_logo, 7);
        sViewsWithIds.put(R.id.tv_app_name, 8);
        sViewsWithIds.put(R.id.recycler_view_share, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
    }

    public DialogSleepPicShareBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout clBottomTap,
            AppCompatImageView ivShare, RecyclerView recyclerViewShare, ConstraintLayout clContent,
            NestedScrollView scrollView, AppCompatTextView tvCancel) {
        // The order must match the base constructor, since two arguments share the
        // ConstraintLayout type.
        super(bindingComponent, root, clBottomTap, ivShare, recyclerViewShare, clContent, scrollView, tvCancel);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a full rebind as pending until executeBindings zeroes the flags.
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
        // With zero local fields nothing ever reports a change here, so false tells the runtime
        // that no dirty bit was set.
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    /**
     * Zero means clean. Every write in this class happens under the instance lock.
     */
    public long mDirtyFlags;
}
