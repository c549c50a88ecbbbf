/*
 * Holds two edit texts, two image views, three text views and one plain view of
 * log_activity_personal_info_photo. It also offers static helpers to inflate or bind that layout.
 * Every inflate path ends in ViewDataBinding.inflateInternal with that layout id, using
 * DataBindingUtil's default component when none is passed. The constructor stores the views
 * supplied by the subclass, one of them under a field name that differs from its parameter.
 */
package com.caldatro.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class LogActivityPersonalInfoPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtNick;

  @NonNull
  public final AppCompatEditText edtGivenName;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final TextView tvYouName;

  @NonNull
  public final TextView tvYouNick;

  @NonNull
  public final TextView tvYouGivenName;

  /**
   * Set from the constructor's vLine argument, so it refers to whichever view the subclass passes
   * in that position.
   */
  @NonNull
  public final View vLine2;

  @NonNull
  public static LogActivityPersonalInfoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only lends layout
    // parameters.
    return ViewDataBinding.<LogActivityPersonalInfoPhotoBinding>inflateInternal(inflater, R.layout.log_activity_personal_info_photo, root, attachToRoot, component);
  }

  @NonNull
  public static LogActivityPersonalInfoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LogActivityPersonalInfoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with no parent and no attach.
    return ViewDataBinding.<LogActivityPersonalInfoPhotoBinding>inflateInternal(inflater, R.layout.log_activity_personal_info_photo, null, false, component);
  }

  public static LogActivityPersonalInfoPhotoBinding bind(@NonNull View view) {
    // Binds views that already exist. The cast assumes they came from this layout.
    return (LogActivityPersonalInfoPhotoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.log_activity_personal_info_photo);
  }

  public LogActivityPersonalInfoPhotoBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatEditText edtNick, AppCompatEditText edtGivenName, ImageView ivPhoto,
      AppCompatImageView ivCamera, TextView tvYouName, TextView tvYouNick, TextView tvYouGivenName,
      View vLine) {
    // Zero local fields to observe, so no listeners are registered for field changes.
    super((Object) _bindingComponent, _root, 0);
    this.edtNick = edtNick;
    this.edtGivenName = edtGivenName;
    this.ivPhoto = ivPhoto;
    this.ivCamera = ivCamera;
    this.tvYouName = tvYouName;
    this.tvYouNick = tvYouNick;
    this.tvYouGivenName = tvYouGivenName;
    this.vLine2 = vLine;
  }
}
