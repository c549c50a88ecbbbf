/*
 * Concrete binding for the license layout. It hands its views to the parent, keeps a two-entry id
 * table (title bar at 1, content text at 2) and tracks rebinds with one dirty bit that
 * executeBindings only clears.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class MineActivityOpenSourceLicenseBindingImpl extends MineActivityOpenSourceLicenseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        // The licenseContent view carries the id mine_tv_license_content.
        sViewsWithIds.put(R.id.mine_tv_license_content, 2);
    }

    public MineActivityOpenSourceLicenseBindingImpl(View root, AppCompatTextView licenseContent,
            DataBindingComponent bindingComponent, TitleBarLayout titleBar) {
        // The argument order mirrors the parent's root-first constructor.
        super(root, licenseContent, bindingComponent, titleBar);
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
        // Reads under the lock so that a value set by invalidateAll on another thread is seen
        // here.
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
        // No observable fields are tracked, so every change report is refused.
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
