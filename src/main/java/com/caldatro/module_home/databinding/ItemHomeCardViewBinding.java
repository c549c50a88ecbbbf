/*
 * Declares the typed data binding for item_home_card_view: nine view references, fixed at
 * construction, that callers use to fill the card's icon, texts and chart container. The inflate
 * overloads all route to ViewDataBinding.inflateInternal with that layout id, adding the default
 * binding component where none is given. bind casts the library's result for an existing view.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemHomeCardViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chartLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  public ItemHomeCardViewBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout chartLayout, ImageView icon, FrameLayout iconFrame, TextView data,
      TextView endText, TextView startText, TextView subTitle, TextView timeText,
      TextView title) {
    // Zero local fields are passed to the base class, so this binding has no field slots of its
    // own to observe.
    super((Object) _bindingComponent, _root, 0);
    this.chartLayout = chartLayout;
    this.icon = icon;
    this.iconFrame = iconFrame;
    this.data = data;
    this.endText = endText;
    this.startText = startText;
    this.subTitle = subTitle;
    this.timeText = timeText;
    this.title = title;
  }

  @NonNull
  public static ItemHomeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCardViewBinding>inflateInternal(inflater, R.layout.item_home_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the view detached, so the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<ItemHomeCardViewBinding>inflateInternal(inflater, R.layout.item_home_card_view, null, false, component);
  }

  public static ItemHomeCardViewBinding bind(@NonNull View view) {
    // The layout id lets the library build the matching binding class for this view, and the cast
    // expects a view inflated from item_home_card_view.
    return (ItemHomeCardViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_card_view);
  }
}
