/*
 * Concrete binding for item_day_task_view_v2 with no variables or expressions. Its only rebinding
 * work is forwarding to the bindings of whichever view stubs have been inflated. A single dirty
 * bit records that a rebind is pending. executeBindings clears that bit and then runs each stub
 * binding that exists.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.caldatro.module_home.homeV2.provider.view.StepProgressView;
import com.brarivia.hayloufun.R;

public class ItemDayTaskViewV2BindingImpl extends ItemDayTaskViewV2Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Eight views are registered by id at indices 1 to 8, with the three stubs at 6, 7 and 8;
        // index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgView, 1);
        sViewsWithIds.put(R.id.stepProgressView, 2);
        sViewsWithIds.put(R.id.lottieView, 3);
        sViewsWithIds.put(R.id.layoutStep, 4);
        sViewsWithIds.put(R.id.tvStep, 5);
        sViewsWithIds.put(R.id.stubSingle, 6);
        sViewsWithIds.put(R.id.stubTwo, 7);
        sViewsWithIds.put(R.id.stubThree, 8);
    }

    public ItemDayTaskViewV2BindingImpl(DataBindingComponent bindingComponent, View root, View bgView,
            LinearLayout layoutStep, LottieAnimationView lottieView, StepProgressView stepProgressView,
            ViewStubProxy stubSingle, ViewStubProxy stubTwo, ViewStubProxy stubThree, TextView tvStep) {
        super(bindingComponent, root, bgView, layoutStep, lottieView, stepProgressView, stubSingle, stubTwo,
                stubThree, tvStep);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only this binding's own bit is set; the stub bindings are not invalidated here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stub bindings are not consulted, so pending work inside an inflated stub is not reported
        // by this check.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is ignored and returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // only stubs that were already inflated have a binding to run
        if (stubSingle.getBinding() != null) {
            executeBindingsOn(stubSingle.getBinding());
        }
        if (stubTwo.getBinding() != null) {
            executeBindingsOn(stubTwo.getBinding());
        }
        if (stubThree.getBinding() != null) {
            executeBindingsOn(stubThree.getBinding());
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
