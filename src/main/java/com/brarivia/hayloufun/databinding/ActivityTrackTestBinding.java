/*
 * Declares the binding for the activity_track_test layout: three buttons, a check box, two edit
 * texts and a RecyclerView, each a final field set once by the constructor. Every inflate overload
 * ends in inflateInternal with that layout id, the non-deprecated ones filling in the default
 * component, and bind attaches the type to an already inflated view.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivia.hayloufun.R;

public abstract class ActivityTrackTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final Button btnOutput;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etDis;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityTrackTestBinding(DataBindingComponent _bindingComponent, View _root,
      Button btnConfirm, Button btnDel, Button btnOutput, CheckBox checkBox, EditText etDis,
      EditText etTime, RecyclerView recyclerView) {
    // 0 is the number of observable local fields this binding tracks.
    super((Object) _bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.btnDel = btnDel;
    this.btnOutput = btnOutput;
    this.checkBox = checkBox;
    this.etDis = etDis;
    this.etTime = etTime;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityTrackTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new tree; with attachToRoot true the tree is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackTestBinding>inflateInternal(inflater, R.layout.activity_track_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, so the result is detached and callers add getRoot()
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTrackTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackTestBinding>inflateInternal(inflater, R.layout.activity_track_test, null, false, component);
  }

  public static ActivityTrackTestBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must be the root of activity_track_test.
    return (ActivityTrackTestBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_track_test);
  }
}
