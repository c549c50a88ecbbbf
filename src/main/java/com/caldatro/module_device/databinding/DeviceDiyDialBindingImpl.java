/*
 * Fills the abstract device_diy_dial binding by walking the inflated tree once and placing views
 * into a 24-slot array keyed by view id. sViewsWithIds maps each id to a slot, and the private
 * constructor casts chosen slots into the parent's fields. Slot 0 is the tree's root FrameLayout.
 * The layout binds no variables, so the flag methods only track whether a rebind was asked for:
 * invalidateAll sets a bit, hasPendingBindings reports it and executeBindings clears it.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarivia.hayloufun.R;

public class DeviceDiyDialBindingImpl extends DeviceDiyDialBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 23, leaving 0 for the root. Ids such as tvStyle, llImage or
        // selectPicByAi get slots that no field reads, so they stay out of the public binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.device_textview6, 2);
        sViewsWithIds.put(R.id.target, 3);
        sViewsWithIds.put(R.id.clEditView, 4);
        sViewsWithIds.put(R.id.tv_my_custom_dial, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.customFl, 7);
        sViewsWithIds.put(R.id.recycler_View_custom, 8);
        sViewsWithIds.put(R.id.emptyLayout, 9);
        sViewsWithIds.put(R.id.tv_ope, 10);
        sViewsWithIds.put(R.id.tvStyle, 11);
        sViewsWithIds.put(R.id.flStyle, 12);
        sViewsWithIds.put(R.id.recyclerViewStyle, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.llImage, 15);
        sViewsWithIds.put(R.id.select_pic, 16);
        sViewsWithIds.put(R.id.selectPicByAi, 17);
        sViewsWithIds.put(R.id.device_textview40, 18);
        sViewsWithIds.put(R.id.flColor, 19);
        sViewsWithIds.put(R.id.recyclerviewTimeColor, 20);
        // bgView lands in slot 21, which the constructor casts to BlurView and passes as blurView.
        // Any slot number changed here must be changed in the constructor too.
        sViewsWithIds.put(R.id.bgView, 21);
        sViewsWithIds.put(R.id.btnComfirm, 22);
        sViewsWithIds.put(R.id.ct_root, 23);
    }

    public DeviceDiyDialBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 24 is the slot count, the highest index 23 plus one; a smaller count would leave no room
        // for the ids mapped to higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private DeviceDiyDialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume the layout's view types. For example, slot 22 must be a ProgressButton,
        // or a ClassCastException is thrown while the binding is built.
        super(bindingComponent, root
            , (eightbitlab.com.blurview.BlurView) bindings[21]
            , (com.caldatro.lib_common.view.ProgressButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (eightbitlab.com.blurview.BlurTarget) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so that it can be looked up again from the view
        // later.
        setRootTag(root);
        // Sets the dirty bit straight away so that the first pass through executeBindings happens
        // without any outside call.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, because only this single bit is ever used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
            // half-finished update is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and stores nothing, since the layout declares no variables.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields whose changes could dirty the
        // binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no expressions exist to evaluate, so the views
            // are left exactly as the layout defined them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
