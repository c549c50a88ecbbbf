/*
 * Assembles the share dialog binding. mapBindings walks the root RelativeLayout using sIncludes
 * and sViewsWithIds, building the included share-platform binding at slot 1 and collecting views
 * at slots 2–11. The included binding is registered as contained, and invalidation, execution,
 * pending checks and lifecycle-owner changes are all passed on to it so both stay in step.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caldatro.haylou.view.CircleImageView;
import com.caldatro.haylou.view.LockableNestedScrollView;
import com.brarivia.hayloufun.R;

public class DialogSportShareBindingImpl extends DialogSportShareBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // included layouts of the root view
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sViewsWithIds = new SparseIntArray();
        // The 12 matches the array size passed to mapBindings: the root, the include and ten
        // identified views.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);

        // the share platform layout is included in the root at bindings index 1
        sIncludes.setIncludes(0,
                new String[]{"include_layout_share_platform"},
                new int[]{1},
                new int[]{R.layout.include_layout_share_platform});

        // Index 8 is read as avatarView, 9 as nicknameView, 11 as shareImageView and 2 as
        // scrollView; the other ids are mapped but not kept.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layout_share_module, 3);
        sViewsWithIds.put(R.id.layout_logo, 4);
        sViewsWithIds.put(R.id.iv_app_logo, 5);
        sViewsWithIds.put(R.id.tv_app_name, 6);
        sViewsWithIds.put(R.id.layout_user_info, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_nickname, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.iv_share, 11);

    }

    // 标记有变化的变量
    public long mDirtyFlags = -1L;

    public DialogSportShareBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    private DialogSportShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (IncludeLayoutSharePlatformBinding) bindings[1],
                (CircleImageView) bindings[8],
                (AppCompatImageView) bindings[11],
                (LockableNestedScrollView) bindings[2],
                (AppCompatTextView) bindings[9]
        );

        // Links the included binding to this one before invalidateAll runs, so the child's rebind
        // requests are routed through this binding.
        this.setContainedBinding(sharePlatformBinding);

        ((RelativeLayout) bindings[0]).setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // Runs the included binding's pending work after this binding's flags are cleared, so both
        // are handled in one pass.
        executeBindingsOn(sharePlatformBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // A change waiting only in the included binding still counts as pending for the whole
        // dialog.
        if (sharePlatformBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 marks a full invalidation, leaving bit value 1 for onFieldChange; the
            // included binding is invalidated as well, and then one rebind is requested.
            mDirtyFlags = 2;
        }

        sharePlatformBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so that LiveData in the included layout is observed with the same owner as
        // this dialog.
        sharePlatformBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;

        switch (localFieldId) {
            // the included share platform binding
            case 0:
                IncludeLayoutSharePlatformBinding binding = (IncludeLayoutSharePlatformBinding) object;

                // field id 0 stands for all fields
                if (fieldId == 0) {
                    synchronized (this) {
                        // OR-ing keeps a pending full invalidation: flags of 2 become 3, and flags
                        // of 0 become 1.
                        mDirtyFlags |= 1L;
                    }

                    result = true;
                }
                break;
        }


        // False for any other local field or field id, which tells the framework not to schedule a
        // rebind.
        return result;
    }
}
