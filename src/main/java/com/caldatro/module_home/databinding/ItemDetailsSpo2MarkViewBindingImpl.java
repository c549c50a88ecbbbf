/*
 * Paints the two images of the spo2 mark layout with a shape each, both using 16.0f and each its
 * own fixed colour string. The constructor maps three slots, clears their tags and schedules a
 * first bind. executeBindings applies the shapes through ShapeBindingAdapter.applyShape when bit
 * 0x1 is set, which invalidateAll sets. The class has no variables and observes no fields, so
 * setVariable and onFieldChange never start a pass.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.caldatro.lib_common.base.ShapeBindingAdapter;

public class ItemDetailsSpo2MarkViewBindingImpl extends ItemDetailsSpo2MarkViewBinding {

    @NonNull
    public final AppCompatImageView imageViewFirst;
    @NonNull
    public final AppCompatImageView imageViewSecond;

    public ItemDetailsSpo2MarkViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots with no include or id tables: slot 0 is the root LinearLayout, and slots 1
        // and 2 are the two images, found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemDetailsSpo2MarkViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            );
        this.imageViewFirst = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // Each captured view has its binding tag cleared once it is held in a field.
        this.imageViewFirst.setTag(null);
        this.imageViewSecond = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.imageViewSecond.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Reading and zeroing the flags in one locked step means an invalidation that arrives
        // during binding is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            Float mboundView01CommonFloat0 = 16.0f;
            // Both images get the same 16.0f value; only the colour string passed to applyShape
            // differs.
            ShapeBindingAdapter.applyShape(this.imageViewFirst, mboundView01CommonFloat0, "#FFFFBC03");
            Float mboundView02CommonFloat0 = 16.0f;
            ShapeBindingAdapter.applyShape(this.imageViewSecond, mboundView02CommonFloat0, "#FFFB5D41");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
