/*
 * A concrete V2 sport record binding with no variables and no expressions, so its rebinding state
 * is one dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it, all three locking on the binding itself. The static table
 * numbers thirteen view ids, including tvTitle and the ids of the differently named constructor
 * arguments.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.caldatro.haylou.view.SportTrackView;
import com.brarivia.hayloufun.R;

public class ItemSportRecordViewV2BindingImpl extends ItemSportRecordViewV2Binding {

    /**
     * Indices run 1 to 13: tvTitle and tvMore, then ivArrowsEnd, cardView, layoutEmptySport,
     * tvEmptySport, ivEmptyTrack, sportRecordLayout, tvName, tvDuration, tvSubTitle,
     * sportTrackView and tvDataCenter.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMore, 2);
        sViewsWithIds.put(R.id.ivArrowsEnd, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.layoutEmptySport, 5);
        sViewsWithIds.put(R.id.tvEmptySport, 6);
        sViewsWithIds.put(R.id.ivEmptyTrack, 7);
        sViewsWithIds.put(R.id.sportRecordLayout, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvDuration, 10);
        sViewsWithIds.put(R.id.tvSubTitle, 11);
        sViewsWithIds.put(R.id.sportTrackView, 12);
        sViewsWithIds.put(R.id.tvDataCenter, 13);
    }

    public ItemSportRecordViewV2BindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView,
            ImageView ivArrowsEnd, LinearLayout layoutEmptySport, SportTrackView sportTrackView,
            TextView tvDataCenter, TextView tvDuration, TextView tvMore, TextView tvName, TextView tvSubTitle) {
        // Passes all nine views to the parent in the same order, where they are stored by
        // position.
        super(bindingComponent, root, cardView, ivArrowsEnd, layoutEmptySport, sportTrackView, tvDataCenter,
                tvDuration, tvMore, tvName, tvSubTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the whole binding as dirty.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is already set.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so clearing the flag ends the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
