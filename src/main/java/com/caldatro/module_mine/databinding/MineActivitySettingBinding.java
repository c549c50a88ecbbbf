/*
 * Abstract binding for the main settings layout, exposing twelve views: rows, a logout button, a
 * dark-mode indicator, status text views, a divider and the title bar. The constructor copies each
 * argument into a public final field. Three fields use names other than their parameters:
 * darkModeDot, privacyRow and privacyDivider. The static inflate and bind methods all go through
 * ViewDataBinding with this layout's resource id, and the shorter inflate forms fill in the
 * default component and no parent.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class MineActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView logoutButton;

  /**
   * Assigned from the constructor parameter darkModeDot.
   */
  @NonNull
  public final ImageView ivDarkModeDot;

  @NonNull
  public final RelativeLayout accountRow;

  @NonNull
  public final RelativeLayout darkRow;

  @NonNull
  public final RelativeLayout preferenceRow;

  /**
   * Assigned from the constructor parameter privacyRow.
   */
  @NonNull
  public final RelativeLayout rlPrivacySetting;

  /**
   * Typed as a plain View and assigned from privacyDivider.
   */
  @NonNull
  public final View rlPrivacySettingLine;

  @NonNull
  public final RelativeLayout thirdServiceRow;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView darkStatus;

  @NonNull
  public final TextView domain;

  @NonNull
  public final TextView loginType;

  /**
   * All twelve views are matched by position, so a subclass or caller must pass them in exactly
   * this order; reordering two views of the same type would still compile and bind the wrong
   * widgets.
   */
  public MineActivitySettingBinding(DataBindingComponent component, View view,
      TextView logoutButton, ImageView darkModeDot, RelativeLayout accountRow,
      RelativeLayout darkRow, RelativeLayout preferenceRow, RelativeLayout privacyRow,
      View privacyDivider, RelativeLayout thirdServiceRow, TitleBarLayout titleBar,
      TextView darkStatus, TextView domain, TextView loginType) {
    // The 0 declares no observed fields for the base class.
    super((Object) component, view, 0);
    this.logoutButton = logoutButton;
    this.ivDarkModeDot = darkModeDot;
    this.accountRow = accountRow;
    this.darkRow = darkRow;
    this.preferenceRow = preferenceRow;
    this.rlPrivacySetting = privacyRow;
    this.rlPrivacySettingLine = privacyDivider;
    this.thirdServiceRow = thirdServiceRow;
    this.titleBar = titleBar;
    this.darkStatus = darkStatus;
    this.domain = domain;
    this.loginType = loginType;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments are passed through unchanged together with this layout's
    // id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false for attachToRoot, so the returned root view is not attached to
   * anything.
   */
  @NonNull
  @Deprecated
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_setting, null, false, component);
  }

  /**
   * Binds a view that already exists; the base result is cast to this abstract type.
   */
  public static MineActivitySettingBinding bind(@NonNull View view) {
    return (MineActivitySettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_setting);
  }
}
