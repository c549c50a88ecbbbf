/*
 * Concrete binding for the weight layout; it passes its five views up to the abstract holder and
 * keeps a dirty flag for the bind step. invalidateAll sets the flag and requests a rebind, and
 * hasPendingBindings reports whether it is nonzero. executeBindings only resets it, since nothing
 * in this class writes to the views.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syrinia.rulerpicker.RulerValuePicker;
import com.caldatro.lib_common.view.WeightBmiView;
import com.brarivia.hayloufun.R;

public class LogActivityPersonalInfoWeightBindingImpl extends LogActivityPersonalInfoWeightBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Lists nine view ids with indices 1 to 9, including the title bar, the title texts and
        // the skip text, which have no field in the holder.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTitleTips, 3);
        sViewsWithIds.put(R.id.tvWeightValue, 4);
        sViewsWithIds.put(R.id.tvWeightUnit, 5);
        sViewsWithIds.put(R.id.rulerValuePicker, 6);
        sViewsWithIds.put(R.id.weightBmiView, 7);
        sViewsWithIds.put(R.id.tvContinue, 8);
        sViewsWithIds.put(R.id.tvSkip, 9);
    }
    public long mDirtyFlags;
    public LogActivityPersonalInfoWeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull RulerValuePicker rulerValuePicker, @NonNull TextView tvWeightValue, @NonNull TextView tvWeightUnit, @NonNull TextView tvContinue, @NonNull WeightBmiView weightBmiView) {
        super(bindingComponent, root, rulerValuePicker, tvWeightValue, tvWeightUnit, tvContinue, weightBmiView);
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

    /**
     * Accepts any variable id and reports success while storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so a field change never marks the binding dirty.
     */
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
}
