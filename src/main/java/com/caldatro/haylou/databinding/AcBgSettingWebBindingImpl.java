/*
 * Concrete binding for ac_bg_setting_web. It finds the five id-bearing views once, through
 * mapBindings and the slot table, and assigns them to the parent's fields. It holds no variables
 * or expressions, so its bind cycle is only bookkeeping on mDirtyFlags. invalidateAll sets the
 * flag and requests a rebind, executeBindings resets it, and hasPendingBindings reports whether a
 * reset is still owed.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class AcBgSettingWebBindingImpl extends AcBgSettingWebBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers need not follow field order. For example, R.id.btn_setting maps to 4, and
        // bindings[4] is the first argument of the parent constructor, btnSetting.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.webViewContainer, 3);
        sViewsWithIds.put(R.id.btn_setting, 4);
        sViewsWithIds.put(R.id.tv_finish, 5);
    }

    public AcBgSettingWebBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The 6 covers the root at index 0 and the five mapped ids at indexes 1 to 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }
    private AcBgSettingWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root view, whose old tag was cleared on the previous line.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to run, so clearing the flag is the entire bind step.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A nonzero value here makes hasPendingBindings return true until executeBindings sets
            // it to 0.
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
            // Reports success for any variableId while keeping nothing, because this binding has
            // no variable fields.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so a change callback never triggers a rebind.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
