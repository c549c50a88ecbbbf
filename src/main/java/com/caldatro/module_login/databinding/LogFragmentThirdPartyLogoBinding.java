/*
 * Holds typed references to the four logo image views of the third-party logo layout. It creates
 * instances by inflating or binding that layout through the data-binding library. Its only
 * instance state is the four final image fields, each set once in the constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout, and bind builds the
 * binding from a view that is already inflated.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class LogFragmentThirdPartyLogoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivLogoFacebook;

    @NonNull
    public final AppCompatImageView ivLogoQQ;

    @NonNull
    public final AppCompatImageView ivLogoTwitter;

    @NonNull
    public final AppCompatImageView ivLogoWechat;

  /**
   * Passes 0 as the local field count, so the binding tracks no observable fields; each image view
   * is stored exactly as it is passed in.
   */
  public LogFragmentThirdPartyLogoBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView ivLogoFacebook, AppCompatImageView ivLogoQQ,
      AppCompatImageView ivLogoTwitter, AppCompatImageView ivLogoWechat) {
    super((Object) _bindingComponent, _root, 0);
    this.ivLogoFacebook = ivLogoFacebook;
    this.ivLogoQQ = ivLogoQQ;
    this.ivLogoTwitter = ivLogoTwitter;
    this.ivLogoWechat = ivLogoWechat;
  }

  /**
   * Uses the library's default binding component; when attachToRoot is true, the inflated view is
   * added to root.
   */
  @NonNull
  public static LogFragmentThirdPartyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogFragmentThirdPartyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogFragmentThirdPartyLogoBinding>inflateInternal(inflater, R.layout.log_fragment_third_party_logo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static LogFragmentThirdPartyLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogFragmentThirdPartyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LogFragmentThirdPartyLogoBinding>inflateInternal(inflater, R.layout.log_fragment_third_party_logo, null, false, component);
  }

  /**
   * Expects a view that was inflated from log_fragment_third_party_logo, and uses the default
   * binding component.
   */
  public static LogFragmentThirdPartyLogoBinding bind(@NonNull View view) {
    return (LogFragmentThirdPartyLogoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.log_fragment_third_party_logo);
  }
}
