/*
 * Gives typed access to activity_project_feedback: a TitleBarLayout, the rvFeedback RecyclerView
 * and the btnSubmit TextView. The inflate overloads and bind all resolve to this layout id, using
 * the default component unless one is passed. The constructor takes the root view and btnSubmit
 * ahead of the component, an order the subclass must match when it calls super.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.brarivia.hayloufun.R;

public abstract class ActivityProjectFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Parameter order differs from this package's other bindings: root, btnSubmit and component
   * first, then rvFeedback and titleBar.
   */
  public ActivityProjectFeedbackBinding(View _root, TextView btnSubmit, DataBindingComponent _bindingComponent,
      RecyclerView rvFeedback, TitleBarLayout titleBar) {
    // The 0 means no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.btnSubmit = btnSubmit;
    this.rvFeedback = rvFeedback;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityProjectFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. With false, root only provides layout params.
    return ViewDataBinding.<ActivityProjectFeedbackBinding>inflateInternal(inflater, R.layout.activity_project_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProjectFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root view unattached.
    return ViewDataBinding.<ActivityProjectFeedbackBinding>inflateInternal(inflater, R.layout.activity_project_feedback, null, false, component);
  }

  public static ActivityProjectFeedbackBinding bind(@NonNull View view) {
    // Finds the binding for a tree inflated from activity_project_feedback.
    return (ActivityProjectFeedbackBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_project_feedback);
  }
}
