/*
 * Concrete binding for the Ymw step summary card, forwarding six text views to its base class. A
 * single dirty flag links the methods: invalidateAll sets it and requests a rebind, and
 * hasPendingBindings returns whether it is non-zero. executeBindings resets it without touching
 * any view. Each read and write of the flag in this class happens inside synchronized(this).
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemDetailsStepTotalYmwViewBindingImpl extends ItemDetailsStepTotalYmwViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTotalStep, 1);
        sViewsWithIds.put(R.id.tvTotalStepValue, 2);
        sViewsWithIds.put(R.id.tvTotalStepUnit, 3);
        sViewsWithIds.put(R.id.tvTotalDistance, 4);
        sViewsWithIds.put(R.id.tvTotalDistanceValue, 5);
        sViewsWithIds.put(R.id.tvTotalDistanceUnit, 6);
        sViewsWithIds.put(R.id.tvTotalStandard, 7);
        sViewsWithIds.put(R.id.tvTotalStandardValue, 8);
        sViewsWithIds.put(R.id.tvTotalStandardUnit, 9);
        sViewsWithIds.put(R.id.tvAvgStep, 10);
        sViewsWithIds.put(R.id.tvAvgStepValue, 11);
        sViewsWithIds.put(R.id.tvAvgStepUnit, 12);
        sViewsWithIds.put(R.id.tvTotalConsume, 13);
        sViewsWithIds.put(R.id.tvTotalConsumeValue, 14);
        sViewsWithIds.put(R.id.tvTotalConsumeUnit, 15);
    }

    public long mDirtyFlags;

    public ItemDetailsStepTotalYmwViewBindingImpl(DataBindingComponent bindingComponent,
             View root, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
             TextView fourthTextView, TextView fifthTextView, TextView sixthTextView) {
            // The six text views are forwarded in the order received; the base class constructor
            // decides which field each one fills.
            super(bindingComponent, root, firstTextView, secondTextView, thirdTextView,
                fourthTextView, fifthTextView, sixthTextView);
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
    public final void invalidateAll() {
            synchronized(this) {
                    // Raising the flag before requestRebind lets hasPendingBindings report true as
                    // soon as invalidation happens.
                    mDirtyFlags = 1;
                }
            requestRebind();
        }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // A field change never marks this binding dirty, because no observable fields are
            // tracked.
            return false;
    }


    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
        }

    @Override
    public final void executeBindings() {
    synchronized(this) {
        // Resetting to zero is the only effect of a rebind here.
        mDirtyFlags = 0;
    }
    }
}
