/*
 * Concrete binding for the period setting layout. A static table gives each view id a slot in a
 * 16-entry array, mapBindings fills the array from the inflated tree, and the constructor casts
 * the slots into the parent's fields. There are no variables, includes or observed fields. The
 * dirty flag therefore only records that a first bind is pending, and executeBindings just clears
 * it.
 */
package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.brarivia.hayloufun.R;

public class ActivityWomanHealthPeriodSettingBindingImpl extends ActivityWomanHealthPeriodSettingBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 15 come from ids, and slot 0 holds the NestedScrollView that the constructor
    // untags. Slots 2, 3, 6 and 9 are filled but not passed to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.tvTips, 2);
    sViewsWithIds.put(R.id.tvMenstrualLength, 3);
    sViewsWithIds.put(R.id.vMenstrualLengthBg, 4);
    sViewsWithIds.put(R.id.tvMenstrualLengthBg, 5);
    sViewsWithIds.put(R.id.tvMenstrualPeriod, 6);
    sViewsWithIds.put(R.id.vMenstrualPeriodBg, 7);
    sViewsWithIds.put(R.id.tvMenstrualPeriodBg, 8);
    sViewsWithIds.put(R.id.tvMenstrualTime, 9);
    sViewsWithIds.put(R.id.vMenstrualTimeBg, 10);
    sViewsWithIds.put(R.id.tvMenstrualTimeValue, 11);
    sViewsWithIds.put(R.id.rlIntelligentPrediction, 12);
    sViewsWithIds.put(R.id.tvIntelligentPrediction, 13);
    sViewsWithIds.put(R.id.cbPredictionMenstruation, 14);
    sViewsWithIds.put(R.id.tvComplete, 15);
  }

  public ActivityWomanHealthPeriodSettingBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // 16 is the highest slot, 15, plus one; null means the layout has no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private ActivityWomanHealthPeriodSettingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass order, so slot 14 becomes cbPredictionMenstruation and slot
    // 1 becomes titleBar.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
        , (android.widget.RelativeLayout) bindings[12]
        , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
        , (android.widget.TextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[10]
        );
    ((NestedScrollView) bindings[0]).setTag(null);
    // Tags the root with this binding after the untagging above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used, and setting it marks a full bind as pending.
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind, because there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
