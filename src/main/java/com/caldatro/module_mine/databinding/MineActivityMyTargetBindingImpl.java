/*
 * Binds the connected flag to the text colors of the my-target screen. The constructor looks up 18
 * views once through mapBindings, clears their binding tags and marks everything dirty.
 * setConnected and invalidateAll then record dirty bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits, picks one of two color sets from
 * connected, and writes them to five labels and five values. mDirtyFlags is the state shared
 * between the setters and the binding pass, which is why both touch it inside synchronized blocks.
 */
package com.caldatro.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mine.BR;
import mine.MineColorRes;
import mine.ViewIds;

import common.ColorRes;

public class MineActivityMyTargetBindingImpl extends MineActivityMyTargetBinding {

  /**
   * Null because no included layout gets its own binding here; include_ble_error is looked up as a
   * plain view through sViewsWithIds.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: slots 11 to 17 hold these id-only views, and
    // the remaining slots 0 to 10 are found by the binding tags set on the layout's views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.include_ble_error, 11);
    sViewsWithIds.put(ViewIds.titleBar, 12);
    sViewsWithIds.put(ViewIds.rl_step, 13);
    sViewsWithIds.put(ViewIds.rl_cal, 14);
    sViewsWithIds.put(ViewIds.rlTrainDuration, 15);
    sViewsWithIds.put(ViewIds.rlWeight, 16);
    sViewsWithIds.put(ViewIds.rlDistance, 17);
  }
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
  @NonNull
  public final android.widget.TextView tvStepLabel;
  @NonNull
  public final android.widget.TextView tvCalLabel;
  @NonNull
  public final android.widget.TextView tvDistanceLabel;
  @NonNull
  public final android.widget.TextView tvDurationLabel;
  @NonNull
  public final android.widget.TextView tvWeightLabel;

  public MineActivityMyTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 18 covers slots 0 through 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public MineActivityMyTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order; for example,
    // tvCal is slot 4 and tvDistance is slot 2. A localFieldCount of 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[11]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[16]
        , (com.caldatro.lib_common.base.TitleBarLayout) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Binding tags are only needed for the lookup in mapBindings, so each tagged view's tag is
    // reset to null after it is found.
    this.rootLayout.setTag(null);
    this.tvStepLabel = (android.widget.TextView) bindings[1];
    this.tvStepLabel.setTag(null);
    this.tvCalLabel = (android.widget.TextView) bindings[3];
    this.tvCalLabel.setTag(null);
    this.tvDistanceLabel = (android.widget.TextView) bindings[5];
    this.tvDistanceLabel.setTag(null);
    this.tvDurationLabel = (android.widget.TextView) bindings[7];
    this.tvDurationLabel.setTag(null);
    this.tvWeightLabel = (android.widget.TextView) bindings[9];
    this.tvWeightLabel.setTag(null);
    this.tvCal.setTag(null);
    this.tvStep.setTag(null);
    this.tvTrainDuration.setTag(null);
    this.tvDistance.setTag(null);
    this.tvWeight.setTag(null);
    // Tags the root with this binding so DataBindingUtil can later find the binding from the view.
    setRootTag(root);
    // Runs after the all-ones initializer of mDirtyFlags and narrows it to the full-rebind bit, so
    // the first pass applies colors even if connected is never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Any set bit, including the initial all-ones value, counts as pending.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the connected variable belongs to this layout; other ids return false so callers can
    // tell the variable was not set. A non-Boolean value for connected throws ClassCastException.
    if (BR.connected == variableId) {
      setConnected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConnected(@Nullable Boolean Connected) {
    this.mConnected = Connected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers before scheduling the rebind; the colors change only when
    // executeBindings runs.
    notifyPropertyChanged(BR.connected);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Bits are taken and cleared in one locked step, so a setter called during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean connected = mConnected;
    int tvTrainDurationAndroidColorGrayAndroidColorMine_text_color_unconnected1 = 0;
    int tvDistanceLabelAndroidColorCommon_text_colorAndroidColorMine_text_color_unconnected0 = 0;
    int tvStepAndroidColorGrayAndroidColorMine_text_color_unconnected1 = 0;
    int tvCalAndroidColorGrayAndroidColorMine_text_color_unconnected1 = 0;
    int tvDistanceAndroidColorGrayAndroidColorMine_text_color_unconnected1 = 0;
    int tvWeightLabelAndroidColorCommon_text_colorAndroidColorMine_text_color_unconnected0 = 0;
    int tvWeightAndroidColorGrayAndroidColorMine_text_color_unconnected1 = 0;
    int connectedGetColorFromResourceTvDurationLabelColorCommon_text_colorGetColorFromResourceTvDurationLabelColorMine_text_color_unconnected0 = 0;
    int tvStepLabelAndroidColorCommon_text_colorAndroidColorMine_text_color_unconnected0 = 0;
    int tvCalLabelColorCommon_textColor = 0;
    boolean connectedSafeUnbox = false;

    // The 0x3 mask covers both bits, so either a connected change or a full rebind recomputes all
    // ten colors.
    if ((dirtyFlags & 0x3L) != 0) {



                if (connected != null) {
                    // A null connected leaves the flag false, so null shows the unconnected
                    // colors.
                    connectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(connected);
                }
        if((dirtyFlags & 0x3L) != 0) {
            if(connectedSafeUnbox) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
            }
        }


                // When connected, the five values use ColorRes.gray and the labels use
                // common_text_color; otherwise the values use mine_text_color_unconnected1 and the
                // labels use mine_text_color_unconnected0. For example, setConnected(false) sets
                // bit 0x1, and the next pass gives tvStepLabel the unconnected0 color. Each color
                // is read through the target view's own context.
                tvTrainDurationAndroidColorGrayAndroidColorMine_text_color_unconnected1 = ((connectedSafeUnbox) ? (getColorFromResource(tvTrainDuration, ColorRes.gray)) : (getColorFromResource(tvTrainDuration, MineColorRes.mine_text_color_unconnected1)));
                tvDistanceLabelAndroidColorCommon_text_colorAndroidColorMine_text_color_unconnected0 = ((connectedSafeUnbox) ? (getColorFromResource(tvDistanceLabel, ColorRes.common_text_color)) : (getColorFromResource(tvDistanceLabel, MineColorRes.mine_text_color_unconnected0)));
                tvStepAndroidColorGrayAndroidColorMine_text_color_unconnected1 = ((connectedSafeUnbox) ? (getColorFromResource(tvStep, ColorRes.gray)) : (getColorFromResource(tvStep, MineColorRes.mine_text_color_unconnected1)));
                tvCalAndroidColorGrayAndroidColorMine_text_color_unconnected1 = ((connectedSafeUnbox) ? (getColorFromResource(tvCal, ColorRes.gray)) : (getColorFromResource(tvCal, MineColorRes.mine_text_color_unconnected1)));
                tvDistanceAndroidColorGrayAndroidColorMine_text_color_unconnected1 = ((connectedSafeUnbox) ? (getColorFromResource(tvDistance, ColorRes.gray)) : (getColorFromResource(tvDistance, MineColorRes.mine_text_color_unconnected1)));
                tvWeightLabelAndroidColorCommon_text_colorAndroidColorMine_text_color_unconnected0 = ((connectedSafeUnbox) ? (getColorFromResource(tvWeightLabel, ColorRes.common_text_color)) : (getColorFromResource(tvWeightLabel, MineColorRes.mine_text_color_unconnected0)));
                tvWeightAndroidColorGrayAndroidColorMine_text_color_unconnected1 = ((connectedSafeUnbox) ? (getColorFromResource(tvWeight, ColorRes.gray)) : (getColorFromResource(tvWeight, MineColorRes.mine_text_color_unconnected1)));
                connectedGetColorFromResourceTvDurationLabelColorCommon_text_colorGetColorFromResourceTvDurationLabelColorMine_text_color_unconnected0 = ((connectedSafeUnbox) ? (getColorFromResource(tvDurationLabel, ColorRes.common_text_color)) : (getColorFromResource(tvDurationLabel, MineColorRes.mine_text_color_unconnected0)));
                tvStepLabelAndroidColorCommon_text_colorAndroidColorMine_text_color_unconnected0 = ((connectedSafeUnbox) ? (getColorFromResource(tvStepLabel, ColorRes.common_text_color)) : (getColorFromResource(tvStepLabel, MineColorRes.mine_text_color_unconnected0)));
                tvCalLabelColorCommon_textColor = ((connectedSafeUnbox) ? (getColorFromResource(tvCalLabel, ColorRes.common_text_color)) : (getColorFromResource(tvCalLabel, MineColorRes.mine_text_color_unconnected0)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All ten views are written together, so a pass never leaves labels and values in
        // different states.
        this.tvStepLabel.setTextColor(tvStepLabelAndroidColorCommon_text_colorAndroidColorMine_text_color_unconnected0);
        this.tvCalLabel.setTextColor(tvCalLabelColorCommon_textColor);
        this.tvDistanceLabel.setTextColor(tvDistanceLabelAndroidColorCommon_text_colorAndroidColorMine_text_color_unconnected0);
        this.tvDurationLabel.setTextColor(connectedGetColorFromResourceTvDurationLabelColorCommon_text_colorGetColorFromResourceTvDurationLabelColorMine_text_color_unconnected0);
        this.tvWeightLabel.setTextColor(tvWeightLabelAndroidColorCommon_text_colorAndroidColorMine_text_color_unconnected0);
        this.tvCal.setTextColor(tvCalAndroidColorGrayAndroidColorMine_text_color_unconnected1);
        this.tvStep.setTextColor(tvStepAndroidColorGrayAndroidColorMine_text_color_unconnected1);
        this.tvTrainDuration.setTextColor(tvTrainDurationAndroidColorGrayAndroidColorMine_text_color_unconnected1);
        this.tvDistance.setTextColor(tvDistanceAndroidColorGrayAndroidColorMine_text_color_unconnected1);
        this.tvWeight.setTextColor(tvWeightAndroidColorGrayAndroidColorMine_text_color_unconnected1);
    }
  }
  // bit 0: connected changed, bit 1: rebind everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
