/*
 * Concrete activity_pick binding with no variables and no binding expressions, so its rebind cycle
 * only tracks one dirty bit. invalidateAll sets that bit and asks for a rebind. hasPendingBindings
 * reports whether the bit is set. executeBindings clears it without touching any view. The static
 * id table gives the runtime nine view ids with index slots 1 to 9, more ids than the four views
 * the base class keeps as fields.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class ActivityPickBindingImpl extends ActivityPickBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is filled once when the class loads and is shared by every instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.llRecommend, 3);
        sViewsWithIds.put(R.id.tvRecommend, 4);
        sViewsWithIds.put(R.id.ivSelect, 5);
        sViewsWithIds.put(R.id.rv_pick, 6);
        sViewsWithIds.put(R.id.tvNext, 7);
        sViewsWithIds.put(R.id.side, 8);
        sViewsWithIds.put(R.id.tv_letter, 9);
    }

    public ActivityPickBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout recommendLayout,
            TitleBarLayout titleBar, TextView recommendText, TextView nextButton) {
        super(bindingComponent, root, recommendLayout, titleBar, recommendText, nextButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use. Setting it marks the whole layout as needing a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made outside the lock, after the flag is visible to other threads.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads and writes of mDirtyFlags all lock on this instance, so a check here cannot
        // interleave with a set or a clear made on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id returns true and the value is dropped, because this layout declares no
        // variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle and this
        // always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step. With no expressions there is nothing to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
