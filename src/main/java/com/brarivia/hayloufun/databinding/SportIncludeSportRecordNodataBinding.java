/*
 * Binds the sport_include_sport_record_nodata layout and exposes its LinearLayoutCompat as
 * recordNodataContainer. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and hand
 * off to the deprecated ones that take an explicit component. bind wraps a view of the same layout
 * that is already inflated, instead of creating one.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.R;

public abstract class SportIncludeSportRecordNodataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat recordNodataContainer;

  public SportIncludeSportRecordNodataBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat recordNodataContainer) {
    // The local field count is fixed at zero, so the base class tracks no observable values for
    // this binding.
    super((Object) _bindingComponent, _root, 0);
    this.recordNodataContainer = recordNodataContainer;
  }

  @NonNull
  public static SportIncludeSportRecordNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportIncludeSportRecordNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false lets the parent's layout parameters apply without
    // adding the view to it.
    return ViewDataBinding.<SportIncludeSportRecordNodataBinding>inflateInternal(inflater, R.layout.sport_include_sport_record_nodata, root, attachToRoot, component);
  }

  @NonNull
  public static SportIncludeSportRecordNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportIncludeSportRecordNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree stands alone, and the caller must add
    // getRoot() to a hierarchy.
    return ViewDataBinding.<SportIncludeSportRecordNodataBinding>inflateInternal(inflater, R.layout.sport_include_sport_record_nodata, null, false, component);
  }

  public static SportIncludeSportRecordNodataBinding bind(@NonNull View view) {
    // The layout id tells the base class which binding to build. The cast holds only for a view
    // inflated from sport_include_sport_record_nodata.
    return (SportIncludeSportRecordNodataBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sport_include_sport_record_nodata);
  }
}
