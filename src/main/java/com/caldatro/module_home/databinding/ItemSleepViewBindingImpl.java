/*
 * A concrete sleep item binding that holds no variables and pushes no data into its views; its
 * whole state is one dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, each under the object's lock. The
 * static table assigns index numbers to 31 view ids, including score, sleep time and nap views for
 * which the binding has no fields.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ItemSleepViewBindingImpl extends ItemSleepViewBinding {

    /**
     * Indices run from tvTitle 1 and tvRightTime 2, through sleepGroup 3, sleepNapGroup 4,
     * vStartLine 5 and vEndLine 6. The score, sleep time, nap time and deep time rows take 7
     * through 24, tvSubTitle is 25, and sleepQualityView, sleepNapHomeView and the start and end
     * texts take 26 through 31.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvRightTime, 2);
        sViewsWithIds.put(R.id.sleepGroup, 3);
        sViewsWithIds.put(R.id.sleepNapGroup, 4);
        sViewsWithIds.put(R.id.vStartLine, 5);
        sViewsWithIds.put(R.id.vEndLine, 6);
        sViewsWithIds.put(R.id.tvSleepScore, 7);
        sViewsWithIds.put(R.id.llSleepScore, 8);
        sViewsWithIds.put(R.id.ivSleepScore, 9);
        sViewsWithIds.put(R.id.tvSleepScoreValue, 10);
        sViewsWithIds.put(R.id.tvSleepTime, 11);
        sViewsWithIds.put(R.id.llSleepTime, 12);
        sViewsWithIds.put(R.id.tvSleepTimeHour, 13);
        sViewsWithIds.put(R.id.tvSleepTimeHourUnit, 14);
        sViewsWithIds.put(R.id.tvSleepTimeMinute, 15);
        sViewsWithIds.put(R.id.llSleepTimeNap, 16);
        sViewsWithIds.put(R.id.tvSleepTimeHourNap, 17);
        sViewsWithIds.put(R.id.tvSleepTimeHourUnitNap, 18);
        sViewsWithIds.put(R.id.tvSleepTimeMinuteNap, 19);
        sViewsWithIds.put(R.id.tvSleepDeepTime, 20);
        sViewsWithIds.put(R.id.llSleepDeepTime, 21);
        sViewsWithIds.put(R.id.tvSleepDeepTimeHour, 22);
        sViewsWithIds.put(R.id.tvSleepDeepTimeHourUnit, 23);
        sViewsWithIds.put(R.id.tvSleepDeepTimeMinute, 24);
        sViewsWithIds.put(R.id.tvSubTitle, 25);
        sViewsWithIds.put(R.id.sleepQualityView, 26);
        sViewsWithIds.put(R.id.sleepNapHomeView, 27);
        sViewsWithIds.put(R.id.tvSleepStart, 28);
        sViewsWithIds.put(R.id.tvSleepEnd, 29);
        sViewsWithIds.put(R.id.tvSleepStartNap, 30);
        sViewsWithIds.put(R.id.tvSleepEndNap, 31);
    }

    public ItemSleepViewBindingImpl(DataBindingComponent bindingComponent, View root, Group sleepGroup,
            TextView tvRightTime, TextView tvSleepEnd, TextView tvSleepStart, TextView tvSubTitle,
            TextView tvTitle, View vEndLine, View vStartLine) {
        // Hands the eight views straight to the parent constructor, which also looks up the five
        // remaining fields by id.
        super(bindingComponent, root, sleepGroup, tvRightTime, tvSleepEnd, tvSleepStart, tvSubTitle, tvTitle,
                vEndLine, vStartLine);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for every binding at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as set even though nothing is stored, so setting a variable never
        // changes what the views show.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger rebinds.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
