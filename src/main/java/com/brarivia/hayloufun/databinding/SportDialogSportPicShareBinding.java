/*
 * Abstract data-binding base for the picture-share dialog. It exposes the logo, app name, share
 * icon, share list, scroll view and root layout as final fields. Every inflate and bind overload
 * passes through ViewDataBinding with the sport_dialog_sport_pic_share layout, and the concrete
 * instance is built by the data-binding runtime rather than by this class. No observable fields
 * are declared.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class SportDialogSportPicShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final RecyclerView shareRecyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView appNameText;

  @NonNull
  public final ImageView shareIcon;

  public SportDialogSportPicShareBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView appLogo, RecyclerView shareRecyclerView,
      ConstraintLayout rootLayout, NestedScrollView scrollView, AppCompatTextView appNameText,
      ImageView shareIcon) {
    // The trailing 0 is the count of locally observed fields, so this binding holds no observable
    // slots.
    super(_bindingComponent, _root, 0);
    this.appLogo = appLogo;
    this.shareRecyclerView = shareRecyclerView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.appNameText = appNameText;
    this.shareIcon = shareIcon;
  }

  @NonNull
  public static SportDialogSportPicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportDialogSportPicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true. It
    // returns the binding generated for that layout, typed as this class.
    return ViewDataBinding.<SportDialogSportPicShareBinding>inflateInternal(inflater, R.layout.sport_dialog_sport_pic_share, root, attachToRoot, component);
  }

  @NonNull
  public static SportDialogSportPicShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportDialogSportPicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<SportDialogSportPicShareBinding>inflateInternal(inflater, R.layout.sport_dialog_sport_pic_share, null, false, component);
  }

  public static SportDialogSportPicShareBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The layout ID selects which generated binding class
    // is built for that view.
    return (SportDialogSportPicShareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sport_dialog_sport_pic_share);
  }
}
