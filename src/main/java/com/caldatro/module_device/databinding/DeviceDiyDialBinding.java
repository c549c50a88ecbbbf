/*
 * Holds typed references to fourteen views of the device_diy_dial layout: blur views, three lists,
 * picture pickers, an edit panel and a confirm button. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.device_diy_dial. The shorter overloads fill in the
 * default binding component, and the one-argument forms also pass a null parent and do not attach.
 * bind wraps a view tree that already exists instead of inflating one. The constructor only stores
 * views that a concrete subclass has already looked up.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.view.ProgressButton;
import com.brarivia.hayloufun.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public abstract class DeviceDiyDialBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ProgressButton confirmButton;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerViewCustom;

  @NonNull
  public final RecyclerView styleRecyclerView;

  @NonNull
  public final RecyclerView recyclerviewTimeColor;

  @NonNull
  public final ImageView selectPicView;

  @NonNull
  public final BlurTarget blurTarget;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView opeTextView;

  public DeviceDiyDialBinding(DataBindingComponent component, View view,
      BlurView blurView, ProgressButton confirmButton, ConstraintLayout editLayout,
      FrameLayout rootLayout, TextView textView40, LinearLayout emptyLayout, ImageView imageView,
      RecyclerView customRecyclerView, RecyclerView styleRecyclerView,
      RecyclerView timeColorRecyclerView, ImageView selectPicView, BlurTarget blurTarget,
      TextView cancelTextView, TextView opeTextView) {
    // The last argument, zero, tells the base class that this binding observes no local fields, so
    // no model change can ever mark it dirty.
    super((Object) component, view, 0);
    this.blurView = blurView;
    this.confirmButton = confirmButton;
    this.editLayout = editLayout;
    this.rootLayout = rootLayout;
    this.textView40 = textView40;
    this.emptyLayout = emptyLayout;
    this.imageView = imageView;
    this.recyclerViewCustom = customRecyclerView;
    this.styleRecyclerView = styleRecyclerView;
    this.recyclerviewTimeColor = timeColorRecyclerView;
    this.selectPicView = selectPicView;
    this.blurTarget = blurTarget;
    this.cancelTextView = cancelTextView;
    this.opeTextView = opeTextView;
  }

  @NonNull
  public static DeviceDiyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers that never set one get the same result
    // as the deprecated overload with a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceDiyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned view is attached to root only when attachToRoot is true; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<DeviceDiyDialBinding>inflateInternal(inflater, R.layout.device_diy_dial, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceDiyDialBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the returned view is detached, and the caller must add binding.getRoot()
    // somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceDiyDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached tree with no parent layout parameters applied.
    return ViewDataBinding.<DeviceDiyDialBinding>inflateInternal(inflater, R.layout.device_diy_dial, null, false, component);
  }

  public static DeviceDiyDialBinding bind(@NonNull View view) {
    // The view must be the root of a device_diy_dial tree, because the layout id is what picks the
    // concrete binding class that is cast here.
    return (DeviceDiyDialBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_diy_dial);
  }
}
