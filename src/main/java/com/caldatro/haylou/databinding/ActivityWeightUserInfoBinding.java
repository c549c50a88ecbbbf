/*
 * Gives typed access to seven views of the activity_weight_user_info layout, plus static ways to
 * get an instance: inflate the layout, or bind a view already inflated from it. The inflate
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take it as Object, and those call ViewDataBinding.inflateInternal with
 * the layout id. bind goes through ViewDataBinding.bind with the same id. The fields are final and
 * set once by the constructor, so a subclass must supply every view when it is built.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.view.text.ClearEditText;
import com.brarivia.hayloufun.R;

public abstract class ActivityWeightUserInfoBinding extends ViewDataBinding {

  @NonNull
  public final ClearEditText etUserNikeName;

  @NonNull
  public final AppCompatImageView ivWeightUserAvatar;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvBirth;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvHeight;

  /**
   * Views are taken by position, and five of them share the AppCompatTextView type, so swapping
   * two of those arguments would still compile but would wire the wrong fields.
   */
  public ActivityWeightUserInfoBinding(DataBindingComponent _bindingComponent, View _root,
      ClearEditText etUserNikeName, AppCompatImageView ivWeightUserAvatar, AppCompatTextView tvAge,
      AppCompatTextView tvBirth, AppCompatTextView tvButton, AppCompatTextView tvGender,
      AppCompatTextView tvHeight) {
    // The 0 is the number of observable local fields, since this layout observes nothing.
    super((Object) _bindingComponent, _root, 0);
    this.etUserNikeName = etUserNikeName;
    this.ivWeightUserAvatar = ivWeightUserAvatar;
    this.tvAge = tvAge;
    this.tvBirth = tvBirth;
    this.tvButton = tvButton;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
  }

  @NonNull
  public static ActivityWeightUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWeightUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_weight_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeightUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWeightUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeightUserInfoBinding>inflateInternal(inflater, R.layout.activity_weight_user_info, null, false, component);
  }

  public static ActivityWeightUserInfoBinding bind(@NonNull View view) {
    return (ActivityWeightUserInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_weight_user_info);
  }
}
