/*
 * Concrete binding for base_activity_web_view that binds no variables or expressions and keeps
 * only a dirty flag. invalidateAll sets the flag to 1 and requests a rebind, executeBindings
 * clears it without updating views, and hasPendingBindings reports whether it is still set.
 */
package com.caldatro.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class BaseActivityWebViewBindingImpl extends BaseActivityWebViewBinding {
    /**
     * Maps view ids to slot indices: titleBar 1, progressBar 2, webViewContainer 3. rootLayout has
     * no entry in this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each read and write shown here holds the lock on this binding.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.webViewContainer, 3);
    }

    public BaseActivityWebViewBindingImpl(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, ProgressBar progressBar, TitleBarLayout titleBarLayout, FrameLayout frameLayout) {
        super(dataBindingComponent, view, linearLayout, progressBar, titleBarLayout, frameLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the rebind it schedules can lock this binding
        // again.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, since the base constructor passes 0.
        return false;
    }
}
