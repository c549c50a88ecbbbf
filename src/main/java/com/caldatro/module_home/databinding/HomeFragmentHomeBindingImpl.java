/*
 * Coordinates the home fragment binding with its three included notification bindings. The binding
 * keeps one dirty bit per include plus one for full invalidation. Each include's change report
 * sets its own bit through onFieldChange. Invalidation, lifecycle owner, pending checks and
 * rebinds are all passed down to the three children in a fixed order: open-view, first-register,
 * then personal-info. As a result, the parent reports pending work whenever any child does.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brarivia.hayloufun.R;

public class HomeFragmentHomeBindingImpl extends HomeFragmentHomeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 first-register, 0x2 personal-info, 0x4 open-view, 0x8 full invalidation. For
   * example, a first-register change followed by invalidateAll leaves 0x8, because invalidateAll
   * assigns instead of OR-ing.
   */
  public long mDirtyFlags;

  static {
    // Thirteen slots: 0 for the root, 1 for the container, 2 to 4 for the includes, and 5 to 12
    // for the id-bearing views.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The container at slot 1 holds three includes. Each name, slot and layout lines up by
    // position, so open-view maps to slot 2 and personal-info to slot 4.
    sIncludes.setIncludes(1, 
            new String[] {"view_notification_open_view", "view_notification_first_register_view", "view_notification_personal_info_view"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_notification_open_view, R.layout.view_notification_first_register_view, 
                R.layout.view_notification_personal_info_view});
    // Resource id to slot map for the non-include views, which fill slots 5 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 5);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.tvAddDevice, 8);
    sViewsWithIds.put(R.id.tvSubTitle, 9);
    sViewsWithIds.put(R.id.scrollView, 10);
    sViewsWithIds.put(R.id.smartRefreshLayout, 11);
    sViewsWithIds.put(R.id.rvList, 12);
  }

  public HomeFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      AppBarLayout appBarLayout, ViewNotificationFirstRegisterViewBinding firstRegisterBinding,
      ViewNotificationOpenViewBinding openViewBinding,
      ViewNotificationPersonalInfoViewBinding personalInfoBinding,
      ConstraintLayout contentLayout, RecyclerView rvList, SmartRefreshLayout smartRefreshLayout,
      TextView tvAddDevice, TextView tvSubTitle) {
    super(bindingComponent, root, appBarLayout, firstRegisterBinding, openViewBinding,
        personalInfoBinding, contentLayout, rvList, smartRefreshLayout, tvAddDevice, tvSubTitle);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any per-include bits with the single full-invalidation bit.
        mDirtyFlags = 0x8L;
    }
    // Every child is invalidated as well, so none of them keeps stale values after the parent
    // rebinds.
    openViewBinding.invalidateAll();
    firstRegisterBinding.invalidateAll();
    personalInfoBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Short-circuits at the first child with pending work. The order matches the order used in
    // executeBindings.
    if (openViewBinding.hasPendingBindings()) {
        return true;
    }
    if (firstRegisterBinding.hasPendingBindings()) {
        return true;
    }
    if (personalInfoBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    openViewBinding.setLifecycleOwner(lifecycleOwner);
    firstRegisterBinding.setLifecycleOwner(lifecycleOwner);
    personalInfoBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch follows the field ids fixed by the superclass constructor. Any other id returns
    // false, meaning no rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstRegisterBinding((com.caldatro.module_home.databinding.ViewNotificationFirstRegisterViewBinding) object, fieldId);
      case 1 :
        return onChangePersonalInfoBinding((com.caldatro.module_home.databinding.ViewNotificationPersonalInfoViewBinding) object, fieldId);
      case 2 :
        return onChangeOpenViewBinding((com.caldatro.module_home.databinding.ViewNotificationOpenViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFirstRegisterBinding(
      com.caldatro.module_home.databinding.ViewNotificationFirstRegisterViewBinding FirstRegisterBinding,
      int fieldId) {
    // Field id 0 is the only reported change treated as dirtying. Any other id is ignored.
    switch (fieldId) {
      // 0 means the whole included binding changed
      case 0: {
        synchronized(this) {
            // OR-ed under the lock, so bits set by other includes survive.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangePersonalInfoBinding(
      com.caldatro.module_home.databinding.ViewNotificationPersonalInfoViewBinding PersonalInfoBinding,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Personal-info takes bit 0x2, matching local field 1.
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeOpenViewBinding(
      com.caldatro.module_home.databinding.ViewNotificationOpenViewBinding OpenViewBinding,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Open-view takes bit 0x4, matching local field 2. With all three includes changed,
            // the flags reach 0x7.
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Cleared before the children run, so a change reported during their execution marks the
      // binding dirty again.
      mDirtyFlags = 0;
    }
    // Each child runs its own pending bindings, in the same order as invalidateAll.
    executeBindingsOn(openViewBinding);
    executeBindingsOn(firstRegisterBinding);
    executeBindingsOn(personalInfoBinding);
  }
}
