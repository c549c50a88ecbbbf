/*
 * Abstract binding for mine_common_edit_dialog that declares no view fields, so callers reach the
 * dialog's views through getRoot(). Unlike the other bindings in this package, its constructor
 * takes the component as Object and passes the local field count through instead of fixing it at
 * 0.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class MineCommonEditDialogBinding extends ViewDataBinding {
  public MineCommonEditDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count goes to ViewDataBinding unchanged; the subclass forwards its own argument here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MineCommonEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineCommonEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineCommonEditDialogBinding>inflateInternal(inflater, R.layout.mine_common_edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MineCommonEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineCommonEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<MineCommonEditDialogBinding>inflateInternal(inflater, R.layout.mine_common_edit_dialog, null, false, component);
  }

  public static MineCommonEditDialogBinding bind(@NonNull View view) {
    // Casts the result of ViewDataBinding.bind for this layout id; a binding of another type would
    // throw ClassCastException.
    return (MineCommonEditDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_common_edit_dialog);
  }
}
