/*
 * Concrete binding with seven id slots that evaluates nothing; invalidateAll, hasPendingBindings
 * and executeBindings together only raise, read and lower one dirty flag.
 */
package com.caldatro.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.customview.separatededittext.CustomSeparatedEditText;
import com.brarivia.hayloufun.R;

public class MineActivityVerificationCodeBindingImpl extends MineActivityVerificationCodeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids take slots 1 to 7; titleBar and tvVerificationCode have no field in the base
        // class, which exposes only the other five.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.titleBar, 1);
        sViewsWithIds.put(R.ViewIds.tvTitle, 2);
        sViewsWithIds.put(R.ViewIds.tvTitleTips, 3);
        sViewsWithIds.put(R.ViewIds.tvTitleErrorTips, 4);
        sViewsWithIds.put(R.ViewIds.separatedEditText, 5);
        sViewsWithIds.put(R.ViewIds.tvRegain, 6);
        sViewsWithIds.put(R.ViewIds.tvVerificationCode, 7);
    }

    public MineActivityVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root,
            CustomSeparatedEditText separatedEditText, TextView tvTitle, TextView tvTitleTips,
            TextView tvTitleErrorTips, TextView tvRegain) {
        // Passes the code input first, then the title, tips, error tips and regain text views,
        // matching the base constructor order.
        super(bindingComponent, root, separatedEditText, tvTitle, tvTitleTips, tvTitleErrorTips, tvRegain);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty value this class ever writes.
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId, object and fieldId are ignored; with no observed fields there is nothing
        // to re-evaluate.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
