/*
 * Builds typed binding objects for this module's data-bound layouts from an inflated root view,
 * and answers the reverse lookups around them. getDataBinder turns an R.layout id into a dense id
 * from 1 to 138 through INTERNAL_LAYOUT_ID_LOOKUP and checks that the root view has a tag. It then
 * sends ids 1 to 50 to createBinding, 51 to 100 to internalGetViewDataBinding0, and 101 to 138 to
 * its own inline switch. Most branches compare the tag with one literal, map the tagged views into
 * a slot array, build the binding, wire included bindings, clear leftover tags, link the binding
 * to the root and invalidate it. getLayoutId goes from a tag string back to an R.layout id through
 * LayoutIdMap, convertBrIdToString reads BrIdLookup, and collectDependencies lists the mappers of
 * other modules. The static tables are filled once in static initializers and must agree with each
 * other and with the switch case labels.
 */
package com.caldatro.module_home;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import com.brarivia.hayloufun.R;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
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
import androidx.compose.ui.platform.ComposeView;
import com.kizitonwose.calendar.view.CalendarView;
import com.caldatro.haylou.databinding.ViewCalendarWeekTitleBinding;
import com.caldatro.haylou.databinding.ViewEpocFooterItemBinding;
import com.caldatro.haylou.view.MetDayView;
import com.caldatro.lib_common.view.SportLevelProgressBar;
import com.caldatro.module_home.databinding.ActivityConsumeDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityDailyDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityDailyDetailsV2BindingImpl;
import com.caldatro.module_home.databinding.ActivityEditCardBindingImpl;
import com.caldatro.module_home.databinding.ActivityEpocDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityHealthAnalysisAllDataBindingImpl;
import com.caldatro.module_home.databinding.ActivityHealthDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityHeartDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityHomeTestBindingImpl;
import com.caldatro.module_home.databinding.ActivitySelectMonthCalendarBindingImpl;
import com.caldatro.module_home.databinding.ActivitySelectMonthWomanCalendarBindingImpl;
import com.caldatro.module_home.databinding.ActivitySleepDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivitySpo2UnsupportDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityUnsupportedDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityWeightAllDataBindingImpl;
import com.caldatro.module_home.databinding.ActivityWeightDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthDetalisBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthDetalisV2BindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthPeriodSettingBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthRecordBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthSettingBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthSymptomsBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthWelcomeBindingImpl;
import com.caldatro.module_home.databinding.DailyManageFilterPopBindingImpl;
import com.caldatro.module_home.databinding.DailyManageFilterPopItemBindingImpl;
import com.caldatro.module_home.databinding.DialogSelectCalendarBindingImpl;
import com.caldatro.module_home.databinding.DialogSelectMonthBindingImpl;
import com.caldatro.module_home.databinding.DialogSelectMonthWomanCalendarBindingImpl;
import com.caldatro.module_home.databinding.DialogSleepPicShareBindingImpl;
import com.caldatro.module_home.databinding.DialogWeightAddBindingImpl;
import com.caldatro.module_home.databinding.FragmentConsumeDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentConsumeDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentConsumeDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentConsumeDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsDayV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsStatisticsV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentHrvDetailsDayV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentHrvDetailsStatisticsV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentMaxmetDetailsDayV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentMaxmetDetailsStatisticsV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentPaiDetailsV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentSleepDayV2BindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsConsumeTotalDayViewBinding;
import com.caldatro.module_home.databinding.ItemDetailsConsumeTotalYmwViewBinding;
import com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBinding;
import com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBinding;
import com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewBinding;
import com.caldatro.module_home.databinding.ItemDetailsSpo2MarkViewBinding;
import com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleV2Binding;
import com.caldatro.module_home.v2.view.WelteLinView;
import com.caldatro.module_home.v2.view.bar.CommonBarChart;
import com.caldatro.module_home.v2.view.line.CommonLineChart;
import com.caldatro.module_home.wight.YMWDDetailsBarChart;
import com.caldatro.module_home.wight.YMWDDetailsLineChart;
import com.caldatro.module_home.wight.YMWDDetailsMiddleBarChart;
import com.caldatro.module_home.wight.YMWDDetailsPolylineChart;
import com.brarivia.lib_base.ui.view.LoadingImageView;
import android.view.ViewStub;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewStubProxy;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.caldatro.haylou.view.RoundedProgressBar;
import com.caldatro.lib_common.view.WeightBmiView;
import com.caldatro.module_home.databinding.FragmentSleepDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentSleepDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentSleepDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentSleepDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentSleepStatisticsV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentSpo2DetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentSpo2DetailsDayV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentSpo2DetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentSpo2DetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentSpo2DetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentStepDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentStepDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentStepDetailsV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentStepDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentStepDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentWeightDetailsDayV2BindingImpl;
import com.caldatro.module_home.databinding.FragmentWeightDetailsStatisticsV2BindingImpl;
import com.caldatro.module_home.databinding.HomeAiHealthAnalysisActivityBindingImpl;
import com.caldatro.module_home.databinding.HomeFragmentHomeBindingImpl;
import com.caldatro.module_home.databinding.HomeFragmentHomeV2BindingImpl;
import com.caldatro.module_home.databinding.ItemAiHealthLayoutBinding;
import com.caldatro.module_home.databinding.ItemDayTaskLayoutValue2Binding;
import com.caldatro.module_home.databinding.ItemDayTaskLayoutValue2BindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskLayoutValueBinding;
import com.caldatro.module_home.databinding.ItemDayTaskLayoutValueBindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskValueView2Binding;
import com.caldatro.module_home.databinding.ItemDayTaskValueView2BindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskValueViewBinding;
import com.caldatro.module_home.databinding.ItemDayTaskValueViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskValueViewSingleBindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskValueViewThreeBindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskValueViewTwoBindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskViewNewBindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskViewV2BindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsBarLayoutBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsConsumeTotalDayViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsConsumeTotalYmwViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieConsumeViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieConsumeViewV2BindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDetailsViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDistanceViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDistanceViewV2BindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieHealthTipsViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieHealthTipsViewV2BindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStandingViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStandingViewV2BindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStepViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStepViewV2BindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieTimeViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieTimeViewV2BindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepComparisonViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepMarkNapViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsStepTotalYmwViewBinding;
import com.caldatro.module_home.databinding.ViewNotificationFirstRegisterViewBinding;
import com.caldatro.module_home.databinding.ViewNotificationOpenViewBinding;
import com.caldatro.module_home.databinding.ViewNotificationPersonalInfoViewBinding;
import com.caldatro.module_home.homeV2.provider.view.StepProgressView;
import com.caldatro.module_home.wight.DailyActDetailsBarChart;
import com.caldatro.module_home.wight.TetracyclicView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import android.util.SparseArray;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Lookup table that maps layout resource IDs to their numeric binding IDs.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are dense ids from 1 to 138, assigned in
   * alphabetical order of layout name. SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads that 0 as "not a layout of this module", so no layout may be given 0
   * as its dense id. The capacity of 138 matches the number of put calls below, so the table does
   * not need to grow while it is being filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(138);

  static {
    // Numbers run from 1 with no gaps, because the dispatch splits them by (id - 1) / 50. A new
    // layout needs three things that agree: a number here, a case label in the method that owns
    // that number's group, and a tag entry in LayoutIdMap. If two layouts are given the same
    // number, both reach the same case. There the tag check accepts one of them and throws
    // IllegalArgumentException for the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consume_details, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_details, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_details_v2, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_card, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epoc_details, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_analysis_all_data, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_details, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart_details, 8);
    // activity_home_test gets an ordinary number, 9. Its case in createBinding applies the same
    // tag check and the same root-and-component constructor call as its neighbours.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_test, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_month_calendar, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_month_woman_calendar, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_details, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spo2_unsupport_details, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unsupported_details, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_all_data, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_details, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woman_health_detalis, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woman_health_detalis_v2, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woman_health_period_setting, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woman_health_record, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woman_health_setting, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woman_health_symptoms, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woman_health_welcome, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_manage_filter_pop, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_manage_filter_pop_item, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_calendar, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_month, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_month_woman_calendar, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_pic_share, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weight_add, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consume_details_day, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consume_details_month, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consume_details_week, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consume_details_year, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_details_day, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_details_day_v2, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_details_month, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_details_statistics_v2, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_details_week, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_details_year, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hrv_details_day_v2, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hrv_details_statistics_v2, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_max_met_details_day, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_max_met_details_month, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_max_met_details_week, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_max_met_details_year, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maxmet_details_day_v2, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maxmet_details_statistics_v2, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pai_details_v2, 49);
    // Id 50 is the last one that createBinding handles, because (50 - 1) / 50 = 0. Inserting a
    // layout above this line and renumbering the rest moves the layout at 50 to 51. Its case label
    // must then move into internalGetViewDataBinding0, or it falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_day_v2, 50);
    // Id 51 opens the second group: (51 - 1) / 50 = 1. fragment_sleep_details_day is therefore
    // built by internalGetViewDataBinding0, not by createBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_details_day, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_details_month, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_details_week, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_details_year, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_statistics_v2, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spo2_details_day, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spo2_details_day_v2, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spo2_details_month, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spo2_details_week, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spo2_details_year, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_details_day, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_details_month, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_details_v2, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_details_week, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_details_year, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_details_day_v2, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_details_statistics_v2, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_ai_health_analysis_activity, 68);
    // home_fragment_home (69) includes the three notification layouts numbered 136 to 138 below.
    // Those children are built through this same table when the parent's slots are mapped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home_v2, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_layout_value, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_layout_value2, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_value_view, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_value_view_2, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_value_view_single, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_value_view_three, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_value_view_two, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_view, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_view_new, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_view_v2, 80);
    // item_details_bar_layout (81) is included by many fragment layouts. Those include the bar
    // layout as a child binding, and its case in internalGetViewDataBinding0 builds that child.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_bar_layout, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_consume_total_day_view, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_consume_total_ymw_view, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_consume_view, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_consume_view_v2, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_details_view, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_distance_view, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_distance_view_v2, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_health_tips_view, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_health_tips_view_v2, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_standing_view, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_standing_view_v2, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_step_view, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_step_view_v2, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_time_view, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_time_view_v2, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_hrm_total_ymwd_view, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_sleep_comparison_view, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_sleep_mark_nap_view, 99);
    // Id 100 is the last of the second group, since (100 - 1) / 50 = 1. Id 101 on the next line is
    // the first one handled by the inline switch inside getDataBinder, since (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_sleep_mark_only_nap_view, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_sleep_mark_view, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_sleep_mark_view_with_nap, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_sleep_nap_view, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_sleep_only_nap_view, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_sleep_score_view, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_spo2_mark_view, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_spo2_total_day_view, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_spo2_total_ymw_view, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_step_total_day_view, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_step_total_ymw_view, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_card_1, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_card_view, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nap_text, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_view, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_record_view_v2, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_view, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_woman_menstrual_volume_layout, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_woman_symptom_day, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_woman_symptoms, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_woman_symptoms_list, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stress_activity_unsupport_details, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stress_fragment_details_day, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stress_fragment_details_month, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stress_fragment_details_week, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stress_fragment_details_year, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stress_item_details_total_day_view, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stress_item_ring, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_day_daily_item, 128);
    // view_calendar_details_top_title (129) is the title bar included by the day, week, month and
    // year detail fragments. view_calendar_details_top_title_v2 on the next line plays the same
    // part for the v2 fragments.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_details_top_title, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_details_top_title_v2, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_woman_day_item, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_woman_day_item_new, 132);
    // view_calendar_woman_footer_item has one resource id but two tagged variants, under layout
    // and under layout-zh. Both reach case 133, which chooses the binding class from the tag
    // string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_woman_footer_item, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_woman_header_item, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_woman_week_title, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_first_register_view, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_open_view, 137);
    // 138 is the highest number. It matches the table's capacity and the last case label in
    // getDataBinder. A new layout appended after it would get 139 and land in group (139 - 1) / 50
    // = 2, the inline switch, so its case belongs there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_personal_info_view, 138);
  }


  /**
   * Builds the binding for one root view. Example: a layout whose lookup value is 73 gives (73 -
   * 1) / 50 = 1 and is built by internalGetViewDataBinding0, while 101 gives 2 and is built by the
   * switch here. A layoutId missing from the table reads as 0, skips all of the work below and
   * returns null without reading the view's tag. A missing tag is therefore only an error for
   * layouts this mapper owns.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. A layout id that belongs to another
    // module's R class reads as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Dense ids start at 1, so this single comparison separates this module's layouts from all
    // others. For any other layout the method goes straight to the final return null, and the
    // layout is left to the other mappers that collectDependencies lists.
    if(localizedLayoutId > 0) {
      // The root view's plain tag holds a name such as layout/item_nap_text_0. Each case compares
      // it with the one literal, or for case 133 the two literals, that it accepts.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag leaves nothing to compare the expected name against. The method therefore
        // fails here with a RuntimeException, before any group is chosen and before any binding
        // class is touched.
        throw new RuntimeException("view must have a tag");
      }
      // Localized ids are dispatched in groups of 50: 1..50, 51..100, and 101.. handled below
      int group = (localizedLayoutId - 1) / 50;
      // Example: id 31, fragment_consume_details_day, gives (31 - 1) / 50 = 0 and goes to
      // createBinding together with the view and the tag already read.
      if (group == 0) {
        return createBinding(component, view, localizedLayoutId, tag);
      }
      // Example: id 73, item_day_task_value_view, gives (73 - 1) / 50 = 1. The helper receives the
      // same dense id, not the resource id, and switches on it.
      if (group == 1) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Ids 101 to 138 give 2. For 138 the division is 137 / 50 = 2 under integer division. A
      // dense id of 151 or more would give 3, which no branch tests, and would fall through to
      // return null.
      if (group == 2) {
        // Most cases below follow one order. Match the tag, map the tagged views into a slot array
        // using the binding class's own table, cast the slots, and construct the binding. Then set
        // its dirty word to -1L, clear leftover view tags, attach included bindings, link the
        // binding to the root, and call invalidateAll last. A tag that matches no accepted literal
        // throws IllegalArgumentException naming the layout and the tag received.
        switch(localizedLayoutId) {
          // The sleep mark view maps 6 slots, 0 to 5, with no included layouts, so the includes
          // argument is null. Slot 0 is the root ConstraintLayout. Only slots 3, 5 and 0 are
          // passed to the constructor, in that order.
          case 101: {
            if ("layout/item_details_sleep_mark_view_0".equals(tag)) {
              // The slot count must cover the highest index read afterwards. Here it is 6 and the
              // largest index read is 5. A layout change that adds a tagged view needs this number
              // raised together with the class's sViewsWithIds table, or the new index falls
              // outside the array.
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                  ItemDetailsSleepMarkViewBindingImpl.sViewsWithIds);
              LinearLayout layout = (LinearLayout) bindings[1];
              LinearLayout layout1 = (LinearLayout) bindings[2];
              LinearLayout layout2 = (LinearLayout) bindings[3];
              LinearLayout layout3 = (LinearLayout) bindings[4];
              LinearLayout layout4 = (LinearLayout) bindings[5];
              ConstraintLayout layout5 = (ConstraintLayout) bindings[0];
              ItemDetailsSleepMarkViewBindingImpl impl = new ItemDetailsSleepMarkViewBindingImpl(component,
                  view, layout2, layout4, layout5);
              // -1L sets all 64 bits of the binding's dirty word, so that everything the class
              // tracks is stale when the first rebind runs.
              impl.mDirtyFlags = -1L;
              ((View) bindings[0]).setTag(null);
              // Called with the finished binding and the same root view whose tag was checked at
              // the start. In the cases here, tag clearing and contained-binding wiring both come
              // before this call.
              ViewDataBindingAccess.setRootTag(impl, view);
              // invalidateAll is the last step, after the dirty word, the tags and the root link
              // are all in place. If it moved earlier, the rebind it requests would find a binding
              // that is not fully wired.
              impl.invalidateAll();
              return impl;
            }
            // The message carries the tag that was actually found. For example, "Received:
            // layout/item_nap_text_0" means a view inflated from item_nap_text arrived together
            // with this layout's id.
            throw new IllegalArgumentException("The tag for item_details_sleep_mark_view is invalid. Received: " + tag);
          }
          // Seven slots here, one more than case 101. The root at slot 0 is a LinearLayout rather
          // than a ConstraintLayout, and only slots 3 and 0 reach the constructor.
          case 102: {
            if ("layout/item_details_sleep_mark_view_with_nap_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, null,
                  ItemDetailsSleepMarkViewWithNapBindingImpl.sViewsWithIds);
              LinearLayout layout = (LinearLayout) bindings[1];
              LinearLayout layout1 = (LinearLayout) bindings[2];
              LinearLayout layout2 = (LinearLayout) bindings[3];
              LinearLayout layout3 = (LinearLayout) bindings[4];
              LinearLayout layout4 = (LinearLayout) bindings[5];
              LinearLayout layout5 = (LinearLayout) bindings[6];
              LinearLayout layout6 = (LinearLayout) bindings[0];
              // The constructor takes the slot-3 LinearLayout and the slot-0 root. A change to
              // which views this class keeps must be made here and in the class's constructor
              // together.
              ItemDetailsSleepMarkViewWithNapBindingImpl impl = new ItemDetailsSleepMarkViewWithNapBindingImpl(component,
                  view, layout2, layout6);
              impl.mDirtyFlags = -1L;
              ((View) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_details_sleep_mark_view_with_nap is invalid. Received: " + tag);
          }
          // The nap view's root at slot 0 is a ConstraintLayout. The constructor receives slots 2,
          // 3, 5, 6 and 1 in that order. The argument order does not follow slot order, so it has
          // to match the class's parameter list exactly.
          case 103: {
            if ("layout/item_details_sleep_nap_view_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, null,
                  ItemDetailsSleepNapViewBindingImpl.sViewsWithIds);
              LinearLayout layout = (LinearLayout) bindings[4];
              LinearLayout layout1 = (LinearLayout) bindings[2];
              TextView view1 = (TextView) bindings[1];
              TextView view2 = (TextView) bindings[5];
              TextView view3 = (TextView) bindings[3];
              TextView view4 = (TextView) bindings[6];
              // Four TextView arguments sit side by side here. Swapping two of them still compiles
              // and only shows up as wrong text on screen, so slots 3, 5, 6 and 1 must stay in
              // these positions.
              ItemDetailsSleepNapViewBindingImpl impl = new ItemDetailsSleepNapViewBindingImpl(component,
                  view, layout1, view3, view2, view4, view1);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_details_sleep_nap_view is invalid. Received: " + tag);
          }
          // This layout has no plain tagged views, so viewsWithIds is null. The sIncludes table
          // describes one included layout, and its binding arrives already built in slot 1. That
          // binding is an ItemDetailsSleepNapViewBinding, the type case 103 produces.
          case 104: {
            if ("layout/item_details_sleep_only_nap_view_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2,
                  ItemDetailsSleepOnlyNapViewBindingImpl.sIncludes, null);
              ItemDetailsSleepNapViewBinding binding = (ItemDetailsSleepNapViewBinding) bindings[1];
              ItemDetailsSleepOnlyNapViewBindingImpl impl = new ItemDetailsSleepOnlyNapViewBindingImpl(component,
                  view, binding);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              // The included nap binding is attached to this one before the root is linked and
              // before invalidateAll, so the child is already in place when the parent's first
              // rebind is requested.
              ViewDataBindingAccess.setContainedBinding(impl, impl.napBinding);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_details_sleep_only_nap_view is invalid. Received: " + tag);
          }
          // This case and case 106 pass only the root and the component. No slot array, dirty
          // word, tag clearing or root link is set up here for these two layouts.
          case 105: {
            if ("layout/item_details_sleep_score_view_0".equals(tag)) {
              return new ItemDetailsSleepScoreViewBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_details_sleep_score_view is invalid. Received: " + tag);
          }
          case 106: {
            if ("layout/item_details_spo2_mark_view_0".equals(tag)) {
              return new ItemDetailsSpo2MarkViewBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_details_spo2_mark_view is invalid. Received: " + tag);
          }
          // 13 slots, 0 to 12. Of the twelve views cast, the constructor takes slots 11, 8, 5 and
          // 4. Every cast on the lines below still runs, so a layout change that alters the view
          // type at any listed slot throws ClassCastException here, not later.
          case 107: {
            if ("layout/item_details_spo2_total_day_view_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 13, null,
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
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_details_spo2_total_day_view is invalid. Received: " + tag);
          }
          // Same shape as case 107, with 9 slots instead of 13. Two plain View slots at 1 and 2
          // sit beside six TextViews, and slots 7 and 4 reach the constructor.
          case 108: {
            if ("layout/item_details_spo2_total_ymw_view_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null,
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
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_details_spo2_total_ymw_view is invalid. Received: " + tag);
          }
          // 11 slots. A ProgressBar sits at slot 3, and the constructor gets slots 3, 9, 7, 6, 4
          // and 1 in that order.
          case 109: {
            if ("layout/item_details_step_total_day_view_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 11, null,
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
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_details_step_total_day_view is invalid. Received: " + tag);
          }
          // 16 slots, 0 to 15, all TextViews apart from the root. The constructor gets slots 11,
          // 14, 6, 5, 8 and 2, again not in slot order.
          case 110: {
            if ("layout/item_details_step_total_ymw_view_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 16, null,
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
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_details_step_total_ymw_view is invalid. Received: " + tag);
          }
          // 7 slots with a RelativeLayout root. This binding class names its dirty word dirtyFlags
          // rather than mDirtyFlags, so code copied from a neighbouring case must use the target
          // class's field name.
          case 111: {
            if ("layout/item_edit_card_1_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, null,
                  ItemEditCard1BindingImpl.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[1];
              ImageView view1 = (ImageView) bindings[3];
              TextView view2 = (TextView) bindings[2];
              TextView view3 = (TextView) bindings[4];
              TextView view4 = (TextView) bindings[5];
              TextView view5 = (TextView) bindings[6];
              ItemEditCard1BindingImpl impl = new ItemEditCard1BindingImpl(component, view, 0);
              impl.dirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_edit_card_1 is invalid. Received: " + tag);
          }
          // 9 slots. The root at slot 0 is a FrameLayout and is passed as a constructor argument.
          // The constructor takes slots 5, 1, 0, 3, 7, 6, 4, 8 and 2 in that order.
          case 112: {
            if ("layout/item_home_card_view_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null,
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
              // dirtyFlags again, as in case 111. The root tag is cleared through a plain View
              // cast, although the same slot was cast to FrameLayout above.
              impl.dirtyFlags = -1L;
              ((View) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_home_card_view is invalid. Received: " + tag);
          }
          // Three slots with a LinearLayout root. The constructor receives slot 2 and then slot 1.
          case 113: {
            if ("layout/item_nap_text_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                  ItemNapTextBindingImpl.sViewsWithIds);
              TextView view1 = (TextView) bindings[2];
              TextView view2 = (TextView) bindings[1];
              ItemNapTextBindingImpl impl = new ItemNapTextBindingImpl(component, view, view1, view2);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_nap_text is invalid. Received: " + tag);
          }
          // 32 slots, 0 to 31, the largest mapping in this mapper. The constructor uses slots 3,
          // 2, 29, 28, 25, 1, 6 and 5, and the casts of the other slots still run.
          case 114: {
            if ("layout/item_sleep_view_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 32, null,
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
              // Two Group widgets sit at slots 3 and 4. Only the slot-3 Group is handed over, as
              // the first view argument.
              ItemSleepViewBindingImpl impl = new ItemSleepViewBindingImpl(component, view, group2,
                  view4, view9, view13, view22, view23, view24, view25);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_sleep_view is invalid. Received: " + tag);
          }
          // 14 slots with a FrameLayout root. A SportTrackView sits at slot 12. The constructor
          // gets slots 4, 7, 8, 12, 13, 6, 2, 9 and 11.
          case 115: {
            if ("layout/item_sport_record_view_v2_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 14, null,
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
                  view, view1, view3, layout1, view4, view5, view7, view8, view9, view10);
              impl.mDirtyFlags = -1L;
              ((FrameLayout) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_sport_record_view_v2 is invalid. Received: " + tag);
          }
          // Four slots, three TextViews and the ConstraintLayout root. The constructor receives
          // the component, the root and 0 instead of view arguments.
          case 116: {
            if ("layout/item_text_view_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                  ItemTextViewBindingImpl.sViewsWithIds);
              TextView view1 = (TextView) bindings[3];
              TextView view2 = (TextView) bindings[2];
              TextView view3 = (TextView) bindings[1];
              ItemTextViewBindingImpl impl = new ItemTextViewBindingImpl(component, view, 0);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_text_view is invalid. Received: " + tag);
          }
          // Six slots. The ConstraintLayout at slot 0 is both a constructor argument and the view
          // whose tag is cleared below through a plain View cast.
          case 117: {
            if ("layout/item_woman_menstrual_volume_layout_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                  ItemWomanMenstrualVolumeLayoutBindingImpl.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              AppCompatImageView view1 = (AppCompatImageView) bindings[3];
              AppCompatImageView view2 = (AppCompatImageView) bindings[4];
              AppCompatImageView view3 = (AppCompatImageView) bindings[5];
              LinearLayout layout1 = (LinearLayout) bindings[2];
              TextView view4 = (TextView) bindings[1];
              // The three AppCompatImageViews at slots 3, 4 and 5 are passed in slot order,
              // followed by the TextView at slot 1.
              ItemWomanMenstrualVolumeLayoutBindingImpl impl = new ItemWomanMenstrualVolumeLayoutBindingImpl(component,
                  view, layout, view1, view2, view3, view4);
              impl.mDirtyFlags = -1L;
              ((View) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_woman_menstrual_volume_layout is invalid. Received: " + tag);
          }
          // Three slots. The AppCompatTextView at slot 2 is the AppCompat subclass, not a plain
          // TextView, so a layout that swaps it back to TextView makes this cast throw.
          case 118: {
            if ("layout/item_woman_symptom_day_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                  ItemWomanSymptomDayBindingImpl.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              AppCompatImageView view1 = (AppCompatImageView) bindings[1];
              AppCompatTextView view2 = (AppCompatTextView) bindings[2];
              ItemWomanSymptomDayBindingImpl impl = new ItemWomanSymptomDayBindingImpl(component, view,
                  layout, view1, view2);
              impl.mDirtyFlags = -1L;
              ((View) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_woman_symptom_day is invalid. Received: " + tag);
          }
          // Three slots. The root LinearLayout at slot 0 is the only view handed to the
          // constructor.
          case 119: {
            if ("layout/item_woman_symptoms_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                  ItemWomanSymptomsBindingImpl.sViewsWithIds);
              AppCompatImageView view1 = (AppCompatImageView) bindings[1];
              LinearLayout layout = (LinearLayout) bindings[0];
              AppCompatTextView view2 = (AppCompatTextView) bindings[2];
              ItemWomanSymptomsBindingImpl impl = new ItemWomanSymptomsBindingImpl(component, view,
                  layout);
              impl.mDirtyFlags = -1L;
              ((View) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_woman_symptoms is invalid. Received: " + tag);
          }
          // Three slots, with a RecyclerView at slot 2. The class uses dirtyFlags and takes the
          // component, the root and 0.
          case 120: {
            if ("layout/item_woman_symptoms_list_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                  ItemWomanSymptomsListBindingImpl.sViewsWithIds);
              RecyclerView view1 = (RecyclerView) bindings[2];
              AppCompatTextView view2 = (AppCompatTextView) bindings[1];
              ItemWomanSymptomsListBindingImpl impl = new ItemWomanSymptomsListBindingImpl(component,
                  view, 0);
              impl.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for item_woman_symptoms_list is invalid. Received: " + tag);
          }
          // Five slots. A TitleBarLayout sits at slot 1 and is the only view the constructor
          // receives. The class uses dirtyFlags.
          case 121: {
            if ("layout/stress_activity_unsupport_details_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                  StressActivityUnsupportDetailsBindingImpl.sViewsWithIds);
              AppCompatImageView view1 = (AppCompatImageView) bindings[2];
              TitleBarLayout layout = (TitleBarLayout) bindings[1];
              TextView view2 = (TextView) bindings[4];
              TextView view3 = (TextView) bindings[3];
              StressActivityUnsupportDetailsBindingImpl impl = new StressActivityUnsupportDetailsBindingImpl(component,
                  view, layout);
              impl.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for stress_activity_unsupport_details is invalid. Received: " + tag);
          }
          // Four included layouts fill slots 4 to 7: the calendar top title (case 129), the stress
          // total-day view (case 126), the ring (case 127) and the bar layout (case 81). Both
          // sIncludes and sViewsWithIds are passed because this layout mixes included bindings
          // with plain tagged views.
          case 122: {
            if ("layout/stress_fragment_details_day_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 12,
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
              // This class names its dirty word dirtyFlags and its title include includedTopTitle.
              // The week, month and year classes use mDirtyFlags and calendarTopTitle. The four
              // cases are otherwise parallel, so a change to one is usually repeated in the other
              // three under each class's own field names.
              impl.dirtyFlags = -1L;
              // All four included bindings are attached before the tags are cleared and before
              // invalidateAll, so the children are in place when the first rebind is requested.
              ViewDataBindingAccess.setContainedBinding(impl, impl.includedTopTitle);
              ViewDataBindingAccess.setContainedBinding(impl, impl.totalDayView);
              ViewDataBindingAccess.setContainedBinding(impl, impl.ringView);
              ViewDataBindingAccess.setContainedBinding(impl, impl.barLayout);
              // One tag is cleared through the binding's sleepTimeNight field, and slots 0, 1 and
              // 3 are cleared by direct casts on the next lines. All of this happens before
              // setRootTag, the same order kept in the other cases.
              impl.sleepTimeNight.setTag(null);
              ((NestedScrollView) bindings[0]).setTag(null);
              ((ConstraintLayout) bindings[1]).setTag(null);
              ((FrameLayout) bindings[3]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for stress_fragment_details_day is invalid. Received: " + tag);
          }
          // Same slots and include order as case 122: title at 4, total-day view at 5, ring at 6
          // and bar layout at 7. Only the class and its field names differ.
          case 123: {
            if ("layout/stress_fragment_details_month_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 12,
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
              ViewDataBindingAccess.setContainedBinding(impl, impl.calendarTopTitle);
              ViewDataBindingAccess.setContainedBinding(impl, impl.totalDayView);
              ViewDataBindingAccess.setContainedBinding(impl, impl.ringView);
              ViewDataBindingAccess.setContainedBinding(impl, impl.barLayout);
              // The cleared field here is rootLayout, where the day case uses sleepTimeNight.
              // Slots 0, 1 and 3 are cleared on the following lines, as in the other stress cases.
              impl.rootLayout.setTag(null);
              ((NestedScrollView) bindings[0]).setTag(null);
              ((ConstraintLayout) bindings[1]).setTag(null);
              ((FrameLayout) bindings[3]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for stress_fragment_details_month is invalid. Received: " + tag);
          }
          // Week variant of the stress details. It has the same 12 slots and the same four
          // includes at 4 to 7 as the day and month cases.
          case 124: {
            if ("layout/stress_fragment_details_week_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 12,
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
              // mDirtyFlags, like the month and year cases. Only the day case of these four uses
              // dirtyFlags.
              impl.mDirtyFlags = -1L;
              ViewDataBindingAccess.setContainedBinding(impl, impl.calendarTopTitle);
              ViewDataBindingAccess.setContainedBinding(impl, impl.totalDayView);
              ViewDataBindingAccess.setContainedBinding(impl, impl.ringView);
              ViewDataBindingAccess.setContainedBinding(impl, impl.barLayout);
              impl.rootLayout.setTag(null);
              ((NestedScrollView) bindings[0]).setTag(null);
              ((ConstraintLayout) bindings[1]).setTag(null);
              ((FrameLayout) bindings[3]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for stress_fragment_details_week is invalid. Received: " + tag);
          }
          // Year variant, the last of the four parallel stress cases. It has the same 12 slots and
          // includes, and the same field names as month and week.
          case 125: {
            if ("layout/stress_fragment_details_year_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 12,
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
              ViewDataBindingAccess.setContainedBinding(impl, impl.calendarTopTitle);
              ViewDataBindingAccess.setContainedBinding(impl, impl.totalDayView);
              ViewDataBindingAccess.setContainedBinding(impl, impl.ringView);
              ViewDataBindingAccess.setContainedBinding(impl, impl.barLayout);
              impl.rootLayout.setTag(null);
              ((NestedScrollView) bindings[0]).setTag(null);
              ((ConstraintLayout) bindings[1]).setTag(null);
              ((FrameLayout) bindings[3]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for stress_fragment_details_year is invalid. Received: " + tag);
          }
          // 12 slots. Two ConstraintLayouts sit at slots 1 and 5, and nine TextViews fill slots 2
          // to 4 and 6 to 11. The constructor gets slots 10, 11, 6, 7, 8, 2, 3 and 4. Case 122 to
          // 125 include this layout as their slot-5 child.
          case 126: {
            if ("layout/stress_item_details_total_day_view_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 12, null,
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
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for stress_item_details_total_day_view is invalid. Received: " + tag);
          }
          // Eight slots. A RoundRateView at slot 3 comes first among the constructor's views,
          // followed by the TextViews at slots 7, 6, 5 and 4. Cases 122 to 125 include this layout
          // as their ring child at slot 6.
          case 127: {
            if ("layout/stress_item_ring_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null,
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
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for stress_item_ring is invalid. Received: " + tag);
          }
          // Three slots, with a RelativeLayout root passed to the constructor. Its tag is then
          // cleared through a View cast.
          case 128: {
            if ("layout/view_calendar_day_daily_item_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                  ViewCalendarDayDailyItemBindingImpl.sViewsWithIds);
              RelativeLayout layout = (RelativeLayout) bindings[0];
              TextView view1 = (TextView) bindings[1];
              TextView view2 = (TextView) bindings[2];
              ViewCalendarDayDailyItemBindingImpl impl = new ViewCalendarDayDailyItemBindingImpl(component,
                  view, layout, view1, view2);
              impl.mDirtyFlags = -1L;
              ((View) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_calendar_day_daily_item is invalid. Received: " + tag);
          }
          // Six slots. The two AppCompatImageButtons are passed slot 4 first and then slot 3,
          // followed by the TextViews at slots 2 and 5. The LinearLayout at slot 1 is cast but not
          // passed.
          case 129: {
            if ("layout/view_calendar_details_top_title_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null,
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
              ((View) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_calendar_details_top_title is invalid. Received: " + tag);
          }
          // Seven slots. The three AppCompatImageViews are passed as slots 3, 4 and 5, the reverse
          // of the order in which they are declared. Many v2 fragment cases include this layout at
          // their slot 2.
          case 130: {
            if ("layout/view_calendar_details_top_title_v2_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, null,
                  ViewCalendarDetailsTopTitleV2BindingImpl.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              AppCompatImageView view1 = (AppCompatImageView) bindings[5];
              AppCompatImageView view2 = (AppCompatImageView) bindings[4];
              AppCompatImageView view3 = (AppCompatImageView) bindings[3];
              LinearLayout layout1 = (LinearLayout) bindings[1];
              TextView view4 = (TextView) bindings[2];
              TextView view5 = (TextView) bindings[6];
              ViewCalendarDetailsTopTitleV2BindingImpl impl = new ViewCalendarDetailsTopTitleV2BindingImpl(component,
                  view, layout, view3, view2, view1, view5);
              impl.mDirtyFlags = -1L;
              ((View) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_calendar_details_top_title_v2 is invalid. Received: " + tag);
          }
          // Five slots. An AutoScaleTextView sits at slot 2 and is passed last, after the three
          // image views at slots 4, 3 and 1 and the root at slot 0.
          case 131: {
            if ("layout/view_calendar_woman_day_item_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                  ViewCalendarWomanDayItemBindingImpl.sViewsWithIds);
              AppCompatImageView view1 = (AppCompatImageView) bindings[4];
              AppCompatImageView view2 = (AppCompatImageView) bindings[3];
              AppCompatImageView view3 = (AppCompatImageView) bindings[1];
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              AutoScaleTextView view4 = (AutoScaleTextView) bindings[2];
              ViewCalendarWomanDayItemBindingImpl impl = new ViewCalendarWomanDayItemBindingImpl(component,
                  view, view1, view2, view3, layout, view4);
              impl.mDirtyFlags = -1L;
              ((View) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_calendar_woman_day_item is invalid. Received: " + tag);
          }
          // Six slots. Four AppCompatImageViews are passed in the order 1, 5, 2, 4, then the root,
          // then the TextView at slot 3.
          case 132: {
            if ("layout/view_calendar_woman_day_item_new_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null,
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
              ((View) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_calendar_woman_day_item_new is invalid. Received: " + tag);
          }
          // The first of two accepted tags. The default layout variant has a ConstraintLayout root
          // at slot 0 and passes slots 1, 3 and 4.
          case 133: {
            if ("layout/view_calendar_woman_footer_item_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                  ViewCalendarWomanFooterItemBindingImpl.sViewsWithIds);
              TextView view1 = (TextView) bindings[1];
              TextView view2 = (TextView) bindings[2];
              TextView view3 = (TextView) bindings[3];
              TextView view4 = (TextView) bindings[4];
              ViewCalendarWomanFooterItemBindingImpl impl = new ViewCalendarWomanFooterItemBindingImpl(component,
                  view, view1, view3, view4);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            // The layout-zh variant maps the same 5 slots into a separate ZhImpl class using that
            // class's own sViewsWithIds, and passes the same slots 1, 3 and 4. Its root at slot 0
            // is a LinearLayout rather than a ConstraintLayout. Each branch keeps its own root
            // cast, because casting to the other variant's type would throw.
            if ("layout-zh/view_calendar_woman_footer_item_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                  ViewCalendarWomanFooterItemBindingZhImpl.sViewsWithIds);
              TextView view1 = (TextView) bindings[1];
              TextView view2 = (TextView) bindings[2];
              TextView view3 = (TextView) bindings[3];
              TextView view4 = (TextView) bindings[4];
              ViewCalendarWomanFooterItemBindingZhImpl impl = new ViewCalendarWomanFooterItemBindingZhImpl(component,
                  view, view1, view3, view4);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            // Reached only when the tag matches neither variant. The two literals differ, so the
            // order of the two checks does not change which branch a given tag takes.
            throw new IllegalArgumentException("The tag for view_calendar_woman_footer_item is invalid. Received: " + tag);
          }
          // Two slots: the ConstraintLayout root and one TextView. The class uses dirtyFlags and
          // takes the component, the root and 0.
          case 134: {
            if ("layout/view_calendar_woman_header_item_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                  ViewCalendarWomanHeaderItemBindingImpl.sViewsWithIds);
              TextView view1 = (TextView) bindings[1];
              ViewCalendarWomanHeaderItemBindingImpl impl = new ViewCalendarWomanHeaderItemBindingImpl(component,
                  view, 0);
              impl.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_calendar_woman_header_item is invalid. Received: " + tag);
          }
          // Eight slots: a LinearLayout root and seven TextViews at slots 1 to 7. The root is the
          // only view the constructor receives.
          case 135: {
            if ("layout/view_calendar_woman_week_title_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null,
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
              impl.dirtyFlags = -1L;
              ((View) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_calendar_woman_week_title is invalid. Received: " + tag);
          }
          // Four slots. This layout is included by home_fragment_home (case 69) at that parent's
          // slot 3. The constructor takes the root and the TextViews at slots 3 and 2, and the
          // class uses dirtyFlags.
          case 136: {
            if ("layout/view_notification_first_register_view_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                  ViewNotificationFirstRegisterViewBindingImpl.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              TextView view1 = (TextView) bindings[3];
              TextView view2 = (TextView) bindings[2];
              TextView view3 = (TextView) bindings[1];
              ViewNotificationFirstRegisterViewBindingImpl impl = new ViewNotificationFirstRegisterViewBindingImpl(component,
                  view, layout, view1, view2);
              impl.dirtyFlags = -1L;
              ((View) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_notification_first_register_view is invalid. Received: " + tag);
          }
          // Same shape as case 136. home_fragment_home includes this layout at its slot 2.
          case 137: {
            if ("layout/view_notification_open_view_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                  ViewNotificationOpenViewBindingImpl.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              TextView view1 = (TextView) bindings[3];
              TextView view2 = (TextView) bindings[2];
              TextView view3 = (TextView) bindings[1];
              ViewNotificationOpenViewBindingImpl impl = new ViewNotificationOpenViewBindingImpl(component,
                  view, layout, view1, view2);
              impl.dirtyFlags = -1L;
              ((View) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_notification_open_view is invalid. Received: " + tag);
          }
          // Same shape as cases 136 and 137. home_fragment_home includes this layout at its slot
          // 4.
          case 138: {
            if ("layout/view_notification_personal_info_view_0".equals(tag)) {
              Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                  ViewNotificationPersonalInfoViewBindingImpl.sViewsWithIds);
              ConstraintLayout layout = (ConstraintLayout) bindings[0];
              TextView view1 = (TextView) bindings[3];
              TextView view2 = (TextView) bindings[2];
              TextView view3 = (TextView) bindings[1];
              ViewNotificationPersonalInfoViewBindingImpl impl = new ViewNotificationPersonalInfoViewBindingImpl(component,
                  view, layout, view1, view2);
              impl.dirtyFlags = -1L;
              ((View) bindings[0]).setTag(null);
              ViewDataBindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            throw new IllegalArgumentException("The tag for view_notification_personal_info_view is invalid. Received: " + tag);
          }
          // Only a dense id in the third group with no case label reaches this. It breaks out to
          // the final return null rather than throwing.
          default:
            break;
        }
      }
    }
    // Null for layouts this mapper does not own, and for group values that no branch handles.
    return null;
  }

  /**
   * The overload for a layout whose root is several sibling views. The tag is read from views[0],
   * the first of them.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a layout this mapper knows, whose first root view
      // has no tag, throws a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }


    public static final SparseIntArray layoutIdLookup = new SparseIntArray(138);

    /**
     * Builds the binding for layout ids 1 to 50 after checking the root view's tag;
     * returns null for any other id.
     */
    public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Switches on the dense id, not the resource id. Labels here run from 1 to 50, and
        // anything else reaches the default at the end.
        switch (layoutId) {
            case 1:
                // The literal is the layout name with the layout/ folder prefix and a _0 suffix,
                // the same string used as a key in LayoutIdMap. Renaming the layout file requires
                // the new name in both places.
                if (!"layout/activity_consume_details_0".equals(tag)) {
                    String message = "The tag for activity_consume_details is invalid. Received: "
                            + tag;
                    // String concatenation prints the tag with its toString, and a null tag prints
                    // as null. Only a direct call to this method can pass null, since
                    // getDataBinder throws first on a missing tag.
                    throw new IllegalArgumentException(message);
                }
                // Cases 1 to 19 and 21 hand over only the root and the component. No slot array,
                // dirty word, tag clearing or root link is set up here for these layouts.
                return new ActivityConsumeDetailsBindingImpl(view, component);
            case 2:
                if (!"layout/activity_daily_details_0".equals(tag)) {
                    String message = "The tag for activity_daily_details is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityDailyDetailsBindingImpl(view, component);
            case 3:
                if (!"layout/activity_daily_details_v2_0".equals(tag)) {
                    String message = "The tag for activity_daily_details_v2 is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityDailyDetailsV2BindingImpl(view, component);
            case 4:
                if (!"layout/activity_edit_card_0".equals(tag)) {
                    String message = "The tag for activity_edit_card is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityEditCardBindingImpl(view, component);
            case 5:
                if (!"layout/activity_epoc_details_0".equals(tag)) {
                    String message = "The tag for activity_epoc_details is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityEpocDetailsBindingImpl(view, component);
            case 6:
                if (!"layout/activity_health_analysis_all_data_0".equals(tag)) {
                    String message = "The tag for activity_health_analysis_all_data is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityHealthAnalysisAllDataBindingImpl(view, component);
            case 7:
                if (!"layout/activity_health_details_0".equals(tag)) {
                    String message = "The tag for activity_health_details is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityHealthDetailsBindingImpl(view, component);
            case 8:
                if (!"layout/activity_heart_details_0".equals(tag)) {
                    String message = "The tag for activity_heart_details is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityHeartDetailsBindingImpl(view, component);
            case 9:
                if (!"layout/activity_home_test_0".equals(tag)) {
                    String message = "The tag for activity_home_test is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityHomeTestBindingImpl(view, component);
            case 10:
                if (!"layout/activity_select_month_calendar_0".equals(tag)) {
                    String message = "The tag for activity_select_month_calendar is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySelectMonthCalendarBindingImpl(view, component);
            case 11:
                if (!"layout/activity_select_month_woman_calendar_0".equals(tag)) {
                    String message = "The tag for activity_select_month_woman_calendar is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySelectMonthWomanCalendarBindingImpl(view, component);
            case 12:
                if (!"layout/activity_sleep_details_0".equals(tag)) {
                    String message = "The tag for activity_sleep_details is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySleepDetailsBindingImpl(view, component);
            case 13:
                if (!"layout/activity_spo2_unsupport_details_0".equals(tag)) {
                    String message = "The tag for activity_spo2_unsupport_details is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivitySpo2UnsupportDetailsBindingImpl(view, component);
            case 14:
                if (!"layout/activity_unsupported_details_0".equals(tag)) {
                    String message = "The tag for activity_unsupported_details is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityUnsupportedDetailsBindingImpl(view, component);
            case 15:
                if (!"layout/activity_weight_all_data_0".equals(tag)) {
                    String message = "The tag for activity_weight_all_data is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityWeightAllDataBindingImpl(view, component);
            case 16:
                if (!"layout/activity_weight_details_0".equals(tag)) {
                    String message = "The tag for activity_weight_details is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityWeightDetailsBindingImpl(view, component);
            case 17:
                if (!"layout/activity_woman_health_detalis_0".equals(tag)) {
                    String message = "The tag for activity_woman_health_detalis is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityWomanHealthDetalisBindingImpl(view, component);
            case 18:
                if (!"layout/activity_woman_health_detalis_v2_0".equals(tag)) {
                    String message = "The tag for activity_woman_health_detalis_v2 is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityWomanHealthDetalisV2BindingImpl(view, component);
            case 19:
                if (!"layout/activity_woman_health_period_setting_0".equals(tag)) {
                    String message = "The tag for activity_woman_health_period_setting is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityWomanHealthPeriodSettingBindingImpl(view, component);
            // From case 20 on, most cases map the slots themselves. The woman health record layout
            // maps 5 slots and passes slots 2, 4 and 1 after the component and root.
            case 20:
                {
                    if (!"layout/activity_woman_health_record_0".equals(tag)) {
                        String message = "The tag for activity_woman_health_record is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sViewsWithIds = ActivityWomanHealthRecordBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                            ActivityWomanHealthRecordBindingImpl.sViewsWithIds);
                    RelativeLayout rootLayout = (RelativeLayout) bindings[2];
                    RecyclerView recyclerView = (RecyclerView) bindings[4];
                    TitleBarLayout titleBar = (TitleBarLayout) bindings[1];
                    TextView textView = (TextView) bindings[3];
                    ActivityWomanHealthRecordBindingImpl impl = new ActivityWomanHealthRecordBindingImpl(component,
                            view, rootLayout, recyclerView, titleBar);
                    // The class uses mDirtyFlags. Other classes in this mapper use dirtyFlags, so
                    // code copied between cases must use the target class's field name.
                    impl.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            case 21:
                if (!"layout/activity_woman_health_setting_0".equals(tag)) {
                    String message = "The tag for activity_woman_health_setting is invalid. Received: "
                            + tag;
                    throw new IllegalArgumentException(message);
                }
                return new ActivityWomanHealthSettingBindingImpl(view, component);
            // Four slots, with a RecyclerView at 2, a TitleBarLayout at 1 and a TextView at 3.
            case 22:
                {
                    if (!"layout/activity_woman_health_symptoms_0".equals(tag)) {
                        String message = "The tag for activity_woman_health_symptoms is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sViewsWithIds = ActivityWomanHealthSymptomsBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                            ActivityWomanHealthSymptomsBindingImpl.sViewsWithIds);
                    RecyclerView recyclerView = (RecyclerView) bindings[2];
                    TitleBarLayout titleBar = (TitleBarLayout) bindings[1];
                    TextView textView = (TextView) bindings[3];
                    // The root comes first here and the component third, unlike case 20.
                    // Constructor parameter order is set per class, so arguments cannot be
                    // reordered to match a neighbouring case.
                    ActivityWomanHealthSymptomsBindingImpl impl = new ActivityWomanHealthSymptomsBindingImpl(view,
                            textView, component, recyclerView, titleBar);
                    impl.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Five slots. The TextView at slot 4 becomes tipsText. The constructor order is root,
            // tipsText, component, then the title bar at slot 1.
            case 23:
                {
                    if (!"layout/activity_woman_health_welcome_0".equals(tag)) {
                        String message = "The tag for activity_woman_health_welcome is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sViewsWithIds = ActivityWomanHealthWelcomeBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                            ActivityWomanHealthWelcomeBindingImpl.sViewsWithIds);
                    AppCompatImageView imageView = (AppCompatImageView) bindings[2];
                    TitleBarLayout titleBar = (TitleBarLayout) bindings[1];
                    TextView textView = (TextView) bindings[3];
                    TextView tipsText = (TextView) bindings[4];
                    ActivityWomanHealthWelcomeBindingImpl impl = new ActivityWomanHealthWelcomeBindingImpl(view, tipsText,
                            component, titleBar);
                    impl.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Two slots: a FrameLayout root at slot 0 and a RecyclerView at slot 1, which is the
            // only view the constructor takes.
            case 24:
                {
                    if (!"layout/daily_manage_filter_pop_0".equals(tag)) {
                        String message = "The tag for daily_manage_filter_pop is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sViewsWithIds = DailyManageFilterPopBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                            DailyManageFilterPopBindingImpl.sViewsWithIds);
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    DailyManageFilterPopBindingImpl impl = new DailyManageFilterPopBindingImpl(component, view, recyclerView);
                    impl.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // One slot, and neither an includes table nor a view-id table. The layout consists of
            // a single tagged TextView, which becomes tvItem.
            case 25:
                {
                    if (!"layout/daily_manage_filter_pop_item_0".equals(tag)) {
                        String message = "The tag for daily_manage_filter_pop_item is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    TextView textView = (TextView) ViewDataBindingAccess.mapBindings(component, view, 1, null, null)[0];
                    DailyManageFilterPopItemBindingImpl impl = new DailyManageFilterPopItemBindingImpl(component, view,
                            textView);
                    impl.mDirtyFlags = -1L;
                    // tvItem is the one view whose tag this case clears, and it is cleared through
                    // the binding's field rather than the slot array.
                    impl.tvItem.setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Nine slots. An included ViewCalendarWeekTitleBinding from the haylou module's
            // binding package arrives in slot 2, and a CalendarView sits at slot 8.
            case 26:
                {
                    if (!"layout/dialog_select_calendar_0".equals(tag)) {
                        String message = "The tag for dialog_select_calendar is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = DialogSelectCalendarBindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, DialogSelectCalendarBindingImpl.sIncludes,
                            DialogSelectCalendarBindingImpl.sViewsWithIds);
                    CalendarView calendarView = (CalendarView) bindings[8];
                    ViewCalendarWeekTitleBinding weekTitleBinding = (ViewCalendarWeekTitleBinding) bindings[2];
                    AppCompatImageView ivBack = (AppCompatImageView) bindings[3];
                    AppCompatImageView ivNext = (AppCompatImageView) bindings[5];
                    TextView tvTitle = (TextView) bindings[6];
                    TextView tvCalendar = (TextView) bindings[4];
                    View divider = (View) bindings[7];
                    DialogSelectCalendarBindingImpl impl = new DialogSelectCalendarBindingImpl(component, view, calendarView,
                            weekTitleBinding, ivBack, tvTitle, tvCalendar);
                    impl.mDirtyFlags = -1L;
                    // The week title binding is attached before the two root-level tags at slots 0
                    // and 1 are cleared and before the root link.
                    ViewDataBindingAccess.setContainedBinding(impl, impl.weekTitleBinding);
                    ((LinearLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Seven slots, with a RecyclerView at slot 6 and two image views at 1 and 3. The
            // constructor takes the component, the root and 0.
            case 27:
                {
                    if (!"layout/dialog_select_month_0".equals(tag)) {
                        String message = "The tag for dialog_select_month is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sViewsWithIds = DialogSelectMonthBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, null, DialogSelectMonthBindingImpl.sViewsWithIds);
                    RecyclerView recyclerView = (RecyclerView) bindings[6];
                    AppCompatImageView ivBack = (AppCompatImageView) bindings[1];
                    AppCompatImageView ivNext = (AppCompatImageView) bindings[3];
                    TextView tvTitle = (TextView) bindings[4];
                    TextView tvCalendar = (TextView) bindings[2];
                    View divider = (View) bindings[5];
                    DialogSelectMonthBindingImpl impl = new DialogSelectMonthBindingImpl(component, view, 0);
                    impl.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Ten slots. Like case 26, but with a LoadingImageView at slot 8 and the CalendarView
            // moved to slot 9. The constructor gets slots 9, 2, 3, 8, 6 and 4.
            case 28:
                {
                    if (!"layout/dialog_select_month_woman_calendar_0".equals(tag)) {
                        String message = "The tag for dialog_select_month_woman_calendar is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = DialogSelectMonthWomanCalendarBindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10,
                            DialogSelectMonthWomanCalendarBindingImpl.sIncludes, DialogSelectMonthWomanCalendarBindingImpl.sViewsWithIds);
                    CalendarView calendarView = (CalendarView) bindings[9];
                    ViewCalendarWeekTitleBinding weekTitleBinding = (ViewCalendarWeekTitleBinding) bindings[2];
                    AppCompatImageView ivBack = (AppCompatImageView) bindings[3];
                    AppCompatImageView ivNext = (AppCompatImageView) bindings[5];
                    LoadingImageView ivLoading = (LoadingImageView) bindings[8];
                    TextView tvTitle = (TextView) bindings[6];
                    TextView tvCalendar = (TextView) bindings[4];
                    View divider = (View) bindings[7];
                    DialogSelectMonthWomanCalendarBindingImpl impl = new DialogSelectMonthWomanCalendarBindingImpl(component,
                            view, calendarView, weekTitleBinding, ivBack, ivLoading, tvTitle, tvCalendar);
                    impl.mDirtyFlags = -1L;
                    // As in case 26, the included week title is attached first, and then the tags
                    // at slots 0 and 1 are cleared.
                    ViewDataBindingAccess.setContainedBinding(impl, impl.weekTitleBinding);
                    ((LinearLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Eleven slots. clContent is slot 0, and its tag is cleared through the field below.
            // The AppCompatTextView at slot 10 is the cancel view.
            case 29:
                {
                    if (!"layout/dialog_sleep_pic_share_0".equals(tag)) {
                        String message = "The tag for dialog_sleep_pic_share is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sViewsWithIds = DialogSleepPicShareBindingImpl.sViewsWithIds;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 11, null,
                            DialogSleepPicShareBindingImpl.sViewsWithIds);
                    ConstraintLayout clBottomTap = (ConstraintLayout) bindings[3];
                    AppCompatImageView ivPreview = (AppCompatImageView) bindings[7];
                    AppCompatImageView ivShare = (AppCompatImageView) bindings[2];
                    AppCompatImageView ivCover = (AppCompatImageView) bindings[4];
                    RecyclerView recyclerViewShare = (RecyclerView) bindings[9];
                    ConstraintLayout clContent = (ConstraintLayout) bindings[0];
                    NestedScrollView scrollView = (NestedScrollView) bindings[1];
                    TextView tvDate = (TextView) bindings[8];
                    AppCompatTextView tvCancel = (AppCompatTextView) bindings[10];
                    TextView tvTime = (TextView) bindings[5];
                    View divider = (View) bindings[6];
                    // The constructor takes slots 3, 2, 9, 0, 1 and 10 after the component and
                    // root. Slot 0 appears here as clContent.
                    DialogSleepPicShareBindingImpl impl = new DialogSleepPicShareBindingImpl(component, view, clBottomTap,
                            ivShare, recyclerViewShare, clContent, scrollView, tvCancel);
                    impl.mDirtyFlags = -1L;
                    impl.clContent.setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Nine slots mapped with the class's viewIdMap, not an sViewsWithIds table. The
            // constructor gets slots 7, 8, 5, 6, 3 and 2, and the RelativeLayout root's tag is
            // cleared afterwards.
            case 30:
                {
                    if (!"layout/dialog_weight_add_0".equals(tag)) {
                        String message = "The tag for dialog_weight_add is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object viewIdMap = DialogWeightAddBindingImpl.viewIdMap;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null, DialogWeightAddBindingImpl.viewIdMap);
                    TextView tvCancel = (TextView) bindings[7];
                    TextView tvConfirm = (TextView) bindings[8];
                    RelativeLayout rlWeight = (RelativeLayout) bindings[5];
                    TextView tvUnit = (TextView) bindings[6];
                    TextView tvValue = (TextView) bindings[3];
                    TextView tvHint = (TextView) bindings[1];
                    View divider = (View) bindings[4];
                    RelativeLayout rlContainer = (RelativeLayout) bindings[2];
                    DialogWeightAddBindingImpl impl = new DialogWeightAddBindingImpl(component, view, tvCancel, tvConfirm,
                            rlWeight, tvUnit, tvValue, rlContainer);
                    impl.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Ten slots. The calendar title (case 129) is at slot 4, the consume total-day view
            // (case 82) at 5 and the bar layout (case 81) at 6. A YMWDDetailsBarChart sits at slot
            // 9.
            case 31:
                {
                    if (!"layout/fragment_consume_details_day_0".equals(tag)) {
                        String message = "The tag for fragment_consume_details_day is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentConsumeDetailsDayBindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10,
                            FragmentConsumeDetailsDayBindingImpl.sIncludes, FragmentConsumeDetailsDayBindingImpl.sViewsWithIds);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
                    ItemDetailsConsumeTotalDayViewBinding consumeTotalBinding = (ItemDetailsConsumeTotalDayViewBinding) bindings[5];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[6];
                    RelativeLayout sleepTimeNightLayout = (RelativeLayout) bindings[2];
                    LinearLayout legendLayout = (LinearLayout) bindings[7];
                    YMWDDetailsBarChart detailsBarChart = (YMWDDetailsBarChart) bindings[9];
                    TextView consumeValueView = (TextView) bindings[8];
                    FragmentConsumeDetailsDayBindingImpl impl = new FragmentConsumeDetailsDayBindingImpl(component,
                            view, topTitleBinding, consumeTotalBinding, barLayoutBinding, sleepTimeNightLayout, detailsBarChart, consumeValueView);
                    impl.mDirtyFlags = -1L;
                    // The three included bindings are attached in slot order, 4, 5 and 6, before
                    // any tag is cleared.
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitleBinding);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.consumeTotalBinding);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.barLayoutBinding);
                    // The slot-2 RelativeLayout is cleared through its field. Slots 0, 1 and 3 are
                    // cleared by casts on the next lines.
                    impl.sleepTimeNightLayout.setTag(null);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((FrameLayout) bindings[3]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Month variant. Identical to case 31 except that slot 5 holds the year-month-week
            // total view (case 83) instead of the day total.
            case 32:
                {
                    if (!"layout/fragment_consume_details_month_0".equals(tag)) {
                        String message = "The tag for fragment_consume_details_month is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentConsumeDetailsMonthBindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10,
                            FragmentConsumeDetailsMonthBindingImpl.sIncludes, FragmentConsumeDetailsMonthBindingImpl.sViewsWithIds);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
                    ItemDetailsConsumeTotalYmwViewBinding consumeTotalBinding = (ItemDetailsConsumeTotalYmwViewBinding) bindings[5];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[6];
                    RelativeLayout sleepTimeNightLayout = (RelativeLayout) bindings[2];
                    LinearLayout legendLayout = (LinearLayout) bindings[7];
                    YMWDDetailsBarChart detailsBarChart = (YMWDDetailsBarChart) bindings[9];
                    TextView consumeValueView = (TextView) bindings[8];
                    FragmentConsumeDetailsMonthBindingImpl impl = new FragmentConsumeDetailsMonthBindingImpl(component,
                            view, topTitleBinding, consumeTotalBinding, barLayoutBinding, sleepTimeNightLayout, detailsBarChart, consumeValueView);
                    impl.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitleBinding);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.consumeTotalBinding);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.barLayoutBinding);
                    impl.sleepTimeNightLayout.setTag(null);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((FrameLayout) bindings[3]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Week variant, with the same slots as case 32, including the case 83 total view at
            // slot 5.
            case 33:
                {
                    if (!"layout/fragment_consume_details_week_0".equals(tag)) {
                        String message = "The tag for fragment_consume_details_week is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentConsumeDetailsWeekBindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10,
                            FragmentConsumeDetailsWeekBindingImpl.sIncludes, FragmentConsumeDetailsWeekBindingImpl.sViewsWithIds);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
                    ItemDetailsConsumeTotalYmwViewBinding consumeTotalBinding = (ItemDetailsConsumeTotalYmwViewBinding) bindings[5];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[6];
                    RelativeLayout sleepTimeNightLayout = (RelativeLayout) bindings[2];
                    LinearLayout legendLayout = (LinearLayout) bindings[7];
                    YMWDDetailsBarChart detailsBarChart = (YMWDDetailsBarChart) bindings[9];
                    TextView consumeValueView = (TextView) bindings[8];
                    FragmentConsumeDetailsWeekBindingImpl impl = new FragmentConsumeDetailsWeekBindingImpl(component,
                            view, topTitleBinding, consumeTotalBinding, barLayoutBinding, sleepTimeNightLayout, detailsBarChart, consumeValueView);
                    impl.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitleBinding);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.consumeTotalBinding);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.barLayoutBinding);
                    impl.sleepTimeNightLayout.setTag(null);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((FrameLayout) bindings[3]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Year variant. Its slots match the month and week cases, but the class names the
            // slot-5 include totalYmwViewBinding.
            case 34:
                {
                    if (!"layout/fragment_consume_details_year_0".equals(tag)) {
                        String message = "The tag for fragment_consume_details_year is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentConsumeDetailsYearBindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10,
                            FragmentConsumeDetailsYearBindingImpl.sIncludes, FragmentConsumeDetailsYearBindingImpl.sViewsWithIds);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
                    ItemDetailsConsumeTotalYmwViewBinding consumeTotalBinding = (ItemDetailsConsumeTotalYmwViewBinding) bindings[5];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[6];
                    RelativeLayout rootLayout = (RelativeLayout) bindings[2];
                    LinearLayout legendLayout = (LinearLayout) bindings[7];
                    YMWDDetailsBarChart barChart = (YMWDDetailsBarChart) bindings[9];
                    TextView valueText = (TextView) bindings[8];
                    FragmentConsumeDetailsYearBindingImpl impl = new FragmentConsumeDetailsYearBindingImpl(component,
                            view, topTitleBinding, consumeTotalBinding, barLayoutBinding, rootLayout, barChart, valueText);
                    // Unlike cases 31 to 33, no tag is cleared through a field here. Slot 0 is
                    // cleared by casts instead, once as View and once as NestedScrollView.
                    impl.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitleBinding);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.totalYmwViewBinding);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.barLayoutBinding);
                    ((View) bindings[0]).setTag(null);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((FrameLayout) bindings[3]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Heart day view, with ten slots. The title (case 129) is at 4, the heart-rate total
            // view (case 97) at 5 and the bar layout (case 81) at 6. A YMWDDetailsPolylineChart
            // sits at slot 9.
            case 35:
                {
                    if (!"layout/fragment_heart_details_day_0".equals(tag)) {
                        String message = "The tag for fragment_heart_details_day is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentHeartDetailsDayBindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10, FragmentHeartDetailsDayBindingImpl.sIncludes,
                            FragmentHeartDetailsDayBindingImpl.sViewsWithIds);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
                    ItemDetailsHrmTotalYmwdViewBinding hrmTotalBinding = (ItemDetailsHrmTotalYmwdViewBinding) bindings[5];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[6];
                    FrameLayout rootLayout = (FrameLayout) bindings[2];
                    LinearLayout legendLayout = (LinearLayout) bindings[7];
                    TextView totalHrmText = (TextView) bindings[8];
                    YMWDDetailsPolylineChart polylineChart = (YMWDDetailsPolylineChart) bindings[9];
                    FragmentHeartDetailsDayBindingImpl impl = new FragmentHeartDetailsDayBindingImpl(component, view,
                            topTitleBinding, hrmTotalBinding, barLayoutBinding, rootLayout, totalHrmText, polylineChart);
                    impl.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitleBinding);
                    // This class names the slot-5 include totalHrmViewBinding. The week and year
                    // classes call theirs hrmTotalBinding.
                    ViewDataBindingAccess.setContainedBinding(impl, impl.totalHrmViewBinding);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.barLayoutBinding);
                    ((View) bindings[0]).setTag(null);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((FrameLayout) bindings[3]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // The v2 heart day view, with eight slots. The v2 title (case 130) is at slot 2, a
            // CommonLineChart at 4 and a ComposeView at 7.
            case 36:
                {
                    if (!"layout/fragment_heart_details_day_v2_0".equals(tag)) {
                        String message = "The tag for fragment_heart_details_day_v2 is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentHeartDetailsDayV2BindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8,
                            FragmentHeartDetailsDayV2BindingImpl.sIncludes, FragmentHeartDetailsDayV2BindingImpl.sViewsWithIds);
                    LinearLayout chartTitleLayout = (LinearLayout) bindings[5];
                    FrameLayout chartContainer = (FrameLayout) bindings[3];
                    CommonLineChart lineChart = (CommonLineChart) bindings[4];
                    ComposeView composeView = (ComposeView) bindings[7];
                    ViewCalendarDetailsTopTitleV2Binding topTitleBinding = (ViewCalendarDetailsTopTitleV2Binding) bindings[2];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[1];
                    TextView chartTitle = (TextView) bindings[6];
                    FragmentHeartDetailsDayV2BindingImpl impl = new FragmentHeartDetailsDayV2BindingImpl(component,
                            view, lineChart, composeView, topTitleBinding, rootLayout, chartTitle);
                    impl.mDirtyFlags = -1L;
                    // The single include is attached before the root tag at slot 0 is cleared.
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitleBinding);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((View) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Heart month view, with the same ten slots as case 35 but a YMWDDetailsMiddleBarChart
            // at slot 9.
            case 37:
                {
                    if (!"layout/fragment_heart_details_month_0".equals(tag)) {
                        String message = "The tag for fragment_heart_details_month is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentHeartDetailsMonthBindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10,
                            FragmentHeartDetailsMonthBindingImpl.sIncludes, FragmentHeartDetailsMonthBindingImpl.sViewsWithIds);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
                    ItemDetailsHrmTotalYmwdViewBinding hrmTotalBinding = (ItemDetailsHrmTotalYmwdViewBinding) bindings[5];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[6];
                    FrameLayout rootLayout = (FrameLayout) bindings[2];
                    LinearLayout legendLayout = (LinearLayout) bindings[7];
                    TextView totalHrmText = (TextView) bindings[8];
                    YMWDDetailsMiddleBarChart barChart = (YMWDDetailsMiddleBarChart) bindings[9];
                    // This constructor starts with the root view and takes the component fourth,
                    // then the three includes in reverse slot order: 6, 5, 4.
                    FragmentHeartDetailsMonthBindingImpl impl = new FragmentHeartDetailsMonthBindingImpl(view, rootLayout,
                            totalHrmText, component, barLayoutBinding, hrmTotalBinding, topTitleBinding, barChart);
                    impl.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitleBinding);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.totalHrmViewBinding);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.barLayoutBinding);
                    ((View) bindings[0]).setTag(null);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((FrameLayout) bindings[3]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Eleven slots with two includes: the v2 title (case 130) at slot 2 and the spo2 mark
            // view (case 106) at slot 3. A CommonBarChart sits at slot 5.
            case 38:
                {
                    if (!"layout/fragment_heart_details_statistics_v2_0".equals(tag)) {
                        String message = "The tag for fragment_heart_details_statistics_v2 is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentHeartDetailsStatisticsV2BindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 11,
                            FragmentHeartDetailsStatisticsV2BindingImpl.sIncludes,
                            FragmentHeartDetailsStatisticsV2BindingImpl.sViewsWithIds);
                    FrameLayout legendLayout = (FrameLayout) bindings[4];
                    CommonBarChart chartView = (CommonBarChart) bindings[5];
                    ComposeView composeView = (ComposeView) bindings[10];
                    ViewCalendarDetailsTopTitleV2Binding topTitleBinding = (ViewCalendarDetailsTopTitleV2Binding) bindings[2];
                    LinearLayout llChartTitle = (LinearLayout) bindings[6];
                    ConstraintLayout chartLayout = (ConstraintLayout) bindings[1];
                    ItemDetailsSpo2MarkViewBinding spo2MarkBinding = (ItemDetailsSpo2MarkViewBinding) bindings[3];
                    TextView tvChartAvg = (TextView) bindings[7];
                    TextView tvChartTitle = (TextView) bindings[8];
                    TextView unusedText = (TextView) bindings[9];
                    FragmentHeartDetailsStatisticsV2BindingImpl impl = new FragmentHeartDetailsStatisticsV2BindingImpl(component,
                            view, chartView, composeView, topTitleBinding, llChartTitle, chartLayout, spo2MarkBinding, tvChartAvg, tvChartTitle);
                    impl.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitleBinding);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    impl.chartLayout.setTag(null);
                    // The spo2 mark child is attached after chartLayout's tag is cleared. It still
                    // happens before setRootTag and invalidateAll.
                    ViewDataBindingAccess.setContainedBinding(impl, impl.spo2MarkBinding);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Heart week view. It has the same slot layout as the month case, except that slot 7
            // is read as the LinearLayout kept in llSleepTimeNight.
            case 39:
                {
                    if (!"layout/fragment_heart_details_week_0".equals(tag)) {
                        String message = "The tag for fragment_heart_details_week is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentHeartDetailsWeekBindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10,
                            FragmentHeartDetailsWeekBindingImpl.sIncludes, FragmentHeartDetailsWeekBindingImpl.sViewsWithIds);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
                    ItemDetailsHrmTotalYmwdViewBinding hrmTotalBinding = (ItemDetailsHrmTotalYmwdViewBinding) bindings[5];
                    FrameLayout rootLayout = (FrameLayout) bindings[2];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[6];
                    LinearLayout sleepTimeNightLayout = (LinearLayout) bindings[7];
                    TextView tvTotalHrm = (TextView) bindings[8];
                    YMWDDetailsMiddleBarChart middleBarChart = (YMWDDetailsMiddleBarChart) bindings[9];
                    FragmentHeartDetailsWeekBindingImpl impl = new FragmentHeartDetailsWeekBindingImpl(view, rootLayout,
                            tvTotalHrm, component, barLayoutBinding, hrmTotalBinding, topTitleBinding, middleBarChart);
                    impl.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitleBinding);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.hrmTotalBinding);
                    // The llSleepTimeNight tag is cleared between two contained-binding calls.
                    // Slots 0, 1 and 3 are cleared after all includes are attached.
                    impl.llSleepTimeNight.setTag(null);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.barLayoutBinding);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((FrameLayout) bindings[3]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Heart year view, with the same slots as the week case.
            case 40:
                {
                    if (!"layout/fragment_heart_details_year_0".equals(tag)) {
                        String message = "The tag for fragment_heart_details_year is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object INCLUDED_LAYOUTS = FragmentHeartDetailsYearBindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10,
                            FragmentHeartDetailsYearBindingImpl.sIncludes, FragmentHeartDetailsYearBindingImpl.sViewsWithIds);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[4];
                    ItemDetailsHrmTotalYmwdViewBinding hrmTotalBinding = (ItemDetailsHrmTotalYmwdViewBinding) bindings[5];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[6];
                    FrameLayout rootLayout = (FrameLayout) bindings[2];
                    LinearLayout sleepTimeNightLayout = (LinearLayout) bindings[7];
                    TextView totalHrmText = (TextView) bindings[8];
                    YMWDDetailsMiddleBarChart barChart = (YMWDDetailsMiddleBarChart) bindings[9];
                    FragmentHeartDetailsYearBindingImpl impl = new FragmentHeartDetailsYearBindingImpl(view, rootLayout,
                            totalHrmText, component, barLayoutBinding, hrmTotalBinding, topTitleBinding, barChart);
                    // This class uses dirtyFlags, where the week and month classes use
                    // mDirtyFlags.
                    impl.dirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitleBinding);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.hrmTotalBinding);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.barLayoutBinding);
                    impl.llSleepTimeNight.setTag(null);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((FrameLayout) bindings[3]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // HRV day v2 view, with eight slots. The v2 title is at 2, a CommonLineChart at 4 and
            // a ComposeView at 7. The class uses dirtyFlags.
            case 41:
                {
                    if (!"layout/fragment_hrv_details_day_v2_0".equals(tag)) {
                        String message = "The tag for fragment_hrv_details_day_v2 is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentHrvDetailsDayV2BindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, FragmentHrvDetailsDayV2BindingImpl.sIncludes,
                            FragmentHrvDetailsDayV2BindingImpl.sViewsWithIds);
                    LinearLayout legendLayout = (LinearLayout) bindings[5];
                    FrameLayout chartContainer = (FrameLayout) bindings[3];
                    CommonLineChart chartView = (CommonLineChart) bindings[4];
                    ComposeView composeView = (ComposeView) bindings[7];
                    ViewCalendarDetailsTopTitleV2Binding topTitleBinding = (ViewCalendarDetailsTopTitleV2Binding) bindings[2];
                    ConstraintLayout chartLayout = (ConstraintLayout) bindings[1];
                    TextView chartTitleView = (TextView) bindings[6];
                    FragmentHrvDetailsDayV2BindingImpl impl = new FragmentHrvDetailsDayV2BindingImpl(component, view,
                            chartView, composeView, topTitleBinding, chartLayout, chartTitleView);
                    impl.dirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitleBinding);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    impl.chartLayout.setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // HRV statistics v2 view, with ten slots. A CommonLineChart is at 4 and a ComposeView
            // at 9, with TextViews at 6, 7 and 8.
            case 42:
                {
                    if (!"layout/fragment_hrv_details_statistics_v2_0".equals(tag)) {
                        String message = "The tag for fragment_hrv_details_statistics_v2 is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentHrvDetailsStatisticsV2BindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10,
                            FragmentHrvDetailsStatisticsV2BindingImpl.sIncludes, FragmentHrvDetailsStatisticsV2BindingImpl.sViewsWithIds);
                    FrameLayout chartTitleContainer = (FrameLayout) bindings[3];
                    CommonLineChart chartView = (CommonLineChart) bindings[4];
                    ComposeView composeView = (ComposeView) bindings[9];
                    ViewCalendarDetailsTopTitleV2Binding topTitleBinding = (ViewCalendarDetailsTopTitleV2Binding) bindings[2];
                    LinearLayout chartLayout = (LinearLayout) bindings[5];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[1];
                    TextView chartAvgView = (TextView) bindings[6];
                    TextView chartTitleView = (TextView) bindings[7];
                    TextView chartAvgLabel = (TextView) bindings[8];
                    FragmentHrvDetailsStatisticsV2BindingImpl impl = new FragmentHrvDetailsStatisticsV2BindingImpl(component,
                            view, chartView, composeView, topTitleBinding, chartLayout, rootLayout, chartAvgView, chartTitleView);
                    impl.dirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitleBinding);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    // The chartLayout field is cleared here, after the slot-0 scroll view on the
                    // line above.
                    impl.chartLayout.setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Thirteen slots. An included ViewEpocFooterItemBinding from the haylou module is at
            // slot 2, the bar layout (case 81) at 3, and a SportLevelProgressBar at 6.
            case 43:
                {
                    if (!"layout/fragment_max_met_details_day_0".equals(tag)) {
                        String message = "The tag for fragment_max_met_details_day is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentMaxMetDetailsDayBindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 13,
                            FragmentMaxMetDetailsDayBindingImpl.sIncludes, FragmentMaxMetDetailsDayBindingImpl.sViewsWithIds);
                    SportLevelProgressBar progressBar = (SportLevelProgressBar) bindings[6];
                    ViewEpocFooterItemBinding footerBinding = (ViewEpocFooterItemBinding) bindings[2];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[3];
                    TextView timeView = (TextView) bindings[5];
                    TextView epocEmptyView1 = (TextView) bindings[7];
                    TextView epocEmptyView2 = (TextView) bindings[8];
                    TextView cardioLevelView = (TextView) bindings[9];
                    TextView cardioLevelUnitView = (TextView) bindings[10];
                    TextView cardioAvgView = (TextView) bindings[11];
                    TextView cardioMsgView = (TextView) bindings[12];
                    View divider = (View) bindings[4];
                    // Seven TextView arguments follow one another here. The compiler cannot catch
                    // a swap between them, so each must line up with its slot: 5, 7, 8, 9, 10,
                    // 11, 12.
                    FragmentMaxMetDetailsDayBindingImpl impl = new FragmentMaxMetDetailsDayBindingImpl(component, view,
                            progressBar, footerBinding, barLayoutBinding, timeView, epocEmptyView1, epocEmptyView2,
                            cardioLevelView, cardioLevelUnitView, cardioAvgView, cardioMsgView);
                    // dirtyFlags. The footer and bar layout children are attached in slot order,
                    // and then the tags at slots 0 and 1 are cleared.
                    impl.dirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(impl, impl.footerBinding);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.barLayoutBinding);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Eight slots. A FrameLayout at slot 2 pushes the title (case 129) to slot 3 and the
            // bar layout to slot 4. A YMWDDetailsLineChart sits at slot 7.
            case 44:
                {
                    if (!"layout/fragment_max_met_details_month_0".equals(tag)) {
                        String message = "The tag for fragment_max_met_details_month is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentMaxMetDetailsMonthBindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8,
                            FragmentMaxMetDetailsMonthBindingImpl.sIncludes, FragmentMaxMetDetailsMonthBindingImpl.sViewsWithIds);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[3];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[4];
                    LinearLayout legendLayout = (LinearLayout) bindings[5];
                    TextView textView = (TextView) bindings[6];
                    YMWDDetailsLineChart lineChart = (YMWDDetailsLineChart) bindings[7];
                    FragmentMaxMetDetailsMonthBindingImpl impl = new FragmentMaxMetDetailsMonthBindingImpl(component,
                            view, topTitleBinding, barLayoutBinding, textView, lineChart);
                    impl.mDirtyFlags = -1L;
                    // This class names its includes topTitle and barLayout, not topTitleBinding
                    // and barLayoutBinding.
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitle);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.barLayout);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ((FrameLayout) bindings[2]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Seven slots. With no FrameLayout at 2, the title sits at slot 2 and the bar layout
            // at 3, one lower than in case 44. Only slots 0 and 1 have their tags cleared.
            case 45:
                {
                    if (!"layout/fragment_max_met_details_week_0".equals(tag)) {
                        String message = "The tag for fragment_max_met_details_week is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentMaxMetDetailsWeekBindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7,
                            FragmentMaxMetDetailsWeekBindingImpl.sIncludes, FragmentMaxMetDetailsWeekBindingImpl.sViewsWithIds);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[2];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[3];
                    LinearLayout legendLayout = (LinearLayout) bindings[4];
                    TextView textView = (TextView) bindings[5];
                    YMWDDetailsLineChart lineChart = (YMWDDetailsLineChart) bindings[6];
                    FragmentMaxMetDetailsWeekBindingImpl impl = new FragmentMaxMetDetailsWeekBindingImpl(component,
                            view, topTitleBinding, barLayoutBinding, textView, lineChart);
                    impl.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitle);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.barLayout);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Year variant, with the same seven slots as the week case and the same field names
            // topTitle and barLayout.
            case 46:
                {
                    if (!"layout/fragment_max_met_details_year_0".equals(tag)) {
                        String message = "The tag for fragment_max_met_details_year is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentMaxMetDetailsYearBindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7,
                            FragmentMaxMetDetailsYearBindingImpl.sIncludes, FragmentMaxMetDetailsYearBindingImpl.sViewsWithIds);
                    ViewCalendarDetailsTopTitleBinding topTitleBinding = (ViewCalendarDetailsTopTitleBinding) bindings[2];
                    ItemDetailsBarLayoutBinding barLayoutBinding = (ItemDetailsBarLayoutBinding) bindings[3];
                    LinearLayout legendLayout = (LinearLayout) bindings[4];
                    TextView textView = (TextView) bindings[5];
                    YMWDDetailsLineChart lineChart = (YMWDDetailsLineChart) bindings[6];
                    FragmentMaxMetDetailsYearBindingImpl impl = new FragmentMaxMetDetailsYearBindingImpl(component,
                            view, topTitleBinding, barLayoutBinding, textView, lineChart);
                    impl.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitle);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.barLayout);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            case 47:
                {
                    if (!"layout/fragment_maxmet_details_day_v2_0".equals(tag)) {
                        String message = "The tag for fragment_maxmet_details_day_v2 is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentMaxmetDetailsDayV2BindingImpl.sIncludes;
                    // Ten slots. The v2 title is at slot 2, the epoc footer at 3, a MetDayView at
                    // 5 and a ComposeView at 9.
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10,
                            FragmentMaxmetDetailsDayV2BindingImpl.sIncludes, FragmentMaxmetDetailsDayV2BindingImpl.sViewsWithIds);
                    FrameLayout chartContainer = (FrameLayout) bindings[4];
                    MetDayView metDayView = (MetDayView) bindings[5];
                    ComposeView composeView = (ComposeView) bindings[9];
                    ViewCalendarDetailsTopTitleV2Binding topTitleBinding = (ViewCalendarDetailsTopTitleV2Binding) bindings[2];
                    ViewEpocFooterItemBinding footerBinding = (ViewEpocFooterItemBinding) bindings[3];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[1];
                    TextView tvHeader = (TextView) bindings[7];
                    TextView tvSubHeader = (TextView) bindings[8];
                    TextView tvSummary = (TextView) bindings[6];
                    FragmentMaxmetDetailsDayV2BindingImpl impl = new FragmentMaxmetDetailsDayV2BindingImpl(component,
                            view, metDayView, composeView, topTitleBinding, footerBinding, rootLayout, tvHeader, tvSubHeader, tvSummary);
                    // The dirty field in this binding class is named mDirtyFlags, and its title
                    // include is named topTitle. These differ from the earlier cases even
                    // though the sequence of steps is the same.
                    impl.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitle);
                    // The footer include is attached right after the title, before the root tag at
                    // slot 0 is cleared.
                    ViewDataBindingAccess.setContainedBinding(impl, impl.footer);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    ((View) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Seven slots. The v2 title is at 2, a CommonLineChart at 4 and a ComposeView at 6.
            case 48:
                {
                    if (!"layout/fragment_maxmet_details_statistics_v2_0".equals(tag)) {
                        String message = "The tag for fragment_maxmet_details_statistics_v2 is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentMaxmetDetailsStatisticsV2BindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7,
                            FragmentMaxmetDetailsStatisticsV2BindingImpl.sIncludes,
                            FragmentMaxmetDetailsStatisticsV2BindingImpl.sViewsWithIds);
                    FrameLayout legendLayout = (FrameLayout) bindings[3];
                    CommonLineChart lineChart = (CommonLineChart) bindings[4];
                    ComposeView composeView = (ComposeView) bindings[6];
                    ViewCalendarDetailsTopTitleV2Binding topTitleBinding = (ViewCalendarDetailsTopTitleV2Binding) bindings[2];
                    ConstraintLayout chartLayout = (ConstraintLayout) bindings[1];
                    TextView tvChartTitle = (TextView) bindings[5];
                    FragmentMaxmetDetailsStatisticsV2BindingImpl impl = new FragmentMaxmetDetailsStatisticsV2BindingImpl(component,
                            view, lineChart, composeView, topTitleBinding, chartLayout, tvChartTitle);
                    impl.mDirtyFlags = -1L;
                    // The class calls its title include topTitleLayout.
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitleLayout);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    impl.chartLayout.setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // PAI details v2 view, with eight slots. The v2 title is at 2, a CommonBarChart at 4
            // and a ComposeView at 7.
            case 49:
                {
                    if (!"layout/fragment_pai_details_v2_0".equals(tag)) {
                        String message = "The tag for fragment_pai_details_v2 is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentPaiDetailsV2BindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, FragmentPaiDetailsV2BindingImpl.sIncludes,
                            FragmentPaiDetailsV2BindingImpl.sViewsWithIds);
                    FrameLayout legendLayout = (FrameLayout) bindings[3];
                    CommonBarChart barChart = (CommonBarChart) bindings[4];
                    ComposeView composeView = (ComposeView) bindings[7];
                    ViewCalendarDetailsTopTitleV2Binding topTitleBinding = (ViewCalendarDetailsTopTitleV2Binding) bindings[2];
                    LinearLayout llChartTitle = (LinearLayout) bindings[5];
                    ConstraintLayout chartLayout = (ConstraintLayout) bindings[1];
                    TextView tvChartTitle = (TextView) bindings[6];
                    // This constructor starts with the root view and takes the component sixth.
                    // Its order is slots 5, 6, 7, 1, component, 2, 4.
                    FragmentPaiDetailsV2BindingImpl impl = new FragmentPaiDetailsV2BindingImpl(view, llChartTitle, tvChartTitle,
                            composeView, chartLayout, component, topTitleBinding, barChart);
                    impl.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitleLayout);
                    ((NestedScrollView) bindings[0]).setTag(null);
                    impl.chartLayout.setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            // Eleven slots. The v2 title is at 2, the sleep mark view (case 101) at 3, the
            // nap-only mark view (case 100) at 4 and a WelteLinView at 6.
            case 50:
                {
                    if (!"layout/fragment_sleep_day_v2_0".equals(tag)) {
                        String message = "The tag for fragment_sleep_day_v2 is invalid. Received: "
                                + tag;
                        throw new IllegalArgumentException(message);
                    }
                    Object sIncludes = FragmentSleepDayV2BindingImpl.sIncludes;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 11, FragmentSleepDayV2BindingImpl.sIncludes,
                            FragmentSleepDayV2BindingImpl.sViewsWithIds);
                    FrameLayout legendLayout = (FrameLayout) bindings[5];
                    WelteLinView welteLin = (WelteLinView) bindings[6];
                    ComposeView composeView = (ComposeView) bindings[10];
                    ViewCalendarDetailsTopTitleV2Binding topTitleBinding = (ViewCalendarDetailsTopTitleV2Binding) bindings[2];
                    ConstraintLayout chartLayout = (ConstraintLayout) bindings[1];
                    ItemDetailsSleepMarkViewBinding sleepMarkView = (ItemDetailsSleepMarkViewBinding) bindings[3];
                    ItemDetailsSleepMarkOnlyNapViewBinding sleepMarkOnlyNapView = (ItemDetailsSleepMarkOnlyNapViewBinding) bindings[4];
                    NestedScrollView scrollView = (NestedScrollView) bindings[0];
                    TextView tvSleepStartTime = (TextView) bindings[9];
                    TextView tvSleepEndTime = (TextView) bindings[8];
                    TextView tvSleepTime = (TextView) bindings[7];
                    // The three TextViews are passed as slots 9, 8 and 7, the reverse of their
                    // slot numbers.
                    FragmentSleepDayV2BindingImpl impl = new FragmentSleepDayV2BindingImpl(component, view, welteLin,
                            composeView, topTitleBinding, chartLayout, sleepMarkView, sleepMarkOnlyNapView, scrollView,
                            tvSleepStartTime, tvSleepEndTime, tvSleepTime);
                    impl.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(impl, impl.topTitleLayout);
                    impl.chartLayout.setTag(null);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.sleepMarkView);
                    ViewDataBindingAccess.setContainedBinding(impl, impl.sleepMarkOnlyNapView);
                    // scrollView is slot 0, the root NestedScrollView. Its tag is cleared through
                    // the field, after the included children are attached.
                    impl.scrollView.setTag(null);
                    ViewDataBindingAccess.setRootTag(impl, view);
                    impl.invalidateAll();
                    return impl;
                }
            default:
                // Dense ids above 50 only arrive here if this method is called directly, because
                // getDataBinder sends them elsewhere.
                return null;
        }
    }



    // Builds the binding for layout ids 51 to 100 after checking the root view's tag.
    public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Switches on dense ids 51 to 100.
        switch(internalId) {
          // Cases 51 to 64 pass only the root and the component after the tag check, with no slot
          // mapping or further setup here.
          case 51: {
            if ("layout/fragment_sleep_details_day_0".equals(tag)) {
              return new FragmentSleepDetailsDayBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_sleep_details_day is invalid. Received: " + tag);
          }
          case 52: {
            if ("layout/fragment_sleep_details_month_0".equals(tag)) {
              return new FragmentSleepDetailsMonthBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_sleep_details_month is invalid. Received: " + tag);
          }
          case 53: {
            if ("layout/fragment_sleep_details_week_0".equals(tag)) {
              return new FragmentSleepDetailsWeekBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_sleep_details_week is invalid. Received: " + tag);
          }
          case 54: {
            if ("layout/fragment_sleep_details_year_0".equals(tag)) {
              return new FragmentSleepDetailsYearBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_sleep_details_year is invalid. Received: " + tag);
          }
          case 55: {
            if ("layout/fragment_sleep_statistics_v2_0".equals(tag)) {
              return new FragmentSleepStatisticsV2BindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_sleep_statistics_v2 is invalid. Received: " + tag);
          }
          case 56: {
            if ("layout/fragment_spo2_details_day_0".equals(tag)) {
              return new FragmentSpo2DetailsDayBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_spo2_details_day is invalid. Received: " + tag);
          }
          case 57: {
            if ("layout/fragment_spo2_details_day_v2_0".equals(tag)) {
              return new FragmentSpo2DetailsDayV2BindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_spo2_details_day_v2 is invalid. Received: " + tag);
          }
          case 58: {
            if ("layout/fragment_spo2_details_month_0".equals(tag)) {
              return new FragmentSpo2DetailsMonthBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_spo2_details_month is invalid. Received: " + tag);
          }
          case 59: {
            if ("layout/fragment_spo2_details_week_0".equals(tag)) {
              return new FragmentSpo2DetailsWeekBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_spo2_details_week is invalid. Received: " + tag);
          }
          case 60: {
            if ("layout/fragment_spo2_details_year_0".equals(tag)) {
              return new FragmentSpo2DetailsYearBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_spo2_details_year is invalid. Received: " + tag);
          }
          case 61: {
            if ("layout/fragment_step_details_day_0".equals(tag)) {
              return new FragmentStepDetailsDayBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_step_details_day is invalid. Received: " + tag);
          }
          case 62: {
            if ("layout/fragment_step_details_month_0".equals(tag)) {
              return new FragmentStepDetailsMonthBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_step_details_month is invalid. Received: " + tag);
          }
          case 63: {
            if ("layout/fragment_step_details_v2_0".equals(tag)) {
              return new FragmentStepDetailsV2BindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_step_details_v2 is invalid. Received: " + tag);
          }
          case 64: {
            if ("layout/fragment_step_details_week_0".equals(tag)) {
              return new FragmentStepDetailsWeekBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_step_details_week is invalid. Received: " + tag);
          }
          case 65: {
            // From case 65 on, the check is inverted: throw first, then build. The effect is the
            // same as in the cases above.
            if (!"layout/fragment_step_details_year_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_step_details_year is invalid. Received: " + tag);
            }
            // Ten slots. The title (case 129) is at 4, the step total view (case 110) at 5, the
            // bar layout (case 81) at 6 and a YMWDDetailsBarChart at 9.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 10,
                FragmentStepDetailsYearBindingImpl.sIncludes, FragmentStepDetailsYearBindingImpl.sViewsWithIds);
            ViewCalendarDetailsTopTitleBinding topTitle = (ViewCalendarDetailsTopTitleBinding) views[4];
            ItemDetailsStepTotalYmwViewBinding stepTotal = (ItemDetailsStepTotalYmwViewBinding) views[5];
            ItemDetailsBarLayoutBinding barLayout = (ItemDetailsBarLayoutBinding) views[6];
            RelativeLayout chartLayout = (RelativeLayout) views[2];
            LinearLayout linearLayout = (LinearLayout) views[7];
            YMWDDetailsBarChart chart = (YMWDDetailsBarChart) views[9];
            TextView textView = (TextView) views[8];
            FragmentStepDetailsYearBindingImpl impl = new FragmentStepDetailsYearBindingImpl(component, view,
                topTitle, stepTotal, barLayout, chartLayout, chart, textView);
            impl.mDirtyFlags = -1L;
            ViewDataBindingAccess.setContainedBinding(impl, impl.topTitleBinding);
            ViewDataBindingAccess.setContainedBinding(impl, impl.stepTotalYmwViewBinding);
            ViewDataBindingAccess.setContainedBinding(impl, impl.barLayoutBinding);
            // contentLayout is cleared through its field, and then slots 0, 1 and 3 by direct
            // casts.
            impl.contentLayout.setTag(null);
            ((NestedScrollView) views[0]).setTag(null);
            ((ConstraintLayout) views[1]).setTag(null);
            ((FrameLayout) views[3]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 66: {
            if (!"layout/fragment_weight_details_day_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_weight_details_day_v2 is invalid. Received: " + tag);
            }
            // Sixteen slots. The v2 title is at 2, a CommonLineChart at 4, a WeightBmiView at 12
            // and a ComposeView at 15.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 16,
                FragmentWeightDetailsDayV2BindingImpl.sIncludes, FragmentWeightDetailsDayV2BindingImpl.sViewsWithIds);
            ConstraintLayout layout11 = (ConstraintLayout) views[11];
            LinearLayout linear5 = (LinearLayout) views[5];
            FrameLayout frame3 = (FrameLayout) views[3];
            CommonLineChart lineChart = (CommonLineChart) views[4];
            ComposeView composeView = (ComposeView) views[15];
            ViewCalendarDetailsTopTitleV2Binding topTitle = (ViewCalendarDetailsTopTitleV2Binding) views[2];
            LinearLayout linear8 = (LinearLayout) views[8];
            ConstraintLayout contentLayout = (ConstraintLayout) views[1];
            TextView text7 = (TextView) views[7];
            TextView text13 = (TextView) views[13];
            TextView text9 = (TextView) views[9];
            TextView text10 = (TextView) views[10];
            TextView text6 = (TextView) views[6];
            View view14 = (View) views[14];
            WeightBmiView bmiView = (WeightBmiView) views[12];
            // Thirteen arguments. The four TextViews go in as slots 7, 13, 10 and 6, and a plain
            // View at slot 14 follows them.
            FragmentWeightDetailsDayV2BindingImpl impl = new FragmentWeightDetailsDayV2BindingImpl(component,
                view, lineChart, composeView, topTitle, linear8, contentLayout, text7, text13, text10, text6, view14,
                bmiView);
            impl.mDirtyFlags = -1L;
            ViewDataBindingAccess.setContainedBinding(impl, impl.topTitleV2Binding);
            ((NestedScrollView) views[0]).setTag(null);
            // bmiLayout is cleared through the binding's field, after the slot-0 scroll view.
            impl.bmiLayout.setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 67: {
            if (!"layout/fragment_weight_details_statistics_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for fragment_weight_details_statistics_v2 is invalid. Received: " + tag);
            }
            // Nine slots. The v2 title is at 2, a CommonLineChart at 4 and a ComposeView at 8.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 9,
                FragmentWeightDetailsStatisticsV2BindingImpl.sIncludes,
                FragmentWeightDetailsStatisticsV2BindingImpl.sViewsWithIds);
            FrameLayout frame3 = (FrameLayout) views[3];
            CommonLineChart lineChart = (CommonLineChart) views[4];
            ComposeView composeView = (ComposeView) views[8];
            ViewCalendarDetailsTopTitleV2Binding topTitle = (ViewCalendarDetailsTopTitleV2Binding) views[2];
            LinearLayout linear5 = (LinearLayout) views[5];
            ConstraintLayout contentLayout = (ConstraintLayout) views[1];
            TextView text6 = (TextView) views[6];
            TextView text7 = (TextView) views[7];
            FragmentWeightDetailsStatisticsV2BindingImpl impl = new FragmentWeightDetailsStatisticsV2BindingImpl(component,
                view, lineChart, composeView, topTitle, linear5, contentLayout, text6, text7);
            impl.mDirtyFlags = -1L;
            // The class calls its title include includedTopTitle.
            ViewDataBindingAccess.setContainedBinding(impl, impl.includedTopTitle);
            ((NestedScrollView) views[0]).setTag(null);
            impl.chartLayout.setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 68: {
            if (!"layout/home_ai_health_analysis_activity_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for home_ai_health_analysis_activity is invalid. Received: " + tag);
            }
            // Twelve slots with no includes table. Slot 2 holds an included layout's root as a
            // plain view rather than a ready-made binding.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 12, null,
                HomeAiHealthAnalysisActivityBindingImpl.sViewsWithIds);
            AppBarLayout appBar = (AppBarLayout) views[7];
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) views[8];
            FrameLayout frameLayout = (FrameLayout) views[1];
            Object includedView = views[2];
            // If slot 2 is null the binding gets null. Otherwise the child binding is built here
            // by ItemAiHealthLayoutBinding.bind on that view. The child is not passed to
            // setContainedBinding below.
            ItemAiHealthLayoutBinding aiHealth = includedView != null ? ItemAiHealthLayoutBinding.bind((View) includedView) : null;
            ImageView imageView = (ImageView) views[4];
            LinearLayout linearLayout = (LinearLayout) views[6];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
            RecyclerView recyclerView = (RecyclerView) views[5];
            NestedScrollView scrollView = (NestedScrollView) views[3];
            TitleBarLayout titleBar = (TitleBarLayout) views[11];
            TextView textView = (TextView) views[10];
            AutoScaleTextView autoScaleText = (AutoScaleTextView) views[9];
            HomeAiHealthAnalysisActivityBindingImpl impl = new HomeAiHealthAnalysisActivityBindingImpl(component,
                view, appBar, frameLayout, aiHealth, linearLayout, coordinatorLayout, recyclerView, titleBar, textView,
                autoScaleText);
            impl.mDirtyFlags = -1L;
            // Two tags are cleared through fields, topBgContainer and coordinatorLayout. The
            // coordinatorLayout field is the slot-0 CoordinatorLayout.
            impl.topBgContainer.setTag(null);
            impl.coordinatorLayout.setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 69: {
            if (!"layout/home_fragment_home_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
            }
            // Thirteen slots. The three notification layouts sit at slots 3, 2 and 4, and are
            // built by cases 136, 137 and 138 of this mapper. A SmartRefreshLayout sits at slot
            // 11.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 13, HomeFragmentHomeBindingImpl.sIncludes,
                HomeFragmentHomeBindingImpl.sViewsWithIds);
            AppBarLayout appBar = (AppBarLayout) views[5];
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) views[6];
            ViewNotificationFirstRegisterViewBinding firstRegister = (ViewNotificationFirstRegisterViewBinding) views[3];
            ViewNotificationOpenViewBinding notificationOpen = (ViewNotificationOpenViewBinding) views[2];
            ViewNotificationPersonalInfoViewBinding personalInfo = (ViewNotificationPersonalInfoViewBinding) views[4];
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            RecyclerView recyclerView = (RecyclerView) views[12];
            NestedScrollView scrollView = (NestedScrollView) views[10];
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) views[11];
            Toolbar toolbar = (Toolbar) views[7];
            TextView text8 = (TextView) views[8];
            TextView text9 = (TextView) views[9];
            HomeFragmentHomeBindingImpl impl = new HomeFragmentHomeBindingImpl(component, view, appBar, firstRegister,
                notificationOpen, personalInfo, rootLayout, recyclerView, refreshLayout, text8, text9);
            impl.mDirtyFlags = -1L;
            // The three notification children are attached before the tags at slots 1 and 0 are
            // cleared.
            ViewDataBindingAccess.setContainedBinding(impl, impl.firstRegisterBinding);
            ViewDataBindingAccess.setContainedBinding(impl, impl.openViewBinding);
            ViewDataBindingAccess.setContainedBinding(impl, impl.personalInfoBinding);
            ((LinearLayout) views[1]).setTag(null);
            ((View) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 70: {
            if (!"layout/home_fragment_home_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for home_fragment_home_v2 is invalid. Received: " + tag);
            }
            // Twelve slots and no includes. Slot 0 is the ConstraintLayout root, and slot 1 is a
            // NestedScrollView passed as an argument.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 12, null,
                HomeFragmentHomeV2BindingImpl.sViewsWithIds);
            AppBarLayout appBar = (AppBarLayout) views[6];
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) views[7];
            ImageView image10 = (ImageView) views[10];
            ImageView image2 = (ImageView) views[2];
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            RecyclerView recyclerView = (RecyclerView) views[5];
            NestedScrollView scrollView = (NestedScrollView) views[1];
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) views[4];
            View view11 = (View) views[11];
            Toolbar toolbar = (Toolbar) views[9];
            TextView textView = (TextView) views[8];
            View view3 = (View) views[3];
            HomeFragmentHomeV2BindingImpl impl = new HomeFragmentHomeV2BindingImpl(component, view, appBar,
                image10, image2, rootLayout, recyclerView, scrollView, refreshLayout, view11, toolbar, textView);
            // Only the slot-0 tag is cleared here.
            impl.mDirtyFlags = -1L;
            ((View) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 71: {
            if (!"layout/item_day_task_layout_value_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_layout_value is invalid. Received: " + tag);
            }
            // Four slots, with three TextViews passed in the order 1, 3, 2. This layout is
            // included four times by item_day_task_view_new (case 79).
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                ItemDayTaskLayoutValueBindingImpl.sViewsWithIds);
            TextView text1 = (TextView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text2 = (TextView) views[2];
            ItemDayTaskLayoutValueBindingImpl impl = new ItemDayTaskLayoutValueBindingImpl(component, view,
                text1, text3, text2);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 72: {
            if (!"layout/item_day_task_layout_value2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_layout_value2 is invalid. Received: " + tag);
            }
            // Same shape as case 71. This layout is included four times by
            // item_details_daily_activitie_details_view (case 86).
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                ItemDayTaskLayoutValue2BindingImpl.sViewsWithIds);
            TextView text1 = (TextView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text2 = (TextView) views[2];
            ItemDayTaskLayoutValue2BindingImpl impl = new ItemDayTaskLayoutValue2BindingImpl(component, view,
                text1, text3, text2);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 73: {
            if (!"layout/item_day_task_value_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_value_view is invalid. Received: " + tag);
            }
            // Five slots. A RoundedProgressBar at slot 4 comes first, then TextViews 1, 3 and 2.
            // Case 76 includes this layout three times.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                ItemDayTaskValueViewBindingImpl.sViewsWithIds);
            RoundedProgressBar progressBar = (RoundedProgressBar) views[4];
            TextView text1 = (TextView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text2 = (TextView) views[2];
            ItemDayTaskValueViewBindingImpl impl = new ItemDayTaskValueViewBindingImpl(component, view, progressBar,
                text1, text3, text2);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 74: {
            if (!"layout/item_day_task_value_view_2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_value_view_2 is invalid. Received: " + tag);
            }
            // Same shape as case 73 for the _2 variant. Case 77 includes it twice.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                ItemDayTaskValueView2BindingImpl.sViewsWithIds);
            RoundedProgressBar progressBar = (RoundedProgressBar) views[4];
            TextView text1 = (TextView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text2 = (TextView) views[2];
            ItemDayTaskValueView2BindingImpl impl = new ItemDayTaskValueView2BindingImpl(component, view, progressBar,
                text1, text3, text2);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 75: {
            if (!"layout/item_day_task_value_view_single_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_value_view_single is invalid. Received: " + tag);
            }
            // Same five-slot shape as cases 73 and 74, in its own binding class.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                ItemDayTaskValueViewSingleBindingImpl.sViewsWithIds);
            RoundedProgressBar progressBar = (RoundedProgressBar) views[4];
            TextView text1 = (TextView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text2 = (TextView) views[2];
            ItemDayTaskValueViewSingleBindingImpl impl = new ItemDayTaskValueViewSingleBindingImpl(component,
                view, progressBar, text1, text3, text2);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 76: {
            if (!"layout/item_day_task_value_view_three_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_value_view_three is invalid. Received: " + tag);
            }
            // Four slots built from sIncludes alone. Slots 1, 2 and 3 each hold a binding of the
            // case 73 type.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 4,
                ItemDayTaskValueViewThreeBindingImpl.sIncludes, null);
            ItemDayTaskValueViewBinding firstValue = (ItemDayTaskValueViewBinding) views[1];
            ItemDayTaskValueViewBinding secondValue = (ItemDayTaskValueViewBinding) views[2];
            ItemDayTaskValueViewBinding thirdValue = (ItemDayTaskValueViewBinding) views[3];
            ItemDayTaskValueViewThreeBindingImpl impl = new ItemDayTaskValueViewThreeBindingImpl(component,
                view, firstValue, secondValue, thirdValue);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            // The three children are attached after the root tag is cleared and before the root
            // link.
            ViewDataBindingAccess.setContainedBinding(impl, impl.firstItem);
            ViewDataBindingAccess.setContainedBinding(impl, impl.secondItem);
            ViewDataBindingAccess.setContainedBinding(impl, impl.thirdItem);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 77: {
            if (!"layout/item_day_task_value_view_two_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_value_view_two is invalid. Received: " + tag);
            }
            // Four slots. Two bindings of the case 74 type sit at slots 1 and 2, and a plain View
            // at slot 3 is cast but not passed.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 4,
                ItemDayTaskValueViewTwoBindingImpl.sIncludes, ItemDayTaskValueViewTwoBindingImpl.sViewsWithIds);
            ItemDayTaskValueView2Binding firstValue = (ItemDayTaskValueView2Binding) views[1];
            View divider = (View) views[3];
            ItemDayTaskValueView2Binding secondValue = (ItemDayTaskValueView2Binding) views[2];
            ItemDayTaskValueViewTwoBindingImpl impl = new ItemDayTaskValueViewTwoBindingImpl(component, view,
                firstValue, secondValue);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setContainedBinding(impl, impl.firstItem);
            ViewDataBindingAccess.setContainedBinding(impl, impl.secondItem);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 78: {
            if (!"layout/item_day_task_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_view is invalid. Received: " + tag);
            }
            // Nineteen slots, with Groups at 12, 13 and 14 and a TetracyclicView at 18. The
            // constructor takes the component, the root and 0.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 19, null,
                ItemDayTaskViewBindingImpl.sViewsWithIds);
            Group group12 = (Group) views[12];
            CardView cardView = (CardView) views[1];
            TetracyclicView tetracyclicView = (TetracyclicView) views[18];
            TextView text9 = (TextView) views[9];
            Group group13 = (Group) views[13];
            TextView text10 = (TextView) views[10];
            TextView text11 = (TextView) views[11];
            TextView text6 = (TextView) views[6];
            Group group14 = (Group) views[14];
            TextView text7 = (TextView) views[7];
            TextView text8 = (TextView) views[8];
            TextView text15 = (TextView) views[15];
            TextView text16 = (TextView) views[16];
            TextView text17 = (TextView) views[17];
            TextView text3 = (TextView) views[3];
            TextView text4 = (TextView) views[4];
            TextView text5 = (TextView) views[5];
            TextView text2 = (TextView) views[2];
            ItemDayTaskViewBindingImpl impl = new ItemDayTaskViewBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((RelativeLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 79: {
            if (!"layout/item_day_task_view_new_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_view_new is invalid. Received: " + tag);
            }
            // Ten slots. Four bindings of the case 71 type fill slots 3 to 6, and a
            // TetracyclicView sits at 9.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 10, ItemDayTaskViewNewBindingImpl.sIncludes,
                ItemDayTaskViewNewBindingImpl.sViewsWithIds);
            CardView cardView = (CardView) views[7];
            ItemDayTaskLayoutValueBinding value5 = (ItemDayTaskLayoutValueBinding) views[5];
            ItemDayTaskLayoutValueBinding value6 = (ItemDayTaskLayoutValueBinding) views[6];
            ItemDayTaskLayoutValueBinding value3 = (ItemDayTaskLayoutValueBinding) views[3];
            ItemDayTaskLayoutValueBinding value4 = (ItemDayTaskLayoutValueBinding) views[4];
            TetracyclicView tetracyclicView = (TetracyclicView) views[9];
            TextView textView = (TextView) views[8];
            // The four includes are passed as slots 5, 6, 3 and 4. The fields layoutValueFirst to
            // layoutValueFourth are attached below in that order.
            ItemDayTaskViewNewBindingImpl impl = new ItemDayTaskViewNewBindingImpl(component, view, value5,
                value6, value3, value4, tetracyclicView);
            impl.mDirtyFlags = -1L;
            ViewDataBindingAccess.setContainedBinding(impl, impl.layoutValueFirst);
            ViewDataBindingAccess.setContainedBinding(impl, impl.layoutValueSecond);
            ViewDataBindingAccess.setContainedBinding(impl, impl.layoutValueThird);
            ViewDataBindingAccess.setContainedBinding(impl, impl.layoutValueFourth);
            ((RelativeLayout) views[0]).setTag(null);
            ((LinearLayout) views[1]).setTag(null);
            ((LinearLayout) views[2]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 80: {
            if (!"layout/item_day_task_view_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_day_task_view_v2 is invalid. Received: " + tag);
            }
            // Nine slots. ViewStubs sit at slots 6, 7 and 8, and a LottieAnimationView and a
            // StepProgressView at 3 and 2.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 9, null,
                ItemDayTaskViewV2BindingImpl.sViewsWithIds);
            View view1 = (View) views[1];
            LinearLayout linearLayout = (LinearLayout) views[4];
            LottieAnimationView lottieView = (LottieAnimationView) views[3];
            StepProgressView stepProgress = (StepProgressView) views[2];
            ViewStub stub6 = (ViewStub) views[6];
            // Each ViewStub is wrapped in its own new ViewStubProxy, so the binding holds proxies
            // rather than the stubs. They are passed in slot order 6, 8, 7.
            ViewStubProxy proxy6 = new ViewStubProxy(stub6);
            ViewStub stub8 = (ViewStub) views[8];
            ViewStubProxy proxy8 = new ViewStubProxy(stub8);
            ViewStub stub7 = (ViewStub) views[7];
            ViewStubProxy proxy7 = new ViewStubProxy(stub7);
            TextView textView = (TextView) views[5];
            ItemDayTaskViewV2BindingImpl impl = new ItemDayTaskViewV2BindingImpl(component, view, view1,
                linearLayout, lottieView, stepProgress, proxy6, proxy8, proxy7, textView);
            impl.mDirtyFlags = -1L;
            ((RelativeLayout) views[0]).setTag(null);
            // Each proxy is linked to this binding through ViewStubProxy.setContainingBinding
            // before the root link and invalidateAll.
            impl.stubSingle.setContainingBinding(impl);
            impl.stubTwo.setContainingBinding(impl);
            impl.stubThree.setContainingBinding(impl);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 81: {
            if (!"layout/item_details_bar_layout_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_bar_layout is invalid. Received: " + tag);
            }
            // Five slots. The constructor starts with the root, then the image at 1 and TextViews
            // 2, 3 and 4, with the component last. Many fragment cases include this layout.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                ItemDetailsBarLayoutBindingImpl.sViewsWithIds);
            ImageView imageView = (ImageView) views[1];
            TextView textView = (TextView) views[2];
            ItemDetailsBarLayoutBindingImpl impl = new ItemDetailsBarLayoutBindingImpl(view, imageView, textView,
                (TextView) views[3], (TextView) views[4], component);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 82: {
            if (!"layout/item_details_consume_total_day_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_consume_total_day_view is invalid. Received: " + tag);
            }
            // Five slots. A ProgressBar at 3 is passed first, then TextViews 4 and 1. Case 31
            // includes this layout at its slot 5.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                ItemDetailsConsumeTotalDayViewBindingImpl.sViewsWithIds);
            ProgressBar progressBar = (ProgressBar) views[3];
            TextView text4 = (TextView) views[4];
            TextView text1 = (TextView) views[1];
            TextView text2 = (TextView) views[2];
            ItemDetailsConsumeTotalDayViewBindingImpl impl = new ItemDetailsConsumeTotalDayViewBindingImpl(component,
                view, progressBar, text4, text1);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 83: {
            if (!"layout/item_details_consume_total_ymw_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_consume_total_ymw_view is invalid. Received: " + tag);
            }
            // Thirteen TextView slots. The constructor gets slots 8, 2, 11 and 5. Cases 32 to 34
            // include this layout at their slot 5.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 13, null,
                ItemDetailsConsumeTotalYmwViewBindingImpl.sViewsWithIds);
            TextView text7 = (TextView) views[7];
            TextView text9 = (TextView) views[9];
            TextView text8 = (TextView) views[8];
            TextView text1 = (TextView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text2 = (TextView) views[2];
            TextView text10 = (TextView) views[10];
            TextView text12 = (TextView) views[12];
            TextView text11 = (TextView) views[11];
            TextView text4 = (TextView) views[4];
            TextView text6 = (TextView) views[6];
            TextView text5 = (TextView) views[5];
            ItemDetailsConsumeTotalYmwViewBindingImpl impl = new ItemDetailsConsumeTotalYmwViewBindingImpl(component,
                view, text8, text2, text11, text5);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 84: {
            if (!"layout/item_details_daily_activitie_consume_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_consume_view is invalid. Received: " + tag);
            }
            // Six slots. The ConstraintLayout root is passed as an argument, along with TextViews
            // 3 and 4 and a DailyActDetailsBarChart at 5.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                ItemDetailsDailyActivitieConsumeViewBindingImpl.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            AppCompatImageView icon = (AppCompatImageView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text4 = (TextView) views[4];
            TextView text2 = (TextView) views[2];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[5];
            ItemDetailsDailyActivitieConsumeViewBindingImpl impl = new ItemDetailsDailyActivitieConsumeViewBindingImpl(component,
                view, rootLayout, text3, text4, chart);
            impl.mDirtyFlags = -1L;
            ((View) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 85: {
            if (!"layout/item_details_daily_activitie_consume_view_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_consume_view_v2 is invalid. Received: " + tag);
            }
            // The v2 layout adds a LinearLayout at slot 1, which moves the icon to 2, the
            // TextViews to 3 to 5 and the chart to 6.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 7, null,
                ItemDetailsDailyActivitieConsumeViewV2BindingImpl.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            AppCompatImageView icon = (AppCompatImageView) views[2];
            LinearLayout linearLayout = (LinearLayout) views[1];
            TextView text4 = (TextView) views[4];
            TextView text5 = (TextView) views[5];
            TextView text3 = (TextView) views[3];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[6];
            ItemDetailsDailyActivitieConsumeViewV2BindingImpl impl = new ItemDetailsDailyActivitieConsumeViewV2BindingImpl(component,
                view, rootLayout, text4, text5, chart);
            impl.mDirtyFlags = -1L;
            ((View) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 86: {
            if (!"layout/item_details_daily_activitie_details_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_details_view is invalid. Received: " + tag);
            }
            // Eight slots. Four bindings of the case 72 type fill slots 3 to 6, and a
            // TetracyclicView sits at 7.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 8,
                ItemDetailsDailyActivitieDetailsViewBindingImpl.sIncludes,
                ItemDetailsDailyActivitieDetailsViewBindingImpl.sViewsWithIds);
            ItemDayTaskLayoutValue2Binding value4 = (ItemDayTaskLayoutValue2Binding) views[4];
            ItemDayTaskLayoutValue2Binding value6 = (ItemDayTaskLayoutValue2Binding) views[6];
            ItemDayTaskLayoutValue2Binding value3 = (ItemDayTaskLayoutValue2Binding) views[3];
            ItemDayTaskLayoutValue2Binding value5 = (ItemDayTaskLayoutValue2Binding) views[5];
            TetracyclicView tetracyclicView = (TetracyclicView) views[7];
            // The includes are passed as slots 4, 6, 3 and 5. firstItem to fourthItem are attached
            // below in that order.
            ItemDetailsDailyActivitieDetailsViewBindingImpl impl = new ItemDetailsDailyActivitieDetailsViewBindingImpl(component,
                view, value4, value6, value3, value5, tetracyclicView);
            impl.mDirtyFlags = -1L;
            ViewDataBindingAccess.setContainedBinding(impl, impl.firstItem);
            ViewDataBindingAccess.setContainedBinding(impl, impl.secondItem);
            ViewDataBindingAccess.setContainedBinding(impl, impl.thirdItem);
            ViewDataBindingAccess.setContainedBinding(impl, impl.fourthItem);
            ((ConstraintLayout) views[0]).setTag(null);
            ((LinearLayout) views[1]).setTag(null);
            ((LinearLayout) views[2]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 87: {
            if (!"layout/item_details_daily_activitie_distance_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_distance_view is invalid. Received: " + tag);
            }
            // Eight slots. The icon is at 1, TextViews at 2 to 6 and the chart at 7. The
            // constructor takes slots 3, 6, 5, 4 and 7.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 8, null,
                ItemDetailsDailyActivitieDistanceViewBindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) views[1];
            TextView text2 = (TextView) views[2];
            TextView text3 = (TextView) views[3];
            TextView text6 = (TextView) views[6];
            TextView text5 = (TextView) views[5];
            TextView text4 = (TextView) views[4];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[7];
            ItemDetailsDailyActivitieDistanceViewBindingImpl impl = new ItemDetailsDailyActivitieDistanceViewBindingImpl(component,
                view, text3, text6, text5, text4, chart);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 88: {
            if (!"layout/item_details_daily_activitie_distance_view_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_distance_view_v2 is invalid. Received: " + tag);
            }
            // Seven slots. Unlike the other v2 items, the LinearLayout sits at slot 3, with the
            // icon at 1 and the chart at 6.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 7, null,
                ItemDetailsDailyActivitieDistanceViewV2BindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) views[1];
            LinearLayout linearLayout = (LinearLayout) views[3];
            TextView text2 = (TextView) views[2];
            TextView text4 = (TextView) views[4];
            TextView text5 = (TextView) views[5];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[6];
            ItemDetailsDailyActivitieDistanceViewV2BindingImpl impl = new ItemDetailsDailyActivitieDistanceViewV2BindingImpl(component,
                view, linearLayout, text4, text5, chart);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 89: {
            if (!"layout/item_details_daily_activitie_health_tips_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_health_tips_view is invalid. Received: " + tag);
            }
            // Five slots. The AutoScaleTextView at slot 4 is the only view the constructor takes.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                ItemDetailsDailyActivitieHealthTipsViewBindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text2 = (TextView) views[2];
            AutoScaleTextView autoScaleText = (AutoScaleTextView) views[4];
            ItemDetailsDailyActivitieHealthTipsViewBindingImpl impl = new ItemDetailsDailyActivitieHealthTipsViewBindingImpl(component,
                view, autoScaleText);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 90: {
            if (!"layout/item_details_daily_activitie_health_tips_view_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_health_tips_view_v2 is invalid. Received: " + tag);
            }
            // Same slots as case 89, but the root at slot 0 is a LinearLayout rather than a
            // ConstraintLayout.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                ItemDetailsDailyActivitieHealthTipsViewV2BindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text2 = (TextView) views[2];
            AutoScaleTextView autoScaleText = (AutoScaleTextView) views[4];
            ItemDetailsDailyActivitieHealthTipsViewV2BindingImpl impl = new ItemDetailsDailyActivitieHealthTipsViewV2BindingImpl(component,
                view, autoScaleText);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 91: {
            if (!"layout/item_details_daily_activitie_standing_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_standing_view is invalid. Received: " + tag);
            }
            // Six slots. The constructor takes the TextView at 3 and the chart at 5.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                ItemDetailsDailyActivitieStandingViewBindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text4 = (TextView) views[4];
            TextView text2 = (TextView) views[2];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[5];
            ItemDetailsDailyActivitieStandingViewBindingImpl impl = new ItemDetailsDailyActivitieStandingViewBindingImpl(component,
                view, text3, chart);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 92: {
            if (!"layout/item_details_daily_activitie_standing_view_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_standing_view_v2 is invalid. Received: " + tag);
            }
            // The v2 layout adds a LinearLayout at slot 1, which moves the chart to 6. The
            // constructor takes slots 4 and 6.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 7, null,
                ItemDetailsDailyActivitieStandingViewV2BindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) views[2];
            LinearLayout linearLayout = (LinearLayout) views[1];
            TextView text4 = (TextView) views[4];
            TextView text5 = (TextView) views[5];
            TextView text3 = (TextView) views[3];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[6];
            ItemDetailsDailyActivitieStandingViewV2BindingImpl impl = new ItemDetailsDailyActivitieStandingViewV2BindingImpl(component,
                view, text4, chart);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 93: {
            if (!"layout/item_details_daily_activitie_step_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_step_view is invalid. Received: " + tag);
            }
            // Six slots. The constructor takes TextViews 3 and 4 and the chart at 5.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                ItemDetailsDailyActivitieStepViewBindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) views[1];
            TextView text3 = (TextView) views[3];
            TextView text4 = (TextView) views[4];
            TextView text2 = (TextView) views[2];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[5];
            ItemDetailsDailyActivitieStepViewBindingImpl impl = new ItemDetailsDailyActivitieStepViewBindingImpl(component,
                view, text3, text4, chart);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 94: {
            if (!"layout/item_details_daily_activitie_step_view_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_step_view_v2 is invalid. Received: " + tag);
            }
            // The v2 layout adds a LinearLayout at slot 1. The constructor takes slots 4, 5 and 6.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 7, null,
                ItemDetailsDailyActivitieStepViewV2BindingImpl.sViewsWithIds);
            AppCompatImageView icon = (AppCompatImageView) views[2];
            LinearLayout linearLayout = (LinearLayout) views[1];
            TextView text4 = (TextView) views[4];
            TextView text5 = (TextView) views[5];
            TextView text3 = (TextView) views[3];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[6];
            ItemDetailsDailyActivitieStepViewV2BindingImpl impl = new ItemDetailsDailyActivitieStepViewV2BindingImpl(component,
                view, text4, text5, chart);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 95: {
            if (!"layout/item_details_daily_activitie_time_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_time_view is invalid. Received: " + tag);
            }
            // Six slots. The root, TextViews 4 and 3 and the chart at 5 reach the constructor. The
            // icon here is a plain ImageView.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                ItemDetailsDailyActivitieTimeViewBindingImpl.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            ImageView icon = (ImageView) views[1];
            TextView text4 = (TextView) views[4];
            TextView text3 = (TextView) views[3];
            TextView text2 = (TextView) views[2];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[5];
            ItemDetailsDailyActivitieTimeViewBindingImpl impl = new ItemDetailsDailyActivitieTimeViewBindingImpl(component,
                view, rootLayout, text4, text3, chart);
            impl.mDirtyFlags = -1L;
            ((View) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 96: {
            if (!"layout/item_details_daily_activitie_time_view_v2_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_daily_activitie_time_view_v2 is invalid. Received: " + tag);
            }
            // The v2 layout adds a LinearLayout at slot 1. The constructor takes the root, slots 5
            // and 4, and the chart at 6.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 7, null,
                ItemDetailsDailyActivitieTimeViewV2BindingImpl.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            ImageView icon = (ImageView) views[2];
            LinearLayout linearLayout = (LinearLayout) views[1];
            TextView text5 = (TextView) views[5];
            TextView text4 = (TextView) views[4];
            TextView text3 = (TextView) views[3];
            DailyActDetailsBarChart chart = (DailyActDetailsBarChart) views[6];
            ItemDetailsDailyActivitieTimeViewV2BindingImpl impl = new ItemDetailsDailyActivitieTimeViewV2BindingImpl(component,
                view, rootLayout, text5, text4, chart);
            impl.mDirtyFlags = -1L;
            ((View) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 97: {
            if (!"layout/item_details_hrm_total_ymwd_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_hrm_total_ymwd_view is invalid. Received: " + tag);
            }
            // Nine slots. LinearLayouts are at 1 and 5, and six TextViews are passed in the order
            // 6, 7, 8, 2, 3, 4. Heart detail cases include this layout at their slot 5.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 9, null,
                ItemDetailsHrmTotalYmwdViewBindingImpl.sViewsWithIds);
            LinearLayout linear1 = (LinearLayout) views[1];
            LinearLayout linear5 = (LinearLayout) views[5];
            TextView text6 = (TextView) views[6];
            TextView text7 = (TextView) views[7];
            TextView text8 = (TextView) views[8];
            TextView text2 = (TextView) views[2];
            TextView text3 = (TextView) views[3];
            TextView text4 = (TextView) views[4];
            ItemDetailsHrmTotalYmwdViewBindingImpl impl = new ItemDetailsHrmTotalYmwdViewBindingImpl(component,
                view, linear1, linear5, text6, text7, text8, text2, text3, text4);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 98: {
            if (!"layout/item_details_sleep_comparison_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_sleep_comparison_view is invalid. Received: " + tag);
            }
            // Five slots, two ImageViews and two TextViews. The constructor takes the component,
            // the root and 0.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                ItemDetailsSleepComparisonViewBindingImpl.sViewsWithIds);
            ImageView image2 = (ImageView) views[2];
            ImageView image3 = (ImageView) views[3];
            TextView text4 = (TextView) views[4];
            TextView text1 = (TextView) views[1];
            ItemDetailsSleepComparisonViewBindingImpl impl = new ItemDetailsSleepComparisonViewBindingImpl(component,
                view, 0);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 99: {
            if (!"layout/item_details_sleep_mark_nap_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_sleep_mark_nap_view is invalid. Received: " + tag);
            }
            // Six slots. Five LinearLayouts fill 1 to 5, and the ConstraintLayout root is the only
            // view passed.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                ItemDetailsSleepMarkNapViewBindingImpl.sViewsWithIds);
            LinearLayout linear1 = (LinearLayout) views[1];
            LinearLayout linear2 = (LinearLayout) views[2];
            LinearLayout linear3 = (LinearLayout) views[3];
            LinearLayout linear4 = (LinearLayout) views[4];
            LinearLayout linear5 = (LinearLayout) views[5];
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            ItemDetailsSleepMarkNapViewBindingImpl impl = new ItemDetailsSleepMarkNapViewBindingImpl(component,
                view, rootLayout);
            impl.mDirtyFlags = -1L;
            ((View) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          case 100: {
            if (!"layout/item_details_sleep_mark_only_nap_view_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for item_details_sleep_mark_only_nap_view is invalid. Received: " + tag);
            }
            // Two slots. Case 50 includes this layout at its slot 4.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                ItemDetailsSleepMarkOnlyNapViewBindingImpl.sViewsWithIds);
            LinearLayout linearLayout = (LinearLayout) views[1];
            ConstraintLayout rootLayout = (ConstraintLayout) views[0];
            ItemDetailsSleepMarkOnlyNapViewBindingImpl impl = new ItemDetailsSleepMarkOnlyNapViewBindingImpl(component,
                view, rootLayout);
            impl.mDirtyFlags = -1L;
            ((View) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
        }
        // This switch has no default, so ids outside 51 to 100 fall out of it and get null.
        return null;
    }

// Data binder mapper for the home module. Holds the layout id lookup table, the list of
// dependent mappers, and the nested lookup tables for binding ids and layout names.

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the number of add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // A new list holding new mapper instances is built on every call, and entries keep this order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.caldatro.blescan.DataBinderMapperImpl());
    result.add(new com.caldatro.core.DataBinderMapperImpl());
    result.add(new com.caldatro.haylou.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_common.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_room.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_service.DataBinderMapperImpl());
    result.add(new com.caldatro.maps.DataBinderMapperImpl());
    result.add(new com.caldatro.maps.google.DataBinderMapperImpl());
    result.add(new com.caldatro.original.DataBinderMapperImpl());
    result.add(new com.brarivia.lib_base.DataBinderMapperImpl());
    result.add(new com.brarivia.protocol.business.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id it does not hold. Id 0 gives _all, and any other id
    // gives null.
    return BrIdLookup.brNames.get(id);
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, which Android uses to mean no resource, and the call does not throw.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown name. The check prevents the NullPointerException
    // that unboxing null would cause, so an unknown name gives 0.
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps each accepted tag string back to its R.layout id. There are 139 entries for 138 layouts,
   * because the woman footer item appears under both layout and layout-zh.
   */
  public static final class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(139);

    static {
      // Keys must equal the tag literals in the switch cases character for character. A mismatch
      // makes getLayoutId return 0 for a layout the binder would accept.
      layoutIdsByName.put("layout/activity_consume_details_0", R.layout.activity_consume_details);
      layoutIdsByName.put("layout/activity_daily_details_0", R.layout.activity_daily_details);
      layoutIdsByName.put("layout/activity_daily_details_v2_0", R.layout.activity_daily_details_v2);
      layoutIdsByName.put("layout/activity_edit_card_0", R.layout.activity_edit_card);
      layoutIdsByName.put("layout/activity_epoc_details_0", R.layout.activity_epoc_details);
      layoutIdsByName.put("layout/activity_health_analysis_all_data_0", R.layout.activity_health_analysis_all_data);
      layoutIdsByName.put("layout/activity_health_details_0", R.layout.activity_health_details);
      layoutIdsByName.put("layout/activity_heart_details_0", R.layout.activity_heart_details);
      layoutIdsByName.put("layout/activity_home_test_0", R.layout.activity_home_test);
      layoutIdsByName.put("layout/activity_select_month_calendar_0", R.layout.activity_select_month_calendar);
      layoutIdsByName.put("layout/activity_select_month_woman_calendar_0", R.layout.activity_select_month_woman_calendar);
      layoutIdsByName.put("layout/activity_sleep_details_0", R.layout.activity_sleep_details);
      layoutIdsByName.put("layout/activity_spo2_unsupport_details_0", R.layout.activity_spo2_unsupport_details);
      layoutIdsByName.put("layout/activity_unsupported_details_0", R.layout.activity_unsupported_details);
      layoutIdsByName.put("layout/activity_weight_all_data_0", R.layout.activity_weight_all_data);
      layoutIdsByName.put("layout/activity_weight_details_0", R.layout.activity_weight_details);
      layoutIdsByName.put("layout/activity_woman_health_detalis_0", R.layout.activity_woman_health_detalis);
      layoutIdsByName.put("layout/activity_woman_health_detalis_v2_0", R.layout.activity_woman_health_detalis_v2);
      layoutIdsByName.put("layout/activity_woman_health_period_setting_0", R.layout.activity_woman_health_period_setting);
      layoutIdsByName.put("layout/activity_woman_health_record_0", R.layout.activity_woman_health_record);
      layoutIdsByName.put("layout/activity_woman_health_setting_0", R.layout.activity_woman_health_setting);
      layoutIdsByName.put("layout/activity_woman_health_symptoms_0", R.layout.activity_woman_health_symptoms);
      layoutIdsByName.put("layout/activity_woman_health_welcome_0", R.layout.activity_woman_health_welcome);
      layoutIdsByName.put("layout/daily_manage_filter_pop_0", R.layout.daily_manage_filter_pop);
      layoutIdsByName.put("layout/daily_manage_filter_pop_item_0", R.layout.daily_manage_filter_pop_item);
      layoutIdsByName.put("layout/dialog_select_calendar_0", R.layout.dialog_select_calendar);
      layoutIdsByName.put("layout/dialog_select_month_0", R.layout.dialog_select_month);
      layoutIdsByName.put("layout/dialog_select_month_woman_calendar_0", R.layout.dialog_select_month_woman_calendar);
      layoutIdsByName.put("layout/dialog_sleep_pic_share_0", R.layout.dialog_sleep_pic_share);
      layoutIdsByName.put("layout/dialog_weight_add_0", R.layout.dialog_weight_add);
      layoutIdsByName.put("layout/fragment_consume_details_day_0", R.layout.fragment_consume_details_day);
      layoutIdsByName.put("layout/fragment_consume_details_month_0", R.layout.fragment_consume_details_month);
      layoutIdsByName.put("layout/fragment_consume_details_week_0", R.layout.fragment_consume_details_week);
      layoutIdsByName.put("layout/fragment_consume_details_year_0", R.layout.fragment_consume_details_year);
      layoutIdsByName.put("layout/fragment_heart_details_day_0", R.layout.fragment_heart_details_day);
      layoutIdsByName.put("layout/fragment_heart_details_day_v2_0", R.layout.fragment_heart_details_day_v2);
      layoutIdsByName.put("layout/fragment_heart_details_month_0", R.layout.fragment_heart_details_month);
      layoutIdsByName.put("layout/fragment_heart_details_statistics_v2_0", R.layout.fragment_heart_details_statistics_v2);
      layoutIdsByName.put("layout/fragment_heart_details_week_0", R.layout.fragment_heart_details_week);
      layoutIdsByName.put("layout/fragment_heart_details_year_0", R.layout.fragment_heart_details_year);
      layoutIdsByName.put("layout/fragment_hrv_details_day_v2_0", R.layout.fragment_hrv_details_day_v2);
      layoutIdsByName.put("layout/fragment_hrv_details_statistics_v2_0", R.layout.fragment_hrv_details_statistics_v2);
      layoutIdsByName.put("layout/fragment_max_met_details_day_0", R.layout.fragment_max_met_details_day);
      layoutIdsByName.put("layout/fragment_max_met_details_month_0", R.layout.fragment_max_met_details_month);
      layoutIdsByName.put("layout/fragment_max_met_details_week_0", R.layout.fragment_max_met_details_week);
      layoutIdsByName.put("layout/fragment_max_met_details_year_0", R.layout.fragment_max_met_details_year);
      layoutIdsByName.put("layout/fragment_maxmet_details_day_v2_0", R.layout.fragment_maxmet_details_day_v2);
      layoutIdsByName.put("layout/fragment_maxmet_details_statistics_v2_0", R.layout.fragment_maxmet_details_statistics_v2);
      layoutIdsByName.put("layout/fragment_pai_details_v2_0", R.layout.fragment_pai_details_v2);
      layoutIdsByName.put("layout/fragment_sleep_day_v2_0", R.layout.fragment_sleep_day_v2);
      layoutIdsByName.put("layout/fragment_sleep_details_day_0", R.layout.fragment_sleep_details_day);
      layoutIdsByName.put("layout/fragment_sleep_details_month_0", R.layout.fragment_sleep_details_month);
      layoutIdsByName.put("layout/fragment_sleep_details_week_0", R.layout.fragment_sleep_details_week);
      layoutIdsByName.put("layout/fragment_sleep_details_year_0", R.layout.fragment_sleep_details_year);
      layoutIdsByName.put("layout/fragment_sleep_statistics_v2_0", R.layout.fragment_sleep_statistics_v2);
      layoutIdsByName.put("layout/fragment_spo2_details_day_0", R.layout.fragment_spo2_details_day);
      layoutIdsByName.put("layout/fragment_spo2_details_day_v2_0", R.layout.fragment_spo2_details_day_v2);
      layoutIdsByName.put("layout/fragment_spo2_details_month_0", R.layout.fragment_spo2_details_month);
      layoutIdsByName.put("layout/fragment_spo2_details_week_0", R.layout.fragment_spo2_details_week);
      layoutIdsByName.put("layout/fragment_spo2_details_year_0", R.layout.fragment_spo2_details_year);
      layoutIdsByName.put("layout/fragment_step_details_day_0", R.layout.fragment_step_details_day);
      layoutIdsByName.put("layout/fragment_step_details_month_0", R.layout.fragment_step_details_month);
      layoutIdsByName.put("layout/fragment_step_details_v2_0", R.layout.fragment_step_details_v2);
      layoutIdsByName.put("layout/fragment_step_details_week_0", R.layout.fragment_step_details_week);
      layoutIdsByName.put("layout/fragment_step_details_year_0", R.layout.fragment_step_details_year);
      layoutIdsByName.put("layout/fragment_weight_details_day_v2_0", R.layout.fragment_weight_details_day_v2);
      layoutIdsByName.put("layout/fragment_weight_details_statistics_v2_0", R.layout.fragment_weight_details_statistics_v2);
      layoutIdsByName.put("layout/home_ai_health_analysis_activity_0", R.layout.home_ai_health_analysis_activity);
      layoutIdsByName.put("layout/home_fragment_home_0", R.layout.home_fragment_home);
      layoutIdsByName.put("layout/home_fragment_home_v2_0", R.layout.home_fragment_home_v2);
      layoutIdsByName.put("layout/item_day_task_layout_value_0", R.layout.item_day_task_layout_value);
      layoutIdsByName.put("layout/item_day_task_layout_value2_0", R.layout.item_day_task_layout_value2);
      layoutIdsByName.put("layout/item_day_task_value_view_0", R.layout.item_day_task_value_view);
      layoutIdsByName.put("layout/item_day_task_value_view_2_0", R.layout.item_day_task_value_view_2);
      layoutIdsByName.put("layout/item_day_task_value_view_single_0", R.layout.item_day_task_value_view_single);
      layoutIdsByName.put("layout/item_day_task_value_view_three_0", R.layout.item_day_task_value_view_three);
      layoutIdsByName.put("layout/item_day_task_value_view_two_0", R.layout.item_day_task_value_view_two);
      layoutIdsByName.put("layout/item_day_task_view_0", R.layout.item_day_task_view);
      layoutIdsByName.put("layout/item_day_task_view_new_0", R.layout.item_day_task_view_new);
      layoutIdsByName.put("layout/item_day_task_view_v2_0", R.layout.item_day_task_view_v2);
      layoutIdsByName.put("layout/item_details_bar_layout_0", R.layout.item_details_bar_layout);
      layoutIdsByName.put("layout/item_details_consume_total_day_view_0", R.layout.item_details_consume_total_day_view);
      layoutIdsByName.put("layout/item_details_consume_total_ymw_view_0", R.layout.item_details_consume_total_ymw_view);
      layoutIdsByName.put("layout/item_details_daily_activitie_consume_view_0", R.layout.item_details_daily_activitie_consume_view);
      layoutIdsByName.put("layout/item_details_daily_activitie_consume_view_v2_0", R.layout.item_details_daily_activitie_consume_view_v2);
      layoutIdsByName.put("layout/item_details_daily_activitie_details_view_0", R.layout.item_details_daily_activitie_details_view);
      layoutIdsByName.put("layout/item_details_daily_activitie_distance_view_0", R.layout.item_details_daily_activitie_distance_view);
      layoutIdsByName.put("layout/item_details_daily_activitie_distance_view_v2_0", R.layout.item_details_daily_activitie_distance_view_v2);
      layoutIdsByName.put("layout/item_details_daily_activitie_health_tips_view_0", R.layout.item_details_daily_activitie_health_tips_view);
      layoutIdsByName.put("layout/item_details_daily_activitie_health_tips_view_v2_0", R.layout.item_details_daily_activitie_health_tips_view_v2);
      layoutIdsByName.put("layout/item_details_daily_activitie_standing_view_0", R.layout.item_details_daily_activitie_standing_view);
      layoutIdsByName.put("layout/item_details_daily_activitie_standing_view_v2_0", R.layout.item_details_daily_activitie_standing_view_v2);
      layoutIdsByName.put("layout/item_details_daily_activitie_step_view_0", R.layout.item_details_daily_activitie_step_view);
      layoutIdsByName.put("layout/item_details_daily_activitie_step_view_v2_0", R.layout.item_details_daily_activitie_step_view_v2);
      layoutIdsByName.put("layout/item_details_daily_activitie_time_view_0", R.layout.item_details_daily_activitie_time_view);
      layoutIdsByName.put("layout/item_details_daily_activitie_time_view_v2_0", R.layout.item_details_daily_activitie_time_view_v2);
      layoutIdsByName.put("layout/item_details_hrm_total_ymwd_view_0", R.layout.item_details_hrm_total_ymwd_view);
      layoutIdsByName.put("layout/item_details_sleep_comparison_view_0", R.layout.item_details_sleep_comparison_view);
      layoutIdsByName.put("layout/item_details_sleep_mark_nap_view_0", R.layout.item_details_sleep_mark_nap_view);
      layoutIdsByName.put("layout/item_details_sleep_mark_only_nap_view_0", R.layout.item_details_sleep_mark_only_nap_view);
      layoutIdsByName.put("layout/item_details_sleep_mark_view_0", R.layout.item_details_sleep_mark_view);
      layoutIdsByName.put("layout/item_details_sleep_mark_view_with_nap_0", R.layout.item_details_sleep_mark_view_with_nap);
      layoutIdsByName.put("layout/item_details_sleep_nap_view_0", R.layout.item_details_sleep_nap_view);
      layoutIdsByName.put("layout/item_details_sleep_only_nap_view_0", R.layout.item_details_sleep_only_nap_view);
      layoutIdsByName.put("layout/item_details_sleep_score_view_0", R.layout.item_details_sleep_score_view);
      layoutIdsByName.put("layout/item_details_spo2_mark_view_0", R.layout.item_details_spo2_mark_view);
      layoutIdsByName.put("layout/item_details_spo2_total_day_view_0", R.layout.item_details_spo2_total_day_view);
      layoutIdsByName.put("layout/item_details_spo2_total_ymw_view_0", R.layout.item_details_spo2_total_ymw_view);
      layoutIdsByName.put("layout/item_details_step_total_day_view_0", R.layout.item_details_step_total_day_view);
      layoutIdsByName.put("layout/item_details_step_total_ymw_view_0", R.layout.item_details_step_total_ymw_view);
      layoutIdsByName.put("layout/item_edit_card_1_0", R.layout.item_edit_card_1);
      layoutIdsByName.put("layout/item_home_card_view_0", R.layout.item_home_card_view);
      layoutIdsByName.put("layout/item_nap_text_0", R.layout.item_nap_text);
      layoutIdsByName.put("layout/item_sleep_view_0", R.layout.item_sleep_view);
      layoutIdsByName.put("layout/item_sport_record_view_v2_0", R.layout.item_sport_record_view_v2);
      layoutIdsByName.put("layout/item_text_view_0", R.layout.item_text_view);
      layoutIdsByName.put("layout/item_woman_menstrual_volume_layout_0", R.layout.item_woman_menstrual_volume_layout);
      layoutIdsByName.put("layout/item_woman_symptom_day_0", R.layout.item_woman_symptom_day);
      layoutIdsByName.put("layout/item_woman_symptoms_0", R.layout.item_woman_symptoms);
      layoutIdsByName.put("layout/item_woman_symptoms_list_0", R.layout.item_woman_symptoms_list);
      layoutIdsByName.put("layout/stress_activity_unsupport_details_0", R.layout.stress_activity_unsupport_details);
      layoutIdsByName.put("layout/stress_fragment_details_day_0", R.layout.stress_fragment_details_day);
      layoutIdsByName.put("layout/stress_fragment_details_month_0", R.layout.stress_fragment_details_month);
      layoutIdsByName.put("layout/stress_fragment_details_week_0", R.layout.stress_fragment_details_week);
      layoutIdsByName.put("layout/stress_fragment_details_year_0", R.layout.stress_fragment_details_year);
      layoutIdsByName.put("layout/stress_item_details_total_day_view_0", R.layout.stress_item_details_total_day_view);
      layoutIdsByName.put("layout/stress_item_ring_0", R.layout.stress_item_ring);
      layoutIdsByName.put("layout/view_calendar_day_daily_item_0", R.layout.view_calendar_day_daily_item);
      layoutIdsByName.put("layout/view_calendar_details_top_title_0", R.layout.view_calendar_details_top_title);
      layoutIdsByName.put("layout/view_calendar_details_top_title_v2_0", R.layout.view_calendar_details_top_title_v2);
      layoutIdsByName.put("layout/view_calendar_woman_day_item_0", R.layout.view_calendar_woman_day_item);
      layoutIdsByName.put("layout/view_calendar_woman_day_item_new_0", R.layout.view_calendar_woman_day_item_new);
      // The layout-zh tag gives the same resource id as the default tag on the next line. Case 133
      // then separates the two by tag.
      layoutIdsByName.put("layout-zh/view_calendar_woman_footer_item_0", R.layout.view_calendar_woman_footer_item);
      layoutIdsByName.put("layout/view_calendar_woman_footer_item_0", R.layout.view_calendar_woman_footer_item);
      layoutIdsByName.put("layout/view_calendar_woman_header_item_0", R.layout.view_calendar_woman_header_item);
      layoutIdsByName.put("layout/view_calendar_woman_week_title_0", R.layout.view_calendar_woman_week_title);
      layoutIdsByName.put("layout/view_notification_first_register_view_0", R.layout.view_notification_first_register_view);
      layoutIdsByName.put("layout/view_notification_open_view_0", R.layout.view_notification_open_view);
      layoutIdsByName.put("layout/view_notification_personal_info_view_0", R.layout.view_notification_personal_info_view);
    }
  }

  /**
   * Maps binding-variable ids to names. Holds a single entry.
   */
  public static final class BrIdLookup {
    public static final SparseArray<String> brNames;

    static {
      // Capacity 1, for the single put below.
      final SparseArray<String> tmp_BrId_To_Name = new SparseArray<String>(1);
      brNames = tmp_BrId_To_Name;
      tmp_BrId_To_Name.put(0, "_all");
    }
  }
}
