/*
 * Abstract binding for the language-update dialog layout, exposing its single text view
 * tvUpdateLanguage. Each static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_language_update, and the shorter overloads fill in the default binding
 * component. bind wraps a view that was already inflated from that layout.
 */
package com.caldatro.haylou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class DialogLanguageUpdateBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView tvUpdateLanguage;

  public DialogLanguageUpdateBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView tvUpdateLanguage) {
    // The 0 declares no observed local fields, so this binding never watches observable objects
    // for changes.
    super((Object) _bindingComponent, _root, 0);
    this.tvUpdateLanguage = tvUpdateLanguage;
  }

  @NonNull
  public static DialogLanguageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLanguageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters, but the inflated view is
    // not added to it.
    return ViewDataBinding.<DialogLanguageUpdateBinding>inflateInternal(inflater, R.layout.dialog_language_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLanguageUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLanguageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view gets no layout parameters from a container
    // until it is attached somewhere.
    return ViewDataBinding.<DialogLanguageUpdateBinding>inflateInternal(inflater, R.layout.dialog_language_update, null, false, component);
  }

  public static DialogLanguageUpdateBinding bind(@NonNull View view) {
    // The view is expected to be the root of dialog_language_update, and the result is cast to
    // this type.
    return (DialogLanguageUpdateBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_language_update);
  }
}
