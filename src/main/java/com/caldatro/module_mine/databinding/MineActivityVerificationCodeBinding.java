/*
 * Abstract binding for mine_activity_verification_code that gives direct references to a
 * CustomSeparatedEditText and four TextViews. The static inflate overloads differ only in whether
 * a parent and attach flag are given and whether the component is explicit or DataBindingUtil's
 * default; all reach ViewDataBinding.inflateInternal with the same layout id, while bind attaches
 * to a view already inflated from that layout.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.customview.separatededittext.CustomSeparatedEditText;
import com.brarivia.hayloufun.R;

public abstract class MineActivityVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final CustomSeparatedEditText separatedEditText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvTitleErrorTips;

  @NonNull
  public final TextView tvRegain;

  public MineActivityVerificationCodeBinding(DataBindingComponent _bindingComponent, View _root,
      CustomSeparatedEditText separatedEditText, TextView tvTitle,
      TextView tvTitleTips, TextView tvTitleErrorTips, TextView tvRegain) {
    // Zero observable local fields; the five views are stored after the base constructor returns
    // and are never reassigned.
    super((Object) _bindingComponent, _root, 0);
    this.separatedEditText = separatedEditText;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
    this.tvTitleErrorTips = tvTitleErrorTips;
    this.tvRegain = tvRegain;
  }

  @NonNull
  public static MineActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.mine_activity_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater does not apply the root element's layout params, and the view
    // is returned detached.
    return ViewDataBinding.<MineActivityVerificationCodeBinding>inflateInternal(inflater, R.layout.mine_activity_verification_code, null, false, component);
  }

  public static MineActivityVerificationCodeBinding bind(@NonNull View view) {
    // Returns the binding tied to this view for this layout id, cast to this type.
    return (MineActivityVerificationCodeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_verification_code);
  }
}
