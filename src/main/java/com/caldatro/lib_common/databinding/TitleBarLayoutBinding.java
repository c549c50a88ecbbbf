/*
 * Typed holder for the title bar layout: its root ConstraintLayout, two side text views and three
 * icons. The inflate overloads without a component argument supply DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads pass the title_bar_layout
 * constant to ViewDataBinding.inflateInternal. bind wraps an existing view tree. Each field is
 * final and is assigned once in the constructor.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class TitleBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ConstraintLayout pageConstraintLayout;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightIcon2;

  @NonNull
  public final TextView rightText;

  /**
   * The parameter order differs from the field order: rightIcon2 comes before rightIcon. Callers
   * must pass the two icons in that order, or the fields end up swapped.
   */
  public TitleBarLayoutBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout pageConstraintLayout, ImageView leftIcon, TextView leftText,
      ImageView rightIcon2, ImageView rightIcon, TextView rightText) {
    // The 0 means no local fields are observed.
    super((Object) bindingComponent, root, 0);
    this.pageConstraintLayout = pageConstraintLayout;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.rightIcon2 = rightIcon2;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBarLayoutBinding>inflateInternal(inflater, R.layout.title_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is false and the caller places the root view.
    return ViewDataBinding.<TitleBarLayoutBinding>inflateInternal(inflater, R.layout.title_bar_layout, null, false, component);
  }

  public static TitleBarLayoutBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from title_bar_layout, since ViewDataBinding.bind
    // resolves the binding by that layout constant.
    return (TitleBarLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.title_bar_layout);
  }
}
