/*
 * Copies KeyValueParam.getValue() into the TextView. A dirty-flag mask, guarded by
 * synchronized(this), records pending work: bit 0x1 marks a new or changed param, and bit 0x2
 * forces a full rebind. Setters and change callbacks set bits and request a rebind, and
 * executeBindings takes and clears the mask in one step before writing the text.
 */
package com.caldatro.haylou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BasePopLayoutItemBindingImpl extends BasePopLayoutItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, with all bits set, so a binding is pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    
    public BasePopLayoutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into a bindings array with one slot, the TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public BasePopLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]);
        // Clears the tag used during view mapping.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the invalidate-all bit replaces any pending flags.
                // The 0x3 test in executeBindings handles it the same as 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare that variable.
        if (k2.BR.keyValueParam == variableId) {
            setKeyValueParam((com.caldatro.lib_common.bean.KeyValueParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKeyValueParam(@Nullable com.caldatro.lib_common.bean.KeyValueParam KeyValueParam) {
        // Registers local field 0, so changes raised by an observable KeyValueParam reach
        // onFieldChange, and drops any earlier registration.
        updateRegistration(0, KeyValueParam);
        this.mKeyValueParam = KeyValueParam;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(k2.BR.keyValueParam);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKeyValueParam((com.caldatro.lib_common.bean.KeyValueParam) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeKeyValueParam(com.caldatro.lib_common.bean.KeyValueParam KeyValueParam, int fieldId) {
        // A change to the value property, or to all properties, dirties the binding; other
        // property changes are ignored.
        if (fieldId == k2.BR._all || fieldId == k2.BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyValueParamValue = null;
        com.caldatro.lib_common.bean.KeyValueParam keyValueParam = mKeyValueParam;

        // Example: after setKeyValueParam the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text
        // is rewritten. A null param leaves the value null and sets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (keyValueParam != null) {
                    // read keyValueParam.value
                    keyValueParamValue = keyValueParam.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, keyValueParamValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): keyValueParam
        flag 1 (0x2L): null
    flag mapping end*/
}
