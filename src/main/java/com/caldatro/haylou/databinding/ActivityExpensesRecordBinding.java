/*
 * Holds a typed reference to the record list RecyclerView of the activity_expenses_record layout
 * and offers static inflate and bind entry points for that layout. All inflate overloads end in
 * ViewDataBinding.inflateInternal with the same layout id, so callers receive the binding subclass
 * for this layout with recordList already set.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class ActivityExpensesRecordBinding extends ViewDataBinding {
  /**
   * Final and non-null: set once in the constructor and never replaced.
   */
  @NonNull
  public final RecyclerView recordList;

  public ActivityExpensesRecordBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recordList) {
    // Local field count 0, then stores the list view found by the subclass.
    super((Object) _bindingComponent, _root, 0);
    this.recordList = recordList;
  }

  @NonNull
  public static ActivityExpensesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without a Component.
   */
  @Deprecated
  @NonNull
  public static ActivityExpensesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is attached to only when attachToRoot is true; otherwise it just supplies layout
    // parameters.
    return ViewDataBinding.<ActivityExpensesRecordBinding>inflateInternal(inflater, R.layout.activity_expenses_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpensesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Prefer using the version without a Component.
   */
  @Deprecated
  @NonNull
  public static ActivityExpensesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root.
    return ViewDataBinding.<ActivityExpensesRecordBinding>inflateInternal(inflater, R.layout.activity_expenses_record, null, false, component);
  }

  public static ActivityExpensesRecordBinding bind(@NonNull View view) {
    // Uses the default component; the cast assumes the view came from activity_expenses_record.
    return (ActivityExpensesRecordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_expenses_record);
  }
}
