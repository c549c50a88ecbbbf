/*
 * Pushes a KeyValueParam into the popup item's TextView, using its value as the text and its
 * select flag to pick the text color. setKeyValueParam registers the object as observed field 0,
 * so later value or select property changes arrive through onFieldChange and onKeyValueChanged.
 * Each setter or change sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * consumes those bits and touches only the properties whose inputs changed. All reads and writes
 * of mDirtyFlags hold the instance lock.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caldatro.lib_common.base.TextColorAdapter;
import com.caldatro.lib_common.bean.KeyValueParam;

import ids.BindingIds;

public class SportManageFilterPopItemBindingImpl extends SportManageFilterPopItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 keyValueParam / value, 0x2 select, 0x4 invalidate all, 0x8 / 0x10 select false / true
    public long mDirtyFlags = -1L;

    public SportManageFilterPopItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's one bound view into an array, with no includes and no
        // extra id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SportManageFilterPopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        // Clears the tag that marked the TextView for binding lookup, then tags the root with this
        // binding.
        this.textView.setTag(null);
        setRootTag(root);
        // Forces the first bind to set both text and color even though no variable has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x4 alone already makes executeBindings
                // refresh both text and color.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.keyValueParam == variableId) {
            setKeyValueParam((KeyValueParam) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKeyValueParam(@Nullable KeyValueParam KeyValueParam) {
        // Swaps the object observed at local field 0, so the old item's changes stop arriving and
        // the new item's changes start arriving.
        updateRegistration(0, KeyValueParam);
        this.mKeyValueParam = KeyValueParam;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.keyValueParam);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result tells the base class the change affects the view, and the base
                // class then schedules a rebind.
                return onKeyValueChanged((KeyValueParam) object, fieldId);
        }
        return false;
    }
    private boolean onKeyValueChanged(KeyValueParam KeyValueParam, int fieldId) {
        // Only value and select feed the view; any other property change returns false and causes
        // no rebind.
        if (fieldId == BindingIds.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingIds.select) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change recorded during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueMValue = null;
        java.lang.String selectMSelectTexturColorSELECT000000SELECT282828 = null;
        boolean valueMSelect = false;
        com.caldatro.lib_common.bean.KeyValueParam keyValueParam = mKeyValueParam;

        if ((dirtyFlags & 0x7L) != 0L) {

                // Text is read only for 0x1 or 0x4, so a select-only change (0x2) leaves the text
                // unread and untouched.
                if ((dirtyFlags & 0x5L) != 0L && keyValueParam != null) {
                    // read keyValueParam.value
                    valueMValue = keyValueParam.getValue();
                }


                if ((dirtyFlags & 0x7L) != 0L) {
                    if (keyValueParam != null) {
                        // read keyValueParam.select
                        valueMSelect = keyValueParam.isSelect();
                    }
                    if((dirtyFlags & 0x7L) != 0L) {
                        if(valueMSelect) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                }

                // read select ? #000000 : #282828
                selectMSelectTexturColorSELECT000000SELECT282828 = ((valueMSelect) ? ("#000000") : ("#282828"));
        }
        // With a null keyValueParam, valueMValue stays null and null is passed as the text.
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, valueMValue);
        }
        // Color is reapplied for any dirty bit, including select-only changes.
        if ((dirtyFlags & 0x7L) != 0L) {
            TextColorAdapter.setTextColor(this.textView, selectMSelectTexturColorSELECT000000SELECT282828);
        }
    }
}
