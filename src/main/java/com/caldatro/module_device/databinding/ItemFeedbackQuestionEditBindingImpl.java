/*
 * Tracks and runs rebinding for the input item, where the included title is the only observed
 * part. mDirtyFlags, always touched inside synchronized(this), collects pending work from
 * invalidateAll and from title change notices. hasPendingBindings combines those bits with the
 * title's own state. executeBindings resets the bits and then forwards to the title. The static
 * tables tell the library which view sits in which slot.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

/**
 * 输入题
 */
public class ItemFeedbackQuestionEditBindingImpl extends ItemFeedbackQuestionEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root at slot 0 includes the title layout at slot 1, and editInput takes slot 2,
        // giving the size of 3.
        sIncludes.setIncludes(0, 
            new String[] {"item_feedback_question_title"},
            new int[] {1},
            new int[] {R.layout.item_feedback_question_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editInput, 2);
    }

    public ItemFeedbackQuestionEditBindingImpl(DataBindingComponent bindingComponent, View root,
            EditText editInput, ItemFeedbackQuestionTitleBinding title) {
        super(bindingComponent, root, editInput, title);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any bit already set is replaced by the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // The title holds separate flags and needs its own invalidation.
        title.invalidateAll();
        // Queues a rebind rather than binding immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title makes this holder pending as well.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included title uses it too.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the title, the single local field declared when the superclass was built.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ItemFeedbackQuestionTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ItemFeedbackQuestionTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and reports the change; other ids return false without
            // touching the flags.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset before forwarding, so changes that land while the title runs are recorded
            // again rather than erased.
            mDirtyFlags = 0;
        }
        // Forwarding to the included title is all that executing does here.
        executeBindingsOn(title);
    }
    // dirty flags: 0x1L title changed, 0x2L full rebind requested
    public long mDirtyFlags;
}
