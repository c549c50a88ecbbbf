/*
 * Typed handle on the dialog_sleep_pic_share layout. It holds final references to the scroll view,
 * a content ConstraintLayout, a bottom ConstraintLayout, a share image, a share-target
 * RecyclerView and a cancel text. It observes no fields and has no includes. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout id, and bind wraps a view
 * that is already inflated. DialogSleepPicShareBindingImpl supplies the minimal dirty-bit
 * handling.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class DialogSleepPicShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomTap;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RecyclerView recyclerViewShare;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * The fields are assigned in the order the Impl passes them. clBottomTap and clContent are both
   * ConstraintLayout, so swapping those arguments would compile but wire the wrong views.
   */
  public DialogSleepPicShareBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout clBottomTap, AppCompatImageView ivShare, RecyclerView recyclerViewShare,
      ConstraintLayout clContent, NestedScrollView scrollView, AppCompatTextView tvCancel) {
    // Zero local fields, because this layout observes nothing and includes no child binding.
    super((Object) _bindingComponent, _root, 0);
    this.clBottomTap = clBottomTap;
    this.ivShare = ivShare;
    this.recyclerViewShare = recyclerViewShare;
    this.clContent = clContent;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogSleepPicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSleepPicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is given, the root takes layout params from it even if attachToParent is false.
    return ViewDataBinding.<DialogSleepPicShareBinding>inflateInternal(inflater, R.layout.dialog_sleep_pic_share, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSleepPicShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSleepPicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<DialogSleepPicShareBinding>inflateInternal(inflater, R.layout.dialog_sleep_pic_share, null, false, component);
  }

  public static DialogSleepPicShareBinding bind(@NonNull View view) {
    // Valid only for a view inflated from dialog_sleep_pic_share.
    return (DialogSleepPicShareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_sleep_pic_share);
  }
}
