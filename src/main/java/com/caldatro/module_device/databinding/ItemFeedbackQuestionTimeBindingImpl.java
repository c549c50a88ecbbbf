/*
 * Runs rebinding for the time item, whose single observed part is the included title binding. A
 * long, mDirtyFlags, guarded by synchronized(this), holds pending work from invalidateAll and
 * title change notices. hasPendingBindings reports it together with the title's own state.
 * executeBindings resets it and then forwards to the title. The static tables give the library the
 * view slots of the layout.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

/**
 * 时间题
 */
public class ItemFeedbackQuestionTimeBindingImpl extends ItemFeedbackQuestionTimeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The title is included at slot 1 under the root at slot 0, and tvTime fills slot 2, so
        // the size is 3.
        sIncludes.setIncludes(0, 
            new String[] {"item_feedback_question_title"},
            new int[] {1},
            new int[] {R.layout.item_feedback_question_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTime, 2);
    }

    public ItemFeedbackQuestionTimeBindingImpl(DataBindingComponent bindingComponent, View root,
            ItemFeedbackQuestionTitleBinding title, TextView tvTime) {
        super(bindingComponent, root, title, tvTime);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment drops any earlier bit in favour of the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // The included title must be invalidated on its own because it tracks separate flags.
        title.invalidateAll();
        // Schedules the rebind for later.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If the title still has work, this holder reports pending too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set; no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title on the same lifecycle owner as this holder.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title, the sole field counted in the superclass constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ItemFeedbackQuestionTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ItemFeedbackQuestionTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and returns true; other ids change nothing and return
            // false.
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
            // Cleared before forwarding, so a change that arrives mid-run leaves a new bit instead
            // of being lost.
            mDirtyFlags = 0;
        }
        // Forwarding to the title is the whole of the binding work here.
        executeBindingsOn(title);
    }
    // dirty flags: 0x1L title changed, 0x2L full rebind requested
    public long mDirtyFlags;
}
