/*
 * Concrete binding for activity_weight_user_info with no variables or expressions, so its only
 * jobs are finding views and tracking one dirty bit. The public constructor gathers views into a
 * 22-slot array with mapBindings, using sViewsWithIds for slots 1 to 21 and slot 0 for the root
 * ScrollView, then passes seven of them to the parent. invalidateAll sets the bit and requests a
 * rebind, and hasPendingBindings reports it. executeBindings clears it without touching any view.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.caldatro.haylou.view.text.ClearEditText;
import com.brarivia.hayloufun.R;

public class ActivityWeightUserInfoBindingImpl extends ActivityWeightUserInfoBinding {

  /**
   * Maps a view id to its slot in the bindings array; for example R.id.tv_age maps to 15, so
   * bindings[15] becomes tvAge.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_weight_user_avatar, 1);
    sViewsWithIds.put(R.id.tv_change_avatar, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.tv_weight_user_name, 4);
    sViewsWithIds.put(R.id.et_user_nike_name, 5);
    sViewsWithIds.put(R.id.tv_weight_user_gender, 6);
    sViewsWithIds.put(R.id.tv_gender, 7);
    sViewsWithIds.put(R.id.iv_next, 8);
    sViewsWithIds.put(R.id.line1, 9);
    sViewsWithIds.put(R.id.tv_weight_user_birth, 10);
    sViewsWithIds.put(R.id.tv_birth, 11);
    sViewsWithIds.put(R.id.iv_next1, 12);
    sViewsWithIds.put(R.id.line2, 13);
    sViewsWithIds.put(R.id.tv_weight_user_age, 14);
    sViewsWithIds.put(R.id.tv_age, 15);
    sViewsWithIds.put(R.id.tv_age_unit, 16);
    sViewsWithIds.put(R.id.line4, 17);
    sViewsWithIds.put(R.id.tv_weight_user_height, 18);
    sViewsWithIds.put(R.id.tv_height, 19);
    sViewsWithIds.put(R.id.iv_next3, 20);
    sViewsWithIds.put(R.id.tv_button, 21);
  }

  public ActivityWeightUserInfoBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // 22 is the 21 mapped ids plus the root slot; the null means no included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }
  private ActivityWeightUserInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ClearEditText) bindings[5]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[21]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[19]
        );
    ((ScrollView) bindings[0]).setTag(null);
    // Runs after the root's layout tag is cleared and records this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the binding can only be invalid as a whole.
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
