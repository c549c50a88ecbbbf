/*
 * Concrete binding for the code-capture screen. The public constructor maps the inflated tree into
 * four slots. The private constructor passes slots 1 and 2 to the base class as rim and
 * viewfinderView, clears the root's tag, stores itself on the root and marks itself dirty. Its
 * bind cycle tracks one dirty bit, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears without writing to any view.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caldatro.module_device.search.qrcode.ViewfinderView;
import com.brarivia.hayloufun.R;

public class DeviceCodeCaptureBindingImpl extends DeviceCodeCaptureBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.rim1 fills slot 1, which the constructor casts to FrameLayout for the rim field;
        // ivFlashlight takes slot 3 but is not a field of the binding.
        sViewsWithIds.put(R.id.rim1, 1);
        sViewsWithIds.put(R.id.viewfinderView, 2);
        sViewsWithIds.put(R.id.ivFlashlight, 3);
    }

    public DeviceCodeCaptureBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root FrameLayout and 1 to 3 are the id-mapped views. Includes are
        // null because this layout embeds no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DeviceCodeCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (ViewfinderView) bindings[2]
            );
        ImageView flashlightView = (ImageView) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        // Puts this binding on the root view so later lookups on it return this instance.
        setRootTag(root);
        // Schedules the first bind once every field is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1, the only flag this binding uses.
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
        // Every variableId is accepted and reported as set, though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initial all-ones value is replaced by 0x1 during the constructor's invalidateAll. Either
     * way it stays nonzero until executeBindings sets it to zero.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
