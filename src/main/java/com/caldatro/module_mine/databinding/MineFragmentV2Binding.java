/*
 * Gives typed access to the views of the mine_fragment_v2 layout, the profile-header variant that
 * adds a toolbar, a status bar view and sex, age and height text views. The inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.mine_fragment_v2. The overloads without a
 * component pass DataBindingUtil's default component. bind attaches to an already inflated view of
 * that layout. Each field is final and is set once by the constructor, in the same order the
 * fields are declared.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.brivenor.module_mine.ui.v2.MineItemView;
import com.brarivia.hayloufun.R;

public abstract class MineFragmentV2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * MineItemView here is the class from the ui.v2 package, not the one MineFragmentBinding uses.
   * The item view fields of the two bindings therefore have different types.
   */
  @NonNull
  public final MineItemView itemViewAbout;

  @NonNull
  public final MineItemView itemViewFeedback;

  @NonNull
  public final MineItemView itemViewHelp;

  @NonNull
  public final MineItemView itemViewSetting;

  @NonNull
  public final MineItemView itemViewTarget;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTitleArrow;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RelativeLayout rlBarPhoto;

  @NonNull
  public final RelativeLayout rlProtect;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final ConstraintLayout clProtect;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Inflates mine_fragment_v2 and, when attachToRoot is true, adds it to root. It forwards to the
   * component overload with the default component.
   */
  @NonNull
  public static MineFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which XML is inflated and cast to this binding type.
    return ViewDataBinding.<MineFragmentV2Binding>inflateInternal(inflater, R.layout.mine_fragment_v2, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view's layout_ attributes stay unresolved until the caller adds
   * the view to a parent.
   */
  @NonNull
  public static MineFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentV2Binding>inflateInternal(inflater, R.layout.mine_fragment_v2, null, false, component);
  }

  /**
   * Expects a view inflated from mine_fragment_v2, and casts the binding DataBindingUtil returns
   * for it.
   */
  public static MineFragmentV2Binding bind(@NonNull View view) {
    return (MineFragmentV2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_fragment_v2);
  }

  public MineFragmentV2Binding(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBarLayout, MineItemView itemViewAbout, MineItemView itemViewFeedback,
      MineItemView itemViewHelp, MineItemView itemViewSetting, MineItemView itemViewTarget,
      ImageView ivTopBg, ImageView ivTitleArrow, ShapeableImageView ivPhoto,
      ImageView ivNotification, RelativeLayout rlBarPhoto, RelativeLayout rlProtect,
      RelativeLayout rlUpdate, ConstraintLayout clProtect, View statusBarView, Toolbar toolbar,
      TextView tvNickname, TextView tvSex, TextView tvAge, TextView tvHeight, TextView tvTitle) {
    // The 0 is the number of observable local fields, so no change listeners are set up.
    super((Object) _bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.itemViewAbout = itemViewAbout;
    this.itemViewFeedback = itemViewFeedback;
    this.itemViewHelp = itemViewHelp;
    this.itemViewSetting = itemViewSetting;
    this.itemViewTarget = itemViewTarget;
    this.ivTopBg = ivTopBg;
    this.ivTitleArrow = ivTitleArrow;
    this.ivPhoto = ivPhoto;
    this.ivNotification = ivNotification;
    this.rlBarPhoto = rlBarPhoto;
    this.rlProtect = rlProtect;
    this.rlUpdate = rlUpdate;
    this.clProtect = clProtect;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
    this.tvAge = tvAge;
    this.tvHeight = tvHeight;
    this.tvTitle = tvTitle;
  }
}
