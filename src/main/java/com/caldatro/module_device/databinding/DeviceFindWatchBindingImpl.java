/*
 * Fills the device_find_watch fields by walking the inflated tree once, then keeps the included
 * title binding in step with this one. The static tables tell mapBindings which slot each view
 * with an id goes into, and which slot the include goes into. The private constructor hands those
 * slots to the parent class. invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * through to includeTitle as well. executeBindings clears this binding's flags, then runs the
 * title's own pending bindings.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

public class DeviceFindWatchBindingImpl extends DeviceFindWatchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots in total. The include that sits inside root slot 0 takes slot 2, which is why
        // sViewsWithIds skips 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"device_include_title"},
            new int[] {2},
            new int[] {R.layout.device_include_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 3 to 7 go to views with ids. Slot 7, device_tv_button, is the highest, so
        // the count passed to mapBindings must stay at 8 or above.
        sViewsWithIds.put(R.id.includeBleError, 1);
        sViewsWithIds.put(R.id.imageCl, 3);
        sViewsWithIds.put(R.id.iv_device_bind_watch, 4);
        sViewsWithIds.put(R.id.tvFindState, 5);
        sViewsWithIds.put(R.id.ll_device_bind_bottom, 6);
        sViewsWithIds.put(R.id.device_tv_button, 7);
    }

    public DeviceFindWatchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Count 8 covers slots 0 through 7; mapBindings also creates the include binding for slot
        // 2 from sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DeviceFindWatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in field order, not slot order: button 7, error view 1, title
        // 2, image 4, state text 5.
        super(bindingComponent, root
            , (TextView) bindings[7]
            , (View) bindings[1]
            , (DeviceIncludeTitleBinding) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[5]
            );
        ConstraintLayout imageCl = (ConstraintLayout) bindings[3];
        LinearLayoutCompat llDeviceBindBottom = (LinearLayoutCompat) bindings[6];
        // Makes this binding the container of includeTitle, so a rebind requested by the title is
        // routed through this binding.
        setContainedBinding(this.includeTitle);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a general invalidation; bit 0x1 is kept for changes reported by
                // includeTitle.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so the next executeBindings has work to do in both
        // bindings.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the include observes with the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((DeviceIncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(DeviceIncludeTitleBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 marks this binding dirty; other ids return false. Example: after
        // invalidateAll the flags are 0x2, and a change here ORs in 0x1, giving 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings, even though this layout has no expressions of its
        // own.
        ViewDataBinding.executeBindingsOn(includeTitle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
