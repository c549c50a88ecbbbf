/*
 * Wires the sport-record activity layout into a binding that has no variables of its own and only
 * coordinates three included layouts: a no-data include and two summary items. The static tables
 * map layout slots to included layouts and to view ids. The constructor resolves the view tree
 * into a bindings array, hands typed entries to the parent class and registers each include as
 * contained. Dirty state is one long bit field guarded by this object's lock: invalidateAll sets
 * it, onFieldChange ORs in one bit per include, and executeBindings clears it and forwards
 * execution to each include.
 */
package com.brarivia.hayloufun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ActivitySportRecordBindingImpl extends ActivitySportRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the count passed to mapBindings. The parent at index 1 (cast to
        // FrameLayout in the constructor) holds the no-data include at index 5. The parent at
        // index 2 (cast to LinearLayoutCompat) holds the two summary items at indexes 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"sport_include_sport_record_nodata"},
            new int[] {5},
            new int[] {com.brarivia.hayloufun.R.layout.sport_include_sport_record_nodata});
        sIncludes.setIncludes(2, 
            new String[] {"item_sport_record_sum_all", "item_sport_record_sum_distance"},
            new int[] {3, 4},
            new int[] {com.brarivia.hayloufun.R.layout.item_sport_record_sum_all,
                com.brarivia.hayloufun.R.layout.item_sport_record_sum_distance});
        // Views found by id take indexes 6 to 9. Indexes 0 to 5 go to the root, the two include
        // parents and the three includes, so each index below 10 is used exactly once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 6);
        sViewsWithIds.put(R.id.tv_sport_type, 7);
        sViewsWithIds.put(R.id.rv_sport_record, 8);
        sViewsWithIds.put(R.id.ll_sport_type_no_data, 9);
    }

    public ActivitySportRecordBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 10 must agree with the IncludedLayouts capacity and with the highest index in
        // both tables, or an entry would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Array entries are cast by position to the parent constructor's parameters. Pointing one at
     * the wrong index would fail with ClassCastException during inflation.
     */
    private ActivitySportRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (ItemSportRecordSumAllBinding) bindings[3]
            , (ItemSportRecordSumDistanceBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (SportIncludeSportRecordNodataBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on the mapped views are cleared once mapping is done. The root instead receives the
        // binding itself as its tag through setRootTag.
        this.linearLayout.setTag(null);
        // Registering each include as contained routes the include's rebind requests through this
        // binding.
        setContainedBinding(this.sumAllItem);
        setContainedBinding(this.sumDistanceItem);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        ((android.widget.FrameLayout) bindings[1]).setTag(null);
        setContainedBinding(this.noDataInclude);
        setRootTag(root);
        // Starting dirty makes the first frame run executeBindings once, which in turn executes
        // every include.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, the bit for this binding's own pass. It then invalidates each include so
     * its work is redone as well, and schedules one rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        sumAllItem.invalidateAll();
        sumDistanceItem.invalidateAll();
        noDataInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the lock first, then each include in order, and returns
     * true at the first one that has work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sumAllItem.hasPendingBindings()) {
            return true;
        }
        if (sumDistanceItem.hasPendingBindings()) {
            return true;
        }
        if (noDataInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout declares no variables. Any id and value are accepted without being stored, and
     * every call returns true.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sumAllItem.setLifecycleOwner(lifecycleOwner);
        sumDistanceItem.setLifecycleOwner(lifecycleOwner);
        noDataInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId says which include reported the change: 0 is the distance item, 1 the no-data
     * include and 2 the all-summary item. Any other id reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSumDistanceItem((ItemSportRecordSumDistanceBinding) object, fieldId);
            case 1 :
                return onChangeNoDataInclude((SportIncludeSportRecordNodataBinding) object, fieldId);
            case 2 :
                return onChangeSumAllItem((ItemSportRecordSumAllBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x4 so the pending pass reflects the all-summary item. Any other field id leaves
     * the flags alone and returns false.
     */
    private boolean onChangeSumAllItem(ItemSportRecordSumAllBinding SumAllItem, int fieldId) {
        // 0 is BR._all: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, using bit 0x1 for the distance item.
     */
    private boolean onChangeSumDistanceItem(ItemSportRecordSumDistanceBinding SumDistanceItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, using bit 0x2 for the no-data include.
     */
    private boolean onChangeNoDataInclude(SportIncludeSportRecordNodataBinding NoDataInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * All bits are cleared before delegating, so a change reported while the includes execute sets
     * a fresh bit for another pass. There are no expressions here, so the only work is running
     * each include's bindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(sumAllItem);
        executeBindingsOn(sumDistanceItem);
        executeBindingsOn(noDataInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sumDistanceItem
        flag 1 (0x2L): noDataInclude
        flag 2 (0x4L): sumAllItem
        flag 3 (0x8L): null
    flag mapping end*/
}
