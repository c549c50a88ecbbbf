/*
 * Abstract data-binding type for item_woman_symptom_day holding a ConstraintLayout, an image view
 * and a text view as final fields set by the constructor. Overloads without a component use
 * DataBindingUtil's default one and go through the deprecated overloads, which give the fixed
 * layout id to ViewDataBinding.inflateInternal. bind attaches to a view that is already inflated.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class ItemWomanSymptomDayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemWomanSymptomDayBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView ivLogo, AppCompatTextView tvTitle) {
    // With 0 local fields, the binding observes no data objects.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWomanSymptomDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in for callers that pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWomanSymptomDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded as given, possibly null.
    return ViewDataBinding.<ItemWomanSymptomDayBinding>inflateInternal(inflater, R.layout.item_woman_symptom_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWomanSymptomDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWomanSymptomDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ItemWomanSymptomDayBinding>inflateInternal(inflater, R.layout.item_woman_symptom_day, null, false, component);
  }

  public static ItemWomanSymptomDayBinding bind(@NonNull View view) {
    // The cast is valid only when view comes from item_woman_symptom_day.
    return (ItemWomanSymptomDayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_woman_symptom_day);
  }
}
