/*
 * Implements rebinding for the choice item, whose only observed part is the included title
 * binding. One long, mDirtyFlags, guarded by synchronized(this), records pending work.
 * invalidateAll and title change notices set bits in it. hasPendingBindings reads those bits
 * together with the title's own state, and executeBindings clears them before forwarding to the
 * title. The static tables describe the layout's view slots to the library.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

/**
 * 选择题
 */
public class ItemFeedbackQuestionChoiceBindingImpl extends ItemFeedbackQuestionChoiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, includes item_feedback_question_title at slot 1; with the RecyclerView
        // at slot 2 that makes the 3 slots sized above.
        sIncludes.setIncludes(0, 
            new String[] {"item_feedback_question_title"},
            new int[] {1},
            new int[] {R.layout.item_feedback_question_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvSingleChoice, 2);
    }

    public ItemFeedbackQuestionChoiceBindingImpl(DataBindingComponent bindingComponent, View root,
            ItemFeedbackQuestionTitleBinding title, RecyclerView rvSingleChoice) {
        super(bindingComponent, root, title, rvSingleChoice);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any earlier bit with the
                // full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // The included title keeps its own flags, so it has to be invalidated separately.
        title.invalidateAll();
        // This schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, even when this object's flags
        // are 0.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title observes with the same owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title, the single field counted in the superclass constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ItemFeedbackQuestionTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ItemFeedbackQuestionTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true, which asks the library to rebind; any
            // other id leaves the flags alone.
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
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during execution sets a fresh bit and is not wiped out afterwards.
            mDirtyFlags = 0;
        }
        // Running the title's pending bindings is the only work this method does.
        executeBindingsOn(title);
    }
    // dirty flags: 0x1L title changed, 0x2L full rebind requested
    public long mDirtyFlags;
}
