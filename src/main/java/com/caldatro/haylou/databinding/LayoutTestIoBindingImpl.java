/*
 * Concrete binding for the I/O test layout that holds no variables, so its binding pass never
 * writes to a view. invalidateAll sets a dirty flag and requests a rebind from the base class,
 * hasPendingBindings reports the flag, and executeBindings resets it. The static id map is filled
 * once when the class loads.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class LayoutTestIoBindingImpl extends LayoutTestIoBinding {

    @Nullable
    public static final SparseIntArray idMap;
    static {
        // Maps the seven layout view ids to the slots 1 through 7, in the order scroll view, text
        // view, input field and then the four buttons.
        idMap = new SparseIntArray();
        idMap.put(R.id.scrollview, 1);
        idMap.put(R.id.textView41, 2);
        idMap.put(R.id.et_code, 3);
        idMap.put(R.id.btn_commit, 4);
        idMap.put(R.id.btn_close, 5);
        idMap.put(R.id.btn_clear, 6);
        idMap.put(R.id.btn_pause, 7);
    }

    /**
     * Takes only the values 0 and 1 here, each write made while holding this instance's lock.
     */
    public long mDirtyFlags;

    public LayoutTestIoBindingImpl(DataBindingComponent bindingComponent, View root, Button btnCommit, Button btnClose, Button btnClear, Button btnPause, EditText etCode, ScrollView scrollview, TextView textView41) {
        super(bindingComponent, root, btnCommit, btnClose, btnClear, btnPause, etCode, scrollview, textView41);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id while storing nothing.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Requested outside the synchronized block, after the flag is already set.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so observed fields never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
