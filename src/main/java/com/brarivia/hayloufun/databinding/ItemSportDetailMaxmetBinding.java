/*
 * Declares the data-binding holder for item_sport_detail_maxmet. It exposes a MetDayView chart,
 * aerobic and anaerobic effect bars with their layouts and text views, a Group, MET-related
 * TextViews and the binding of an included footer layout. The four inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout. The non-deprecated ones supply the default
 * DataBindingComponent, and bind wraps a view that is already inflated. The constructor only
 * stores the views and the nested binding it receives. The subclass
 * ItemSportDetailMaxmetBindingImpl handles dirty tracking and rebinding for the footer.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.databinding.ViewEpocFooterItemBinding;
import com.caldatro.haylou.view.MetDayView;
import com.caldatro.hayloufun.sport.v2.view.SportEffectProgressbar;
import com.brarivia.hayloufun.R;

public abstract class ItemSportDetailMaxmetBinding extends ViewDataBinding {
  @NonNull
  public final MetDayView chartView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The aerobic and anaerobic effects each get a progress bar, an enclosing RelativeLayout, a
   * value TextView and a description TextView, declared as matching sets.
   */
  @NonNull
  public final SportEffectProgressbar effectAerobicBar;

  @NonNull
  public final RelativeLayout effectAerobicLayout;

  @NonNull
  public final SportEffectProgressbar effectAnaerobicBar;

  @NonNull
  public final RelativeLayout effectAnaerobicLayout;

  /**
   * This is a constraint Group, so changing its visibility applies to every view it references in
   * the layout.
   */
  @NonNull
  public final Group groupMet;

  /**
   * Despite its name, this holds the binding of the included footer layout, not a TextView. Reach
   * the footer's views through that binding.
   */
  @NonNull
  public final ViewEpocFooterItemBinding tvEpocValueText;

  @NonNull
  public final TextView tvEffectAerobicValue;

  @NonNull
  public final TextView tvEffectAerobicDes;

  @NonNull
  public final TextView tvEffectAnaerobicValue;

  @NonNull
  public final TextView tvEffectAnaerobicDes;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvMetValue;

  @NonNull
  public final TextView tvMetStatus;

  @NonNull
  public final TextView tvUnit;

  /**
   * The argument order must match the field order that ItemSportDetailMaxmetBindingImpl passes
   * through to super.
   */
  public ItemSportDetailMaxmetBinding(DataBindingComponent _bindingComponent, View _root,
      MetDayView chartView, ConstraintLayout rootLayout, SportEffectProgressbar effectAerobicBar,
      RelativeLayout effectAerobicLayout, SportEffectProgressbar effectAnaerobicBar,
      RelativeLayout effectAnaerobicLayout, Group groupMet, ViewEpocFooterItemBinding tvEpocValueText,
      TextView tvEffectAerobicValue, TextView tvEffectAerobicDes, TextView tvEffectAnaerobicValue,
      TextView tvEffectAnaerobicDes, TextView tvSubTitle, TextView tvMetValue, TextView tvMetStatus,
      TextView tvUnit) {
    // A local field count of 1 reserves one observed slot. The subclass uses it for the footer
    // binding, as local field id 0.
    super((Object) _bindingComponent, _root, 1);
    this.chartView = chartView;
    this.rootLayout = rootLayout;
    this.effectAerobicBar = effectAerobicBar;
    this.effectAerobicLayout = effectAerobicLayout;
    this.effectAnaerobicBar = effectAnaerobicBar;
    this.effectAnaerobicLayout = effectAnaerobicLayout;
    this.groupMet = groupMet;
    this.tvEpocValueText = tvEpocValueText;
    this.tvEffectAerobicValue = tvEffectAerobicValue;
    this.tvEffectAerobicDes = tvEffectAerobicDes;
    this.tvEffectAnaerobicValue = tvEffectAnaerobicValue;
    this.tvEffectAnaerobicDes = tvEffectAnaerobicDes;
    this.tvSubTitle = tvSubTitle;
    this.tvMetValue = tvMetValue;
    this.tvMetStatus = tvMetStatus;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ItemSportDetailMaxmetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportDetailMaxmetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout ID so data binding can build the matching binding from the inflated views.
    return ViewDataBinding.<ItemSportDetailMaxmetBinding>inflateInternal(inflater, R.layout.item_sport_detail_maxmet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportDetailMaxmetBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to attach to, so it goes through the two-argument form, which inflates with a
    // null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSportDetailMaxmetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ItemSportDetailMaxmetBinding>inflateInternal(inflater, R.layout.item_sport_detail_maxmet, null, false, component);
  }

  public static ItemSportDetailMaxmetBinding bind(@NonNull View view) {
    // The cast expects a view inflated from item_sport_detail_maxmet.
    return (ItemSportDetailMaxmetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sport_detail_maxmet);
  }
}
