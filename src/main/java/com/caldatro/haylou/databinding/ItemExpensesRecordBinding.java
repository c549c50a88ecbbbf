/*
 * Gives typed entry points for the expenses-record item layout: every inflate path ends in
 * ViewDataBinding.inflateInternal with the item_expenses_record layout id, and bind goes through
 * ViewDataBinding.bind with the same id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemExpensesRecordBinding extends ViewDataBinding {
  public ItemExpensesRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemExpensesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpensesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpensesRecordBinding>inflateInternal(inflater, R.layout.item_expenses_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpensesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpensesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached, with no parent layout
    // params applied.
    return ViewDataBinding.<ItemExpensesRecordBinding>inflateInternal(inflater, R.layout.item_expenses_record, null, false, component);
  }

  public static ItemExpensesRecordBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout; a binding of another type raises
    // ClassCastException here.
    return (ItemExpensesRecordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_expenses_record);
  }
}
