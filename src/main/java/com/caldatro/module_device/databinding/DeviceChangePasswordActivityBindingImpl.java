/*
 * Builds the change-password binding from an inflated root and keeps its included title binding in
 * step with it. The public constructor maps the view tree into five slots: root, include and three
 * id views. The private constructor assigns the fields, adopts the title binding as a child,
 * clears the root tag, stores itself on the root and marks everything dirty. Later invalidation,
 * pending checks, lifecycle owner and execution are each forwarded to includeTitle after this
 * binding's own flag handling.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.customview.separatededittext.CustomSeparatedEditText;
import com.brarivia.hayloufun.R;

public class DeviceChangePasswordActivityBindingImpl extends DeviceChangePasswordActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. setIncludes says that inside slot 0, the root layout, there is one include
        // tagged device_include_title whose binding goes in slot 1, inflated from
        // R.layout.device_include_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"device_include_title"},
            new int[] {1},
            new int[] {R.layout.device_include_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are plain views found by id; with root 0 and include 1 they fill the
        // five-slot array.
        sViewsWithIds.put(R.id.tvTitleTips, 2);
        sViewsWithIds.put(R.id.tvPasswordTips, 3);
        sViewsWithIds.put(R.id.separatedEditText, 4);
    }

    public DeviceChangePasswordActivityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the root's hierarchy once and returns an Object[5] laid out by
        // sIncludes and sViewsWithIds. The private constructor then casts each slot to its field
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceChangePasswordActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DeviceIncludeTitleBinding) bindings[1]
            , (CustomSeparatedEditText) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Marks includeTitle as owned by this binding, so its rebind requests are routed through
        // this one.
        this.setContainedBinding(this.includeTitle);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a later lookup on that view finds it instead of
        // mapping the tree again.
        setRootTag(root);
        // Schedules the first bind. The fields must already be assigned, because invalidateAll
        // calls into includeTitle.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // For example, the all-ones initial value becomes 0x2 here; a later title change
                // ORs in 0x1 to give 0x3, and executeBindings clears both.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full rebind refresh the title layout, not only
        // this one.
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
        // Pending work in the child counts as pending here, so a caller checking this binding also
        // sees unapplied title updates.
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
        // Forwarded so the included binding shares the same owner; the base call alone sets it
        // only on this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // the included title binding changed as a whole
                if (fieldId == 0) {
                    synchronized(this) {
                            // OR keeps a pending 0x2 full-rebind flag, so both reasons stay
                            // recorded until the next execute.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // Other field ids on the title binding are ignored and cause no rebind.
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so executing means clearing the flags and
        // then running the included binding's pending work.
        executeBindingsOn(includeTitle);
    }
    // dirty flags: 0x1L = includeTitle changed, 0x2L = full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
