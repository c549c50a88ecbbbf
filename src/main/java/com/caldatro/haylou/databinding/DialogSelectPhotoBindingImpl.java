/*
 * Maps an inflated dialog_select_photo tree into a four-slot array and hands its three text views
 * to the parent constructor. Slot 0 is the root LinearLayout, whose tag is cleared before the
 * binding is stored on the root. There are no variables or observed fields, so the only state is a
 * dirty flag that invalidateAll raises and executeBindings lowers.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public class DialogSelectPhotoBindingImpl extends DialogSelectPhotoBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // The constructor reads these indices out of id order: photo at 1 becomes photoView, album
        // at 2 becomes albumView, and cancel at 3 becomes cancelView.
        sViewsWithIds.put(R.id.photo, 1);
        sViewsWithIds.put(R.id.album, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }

    public long mDirtyFlags = -1L;

    public DialogSelectPhotoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    private DialogSelectPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]
        );

        ((LinearLayout) bindings[0]).setTag(null);

        this.setRootTag(root);

        // Sets the dirty flag to 1 and asks for a rebind, so hasPendingBindings stays true until
        // the first executeBindings resets the flag to 0.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing the value; nothing else in this
        // class reads it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
