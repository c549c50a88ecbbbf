/*
 * Gives typed access to the views of the mine_fragment layout, so callers use fields instead of
 * looking views up by id. Each static inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.mine_fragment. The overloads without a component pass DataBindingUtil's default
 * component. bind attaches to a view that is already inflated. The class is abstract, so both
 * paths return a concrete subclass, and that subclass's constructor receives the located views.
 * Every view field is final and is set once in the constructor, so the references never change for
 * the life of the binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.brivenor.module_mine.view.MineItemView;
import com.brarivia.hayloufun.R;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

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
  public final ImageView ivArrowRight;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivProtect;

  @NonNull
  public final ImageView ivTitleArrow;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayoutCompat llHaveDevice;

  @NonNull
  public final LinearLayoutCompat llMineDevice;

  @NonNull
  public final LinearLayoutCompat llPhoto;

  @NonNull
  public final RelativeLayout rlBarPhoto;

  @NonNull
  public final RelativeLayout rlProtect;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final ConstraintLayout clProtect;

  @NonNull
  public final RecyclerView rvAddDevice;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvBlueAddDevice;

  @NonNull
  public final TextView tvProtect;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Inflates mine_fragment and, when attachToRoot is true, adds the new hierarchy to root as
   * LayoutInflater does. It forwards to the component overload with the default component.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts the result to this type. The
    // layout id must therefore be the layout this binding class stands for.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach, so the root view's layout_ attributes are not resolved against
   * any parent until the caller adds it somewhere.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, null, false, component);
  }

  /**
   * For a view already inflated from mine_fragment. The cast relies on DataBindingUtil returning
   * the binding that belongs to that layout.
   */
  public static MineFragmentBinding bind(@NonNull View view) {
    return (MineFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_fragment);
  }

  /**
   * Arguments are matched by position, and this order differs from the field declaration order.
   * For example, ivTitleArrow comes before ivProtect and ivPhoto here, while the fields list
   * ivArrowRight first.
   */
  public MineFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBarLayout, MineItemView itemViewAbout, MineItemView itemViewFeedback,
      MineItemView itemViewHelp, MineItemView itemViewSetting, MineItemView itemViewTarget,
      ImageView ivTitleArrow, ImageView ivProtect, ShapeableImageView ivPhoto,
      ImageView ivArrowRight, ImageView ivUpdate, LinearLayoutCompat llPhoto,
      LinearLayoutCompat llMineDevice, LinearLayoutCompat llHaveDevice,
      RelativeLayout rlBarPhoto, RelativeLayout rlProtect, RelativeLayout rlUpdate,
      ConstraintLayout clProtect, RecyclerView rvAddDevice, TextView tvNickname, TextView tvMore,
      TextView tvBlueAddDevice, TextView tvProtect, TextView tvUpdate) {
    // The 0 is the number of observable local fields. With none, no change listeners are
    // registered for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.itemViewAbout = itemViewAbout;
    this.itemViewFeedback = itemViewFeedback;
    this.itemViewHelp = itemViewHelp;
    this.itemViewSetting = itemViewSetting;
    this.itemViewTarget = itemViewTarget;
    this.ivTitleArrow = ivTitleArrow;
    this.ivProtect = ivProtect;
    this.ivPhoto = ivPhoto;
    this.ivArrowRight = ivArrowRight;
    this.ivUpdate = ivUpdate;
    this.llPhoto = llPhoto;
    this.llMineDevice = llMineDevice;
    this.llHaveDevice = llHaveDevice;
    this.rlBarPhoto = rlBarPhoto;
    this.rlProtect = rlProtect;
    this.rlUpdate = rlUpdate;
    this.clProtect = clProtect;
    this.rvAddDevice = rvAddDevice;
    this.tvNickname = tvNickname;
    this.tvMore = tvMore;
    this.tvBlueAddDevice = tvBlueAddDevice;
    this.tvProtect = tvProtect;
    this.tvUpdate = tvUpdate;
  }
}
