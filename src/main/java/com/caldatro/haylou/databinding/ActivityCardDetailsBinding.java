/*
 * Holds typed, non-null references to six views of the activity_card_details layout. These are the
 * card background and enable-card rows, the balance, card number and enabled text views, and the
 * separator view. Every field is final and set only in the constructor. Instances come from the
 * inflate overloads or from bind on an existing root. The overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with the activity_card_details id.
 */
package com.caldatro.haylou.databinding;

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

public abstract class ActivityCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlytCardBg;

  @NonNull
  public final RelativeLayout rlytEnableCard;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvEnabled;

  /**
   * Declared as a plain View, so any view type at v_line_remove fits this field.
   */
  @NonNull
  public final View vLineRemove;

  public ActivityCardDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rlytCardBg, RelativeLayout rlytEnableCard, TextView tvCardBalance,
      TextView tvCardNo, TextView tvEnabled, View vLineRemove) {
    // Subclasses pass the views by position. Reordering these parameters would silently swap
    // same-typed fields, such as the two RelativeLayouts or the three TextViews.
    super((Object) _bindingComponent, _root, 0);
    this.rlytCardBg = rlytCardBg;
    this.rlytEnableCard = rlytEnableCard;
    this.tvCardBalance = tvCardBalance;
    this.tvCardNo = tvCardNo;
    this.tvEnabled = tvEnabled;
    this.vLineRemove = vLineRemove;
  }

  @NonNull
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, and the view is not added to it.
    return ViewDataBinding.<ActivityCardDetailsBinding>inflateInternal(inflater, R.layout.activity_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityCardDetailsBinding>inflateInternal(inflater, R.layout.activity_card_details, null, false, component);
  }

  public static ActivityCardDetailsBinding bind(@NonNull View view) {
    // Expects the root view of an activity_card_details layout and casts the result to this
    // binding type.
    return (ActivityCardDetailsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_card_details);
  }
}
