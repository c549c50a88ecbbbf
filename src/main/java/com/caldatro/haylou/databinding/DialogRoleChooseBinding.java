/*
 * Abstract binding for the role-choose dialog layout. It holds an add-user icon, a RecyclerView, a
 * confirm text and a title as final fields set once in the constructor. The static inflate
 * overloads give R.layout.dialog_role_choose to ViewDataBinding.inflateInternal, the shorter ones
 * supplying the default binding component, and bind wraps a view already inflated from that
 * layout. Since no variables are declared, callers fill the list and texts through these fields.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class DialogRoleChooseBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivAddUser;

  /**
   * A RecyclerView shows nothing until a caller sets its adapter and layout manager; this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvWeightUserList;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in field order, which is not the order of the layout's id slots in the
   * implementing class.
   */
  public DialogRoleChooseBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView ivAddUser, RecyclerView rvWeightUserList, AppCompatTextView tvConfirm,
      TextView tvTitle) {
    // The 0 declares no observed local fields.
    super((Object) _bindingComponent, _root, 0);
    this.ivAddUser = ivAddUser;
    this.rvWeightUserList = rvWeightUserList;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRoleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters.
    return ViewDataBinding.<DialogRoleChooseBinding>inflateInternal(inflater, R.layout.dialog_role_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets layout parameters only when it is later added to
    // a container.
    return ViewDataBinding.<DialogRoleChooseBinding>inflateInternal(inflater, R.layout.dialog_role_choose, null, false, component);
  }

  public static DialogRoleChooseBinding bind(@NonNull View view) {
    // The view must be the root of dialog_role_choose for the cast to this type to hold.
    return (DialogRoleChooseBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_role_choose);
  }
}
