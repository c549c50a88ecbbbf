package com.caldatro.module_home;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.caldatro.haylou.view.SportTrackView;
import com.caldatro.haylou.view.text.AutoScaleTextView;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.module_home.databinding.ItemDetailsBarLayoutBinding;
import com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewWithNapBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepNapViewBinding;
import com.caldatro.module_home.databinding.ItemDetailsSleepNapViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepOnlyNapViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSpo2MarkViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSpo2TotalDayViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSpo2TotalYmwViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsStepTotalDayViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsStepTotalYmwViewBindingImpl;
import com.caldatro.module_home.databinding.ItemEditCard1BindingImpl;
import com.caldatro.module_home.databinding.ItemHomeCardViewBindingImpl;
import com.caldatro.module_home.databinding.ItemNapTextBindingImpl;
import com.caldatro.module_home.databinding.ItemSleepViewBindingImpl;
import com.caldatro.module_home.databinding.ItemSportRecordViewV2BindingImpl;
import com.caldatro.module_home.databinding.ItemTextViewBindingImpl;
import com.caldatro.module_home.databinding.ItemWomanMenstrualVolumeLayoutBindingImpl;
import com.caldatro.module_home.databinding.ItemWomanSymptomDayBindingImpl;
import com.caldatro.module_home.databinding.ItemWomanSymptomsBindingImpl;
import com.caldatro.module_home.databinding.ItemWomanSymptomsListBindingImpl;
import com.caldatro.module_home.databinding.StressActivityUnsupportDetailsBindingImpl;
import com.caldatro.module_home.databinding.StressFragmentDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.StressFragmentDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.StressFragmentDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.StressFragmentDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.StressItemDetailsTotalDayViewBinding;
import com.caldatro.module_home.databinding.StressItemDetailsTotalDayViewBindingImpl;
import com.caldatro.module_home.databinding.StressItemRingBinding;
import com.caldatro.module_home.databinding.StressItemRingBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarDayDailyItemBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding;
import com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleV2BindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarWomanDayItemBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarWomanDayItemNewBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarWomanFooterItemBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarWomanFooterItemBindingZhImpl;
import com.caldatro.module_home.databinding.ViewCalendarWomanHeaderItemBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarWomanWeekTitleBindingImpl;
import com.caldatro.module_home.databinding.ViewNotificationFirstRegisterViewBindingImpl;
import com.caldatro.module_home.databinding.ViewNotificationOpenViewBindingImpl;
import com.caldatro.module_home.databinding.ViewNotificationPersonalInfoViewBindingImpl;
import com.caldatro.module_home.stress.view.RoundRateView;
import com.caldatro.module_home.stress.view.YMWDDetailsStressChart;
import com.caldatro.module_home.wight.SleepNapHomeView;
import com.caldatro.module_home.wight.SleepQualityHomeView;

/**
 * Maps a layout resource id to the binding class for that layout. Layout ids are first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into localized ids 1 to 138, and the localized id picks the
 * case. The root view's tag then picks which resource variant of that layout was inflated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 138 matches the highest localized id handled below. Keys are layout
   * resource ids and values are localized ids starting at 1. A value of 0 is the missing-key
   * result of SparseIntArray.get, so it never names a layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(138);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. The positive check below is
    // therefore what separates layouts this mapper knows from all others. An unknown layout id
    // reaches the null return without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped. A missing tag throws instead of
      // returning null, because the tag string is what picks the variant.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Localized ids are dispatched in groups of 50: 1..50, 51..100, and 101.. handled below
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: id 50 gives (50 - 1) / 50 = 0, id 51 gives 50 / 50 = 1, id 101 gives 100 /
      // 50 = 2 and id 138 gives 137 / 50 = 2. Ids of 151 and above give group 3 or more. They
      // match none of the branches below and reach the null return.
      if (group == 0) {
        return getDataBinderForLayouts1To50(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        return getDataBinderForLayouts51To100(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        switch(localizedLayoutId) {
          case 101: {
            // The tag must equal the "layout/<name>_0" marker exactly. A mismatch throws instead
            // of returning null, so a view bound with the wrong layout id fails at once.
            if ("layout/item_details_sleep_mark_view_0".equals(tag)) {
              // The count argument is the length of the returned array. Index 0 is the root, and
              // every other index belongs to a view listed in sViewsWithIds. The null third
              // argument means this layout has no included layouts.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                  ItemDetailsSleepMarkViewBindingImpl.sViewsWithIds);
              // Each cast fixes the view type expected at that index. If the layout puts a
              // different view type there, binding fails here with a ClassCastException.
              LinearLayout layout = (LinearLayout) bindings[1];
              LinearLayout layout1 = (LinearLayout) bindings[2];
              LinearLayout layout2 = (LinearLayout) bindings[3];
              LinearLayout layout3 = (LinearLayout) bindings[4];
              LinearLayout layout4 = (LinearLayout) bindings[5];
              ConstraintLayout layout5 = (ConstraintLayout) bindings[0];
              ItemDetailsSleepMarkViewBindingImpl impl = new ItemDetailsSleepMarkViewBindingImpl(component,
                  view, layout2, layout4, layout5);
              // All bits set marks every binding expression dirty, so the invalidateAll call below
              // rebinds everything on the first pass rather than only what changed.
              impl.mDirtyFlags = -1L;
              // Clearing the root tag removes the "layout/..." marker that selected this case. A
              // second call with the same root view then fails the null-tag check above, so each
              // inflated root can be bound only once through this path.
              impl.rootLayout.setTag(null);
              // setRootTag registers this binding on the root view so it can later be found from
              // that view. It runs after the marker tag is cleared and before the first rebind is
              // requested.
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_details_sleep_mark_view is invalid. Received: " + tag);
          }
          case 102: {
            if ("layout/item_details_sleep_mark_view_with_nap_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                  ItemDetailsSleepMarkViewWithNapBindingImpl.sViewsWithIds);
              LinearLayout layout = (LinearLayout) bindings[1];
              LinearLayout layout1 = (LinearLayout) bindings[2];
              LinearLayout layout2 = (LinearLayout) bindings[3];
              LinearLayout layout3 = (LinearLayout) bindings[4];
              LinearLayout layout4 = (LinearLayout) bindings[5];
              LinearLayout layout5 = (LinearLayout) bindings[6];
              LinearLayout layout6 = (LinearLayout) bindings[0];
              ItemDetailsSleepMarkViewWithNapBindingImpl impl = new ItemDetailsSleepMarkViewWithNapBindingImpl(component,
                  view, layout2, layout6);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_details_sleep_mark_view_with_nap is invalid. Received: " + tag);
          }
          case 103: {
            if ("layout/item_details_sleep_nap_view_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                  ItemDetailsSleepNapViewBindingImpl.sViewsWithIds);
              LinearLayout layout = (LinearLayout) bindings[4];
              LinearLayout layout1 = (LinearLayout) bindings[2];
              TextView view1 = (TextView) bindings[1];
              TextView view2 = (TextView) bindings[5];
              TextView view3 = (TextView) bindings[3];
              TextView view4 = (TextView) bindings[6];
              ItemDetailsSleepNapViewBindingImpl impl = new ItemDetailsSleepNapViewBindingImpl(component,
                  view, layout, view1, view3, view4);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_details_sleep_nap_view is invalid. Received: " + tag);
          }
          case 104: {
            if ("layout/item_details_sleep_only_nap_view_0".equals(tag)) {
              // Here the includes table is passed and sViewsWithIds is null. Index 1 therefore
              // holds the included layout's binding object, not a View, which is why it is cast to
              // a binding type.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 2,
                  ItemDetailsSleepOnlyNapViewBindingImpl.sIncludes, null);
              ItemDetailsSleepNapViewBinding binding = (ItemDetailsSleepNapViewBinding) bindings[1];
              ItemDetailsSleepOnlyNapViewBindingImpl impl = new ItemDetailsSleepOnlyNapViewBindingImpl(component,
                  view, binding);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              // This ties the included nap view binding to this binding, so it is treated as part
              // of this one rather than as a standalone binding.
              impl.setContainedBinding(impl.napView);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_details_sleep_only_nap_view is invalid. Received: " + tag);
          }
          case 105: {
            if ("layout/item_details_sleep_score_view_0".equals(tag)) {
              // This constructor takes the view before the component and is handed no mapped
              // array. The mapBindings, dirty-flag and tag steps of the other cases therefore do
              // not appear here.
              return new ItemDetailsSleepScoreViewBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_details_sleep_score_view is invalid. Received: " + tag);
          }
          case 106: {
            if ("layout/item_details_spo2_mark_view_0".equals(tag)) {
              // This case takes the same short path as the sleep score case: only the constructor
              // is called.
              return new ItemDetailsSpo2MarkViewBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_details_spo2_mark_view is invalid. Received: " + tag);
          }
          case 107: {
            if ("layout/item_details_spo2_total_day_view_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
                  ItemDetailsSpo2TotalDayViewBindingImpl.sViewsWithIds);
              TextView view1 = (TextView) bindings[10];
              TextView view2 = (TextView) bindings[11];
              TextView view3 = (TextView) bindings[12];
              TextView view4 = (TextView) bindings[7];
              TextView view5 = (TextView) bindings[8];
              TextView view6 = (TextView) bindings[9];
              TextView view7 = (TextView) bindings[3];
              TextView view8 = (TextView) bindings[5];
              TextView view9 = (TextView) bindings[6];
              TextView view10 = (TextView) bindings[4];
              View view11 = (View) bindings[1];
              View view12 = (View) bindings[2];
              ItemDetailsSpo2TotalDayViewBindingImpl impl = new ItemDetailsSpo2TotalDayViewBindingImpl(component,
                  view, view2, view5, view8, view10);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_details_spo2_total_day_view is invalid. Received: " + tag);
          }
          case 108: {
            if ("layout/item_details_spo2_total_ymw_view_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                  ItemDetailsSpo2TotalYmwViewBindingImpl.sViewsWithIds);
              TextView view1 = (TextView) bindings[6];
              TextView view2 = (TextView) bindings[7];
              TextView view3 = (TextView) bindings[8];
              TextView view4 = (TextView) bindings[3];
              TextView view5 = (TextView) bindings[4];
              TextView view6 = (TextView) bindings[5];
              View view7 = (View) bindings[1];
              View view8 = (View) bindings[2];
              ItemDetailsSpo2TotalYmwViewBindingImpl impl = new ItemDetailsSpo2TotalYmwViewBindingImpl(component,
                  view, view2, view5);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_details_spo2_total_ymw_view is invalid. Received: " + tag);
          }
          case 109: {
            if ("layout/item_details_step_total_day_view_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
                  ItemDetailsStepTotalDayViewBindingImpl.sViewsWithIds);
              ProgressBar bar = (ProgressBar) bindings[3];
              TextView view1 = (TextView) bindings[2];
              TextView view2 = (TextView) bindings[8];
              TextView view3 = (TextView) bindings[10];
              TextView view4 = (TextView) bindings[9];
              TextView view5 = (TextView) bindings[5];
              TextView view6 = (TextView) bindings[7];
              TextView view7 = (TextView) bindings[6];
              TextView view8 = (TextView) bindings[4];
              TextView view9 = (TextView) bindings[1];
              ItemDetailsStepTotalDayViewBindingImpl impl = new ItemDetailsStepTotalDayViewBindingImpl(component,
                  view, bar, view4, view6, view7, view8, view9);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_details_step_total_day_view is invalid. Received: " + tag);
          }
          case 110: {
            if ("layout/item_details_step_total_ymw_view_0".equals(tag)) {
              // Worked example: a count of 16 gives indexes 0 to 15. The root sits at 0 and the
              // casts below use 1 to 15, so a view with a new id needs the count raised to match.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null,
                  ItemDetailsStepTotalYmwViewBindingImpl.sViewsWithIds);
              TextView view1 = (TextView) bindings[10];
              TextView view2 = (TextView) bindings[12];
              TextView view3 = (TextView) bindings[11];
              TextView view4 = (TextView) bindings[13];
              TextView view5 = (TextView) bindings[15];
              TextView view6 = (TextView) bindings[14];
              TextView view7 = (TextView) bindings[4];
              TextView view8 = (TextView) bindings[6];
              TextView view9 = (TextView) bindings[5];
              TextView view10 = (TextView) bindings[7];
              TextView view11 = (TextView) bindings[9];
              TextView view12 = (TextView) bindings[8];
              TextView view13 = (TextView) bindings[1];
              TextView view14 = (TextView) bindings[3];
              TextView view15 = (TextView) bindings[2];
              ItemDetailsStepTotalYmwViewBindingImpl impl = new ItemDetailsStepTotalYmwViewBindingImpl(component,
                  view, view3, view6, view8, view9, view12, view15);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_details_step_total_ymw_view is invalid. Received: " + tag);
          }
          case 111: {
            if ("layout/item_edit_card_1_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                  ItemEditCard1BindingImpl.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[1];
              ImageView view1 = (ImageView) bindings[3];
              TextView view2 = (TextView) bindings[2];
              TextView view3 = (TextView) bindings[4];
              TextView view4 = (TextView) bindings[5];
              TextView view5 = (TextView) bindings[6];
              ItemEditCard1BindingImpl impl = new ItemEditCard1BindingImpl(component, view, 0);
              impl.mDirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_edit_card_1 is invalid. Received: " + tag);
          }
          case 112: {
            if ("layout/item_home_card_view_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                  ItemHomeCardViewBindingImpl.sViewsWithIds);
              FrameLayout layout = (FrameLayout) bindings[5];
              ImageView view1 = (ImageView) bindings[1];
              FrameLayout layout1 = (FrameLayout) bindings[0];
              TextView view2 = (TextView) bindings[3];
              TextView view3 = (TextView) bindings[7];
              TextView view4 = (TextView) bindings[6];
              TextView view5 = (TextView) bindings[4];
              TextView view6 = (TextView) bindings[8];
              TextView view7 = (TextView) bindings[2];
              ItemHomeCardViewBindingImpl impl = new ItemHomeCardViewBindingImpl(component, view, layout,
                  view1, layout1, view2, view3, view4, view5, view6, view7);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_home_card_view is invalid. Received: " + tag);
          }
          case 113: {
            if ("layout/item_nap_text_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                  ItemNapTextBindingImpl.sViewsWithIds);
              TextView view1 = (TextView) bindings[2];
              TextView view2 = (TextView) bindings[1];
              ItemNapTextBindingImpl impl = new ItemNapTextBindingImpl(component, view, view1, view2);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_nap_text is invalid. Received: " + tag);
          }
          case 114: {
            if ("layout/item_sleep_view_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 32, null,
                  ItemSleepViewBindingImpl.sViewsWithIds);
              AppCompatImageView view1 = (AppCompatImageView) bindings[9];
              ConstraintLayout layout = (ConstraintLayout) bindings[21];
              LinearLayout layout1 = (LinearLayout) bindings[8];
              ConstraintLayout layout2 = (ConstraintLayout) bindings[12];
              ConstraintLayout layout3 = (ConstraintLayout) bindings[16];
              Group group2 = (Group) bindings[3];
              Group group1 = (Group) bindings[4];
              SleepNapHomeView view2 = (SleepNapHomeView) bindings[27];
              SleepQualityHomeView view3 = (SleepQualityHomeView) bindings[26];
              TextView view4 = (TextView) bindings[2];
              TextView view5 = (TextView) bindings[20];
              TextView view6 = (TextView) bindings[22];
              TextView view7 = (TextView) bindings[23];
              TextView view8 = (TextView) bindings[24];
              TextView view9 = (TextView) bindings[29];
              TextView view10 = (TextView) bindings[31];
              TextView view11 = (TextView) bindings[7];
              TextView view12 = (TextView) bindings[10];
              TextView view13 = (TextView) bindings[28];
              TextView view14 = (TextView) bindings[30];
              TextView view15 = (TextView) bindings[11];
              TextView view16 = (TextView) bindings[13];
              TextView view17 = (TextView) bindings[17];
              TextView view18 = (TextView) bindings[14];
              TextView view19 = (TextView) bindings[18];
              TextView view20 = (TextView) bindings[15];
              TextView view21 = (TextView) bindings[19];
              TextView view22 = (TextView) bindings[25];
              TextView view23 = (TextView) bindings[1];
              View view24 = (View) bindings[6];
              View view25 = (View) bindings[5];
              ItemSleepViewBindingImpl impl = new ItemSleepViewBindingImpl(component, view, group1,
                  view10, view14, view15, view17, view21, view24, view25);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_sleep_view is invalid. Received: " + tag);
          }
          case 115: {
            if ("layout/item_sport_record_view_v2_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
                  ItemSportRecordViewV2BindingImpl.sViewsWithIds);
              CardView view1 = (CardView) bindings[4];
              AppCompatImageView view2 = (AppCompatImageView) bindings[3];
              ImageView view3 = (ImageView) bindings[7];
              LinearLayout layout = (LinearLayout) bindings[5];
              LinearLayout layout1 = (LinearLayout) bindings[8];
              SportTrackView view4 = (SportTrackView) bindings[12];
              TextView view5 = (TextView) bindings[13];
              TextView view6 = (TextView) bindings[10];
              TextView view7 = (TextView) bindings[6];
              TextView view8 = (TextView) bindings[2];
              TextView view9 = (TextView) bindings[9];
              TextView view10 = (TextView) bindings[11];
              TextView view11 = (TextView) bindings[1];
              ItemSportRecordViewV2BindingImpl impl = new ItemSportRecordViewV2BindingImpl(component,
                  view, view1, view3, layout1, view4, view6, view7, view8, view9, view10);
              impl.mDirtyFlags = -1L;
              ((FrameLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_sport_record_view_v2 is invalid. Received: " + tag);
          }
          case 116: {
            if ("layout/item_text_view_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                  ItemTextViewBindingImpl.sViewsWithIds);
              TextView view1 = (TextView) bindings[3];
              TextView view2 = (TextView) bindings[2];
              TextView view3 = (TextView) bindings[1];
              ItemTextViewBindingImpl impl = new ItemTextViewBindingImpl(component, view, 0);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_text_view is invalid. Received: " + tag);
          }
          case 117: {
            if ("layout/item_woman_menstrual_volume_layout_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                  ItemWomanMenstrualVolumeLayoutBindingImpl.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              AppCompatImageView view1 = (AppCompatImageView) bindings[3];
              AppCompatImageView view2 = (AppCompatImageView) bindings[4];
              AppCompatImageView view3 = (AppCompatImageView) bindings[5];
              LinearLayout layout1 = (LinearLayout) bindings[2];
              TextView view4 = (TextView) bindings[1];
              ItemWomanMenstrualVolumeLayoutBindingImpl impl = new ItemWomanMenstrualVolumeLayoutBindingImpl(component,
                  view, layout, view1, view2, view3, view4);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_woman_menstrual_volume_layout is invalid. Received: " + tag);
          }
          case 118: {
            if ("layout/item_woman_symptom_day_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                  ItemWomanSymptomDayBindingImpl.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              AppCompatImageView view1 = (AppCompatImageView) bindings[1];
              AppCompatTextView view2 = (AppCompatTextView) bindings[2];
              ItemWomanSymptomDayBindingImpl impl = new ItemWomanSymptomDayBindingImpl(component, view,
                  layout, view1, view2);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_woman_symptom_day is invalid. Received: " + tag);
          }
          case 119: {
            if ("layout/item_woman_symptoms_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                  ItemWomanSymptomsBindingImpl.sViewsWithIds);
              AppCompatImageView view1 = (AppCompatImageView) bindings[1];
              LinearLayout layout = (LinearLayout) bindings[0];
              AppCompatTextView view2 = (AppCompatTextView) bindings[2];
              ItemWomanSymptomsBindingImpl impl = new ItemWomanSymptomsBindingImpl(component, view,
                  layout);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_woman_symptoms is invalid. Received: " + tag);
          }
          case 120: {
            if ("layout/item_woman_symptoms_list_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                  ItemWomanSymptomsListBindingImpl.sViewsWithIds);
              RecyclerView view1 = (RecyclerView) bindings[2];
              AppCompatTextView view2 = (AppCompatTextView) bindings[1];
              ItemWomanSymptomsListBindingImpl impl = new ItemWomanSymptomsListBindingImpl(component,
                  view, 0);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_woman_symptoms_list is invalid. Received: " + tag);
          }
          case 121: {
            if ("layout/stress_activity_unsupport_details_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                  StressActivityUnsupportDetailsBindingImpl.sViewsWithIds);
              AppCompatImageView view1 = (AppCompatImageView) bindings[2];
              TitleBarLayout layout = (TitleBarLayout) bindings[1];
              TextView view2 = (TextView) bindings[4];
              TextView view3 = (TextView) bindings[3];
              StressActivityUnsupportDetailsBindingImpl impl = new StressActivityUnsupportDetailsBindingImpl(component,
                  view, layout);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for stress_activity_unsupport_details is invalid. Received: " + tag);
          }
          case 122: {
            if ("layout/stress_fragment_details_day_0".equals(tag)) {
              // There are twelve slots, 0 to 11. Slots 4 to 7 receive the four included bindings
              // listed in sIncludes, and the others receive views found through sViewsWithIds.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 12,
                  StressFragmentDetailsDayBindingImpl.sIncludes, StressFragmentDetailsDayBindingImpl.sViewsWithIds);
              ViewCalendarDetailsTopTitleBinding binding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
              StressItemDetailsTotalDayViewBinding binding1 = (StressItemDetailsTotalDayViewBinding) bindings[5];
              StressItemRingBinding binding2 = (StressItemRingBinding) bindings[6];
              ItemDetailsBarLayoutBinding binding3 = (ItemDetailsBarLayoutBinding) bindings[7];
              ConstraintLayout layout = (ConstraintLayout) bindings[2];
              LinearLayout layout1 = (LinearLayout) bindings[8];
              TextView view1 = (TextView) bindings[9];
              TextView view2 = (TextView) bindings[10];
              YMWDDetailsStressChart chart = (YMWDDetailsStressChart) bindings[11];
              StressFragmentDetailsDayBindingImpl impl = new StressFragmentDetailsDayBindingImpl(component,
                  view, binding, binding1, binding2, binding3, layout, view1, view2, chart);
              impl.mDirtyFlags = -1L;
              // Each included binding is attached as contained before the root is registered and
              // rebinding is requested, so it is tied to this binding from the first pass.
              impl.setContainedBinding(impl.topTitle);
              impl.setContainedBinding(impl.totalDayView);
              impl.setContainedBinding(impl.ringView);
              impl.setContainedBinding(impl.barLayout);
              // Besides the detailsLayout field, the views at indexes 0, 1 and 3 are also cleared
              // of their marker tags.
              impl.detailsLayout.setTag(null);
              ((NestedScrollView) bindings[0]).setTag(null);
              ((ConstraintLayout) bindings[1]).setTag(null);
              ((FrameLayout) bindings[3]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for stress_fragment_details_day is invalid. Received: " + tag);
          }
          case 123: {
            // Month, week and year repeat the day case step for step, with only the binding class
            // and tag changing. A change to the included views of one of these layouts has to be
            // mirrored in all four cases.
            if ("layout/stress_fragment_details_month_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 12,
                  StressFragmentDetailsMonthBindingImpl.sIncludes, StressFragmentDetailsMonthBindingImpl.sViewsWithIds);
              ViewCalendarDetailsTopTitleBinding binding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
              StressItemDetailsTotalDayViewBinding binding1 = (StressItemDetailsTotalDayViewBinding) bindings[5];
              StressItemRingBinding binding2 = (StressItemRingBinding) bindings[6];
              ItemDetailsBarLayoutBinding binding3 = (ItemDetailsBarLayoutBinding) bindings[7];
              ConstraintLayout layout = (ConstraintLayout) bindings[2];
              LinearLayout layout1 = (LinearLayout) bindings[8];
              TextView view1 = (TextView) bindings[9];
              TextView view2 = (TextView) bindings[10];
              YMWDDetailsStressChart chart = (YMWDDetailsStressChart) bindings[11];
              StressFragmentDetailsMonthBindingImpl impl = new StressFragmentDetailsMonthBindingImpl(component,
                  view, binding, binding1, binding2, binding3, layout, view1, view2, chart);
              impl.mDirtyFlags = -1L;
              impl.setContainedBinding(impl.topTitle);
              impl.setContainedBinding(impl.totalDayView);
              impl.setContainedBinding(impl.ringView);
              impl.setContainedBinding(impl.barLayout);
              impl.detailsLayout.setTag(null);
              ((NestedScrollView) bindings[0]).setTag(null);
              ((ConstraintLayout) bindings[1]).setTag(null);
              ((FrameLayout) bindings[3]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for stress_fragment_details_month is invalid. Received: " + tag);
          }
          case 124: {
            if ("layout/stress_fragment_details_week_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 12,
                  StressFragmentDetailsWeekBindingImpl.sIncludes, StressFragmentDetailsWeekBindingImpl.sViewsWithIds);
              ViewCalendarDetailsTopTitleBinding binding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
              StressItemDetailsTotalDayViewBinding binding1 = (StressItemDetailsTotalDayViewBinding) bindings[5];
              StressItemRingBinding binding2 = (StressItemRingBinding) bindings[6];
              ItemDetailsBarLayoutBinding binding3 = (ItemDetailsBarLayoutBinding) bindings[7];
              ConstraintLayout layout = (ConstraintLayout) bindings[2];
              LinearLayout layout1 = (LinearLayout) bindings[8];
              TextView view1 = (TextView) bindings[9];
              TextView view2 = (TextView) bindings[10];
              YMWDDetailsStressChart chart = (YMWDDetailsStressChart) bindings[11];
              StressFragmentDetailsWeekBindingImpl impl = new StressFragmentDetailsWeekBindingImpl(component,
                  view, binding, binding1, binding2, binding3, layout, view1, view2, chart);
              impl.mDirtyFlags = -1L;
              impl.setContainedBinding(impl.topTitle);
              impl.setContainedBinding(impl.totalDayView);
              impl.setContainedBinding(impl.ringView);
              impl.setContainedBinding(impl.barLayout);
              impl.detailsLayout.setTag(null);
              ((NestedScrollView) bindings[0]).setTag(null);
              ((ConstraintLayout) bindings[1]).setTag(null);
              ((FrameLayout) bindings[3]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for stress_fragment_details_week is invalid. Received: " + tag);
          }
          case 125: {
            if ("layout/stress_fragment_details_year_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 12,
                  StressFragmentDetailsYearBindingImpl.sIncludes, StressFragmentDetailsYearBindingImpl.sViewsWithIds);
              ViewCalendarDetailsTopTitleBinding binding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
              StressItemDetailsTotalDayViewBinding binding1 = (StressItemDetailsTotalDayViewBinding) bindings[5];
              StressItemRingBinding binding2 = (StressItemRingBinding) bindings[6];
              ItemDetailsBarLayoutBinding binding3 = (ItemDetailsBarLayoutBinding) bindings[7];
              ConstraintLayout layout = (ConstraintLayout) bindings[2];
              LinearLayout layout1 = (LinearLayout) bindings[8];
              TextView view1 = (TextView) bindings[9];
              TextView view2 = (TextView) bindings[10];
              YMWDDetailsStressChart chart = (YMWDDetailsStressChart) bindings[11];
              StressFragmentDetailsYearBindingImpl impl = new StressFragmentDetailsYearBindingImpl(component,
                  view, binding, binding1, binding2, binding3, layout, view1, view2, chart);
              impl.mDirtyFlags = -1L;
              impl.setContainedBinding(impl.topTitle);
              impl.setContainedBinding(impl.totalDayView);
              impl.setContainedBinding(impl.ringView);
              impl.setContainedBinding(impl.barLayout);
              impl.detailsLayout.setTag(null);
              ((NestedScrollView) bindings[0]).setTag(null);
              ((ConstraintLayout) bindings[1]).setTag(null);
              ((FrameLayout) bindings[3]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for stress_fragment_details_year is invalid. Received: " + tag);
          }
          case 126: {
            if ("layout/stress_item_details_total_day_view_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
                  StressItemDetailsTotalDayViewBindingImpl.sViewsWithIds);
              TextView view1 = (TextView) bindings[9];
              TextView view2 = (TextView) bindings[10];
              TextView view3 = (TextView) bindings[11];
              TextView view4 = (TextView) bindings[6];
              TextView view5 = (TextView) bindings[7];
              TextView view6 = (TextView) bindings[8];
              TextView view7 = (TextView) bindings[2];
              TextView view8 = (TextView) bindings[3];
              TextView view9 = (TextView) bindings[4];
              ConstraintLayout layout = (ConstraintLayout) bindings[1];
              ConstraintLayout layout1 = (ConstraintLayout) bindings[5];
              StressItemDetailsTotalDayViewBindingImpl impl = new StressItemDetailsTotalDayViewBindingImpl(component,
                  view, view2, view3, view4, view5, view6, view7, view8, view9);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for stress_item_details_total_day_view is invalid. Received: " + tag);
          }
          case 127: {
            if ("layout/stress_item_ring_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                  StressItemRingBindingImpl.sViewsWithIds);
              RoundRateView view1 = (RoundRateView) bindings[3];
              TextView view2 = (TextView) bindings[2];
              TextView view3 = (TextView) bindings[7];
              TextView view4 = (TextView) bindings[6];
              TextView view5 = (TextView) bindings[5];
              TextView view6 = (TextView) bindings[4];
              View view7 = (View) bindings[1];
              StressItemRingBindingImpl impl = new StressItemRingBindingImpl(component, view, view1,
                  view3, view4, view5, view6);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for stress_item_ring is invalid. Received: " + tag);
          }
          case 128: {
            if ("layout/view_calendar_day_daily_item_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                  ViewCalendarDayDailyItemBindingImpl.sViewsWithIds);
              RelativeLayout layout = (RelativeLayout) bindings[0];
              TextView view1 = (TextView) bindings[1];
              TextView view2 = (TextView) bindings[2];
              ViewCalendarDayDailyItemBindingImpl impl = new ViewCalendarDayDailyItemBindingImpl(component,
                  view, layout, view1, view2);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_calendar_day_daily_item is invalid. Received: " + tag);
          }
          case 129: {
            if ("layout/view_calendar_details_top_title_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                  ViewCalendarDetailsTopTitleBindingImpl.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              AppCompatImageButton button = (AppCompatImageButton) bindings[4];
              AppCompatImageButton button1 = (AppCompatImageButton) bindings[3];
              LinearLayout layout1 = (LinearLayout) bindings[1];
              TextView view1 = (TextView) bindings[2];
              TextView view2 = (TextView) bindings[5];
              ViewCalendarDetailsTopTitleBindingImpl impl = new ViewCalendarDetailsTopTitleBindingImpl(component,
                  view, layout, button, button1, view1, view2);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_calendar_details_top_title is invalid. Received: " + tag);
          }
          case 130: {
            if ("layout/view_calendar_details_top_title_v2_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                  ViewCalendarDetailsTopTitleV2BindingImpl.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              AppCompatImageView view1 = (AppCompatImageView) bindings[5];
              AppCompatImageView view2 = (AppCompatImageView) bindings[4];
              AppCompatImageView view3 = (AppCompatImageView) bindings[3];
              LinearLayout layout1 = (LinearLayout) bindings[1];
              TextView view4 = (TextView) bindings[2];
              TextView view5 = (TextView) bindings[6];
              ViewCalendarDetailsTopTitleV2BindingImpl impl = new ViewCalendarDetailsTopTitleV2BindingImpl(component,
                  view, layout, view1, view2, view3, view4);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_calendar_details_top_title_v2 is invalid. Received: " + tag);
          }
          case 131: {
            if ("layout/view_calendar_woman_day_item_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                  ViewCalendarWomanDayItemBindingImpl.sViewsWithIds);
              AppCompatImageView view1 = (AppCompatImageView) bindings[4];
              AppCompatImageView view2 = (AppCompatImageView) bindings[3];
              AppCompatImageView view3 = (AppCompatImageView) bindings[1];
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              AutoScaleTextView view4 = (AutoScaleTextView) bindings[2];
              ViewCalendarWomanDayItemBindingImpl impl = new ViewCalendarWomanDayItemBindingImpl(component,
                  view, view1, view2, view3, layout, view4);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_calendar_woman_day_item is invalid. Received: " + tag);
          }
          case 132: {
            if ("layout/view_calendar_woman_day_item_new_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                  ViewCalendarWomanDayItemNewBindingImpl.sViewsWithIds);
              AppCompatImageView view1 = (AppCompatImageView) bindings[1];
              AppCompatImageView view2 = (AppCompatImageView) bindings[5];
              AppCompatImageView view3 = (AppCompatImageView) bindings[2];
              AppCompatImageView view4 = (AppCompatImageView) bindings[4];
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              TextView view5 = (TextView) bindings[3];
              ViewCalendarWomanDayItemNewBindingImpl impl = new ViewCalendarWomanDayItemNewBindingImpl(component,
                  view, view1, view2, view3, view4, layout, view5);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_calendar_woman_day_item_new is invalid. Received: " + tag);
          }
          case 133: {
            if ("layout/view_calendar_woman_footer_item_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                  ViewCalendarWomanFooterItemBindingImpl.sViewsWithIds);
              TextView view1 = (TextView) bindings[1];
              TextView view2 = (TextView) bindings[2];
              TextView view3 = (TextView) bindings[3];
              TextView view4 = (TextView) bindings[4];
              ViewCalendarWomanFooterItemBindingImpl impl = new ViewCalendarWomanFooterItemBindingImpl(component,
                  view, view1, view3, view4);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            // The same localized id has a second resource under the zh language qualifier, and the
            // tag prefix tells which file was inflated. That variant has its own binding class and
            // a LinearLayout root instead of a ConstraintLayout, so each tag needs its own branch.
            if ("layout-zh/view_calendar_woman_footer_item_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                  ViewCalendarWomanFooterItemBindingZhImpl.sViewsWithIds);
              TextView view1 = (TextView) bindings[1];
              TextView view2 = (TextView) bindings[2];
              TextView view3 = (TextView) bindings[3];
              TextView view4 = (TextView) bindings[4];
              ViewCalendarWomanFooterItemBindingZhImpl impl = new ViewCalendarWomanFooterItemBindingZhImpl(component,
                  view, view1, view3, view4);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            // This is reached only when the tag matches neither the default variant nor the zh
            // variant.
            throw new IllegalArgumentException("The tag for view_calendar_woman_footer_item is invalid. Received: " + tag);
          }
          case 134: {
            if ("layout/view_calendar_woman_header_item_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                  ViewCalendarWomanHeaderItemBindingImpl.sViewsWithIds);
              TextView view1 = (TextView) bindings[1];
              ViewCalendarWomanHeaderItemBindingImpl impl = new ViewCalendarWomanHeaderItemBindingImpl(component,
                  view, 0);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_calendar_woman_header_item is invalid. Received: " + tag);
          }
          case 135: {
            if ("layout/view_calendar_woman_week_title_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                  ViewCalendarWomanWeekTitleBindingImpl.sViewsWithIds);
              LinearLayout layout = (LinearLayout) bindings[0];
              TextView view1 = (TextView) bindings[1];
              TextView view2 = (TextView) bindings[2];
              TextView view3 = (TextView) bindings[3];
              TextView view4 = (TextView) bindings[4];
              TextView view5 = (TextView) bindings[5];
              TextView view6 = (TextView) bindings[6];
              TextView view7 = (TextView) bindings[7];
              ViewCalendarWomanWeekTitleBindingImpl impl = new ViewCalendarWomanWeekTitleBindingImpl(component,
                  view, layout);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_calendar_woman_week_title is invalid. Received: " + tag);
          }
          case 136: {
            if ("layout/view_notification_first_register_view_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                  ViewNotificationFirstRegisterViewBindingImpl.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              TextView view1 = (TextView) bindings[3];
              TextView view2 = (TextView) bindings[2];
              TextView view3 = (TextView) bindings[1];
              ViewNotificationFirstRegisterViewBindingImpl impl = new ViewNotificationFirstRegisterViewBindingImpl(component,
                  view, layout, view1, view2);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_notification_first_register_view is invalid. Received: " + tag);
          }
          case 137: {
            if ("layout/view_notification_open_view_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                  ViewNotificationOpenViewBindingImpl.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              TextView view1 = (TextView) bindings[3];
              TextView view2 = (TextView) bindings[2];
              TextView view3 = (TextView) bindings[1];
              ViewNotificationOpenViewBindingImpl impl = new ViewNotificationOpenViewBindingImpl(component,
                  view, layout, view1, view2);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_notification_open_view is invalid. Received: " + tag);
          }
          case 138: {
            if ("layout/view_notification_personal_info_view_0".equals(tag)) {
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                  ViewNotificationPersonalInfoViewBindingImpl.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              TextView view1 = (TextView) bindings[3];
              TextView view2 = (TextView) bindings[2];
              TextView view3 = (TextView) bindings[1];
              ViewNotificationPersonalInfoViewBindingImpl impl = new ViewNotificationPersonalInfoViewBindingImpl(component,
                  view, layout, view1, view2);
              impl.mDirtyFlags = -1L;
              impl.rootLayout.setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_notification_personal_info_view is invalid. Received: " + tag);
          }
          // Ids from 139 to 150 fall in group 2 but have no case here, so they end in the null
          // return below.
          default:
            break;
        }
      }
    }
    // Reaching this line means this method built no binding. Either the layout id is unmapped, or
    // it falls in group 2 without a case, or it falls in a group above 2.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag throws, just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

}
