/*
 * Abstract binding for the mine_activity_sync_to_wechat layout that exposes a QR code image, a
 * title bar and a save text view as final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, using either DataBindingUtil's default
 * component or one passed in, while bind wraps a view that was already inflated.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class MineActivitySyncToWechatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvSave;

  public MineActivitySyncToWechatBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivQrcode, TitleBarLayout titleBar, TextView tvSave) {
    // Zero local fields means no observable object is tracked, which matches the subclass's
    // onFieldChange that always returns false.
    super((Object) _bindingComponent, _root, 0);
    this.ivQrcode = ivQrcode;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
  }

  @NonNull
  public static MineActivitySyncToWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySyncToWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivitySyncToWechatBinding>inflateInternal(inflater, R.layout.mine_activity_sync_to_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySyncToWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySyncToWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<MineActivitySyncToWechatBinding>inflateInternal(inflater, R.layout.mine_activity_sync_to_wechat, null, false, component);
  }

  public static MineActivitySyncToWechatBinding bind(@NonNull View view) {
    // The cast fails with ClassCastException if the binding found for the view is of another type.
    return (MineActivitySyncToWechatBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_sync_to_wechat);
  }
}
