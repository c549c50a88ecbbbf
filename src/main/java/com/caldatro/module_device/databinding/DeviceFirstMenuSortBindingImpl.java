/*
 * Fills the device_first_menu_sort fields from one walk of the inflated tree. mapBindings puts
 * each view with an id into the slot given by sViewsWithIds, and the private constructor passes
 * four of those slots to the parent class. The layout has no variables or expressions, so
 * mDirtyFlags only records whether a rebind is still due. invalidateAll sets that flag and
 * executeBindings clears it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public class DeviceFirstMenuSortBindingImpl extends DeviceFirstMenuSortBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root NestedScrollView, and the views with ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alreadyAddedView, 1);
        sViewsWithIds.put(R.id.alreadyDelView, 2);
        sViewsWithIds.put(R.id.device_textview47, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.progressLoading, 5);
    }

    public DeviceFirstMenuSortBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 slots: the root plus five views with ids. Adding a higher slot in sViewsWithIds needs
        // this count raised too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DeviceFirstMenuSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and field order differ here: the back button is slot 4 and the progress bar
        // slot 5, while slot 3 goes to no field.
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[5]
            );
        TextView deviceTextview47 = (TextView) bindings[3];
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root so a later bind call on the same view returns it.
        setRootTag(root);
        // The field initializer set every bit before this point; this call narrows the flags to
        // 0x1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only flag there is, since no variable or observed field exists.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId, and nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so binding only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
