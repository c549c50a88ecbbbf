/*
 * Gives typed access to the about screen's views: the title bar, the logo, the version, domain and
 * tvBeian texts, and the five rows for the open-source licence, privacy agreement, sport tip, user
 * agreement and withdrawal. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their deprecated partners. Those inflate or bind
 * R.layout.mine_activity_about through ViewDataBinding. The constructor receives every view
 * already found and stores each in a final field, so a field refers to the same view for the
 * binding's whole life.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brarivia.hayloufun.R;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the mine_activity_about layout: logo, version texts and the rows that open the documents.
 */
public abstract class MineActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final RelativeLayout itemOpenSourceLicense;

  @NonNull
  public final RelativeLayout itemPrivacyAgreement;

  @NonNull
  public final RelativeLayout itemSportTip;

  @NonNull
  public final RelativeLayout itemUserAgreement;

  @NonNull
  public final RelativeLayout itemWithdrawal;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvDomain;

  @NonNull
  public final TextView tvVersion;

  protected MineActivityAboutBinding(DataBindingComponent _bindingComponent, View _root,
      ShapeableImageView ivLogo,
      RelativeLayout itemOpenSourceLicense,
      RelativeLayout itemPrivacyAgreement,
      RelativeLayout itemSportTip,
      RelativeLayout itemUserAgreement,
      RelativeLayout itemWithdrawal,
      TitleBarLayout titleBar,
      TextView tvBeian,
      TextView tvDomain,
      TextView tvVersion) {
    // The 0 tells ViewDataBinding that this layout observes no fields, so no change listeners are
    // set up.
    super((Object) _bindingComponent, _root, 0);
    this.ivLogo = ivLogo;
    this.itemOpenSourceLicense = itemOpenSourceLicense;
    this.itemPrivacyAgreement = itemPrivacyAgreement;
    this.itemSportTip = itemSportTip;
    this.itemUserAgreement = itemUserAgreement;
    this.itemWithdrawal = itemWithdrawal;
    this.titleBar = titleBar;
    this.tvBeian = tvBeian;
    this.tvDomain = tvDomain;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; when root is not null, the
    // layout params come from root either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityAboutBinding>inflateInternal(inflater, R.layout.mine_activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container, and the caller adds it
    // where it is needed.
    return ViewDataBinding.<MineActivityAboutBinding>inflateInternal(inflater, R.layout.mine_activity_about, null, false, component);
  }

  public static MineActivityAboutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityAboutBinding) bind(component, view, R.layout.mine_activity_about);
  }
}
