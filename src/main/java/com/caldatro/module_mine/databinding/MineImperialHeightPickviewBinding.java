/*
 * Gives typed access to the views of the mine_imperial_height_pickview layout: a title, two
 * WheelView pickers and a foot label. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.mine_imperial_height_pickview, using DataBindingUtil's default component unless
 * one is passed. bind attaches to an already inflated view of that layout. The four fields are
 * final and set once in the constructor.
 */
package com.caldatro.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.brarivia.hayloufun.R;

public abstract class MineImperialHeightPickviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Although the name suggests a picker, this is a TextView. It is bound to the option_foot id,
   * which sits between the two wheels in the subclass's id map.
   */
  @NonNull
  public final TextView tvOptionFoot;

  @NonNull
  public final WheelView optionsPicker;

  /**
   * The second wheel, bound to the option_inch id.
   */
  @NonNull
  public final WheelView optionInch;

  /**
   * Inflates the picker layout and adds it to root only when attachToRoot is true.
   */
  @NonNull
  public static MineImperialHeightPickviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineImperialHeightPickviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts the result to this type.
    return ViewDataBinding.<MineImperialHeightPickviewBinding>inflateInternal(inflater, R.layout.mine_imperial_height_pickview, root, attachToRoot, component);
  }

  @NonNull
  public static MineImperialHeightPickviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineImperialHeightPickviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<MineImperialHeightPickviewBinding>inflateInternal(inflater, R.layout.mine_imperial_height_pickview, null, false, component);
  }

  /**
   * The view must come from mine_imperial_height_pickview for the cast to hold.
   */
  public static MineImperialHeightPickviewBinding bind(@NonNull View view) {
    return (MineImperialHeightPickviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_imperial_height_pickview);
  }

  /**
   * Arguments are taken in the same order as the fields are declared.
   */
  public MineImperialHeightPickviewBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvTitle, TextView tvOptionFoot, WheelView optionsPicker, WheelView optionInch) {
    // The 0 is the number of observable local fields, so no listeners are registered.
    super((Object) _bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
    this.tvOptionFoot = tvOptionFoot;
    this.optionsPicker = optionsPicker;
    this.optionInch = optionInch;
  }
}
