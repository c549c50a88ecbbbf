/*
 * Concrete binding for activity_sport_share_edit: it finds the layout's views in one pass, hands
 * twelve of them to the parent's final fields and then does no further view updates. Construction
 * maps ids to array slots, casts the slots, clears the root tag and schedules a first bind.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock,
 * and that field records whether a bind is pending.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.caldatro.hayloufun.sport.v2.share.SportSharePosterCardView;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public class ActivitySportShareEditBindingImpl extends ActivitySportShareEditBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
     * layout root, so these fifteen ids fill slots 1 to 15.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tabFrameLayout, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.tvBgSetting, 5);
        sViewsWithIds.put(R.id.flBg, 6);
        sViewsWithIds.put(R.id.recyclerViewBg, 7);
        sViewsWithIds.put(R.id.tabTrack, 8);
        sViewsWithIds.put(R.id.tabTemp, 9);
        sViewsWithIds.put(R.id.llDataType, 10);
        sViewsWithIds.put(R.id.tvDataCount, 11);
        sViewsWithIds.put(R.id.recyclerViewData1, 12);
        sViewsWithIds.put(R.id.tvDataChartTitle, 13);
        sViewsWithIds.put(R.id.recyclerViewData2, 14);
        sViewsWithIds.put(R.id.recyclerViewMask, 15);
    }

    public ActivitySportShareEditBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 16 is the slot count: the root plus fifteen mapped ids. For example, R.id.card lands in
        // slot 4, which the constructor below casts to SportSharePosterCardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivitySportShareEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: tabTemp comes from slot 9
        // and tabTrack from slot 8.
        super(bindingComponent, root
                , (SportSharePosterCardView) bindings[4]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[15]
                , (TabLayout) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TitleBarLayout) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this narrows it to bit 0, which keeps
                // hasPendingBindings true until executeBindings clears it.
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
            // Reports every variable id as handled and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, because no view values are bound here;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
