/*
 * Concrete binding for activity_bg_run_setting_1. mapBindings and sViewsWithIds place the root and
 * five id-bearing views into a six-slot array. Only two of those views, slots 4 and 2, become
 * fields; the others are cast and then dropped. No data is bound, so the rest of the class only
 * tracks mDirtyFlags for the rebind cycle that ViewDataBinding drives.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ActivityBgRunSetting1BindingImpl extends ActivityBgRunSetting1Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text1, 1);
        // R.id.tv_phone_model maps to slot 2, which becomes tvPhoneModel, and R.id.rv_setting maps
        // to slot 4, which becomes rvSetting; slots 1, 3 and 5 get no field.
        sViewsWithIds.put(R.id.tv_phone_model, 2);
        sViewsWithIds.put(R.id.tv_phone_model_title, 3);
        sViewsWithIds.put(R.id.rv_setting, 4);
        sViewsWithIds.put(R.id.btn_setting, 5);
    }

    public ActivityBgRunSetting1BindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }
    private ActivityBgRunSetting1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // views without a field, cast only to check their type
        AppCompatTextView btnSetting = (AppCompatTextView) bindings[5];
        TextView text1 = (TextView) bindings[1];
        TextView tvPhoneModelTitle = (TextView) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after the root's tag is cleared.
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only effect of running the bindings is to clear the flag, since there are no
            // expressions.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // While this value stays nonzero, hasPendingBindings returns true; executeBindings
            // resets it.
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
            // Returns true for every variableId, but the value passed in is discarded.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never requests a rebind.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
