/*
 * Completes the about screen binding for a layout that binds no variables or expressions, so the
 * dirty flag is the only state kept. invalidateAll sets the flag and asks for a rebind, and
 * hasPendingBindings reports whether it is set. executeBindings clears it without touching any
 * view. Each access to the flag holds the binding's lock.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.brarivia.hayloufun.R;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The layout binds no expressions; the mapper hands in the views.
 */
public class MineActivityAboutBindingImpl extends MineActivityAboutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are indexes into the array of views found in the layout:
        // titleBar is 1, ivLogo is 2 and tvDomain is 10.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvDomain, 10);
    }

    public MineActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
            ShapeableImageView ivLogo,
            RelativeLayout itemOpenSourceLicense,
            RelativeLayout itemPrivacyAgreement,
            RelativeLayout itemSportTip,
            RelativeLayout itemUserAgreement,
            RelativeLayout itemWithdrawal,
            TitleBarLayout titleBar,
            TextView tvBeian,
            TextView tvDomain,
            TextView tvVersion) {
        super(bindingComponent, root, ivLogo, itemOpenSourceLicense, itemPrivacyAgreement, itemSportTip, itemUserAgreement, itemWithdrawal, titleBar, tvBeian, tvDomain, tvVersion);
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
            // No variables exist, so nothing is kept, and true comes back for any id.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever calls for a rebind.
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
