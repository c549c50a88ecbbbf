/*
 * Binds the web view layout with a constructor that takes the three views ready-made and passes
 * them straight to the parent, without resolving ids or tagging the root. mDirtyFlags starts at
 * zero here, so hasPendingBindings returns false until invalidateAll sets it to 1 and schedules
 * executeBindings, which only clears it again.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

    /**
     * Maps progressBar to slot 1 and webView to slot 2.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.ViewIds.progressBar, 1);
        viewIdMap.put(R.ViewIds.webView, 2);
    }

    public ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, ProgressBar progressBar, WebView webView) {
        super(bindingComponent, root, linearLayout, progressBar, webView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock makes this check see the value last written by invalidateAll or executeBindings
        // on another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and keeps nothing.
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
    public long mDirtyFlags;
}
