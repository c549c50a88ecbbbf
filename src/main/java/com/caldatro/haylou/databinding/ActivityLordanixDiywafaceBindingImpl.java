/*
 * Concrete binding for activity_lordanix_diywaface, with no variables and no bound expressions.
 * The public constructor lets mapBindings gather the root and three id-tagged views into a
 * four-slot array. The private constructor then checks those views' types, records this binding on
 * the root and marks it dirty. A dirty flag is the only state, guarded by synchronizing on this
 * binding: invalidateAll sets it and asks for a rebind, executeBindings clears it without touching
 * any view, and hasPendingBindings reports whether it is set.
 */
package com.caldatro.haylou.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class ActivityLordanixDiywafaceBindingImpl extends ActivityLordanixDiywafaceBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvChoicePhoto, 1);
        sViewsWithIds.put(R.id.imageviewWatchFace, 2);
        sViewsWithIds.put(R.id.tvSure, 3);
    }

    public ActivityLordanixDiywafaceBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size 4 counts the root in slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityLordanixDiywafaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // views without a field are only type-checked
        android.widget.ImageView imageviewWatchFace = (android.widget.ImageView) bindings[2];
        androidx.appcompat.widget.AppCompatButton tvChoicePhoto = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        androidx.appcompat.widget.AppCompatButton tvSure = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared; this stores the binding on the root so it
        // can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables, and any nonzero value
                // makes hasPendingBindings return true.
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
        // Returns true for every variable id and ignores the value, since there is nothing to
        // store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Writes nothing to views, so the only effect of a rebind is that hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
