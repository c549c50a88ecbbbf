/*
 * Holds six TextViews of item_details_step_total_ymw_view, with the same inflate and bind
 * factories as the sleep score binding: the runtime makes a concrete subclass for the layout id
 * and passes the views to the protected constructor. The deprecated overloads take the component
 * explicitly; the others use the default component.
 */
package com.caldatro.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brarivia.hayloufun.R;

/**
 * Binding for R.layout.item_details_step_total_ymw_view, in the shape of the generated bindings beside it.
 */
public abstract class ItemDetailsStepTotalYmwViewBinding extends ViewDataBinding {
  /**
   * The fields are named only by their order, from first to sixth; where each one appears and what
   * it shows come from the layout and its caller.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;


  /**
   * Protected: only the subclass the runtime creates calls it, passing the six views it found.
   */
  protected ItemDetailsStepTotalYmwViewBinding(DataBindingComponent _bindingComponent, View _root,
      TextView firstTextView,
      TextView secondTextView,
      TextView thirdTextView,
      TextView fourthTextView,
      TextView fifthTextView,
      TextView sixthTextView) {
    // A local field count of 0 reserves no observed-field slots, unlike the sleep score binding,
    // which passes 1.
    super((Object) _bindingComponent, _root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
  }

  @NonNull
  public static ItemDetailsStepTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsStepTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data-binding runtime, which picks the binding class for this layout id.
    return ViewDataBinding.<ItemDetailsStepTotalYmwViewBinding>inflateInternal(inflater, R.layout.item_details_step_total_ymw_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsStepTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsStepTotalYmwViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not applied.
    return ViewDataBinding.<ItemDetailsStepTotalYmwViewBinding>inflateInternal(inflater, R.layout.item_details_step_total_ymw_view, null, false, component);
  }

  public static ItemDetailsStepTotalYmwViewBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsStepTotalYmwViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a ViewDataBinding for this layout id, and it is cast to this type.
    return (ItemDetailsStepTotalYmwViewBinding) bind(component, view, R.layout.item_details_step_total_ymw_view);
  }
}
