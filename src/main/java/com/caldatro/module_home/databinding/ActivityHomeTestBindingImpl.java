/*
 * Locates the views of the test screen in one walk of the inflated tree and hands them to the
 * parent class. sViewsWithIds assigns every view id a slot from 1 to 27, and mapBindings fills a
 * 28-entry array with the root at slot 0. The private constructor casts slots to widget types and
 * passes them in the parent's parameter order. After setup, invalidateAll queues a pass whose only
 * effect is clearing dirtyFlags.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ActivityHomeTestBindingImpl extends ActivityHomeTestBinding {

    /**
     * Slots run 1 to 27 in the order put here, which differs from field order. Example:
     * btnCNDomain is slot 4 but the first constructor argument, and tvDomain at slot 2 is passed
     * as the 22nd.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // btnTestActivity, btnWatch, btnGpxParse and tvSmsState get slots like the rest but have
        // no field in the parent class.
        sViewsWithIds.put(R.id.btnTestActivity, 1);
        sViewsWithIds.put(R.id.tvDomain, 2);
        sViewsWithIds.put(R.id.btnTestDomain, 3);
        sViewsWithIds.put(R.id.btnCNDomain, 4);
        sViewsWithIds.put(R.id.btnHKDomain, 5);
        sViewsWithIds.put(R.id.btnClearDomain, 6);
        sViewsWithIds.put(R.id.btnUpload, 7);
        sViewsWithIds.put(R.id.btnUploadHealthData, 8);
        sViewsWithIds.put(R.id.btnTest, 9);
        sViewsWithIds.put(R.id.btnWatchBattery100, 10);
        sViewsWithIds.put(R.id.btnWatchBattery50, 11);
        sViewsWithIds.put(R.id.btnWatchBattery0, 12);
        sViewsWithIds.put(R.id.btnWatch, 13);
        sViewsWithIds.put(R.id.btnWatchConnecting, 14);
        sViewsWithIds.put(R.id.btnWatchReConnect, 15);
        sViewsWithIds.put(R.id.btnConnected, 16);
        sViewsWithIds.put(R.id.btnGpxParse, 17);
        sViewsWithIds.put(R.id.insetStepDate, 18);
        sViewsWithIds.put(R.id.changeTargetDate, 19);
        sViewsWithIds.put(R.id.btnSmsReq, 20);
        sViewsWithIds.put(R.id.tvSmsState, 21);
        sViewsWithIds.put(R.id.btnWomanDetail, 22);
        sViewsWithIds.put(R.id.btnWomanSetting, 23);
        sViewsWithIds.put(R.id.btnWomanClear, 24);
        sViewsWithIds.put(R.id.btnWomanSync, 25);
        sViewsWithIds.put(R.id.tvOpenWoman, 26);
        sViewsWithIds.put(R.id.tvCloseWoman, 27);
    }

    public ActivityHomeTestBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 28 is the root at slot 0 plus the 27 ids above; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private ActivityHomeTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, or construction fails with a
        // ClassCastException; for example, slot 2 must be a TextView.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            );
        // views with ids but no field in the binding are only type-checked
        AppCompatButton btnGpxParse = (AppCompatButton) bindings[17];
        AppCompatButton btnTestActivity = (AppCompatButton) bindings[1];
        AppCompatButton btnWatch = (AppCompatButton) bindings[13];
        AppCompatTextView tvSmsState = (AppCompatTextView) bindings[21];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, whose own tag was cleared just above, so
        // DataBindingUtil can later find the binding from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Runs under the same lock as invalidateAll; clearing the flags is the entire pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has zeroed the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps nothing; any id yields true.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, this never requests a rebind.
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
