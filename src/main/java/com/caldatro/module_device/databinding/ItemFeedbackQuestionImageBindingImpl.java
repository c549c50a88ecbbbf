/*
 * Implements rebinding for the image item. The included title is the only observed field, and the
 * two image views are plain references. mDirtyFlags, accessed under synchronized(this), gathers
 * pending work set by invalidateAll and title notices. hasPendingBindings checks both this holder
 * and the title. executeBindings clears the bits and then hands off to the title. The static
 * tables describe four view slots to the library.
 */
package com.caldatro.module_device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brarivia.hayloufun.R;

/**
 * 图片题
 */
public class ItemFeedbackQuestionImageBindingImpl extends ItemFeedbackQuestionImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, includes the title at slot 1, and the two id views take slots 2 and 3,
        // so the table is sized 4.
        sIncludes.setIncludes(0, 
            new String[] {"item_feedback_question_title"},
            new int[] {1},
            new int[] {R.layout.item_feedback_question_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAddImage, 2);
        sViewsWithIds.put(R.id.llImages, 3);
    }

    public ItemFeedbackQuestionImageBindingImpl(DataBindingComponent bindingComponent, View root,
            ItemFeedbackQuestionTitleBinding title, ImageView ivAddImage, LinearLayout llImages) {
        super(bindingComponent, root, title, ivAddImage, llImages);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The earlier value is overwritten with the full-rebind bit, not combined with it.
                mDirtyFlags = 0x2L;
        }
        // Without this call the included title would keep its own stale flags.
        title.invalidateAll();
        // Requests a later executeBindings rather than running one now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the title makes this holder report pending as well.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id gets true back, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title is handed the same lifecycle owner as this holder.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the title; no other local field exists, since the superclass was told there is
        // 1.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ItemFeedbackQuestionTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ItemFeedbackQuestionTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and asks for a rebind; every other id returns false.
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
            // Clearing first, under the lock, lets a change during the title's run set a new bit
            // that survives.
            mDirtyFlags = 0;
        }
        // The title's bindings are the only ones run from here.
        executeBindingsOn(title);
    }
    // dirty flags: 0x1L title changed, 0x2L full rebind requested
    public long mDirtyFlags;
}
