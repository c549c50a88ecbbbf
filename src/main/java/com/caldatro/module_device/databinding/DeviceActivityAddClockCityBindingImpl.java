/*
 * Connects the add-clock-city layout's views to typed fields. The public constructor maps the
 * inflated hierarchy into an eight-slot array using the id table. The private constructor then
 * casts those slots to an EditText, ImageViews, a RecyclerView, a SideBar and a TextView, and
 * passes them to the base class. No variables or observable fields are bound, so the dirty-flag
 * methods track a single rebind-everything bit that executeBindings clears.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.pinyin.SideBar;
import com.brarivia.hayloufun.R;

public class DeviceActivityAddClockCityBindingImpl extends DeviceActivityAddClockCityBinding  {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 has no entry here and is
     * read as the root LinearLayoutCompat, so the ids take slots 1 to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.iv_search, 1);
        sViewsWithIds.put(R.ViewIds.et_search, 2);
        sViewsWithIds.put(R.ViewIds.iv_clear, 3);
        sViewsWithIds.put(R.ViewIds.iv_cancel, 4);
        sViewsWithIds.put(R.ViewIds.rvPick, 5);
        sViewsWithIds.put(R.ViewIds.side, 6);
        sViewsWithIds.put(R.ViewIds.tv_letter, 7);
    }

    public DeviceActivityAddClockCityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 8 must be one more than the highest slot in sViewsWithIds (7). The null means
        // the layout has no include tags to expand.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base class.
    private DeviceActivityAddClockCityBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: slot 2 goes to the EditText,
        // slots 4 and 3 to the two ImageViews, then slots 5, 6 and 7. Slot 1's ImageView is not
        // one of the base fields.
        super(bindingComponent, root, (EditText) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3],
                (RecyclerView) bindings[5], (SideBar) bindings[6], (TextView) bindings[7]);
        final ImageView _mboundView1 = (ImageView) bindings[1];
        final LinearLayoutCompat _mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the view's tag, which held the marker used during mapping, leaving it free for
        // app code.
        _mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flags
        // to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout has, and it means rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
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
        // Returns false because the layout observes no fields, so only invalidateAll can mark it
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the flag, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
