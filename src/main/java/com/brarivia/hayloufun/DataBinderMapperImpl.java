/*
 * Turns an inflated layout into its typed view binding for the 52 layouts this module knows, and
 * answers the reverse lookups the data binding runtime asks for. A layout resource ID is first
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small constant from 1 to 52, and that constant
 * picks a switch case. The case checks the root view's tag string and then either builds the
 * binding or throws. For 29 of the layouts the case itself maps tagged child views into a slot
 * array, builds the binding from chosen slots, links any nested bindings, clears tags and
 * schedules a full rebind; for the rest it only hands the view to a constructor. Two nested
 * classes hold static tables for tag-to-layout and property-ID-to-name queries, and
 * collectDependencies lists the mappers of the other modules.
 */
package com.brarivia.hayloufun;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.kizitonwose.calendar.view.CalendarView;
import com.caldatro.haylou.databinding.ViewCalendarWeekTitleBinding;
import com.caldatro.haylou.databinding.ViewEpocFooterItemBinding;
import com.caldatro.haylou.view.MetDayView;
import com.caldatro.haylou.view.RoundedProgressBar;
import com.caldatro.hayloufun.sport.v2.view.GpsSignalView;
import com.caldatro.hayloufun.sport.v2.view.SportEffectProgressbar;
import com.caldatro.hayloufun.sport.v2.view.SportLineChart;
import com.caldatro.hayloufun.sport.v2.view.SportsLoadBarView;
import com.caldatro.hayloufun.sport.view.LineChartView;
import com.caldatro.hayloufun.sport.view.SportEndImgView;
import com.caldatro.hayloufun.sport.view.SportPaceLineChartView;
import com.caldatro.hayloufun.sport.view.SportSpeedLineChartView;
import com.caldatro.hayloufun.sport.view.piechart.view.SportHeartPieChartView;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.NumberTextView;
import com.caldatro.lib_common.view.SportLevelProgressBar;
import com.caldatro.module_home.v2.view.line.CommonLineChart;
import com.brarivia.hayloufun.databinding.ActivityDeviceSportTypeAddBindingImpl;
import com.brarivia.hayloufun.databinding.ActivityMyTrackPathBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportDetailBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportDetailsV2BindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportMapFullBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportPlayTrackBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportRecordBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportRecordV2BindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportRunningBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportSettingBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportShareEditBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportTargetSettingBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportTargetSettingCustomBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportTestCmdBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportTestMapBindingImpl;
import com.brarivia.hayloufun.databinding.ActivityTrackMapBindingImpl;
import com.brarivia.hayloufun.databinding.ActivityTrackTestBindingImpl;
import com.brarivia.hayloufun.databinding.DialogSelectMapStyleBindingImpl;
import com.brarivia.hayloufun.databinding.FragmentSportRunningDataBindingImpl;
import com.brarivia.hayloufun.databinding.FragmentSportShareTrackBindingImpl;
import com.brarivia.hayloufun.databinding.FragmentTrackMapInfoBindingImpl;
import com.brarivia.hayloufun.databinding.ItemSportDetailFeedbackBindingImpl;
import com.brarivia.hayloufun.databinding.ItemSportDetailMaxmetBindingImpl;
import com.brarivia.hayloufun.databinding.ItemSportDetailPaceBindingImpl;
import com.brarivia.hayloufun.databinding.ItemSportDetailPaceLapViewBindingImpl;
import com.brarivia.hayloufun.databinding.ItemSportDetailRecoverytimeBindingImpl;
import com.brarivia.hayloufun.databinding.ItemSportDetailSportsloadBindingImpl;
import com.brarivia.hayloufun.databinding.ItemSportDetailsDataPanelBindingImpl;
import com.brarivia.hayloufun.databinding.ItemSportDetailsHeartBindingImpl;
import com.brarivia.hayloufun.databinding.ItemSportHealthViewV2Binding;
import com.brarivia.hayloufun.databinding.ItemSportHealthViewV2BindingImpl;
import com.brarivia.hayloufun.databinding.ItemSportRecordHeaderBindingImpl;
import com.brarivia.hayloufun.databinding.ItemSportRecordSumAllBindingImpl;
import com.brarivia.hayloufun.databinding.ItemSportRecordSumDistanceBindingImpl;
import com.brarivia.hayloufun.databinding.ItemSportRecordV2BindingImpl;
import com.brarivia.hayloufun.databinding.LayoutSportDetailHeartBindingImpl;
import com.brarivia.hayloufun.databinding.LayoutSportDetailPaceBindingImpl;
import com.brarivia.hayloufun.databinding.LayoutSportDetailSpeedBindingImpl;
import com.brarivia.hayloufun.databinding.LayoutSportDetailVo2maxBindingImpl;
import com.brarivia.hayloufun.databinding.SportActivitySportStartBindingImpl;
import com.brarivia.hayloufun.databinding.SportDialogAddDevicesBindingImpl;
import com.brarivia.hayloufun.databinding.SportDialogSportPicShareBindingImpl;
import com.brarivia.hayloufun.databinding.SportFragmentBindingImpl;
import com.brarivia.hayloufun.databinding.SportFragmentV2BindingImpl;
import com.brarivia.hayloufun.databinding.SportIncludeSportRecordNodataBindingImpl;
import com.brarivia.hayloufun.databinding.SportIncludeSportStartDataModeBinding;
import com.brarivia.hayloufun.databinding.SportIncludeSportStartDataModeBindingImpl;
import com.brarivia.hayloufun.databinding.SportIncludeSportStartMapModeBinding;
import com.brarivia.hayloufun.databinding.SportIncludeSportStartMapModeBindingImpl;
import com.brarivia.hayloufun.databinding.SportItemTrackPathLayoutBindingImpl;
import com.brarivia.hayloufun.databinding.SportManageFilterPopBindingImpl;
import com.brarivia.hayloufun.databinding.SportsActivityCountDownTimeBinding;
import com.brarivia.hayloufun.databinding.SportsActivityCountDownTimeBindingImpl;
import com.brarivia.hayloufun.databinding.SportsFgTargetSettingBindingImpl;
import com.brarivia.hayloufun.databinding.SportsFragmentBindingImpl;
import com.brarivia.hayloufun.databinding.ViewCalendarSportHeaderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table it reads is static and filled once, when this class or one
 * of its nested classes is first used, so all instances answer the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Switch keys for the layouts, numbered 1 to 52 without gaps. Zero is left unused because
   * SparseIntArray.get returns 0 for an absent key, so getDataBinder reads 0 as "not one of ours".
   * A new layout needs four things: a constant here, a put in the static block below, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup. Without the put or the case,
   * getDataBinder returns null for it; without the tag entry, getLayoutId returns 0.
   */
  private static final int LAYOUT_ACTIVITYDEVICESPORTTYPEADD = 1;

  private static final int LAYOUT_ACTIVITYMYTRACKPATH = 2;

  private static final int LAYOUT_ACTIVITYSPORTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYSPORTDETAILSV2 = 4;

  private static final int LAYOUT_ACTIVITYSPORTMAPFULL = 5;

  private static final int LAYOUT_ACTIVITYSPORTPLAYTRACK = 6;

  private static final int LAYOUT_ACTIVITYSPORTRECORD = 7;

  private static final int LAYOUT_ACTIVITYSPORTRECORDV2 = 8;

  private static final int LAYOUT_ACTIVITYSPORTRUNNING = 9;

  private static final int LAYOUT_ACTIVITYSPORTSETTING = 10;

  private static final int LAYOUT_ACTIVITYSPORTSHAREEDIT = 11;

  private static final int LAYOUT_ACTIVITYSPORTTARGETSETTING = 12;

  private static final int LAYOUT_ACTIVITYSPORTTARGETSETTINGCUSTOM = 13;

  private static final int LAYOUT_ACTIVITYSPORTTESTCMD = 14;

  private static final int LAYOUT_ACTIVITYSPORTTESTMAP = 15;

  private static final int LAYOUT_ACTIVITYTRACKMAP = 16;

  private static final int LAYOUT_ACTIVITYTRACKTEST = 17;

  private static final int LAYOUT_DIALOGSELECTMAPSTYLE = 18;

  private static final int LAYOUT_FRAGMENTSPORTRUNNINGDATA = 19;

  private static final int LAYOUT_FRAGMENTSPORTSHARETRACK = 20;

  private static final int LAYOUT_FRAGMENTTRACKMAPINFO = 21;

  private static final int LAYOUT_ITEMSPORTDETAILFEEDBACK = 22;

  private static final int LAYOUT_ITEMSPORTDETAILMAXMET = 23;

  private static final int LAYOUT_ITEMSPORTDETAILPACE = 24;

  private static final int LAYOUT_ITEMSPORTDETAILPACELAPVIEW = 25;

  private static final int LAYOUT_ITEMSPORTDETAILRECOVERYTIME = 26;

  private static final int LAYOUT_ITEMSPORTDETAILSPORTSLOAD = 27;

  private static final int LAYOUT_ITEMSPORTDETAILSDATAPANEL = 28;

  private static final int LAYOUT_ITEMSPORTDETAILSHEART = 29;

  private static final int LAYOUT_ITEMSPORTHEALTHVIEWV2 = 30;

  private static final int LAYOUT_ITEMSPORTRECORDHEADER = 31;

  private static final int LAYOUT_ITEMSPORTRECORDSUMALL = 32;

  private static final int LAYOUT_ITEMSPORTRECORDSUMDISTANCE = 33;

  private static final int LAYOUT_ITEMSPORTRECORDV2 = 34;

  private static final int LAYOUT_LAYOUTSPORTDETAILHEART = 35;

  private static final int LAYOUT_LAYOUTSPORTDETAILPACE = 36;

  private static final int LAYOUT_LAYOUTSPORTDETAILSPEED = 37;

  private static final int LAYOUT_LAYOUTSPORTDETAILVO2MAX = 38;

  private static final int LAYOUT_SPORTACTIVITYSPORTSTART = 39;

  private static final int LAYOUT_SPORTDIALOGADDDEVICES = 40;

  private static final int LAYOUT_SPORTDIALOGSPORTPICSHARE = 41;

  private static final int LAYOUT_SPORTFRAGMENT = 42;

  private static final int LAYOUT_SPORTFRAGMENTV2 = 43;

  private static final int LAYOUT_SPORTINCLUDESPORTRECORDNODATA = 44;

  private static final int LAYOUT_SPORTINCLUDESPORTSTARTDATAMODE = 45;

  private static final int LAYOUT_SPORTINCLUDESPORTSTARTMAPMODE = 46;

  private static final int LAYOUT_SPORTITEMTRACKPATHLAYOUT = 47;

  private static final int LAYOUT_SPORTMANAGEFILTERPOP = 48;

  private static final int LAYOUT_SPORTSACTIVITYCOUNTDOWNTIME = 49;

  private static final int LAYOUT_SPORTSFGTARGETSETTING = 50;

  private static final int LAYOUT_SPORTSFRAGMENT = 51;

  /**
   * Highest constant. Its value, 52, is also the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP, so
   * that array starts with room for every entry.
   */
  private static final int LAYOUT_VIEWCALENDARSPORTHEADERITEM = 52;

  /**
   * Maps a layout resource ID to its constant above. Java case labels must be compile-time
   * constants, so the switch in getDataBinder works on these fixed numbers rather than on the
   * R.layout values themselves.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Filled once during class initialisation, before any getDataBinder call can read it. Each put
    // pairs one layout with one constant. If two layouts shared a constant, both would reach the
    // same case, and every layout but one would fail that case's tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.activity_device_sport_type_add, LAYOUT_ACTIVITYDEVICESPORTTYPEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.activity_my_track_path, LAYOUT_ACTIVITYMYTRACKPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.activity_sport_detail, LAYOUT_ACTIVITYSPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.activity_sport_details_v2, LAYOUT_ACTIVITYSPORTDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.activity_sport_map_full, LAYOUT_ACTIVITYSPORTMAPFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.activity_sport_play_track, LAYOUT_ACTIVITYSPORTPLAYTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.activity_sport_record, LAYOUT_ACTIVITYSPORTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.activity_sport_record_v2, LAYOUT_ACTIVITYSPORTRECORDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.activity_sport_running, LAYOUT_ACTIVITYSPORTRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.activity_sport_setting, LAYOUT_ACTIVITYSPORTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.activity_sport_share_edit, LAYOUT_ACTIVITYSPORTSHAREEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.activity_sport_target_setting, LAYOUT_ACTIVITYSPORTTARGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.activity_sport_target_setting_custom, LAYOUT_ACTIVITYSPORTTARGETSETTINGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.activity_sport_test_cmd, LAYOUT_ACTIVITYSPORTTESTCMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.activity_sport_test_map, LAYOUT_ACTIVITYSPORTTESTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.activity_track_map, LAYOUT_ACTIVITYTRACKMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.activity_track_test, LAYOUT_ACTIVITYTRACKTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.dialog_select_map_style, LAYOUT_DIALOGSELECTMAPSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.fragment_sport_running_data, LAYOUT_FRAGMENTSPORTRUNNINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.fragment_sport_share_track, LAYOUT_FRAGMENTSPORTSHARETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.fragment_track_map_info, LAYOUT_FRAGMENTTRACKMAPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.item_sport_detail_feedback, LAYOUT_ITEMSPORTDETAILFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.item_sport_detail_maxmet, LAYOUT_ITEMSPORTDETAILMAXMET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.item_sport_detail_pace, LAYOUT_ITEMSPORTDETAILPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.item_sport_detail_pace_lap_view, LAYOUT_ITEMSPORTDETAILPACELAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.item_sport_detail_recoverytime, LAYOUT_ITEMSPORTDETAILRECOVERYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.item_sport_detail_sportsload, LAYOUT_ITEMSPORTDETAILSPORTSLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.item_sport_details_data_panel, LAYOUT_ITEMSPORTDETAILSDATAPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.item_sport_details_heart, LAYOUT_ITEMSPORTDETAILSHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.item_sport_health_view_v2, LAYOUT_ITEMSPORTHEALTHVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.item_sport_record_header, LAYOUT_ITEMSPORTRECORDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.item_sport_record_sum_all, LAYOUT_ITEMSPORTRECORDSUMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.item_sport_record_sum_distance, LAYOUT_ITEMSPORTRECORDSUMDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.item_sport_record_v2, LAYOUT_ITEMSPORTRECORDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.layout_sport_detail_heart, LAYOUT_LAYOUTSPORTDETAILHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.layout_sport_detail_pace, LAYOUT_LAYOUTSPORTDETAILPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.layout_sport_detail_speed, LAYOUT_LAYOUTSPORTDETAILSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.layout_sport_detail_vo2max, LAYOUT_LAYOUTSPORTDETAILVO2MAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.sport_activity_sport_start, LAYOUT_SPORTACTIVITYSPORTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.sport_dialog_add_devices, LAYOUT_SPORTDIALOGADDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.sport_dialog_sport_pic_share, LAYOUT_SPORTDIALOGSPORTPICSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.sport_fragment, LAYOUT_SPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.sport_fragment_v2, LAYOUT_SPORTFRAGMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.sport_include_sport_record_nodata, LAYOUT_SPORTINCLUDESPORTRECORDNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.sport_include_sport_start_data_mode, LAYOUT_SPORTINCLUDESPORTSTARTDATAMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.sport_include_sport_start_map_mode, LAYOUT_SPORTINCLUDESPORTSTARTMAPMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.sport_item_track_path_layout, LAYOUT_SPORTITEMTRACKPATHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.sport_manage_filter_pop, LAYOUT_SPORTMANAGEFILTERPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.sports_activity_count_down_time, LAYOUT_SPORTSACTIVITYCOUNTDOWNTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.sports_fg_target_setting, LAYOUT_SPORTSFGTARGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.sports_fragment, LAYOUT_SPORTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarivia.hayloufun.R.layout.view_calendar_sport_header_item, LAYOUT_VIEWCALENDARSPORTHEADERITEM);
  }

  /**
   * Builds the binding for a layout with a single root. The flow is resource ID to constant, then
   * the root tag check, then per-layout construction. The root's tag must be exactly
   * "layout/<name>_0" for that layout, the same strings used as keys in InnerLayoutIdLookup. Every
   * case either returns a new binding or throws, so a known layout never gets null back.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. A layout from another module, or
    // any ID that is not a layout here, therefore yields 0 and skips straight to the final return
    // null. Example: the ID of sports_fragment yields 51 and reaches the LAYOUT_SPORTSFRAGMENT
    // case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before any slot mapping, so a root with the wrong tag fails before any
      // child view is touched.
      final Object tag = view.getTag();
      // A known layout ID with an untagged root throws instead of returning null, because no case
      // below could accept it. The message says only that a tag is required.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases cover all 52 constants, and every arm ends in return or throw. Nothing falls
      // through to the next case or out to the final return null.
      switch(localizedLayoutId) {
        // The first 21 layouts, down to fragment_track_map_info, take the short path. Once the tag
        // matches, the root and the component go straight to the binding's two-argument
        // constructor, and this method does no slot mapping, dirty-flag setup or root tagging for
        // them. The same holds for item_sport_details_data_panel and item_sport_health_view_v2
        // further down.
        case  LAYOUT_ACTIVITYDEVICESPORTTYPEADD: {
          // The tag is an Object, and putting the literal on the left means any value that is not
          // the matching String fails the test. Example: a root tagged
          // "layout/activity_my_track_path_0" under the ID of activity_device_sport_type_add
          // throws IllegalArgumentException rather than building the wrong binding.
          if ("layout/activity_device_sport_type_add_0".equals(tag)) {
            return new ActivityDeviceSportTypeAddBindingImpl(view, component);
          }
          // The message carries the received tag, so a log shows which layout's root was actually
          // passed in.
          throw new IllegalArgumentException("The tag for activity_device_sport_type_add is invalid. Received: " + tag);
        }
        // Each simple case repeats the same three parts: one literal ending in "_0", one
        // constructor and one exception. The literal must equal this layout's key in
        // InnerLayoutIdLookup, or the two lookup directions disagree.
        case  LAYOUT_ACTIVITYMYTRACKPATH: {
          if ("layout/activity_my_track_path_0".equals(tag)) {
            return new ActivityMyTrackPathBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_my_track_path is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTDETAIL: {
          if ("layout/activity_sport_detail_0".equals(tag)) {
            return new ActivitySportDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_detail is invalid. Received: " + tag);
        }
        // A layout with a v2 suffix is a separate entry from the one without it. It has its own
        // constant, its own tag string and its own binding class.
        case  LAYOUT_ACTIVITYSPORTDETAILSV2: {
          if ("layout/activity_sport_details_v2_0".equals(tag)) {
            return new ActivitySportDetailsV2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_details_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTMAPFULL: {
          if ("layout/activity_sport_map_full_0".equals(tag)) {
            return new ActivitySportMapFullBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_map_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTPLAYTRACK: {
          if ("layout/activity_sport_play_track_0".equals(tag)) {
            return new ActivitySportPlayTrackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_play_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTRECORD: {
          if ("layout/activity_sport_record_0".equals(tag)) {
            return new ActivitySportRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTRECORDV2: {
          if ("layout/activity_sport_record_v2_0".equals(tag)) {
            return new ActivitySportRecordV2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_record_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTRUNNING: {
          if ("layout/activity_sport_running_0".equals(tag)) {
            return new ActivitySportRunningBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_running is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTSETTING: {
          if ("layout/activity_sport_setting_0".equals(tag)) {
            return new ActivitySportSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTSHAREEDIT: {
          if ("layout/activity_sport_share_edit_0".equals(tag)) {
            return new ActivitySportShareEditBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_share_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTTARGETSETTING: {
          if ("layout/activity_sport_target_setting_0".equals(tag)) {
            return new ActivitySportTargetSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_target_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTTARGETSETTINGCUSTOM: {
          if ("layout/activity_sport_target_setting_custom_0".equals(tag)) {
            return new ActivitySportTargetSettingCustomBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_target_setting_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTTESTCMD: {
          if ("layout/activity_sport_test_cmd_0".equals(tag)) {
            return new ActivitySportTestCmdBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_test_cmd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTTESTMAP: {
          if ("layout/activity_sport_test_map_0".equals(tag)) {
            return new ActivitySportTestMapBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_sport_test_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKMAP: {
          if ("layout/activity_track_map_0".equals(tag)) {
            return new ActivityTrackMapBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_track_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKTEST: {
          if ("layout/activity_track_test_0".equals(tag)) {
            return new ActivityTrackTestBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_track_test is invalid. Received: " + tag);
        }
        // A dialog layout takes the same short path. The tag prefix is "layout/" whether the
        // layout serves an activity, fragment, dialog or list item.
        case  LAYOUT_DIALOGSELECTMAPSTYLE: {
          if ("layout/dialog_select_map_style_0".equals(tag)) {
            return new DialogSelectMapStyleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_select_map_style is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTRUNNINGDATA: {
          if ("layout/fragment_sport_running_data_0".equals(tag)) {
            return new FragmentSportRunningDataBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_running_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTSHARETRACK: {
          if ("layout/fragment_sport_share_track_0".equals(tag)) {
            return new FragmentSportShareTrackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_share_track is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKMAPINFO: {
          if ("layout/fragment_track_map_info_0".equals(tag)) {
            return new FragmentTrackMapInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_track_map_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTDETAILFEEDBACK: {
          if ("layout/item_sport_detail_feedback_0".equals(tag)) {
            // mapBindings walks the tagged views under the root and returns an array of 6 slots,
            // with the root at slot 0. The count must exceed the highest index read, and here
            // slots 0 to 5 are read. The include table is null because this layout nests no other
            // bound layout, and sViewsWithIds supplies the ID-to-slot table for views that carry
            // only an android:id.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null, ItemSportDetailFeedbackBindingImpl.sViewsWithIds);
            // Each cast checks a slot's runtime class. A null slot passes any cast, but a view of
            // another class throws ClassCastException here, before the binding exists.
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            Guideline guideline = (Guideline) bindings[3];
            ImageView view1 = (ImageView) bindings[4];
            ImageView view2 = (ImageView) bindings[1];
            TextView view3 = (TextView) bindings[5];
            TextView view4 = (TextView) bindings[2];
            // Only layout (slot 0), view1 (slot 4) and view3 (slot 5) reach the constructor. The
            // other slots are cast and then dropped.
            ItemSportDetailFeedbackBindingImpl impl = new ItemSportDetailFeedbackBindingImpl(component, view, layout, view1, view3);
            // -1L has all 64 bits set, so the mask reports every flag as raised from the start.
            // This is set before setRootTag and invalidateAll run.
            impl.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            // Stores impl on the root view so the binding can later be recovered from that view.
            // It needs the finished object, so it must follow the constructor.
            ViewDataBindingAccess.setRootTag(impl, view);
            // Requests a full rebind. Together with the all-ones mask, this makes the first pass
            // apply every binding expression of the layout.
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for item_sport_detail_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTDETAILMAXMET: {
          if ("layout/item_sport_detail_maxmet_0".equals(tag)) {
            // 22 slots, indices 0 to 21. Unlike the feedback case, sIncludes is passed here. Slot
            // 1 therefore holds the binding of the nested footer layout rather than a plain view,
            // and it is cast to that binding type.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 22, ItemSportDetailMaxmetBindingImpl.sIncludes, ItemSportDetailMaxmetBindingImpl.sViewsWithIds);
            MetDayView view1 = (MetDayView) bindings[20];
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            SportEffectProgressbar progressbar = (SportEffectProgressbar) bindings[7];
            RelativeLayout layout1 = (RelativeLayout) bindings[5];
            SportEffectProgressbar progressbar1 = (SportEffectProgressbar) bindings[12];
            RelativeLayout layout2 = (RelativeLayout) bindings[10];
            Group group = (Group) bindings[15];
            Guideline guideline = (Guideline) bindings[4];
            ViewEpocFooterItemBinding binding = (ViewEpocFooterItemBinding) bindings[1];
            ImageView view2 = (ImageView) bindings[2];
            TextView view3 = (TextView) bindings[21];
            TextView view4 = (TextView) bindings[6];
            TextView view5 = (TextView) bindings[9];
            TextView view6 = (TextView) bindings[8];
            TextView view7 = (TextView) bindings[11];
            TextView view8 = (TextView) bindings[14];
            TextView view9 = (TextView) bindings[13];
            TextView view10 = (TextView) bindings[18];
            TextView view11 = (TextView) bindings[17];
            TextView view12 = (TextView) bindings[16];
            TextView view13 = (TextView) bindings[3];
            TextView view14 = (TextView) bindings[19];
            // Sixteen views reach the constructor. The guideline (slot 4) and view2 (2), view4
            // (6), view7 (11), view13 (3) and view14 (19) are cast only. The argument order
            // follows the constructor's parameters, not the slots: view1 comes from slot 20 yet is
            // passed first.
            ItemSportDetailMaxmetBindingImpl impl = new ItemSportDetailMaxmetBindingImpl(component, view, view1, layout, progressbar, layout1, progressbar1, layout2, group, binding, view3, view5, view6, view8, view9, view10, view11, view12);
            impl.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            // Links the included footer binding as a child of this one. Pending bindings and a
            // lifecycle owner set on this binding then reach it too. It reads impl.tvEpocValueText, so
            // it can only run after the constructor has filled that field.
            ViewDataBindingAccess.setContainedBinding(impl, impl.tvEpocValueText);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for item_sport_detail_maxmet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTDETAILPACE: {
          if ("layout/item_sport_detail_pace_0".equals(tag)) {
            // 13 slots, indices 0 to 12. Every slot except the guideline at slot 3 reaches the
            // constructor: layout, group, the two ImageViews, the chart, the list and six
            // TextViews.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 13, null, ItemSportDetailPaceBindingImpl.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            Group group = (Group) bindings[9];
            Guideline guideline = (Guideline) bindings[3];
            ImageView view1 = (ImageView) bindings[12];
            ImageView view2 = (ImageView) bindings[1];
            SportPaceLineChartView view3 = (SportPaceLineChartView) bindings[8];
            RecyclerView view4 = (RecyclerView) bindings[11];
            TextView view5 = (TextView) bindings[2];
            TextView view6 = (TextView) bindings[4];
            TextView view7 = (TextView) bindings[5];
            TextView view8 = (TextView) bindings[6];
            TextView view9 = (TextView) bindings[7];
            TextView view10 = (TextView) bindings[10];
            ItemSportDetailPaceBindingImpl impl = new ItemSportDetailPaceBindingImpl(component, view, layout, group, view1, view2, view3, view4, view5, view6, view7, view8, view9, view10);
            impl.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for item_sport_detail_pace is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTDETAILPACELAPVIEW: {
          if ("layout/item_sport_detail_pace_lap_view_0".equals(tag)) {
            // Four slots are mapped and type-checked, but the constructor receives only the
            // component, the root and the literal 0. None of bar, view1 or view2 is handed over
            // here. The root is cast to RelativeLayout when its tag is cleared, so a root of
            // another class throws at that step.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null, ItemSportDetailPaceLapViewBindingImpl.sViewsWithIds);
            RoundedProgressBar bar = (RoundedProgressBar) bindings[1];
            TextView view1 = (TextView) bindings[2];
            TextView view2 = (TextView) bindings[3];
            ItemSportDetailPaceLapViewBindingImpl impl = new ItemSportDetailPaceLapViewBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for item_sport_detail_pace_lap_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTDETAILRECOVERYTIME: {
          if ("layout/item_sport_detail_recoverytime_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null, ItemSportDetailRecoverytimeBindingImpl.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            Guideline guideline = (Guideline) bindings[3];
            ImageView view1 = (ImageView) bindings[1];
            TextView view2 = (TextView) bindings[6];
            TextView view3 = (TextView) bindings[7];
            TextView view4 = (TextView) bindings[4];
            TextView view5 = (TextView) bindings[5];
            TextView view6 = (TextView) bindings[2];
            // Of 8 slots, only layout (slot 0), view3 (slot 7) and view4 (slot 4) reach the
            // constructor.
            ItemSportDetailRecoverytimeBindingImpl impl = new ItemSportDetailRecoverytimeBindingImpl(component, view, layout, view3, view4);
            impl.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for item_sport_detail_recoverytime is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTDETAILSPORTSLOAD: {
          if ("layout/item_sport_detail_sportsload_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, null, ItemSportDetailSportsloadBindingImpl.sViewsWithIds);
            SportsLoadBarView view1 = (SportsLoadBarView) bindings[5];
            LinearLayout layout = (LinearLayout) bindings[6];
            ImageView view2 = (ImageView) bindings[1];
            TextView view3 = (TextView) bindings[4];
            TextView view4 = (TextView) bindings[2];
            TextView view5 = (TextView) bindings[3];
            // The root at slot 0 and the LinearLayout at slot 6 are different views of the same
            // class, and only slot 0 has its tag cleared. The constructor takes the bar view from
            // slot 5 and TextViews from slots 4 and 3.
            ItemSportDetailSportsloadBindingImpl impl = new ItemSportDetailSportsloadBindingImpl(component, view, view1, view3, view5);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for item_sport_detail_sportsload is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTDETAILSDATAPANEL: {
          if ("layout/item_sport_details_data_panel_0".equals(tag)) {
            return new ItemSportDetailsDataPanelBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_sport_details_data_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTDETAILSHEART: {
          if ("layout/item_sport_details_heart_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 12, null, ItemSportDetailsHeartBindingImpl.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            Guideline guideline = (Guideline) bindings[4];
            ImageView view1 = (ImageView) bindings[1];
            AppCompatImageView view2 = (AppCompatImageView) bindings[3];
            CommonLineChart chart = (CommonLineChart) bindings[9];
            RecyclerView view3 = (RecyclerView) bindings[11];
            TextView view4 = (TextView) bindings[2];
            TextView view5 = (TextView) bindings[5];
            TextView view6 = (TextView) bindings[6];
            TextView view7 = (TextView) bindings[10];
            TextView view8 = (TextView) bindings[7];
            TextView view9 = (TextView) bindings[8];
            // Seven views reach the constructor: layout (0), view2 (3), the chart (9), the list
            // (11), and TextViews from slots 5, 10 and 7. Slots 1, 2, 4, 6 and 8 are cast only.
            ItemSportDetailsHeartBindingImpl impl = new ItemSportDetailsHeartBindingImpl(component, view, layout, view2, chart, view3, view5, view7, view8);
            impl.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for item_sport_details_heart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTHEALTHVIEWV2: {
          // Reached when this layout is bound on its own. The sport_fragment_v2 case also receives
          // a binding of type ItemSportHealthViewV2Binding at its slot 2 through mapBindings.
          if ("layout/item_sport_health_view_v2_0".equals(tag)) {
            return new ItemSportHealthViewV2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_sport_health_view_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTRECORDHEADER: {
          if ("layout/item_sport_record_header_0".equals(tag)) {
            // 18 slots. The root at slot 0 is a ConstraintLayout, and slot 6 holds a second
            // ConstraintLayout that is the one passed as layout. Mixing the two up would clear or
            // bind the wrong view.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 18, null, ItemSportRecordHeaderBindingImpl.sViewsWithIds);
            Barrier barrier = (Barrier) bindings[11];
            Barrier barrier1 = (Barrier) bindings[14];
            ConstraintLayout layout = (ConstraintLayout) bindings[6];
            FrameLayout layout1 = (FrameLayout) bindings[4];
            FrameLayout layout2 = (FrameLayout) bindings[2];
            View view1 = (View) bindings[17];
            LinearLayout layout3 = (LinearLayout) bindings[1];
            TextView view2 = (TextView) bindings[5];
            TextView view3 = (TextView) bindings[9];
            TextView view4 = (TextView) bindings[10];
            TextView view5 = (TextView) bindings[15];
            TextView view6 = (TextView) bindings[16];
            TextView view7 = (TextView) bindings[7];
            TextView view8 = (TextView) bindings[8];
            TextView view9 = (TextView) bindings[12];
            TextView view10 = (TextView) bindings[13];
            TextView view11 = (TextView) bindings[3];
            // The arguments follow the constructor, not slot order: view9 (12) and view10 (13)
            // come before view7 (7) and view8 (8). The two barriers and the LinearLayout at slot 1
            // are cast only.
            ItemSportRecordHeaderBindingImpl impl = new ItemSportRecordHeaderBindingImpl(component, view, layout, layout1, layout2, view1, view2, view3, view4, view5, view6, view9, view10, view7, view8, view11);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for item_sport_record_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTRECORDSUMALL: {
          if ("layout/item_sport_record_sum_all_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null, ItemSportRecordSumAllBindingImpl.sViewsWithIds);
            Guideline guideline = (Guideline) bindings[3];
            TextView view1 = (TextView) bindings[2];
            NumberTextView view2 = (NumberTextView) bindings[1];
            NumberTextView view3 = (NumberTextView) bindings[6];
            TextView view4 = (TextView) bindings[7];
            NumberTextView view5 = (NumberTextView) bindings[4];
            TextView view6 = (TextView) bindings[5];
            // The three NumberTextViews go in as slots 1, 4 and 6, an order that differs from
            // their local names view2, view5 and view3. The plain TextViews and the guideline stay
            // behind.
            ItemSportRecordSumAllBindingImpl impl = new ItemSportRecordSumAllBindingImpl(component, view, view2, view5, view3);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for item_sport_record_sum_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTRECORDSUMDISTANCE: {
          if ("layout/item_sport_record_sum_distance_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 13, null, ItemSportRecordSumDistanceBindingImpl.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[1];
            Guideline guideline = (Guideline) bindings[5];
            Guideline guideline1 = (Guideline) bindings[6];
            TextView view1 = (TextView) bindings[3];
            NumberTextView view2 = (NumberTextView) bindings[2];
            TextView view3 = (TextView) bindings[4];
            NumberTextView view4 = (NumberTextView) bindings[7];
            TextView view5 = (TextView) bindings[8];
            NumberTextView view6 = (NumberTextView) bindings[11];
            TextView view7 = (TextView) bindings[12];
            NumberTextView view8 = (NumberTextView) bindings[9];
            TextView view9 = (TextView) bindings[10];
            // The root is slot 0, and slot 1 is an inner ConstraintLayout that is not passed. The
            // arguments are slots 3, 2, 7, 9 and 11: the first TextView, then four
            // NumberTextViews, with slot 9 placed before slot 11.
            ItemSportRecordSumDistanceBindingImpl impl = new ItemSportRecordSumDistanceBindingImpl(component, view, view1, view2, view4, view8, view6);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for item_sport_record_sum_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTRECORDV2: {
          if ("layout/item_sport_record_v2_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null, ItemSportRecordV2BindingImpl.sViewsWithIds);
            TextView view1 = (TextView) bindings[7];
            FrameLayout layout = (FrameLayout) bindings[2];
            ImageView view2 = (ImageView) bindings[3];
            TextView view3 = (TextView) bindings[1];
            TextView view4 = (TextView) bindings[4];
            TextView view5 = (TextView) bindings[6];
            TextView view6 = (TextView) bindings[5];
            TextView view7 = (TextView) bindings[8];
            // Seven of the nine slots are passed, and the TextView at slot 7 is cast only. The
            // root at slot 0 is cast to LinearLayout when its tag is cleared.
            ItemSportRecordV2BindingImpl impl = new ItemSportRecordV2BindingImpl(component, view, layout, view2, view3, view4, view5, view6, view7);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for item_sport_record_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPORTDETAILHEART: {
          if ("layout/layout_sport_detail_heart_0".equals(tag)) {
            // 31 slots, the largest mapping here. Indices run up to 30, where view18 is read, so
            // reading bindings[30] needs an array of at least 31 slots.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 31, null, LayoutSportDetailHeartBindingImpl.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            Group group = (Group) bindings[11];
            Guideline guideline = (Guideline) bindings[3];
            AppCompatImageView view1 = (AppCompatImageView) bindings[2];
            LineChartView view2 = (LineChartView) bindings[8];
            SportHeartPieChartView view3 = (SportHeartPieChartView) bindings[12];
            SportLineChart chart = (SportLineChart) bindings[9];
            TextView view4 = (TextView) bindings[26];
            NumberTextView view5 = (NumberTextView) bindings[27];
            TextView view6 = (TextView) bindings[25];
            TextView view7 = (TextView) bindings[1];
            NumberTextView view8 = (NumberTextView) bindings[4];
            TextView view9 = (TextView) bindings[5];
            TextView view10 = (TextView) bindings[10];
            TextView view11 = (TextView) bindings[17];
            NumberTextView view12 = (NumberTextView) bindings[18];
            TextView view13 = (TextView) bindings[16];
            TextView view14 = (TextView) bindings[20];
            NumberTextView view15 = (NumberTextView) bindings[21];
            TextView view16 = (TextView) bindings[19];
            TextView view17 = (TextView) bindings[29];
            NumberTextView view18 = (NumberTextView) bindings[30];
            TextView view19 = (TextView) bindings[28];
            TextView view20 = (TextView) bindings[23];
            NumberTextView view21 = (NumberTextView) bindings[24];
            TextView view22 = (TextView) bindings[22];
            NumberTextView view23 = (NumberTextView) bindings[6];
            TextView view24 = (TextView) bindings[7];
            TextView view25 = (TextView) bindings[14];
            NumberTextView view26 = (NumberTextView) bindings[15];
            TextView view27 = (TextView) bindings[13];
            // Fourteen views are passed: layout, group and view1, the pie and line charts, the
            // TextView at slot 10 and the eight NumberTextViews. The guideline, the LineChartView
            // at slot 8 and the other plain TextViews are cast only.
            LayoutSportDetailHeartBindingImpl impl = new LayoutSportDetailHeartBindingImpl(component, view, layout, group, view1, view3, chart, view5, view8, view10, view12, view15, view18, view21, view23, view26);
            impl.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_sport_detail_heart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPORTDETAILPACE: {
          if ("layout/layout_sport_detail_pace_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null, LayoutSportDetailPaceBindingImpl.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            Guideline guideline = (Guideline) bindings[2];
            SportPaceLineChartView view1 = (SportPaceLineChartView) bindings[7];
            SportLineChart chart = (SportLineChart) bindings[8];
            TextView view2 = (TextView) bindings[1];
            NumberTextView view3 = (NumberTextView) bindings[3];
            TextView view4 = (TextView) bindings[4];
            NumberTextView view5 = (NumberTextView) bindings[5];
            TextView view6 = (TextView) bindings[6];
            // Same slot plan as the layout_sport_detail_speed case below: 9 slots, root at 0,
            // guideline at 2, a chart view at 7 that is cast only, and a SportLineChart at 8.
            // Slots 0, 8, 1, 3, 4, 5 and 6 are passed in that order.
            LayoutSportDetailPaceBindingImpl impl = new LayoutSportDetailPaceBindingImpl(component, view, layout, chart, view2, view3, view4, view5, view6);
            impl.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_sport_detail_pace is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPORTDETAILSPEED: {
          if ("layout/layout_sport_detail_speed_0".equals(tag)) {
            // Mirror of the pace case. Slot 7 must hold a SportSpeedLineChartView, so a layout
            // that put the pace chart there would fail the cast.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null, LayoutSportDetailSpeedBindingImpl.sViewsWithIds);
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            Guideline guideline = (Guideline) bindings[2];
            SportSpeedLineChartView view1 = (SportSpeedLineChartView) bindings[7];
            SportLineChart chart = (SportLineChart) bindings[8];
            TextView view2 = (TextView) bindings[1];
            NumberTextView view3 = (NumberTextView) bindings[3];
            TextView view4 = (TextView) bindings[4];
            NumberTextView view5 = (NumberTextView) bindings[5];
            TextView view6 = (TextView) bindings[6];
            LayoutSportDetailSpeedBindingImpl impl = new LayoutSportDetailSpeedBindingImpl(component, view, layout, chart, view2, view3, view4, view5, view6);
            impl.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_sport_detail_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPORTDETAILVO2MAX: {
          if ("layout/layout_sport_detail_vo2max_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null, LayoutSportDetailVo2maxBindingImpl.sViewsWithIds);
            SportLevelProgressBar bar = (SportLevelProgressBar) bindings[3];
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            TextView view1 = (TextView) bindings[2];
            TextView view2 = (TextView) bindings[4];
            TextView view3 = (TextView) bindings[6];
            TextView view4 = (TextView) bindings[7];
            TextView view5 = (TextView) bindings[1];
            TextView view6 = (TextView) bindings[5];
            // Passes bar (slot 3), layout (slot 0) and TextViews from slots 4, 6 and 7. Slots 1, 2
            // and 5 are cast only.
            LayoutSportDetailVo2maxBindingImpl impl = new LayoutSportDetailVo2maxBindingImpl(component, view, bar, layout, view2, view3, view4);
            // This binding names its mask dirtyFlags rather than mDirtyFlags, and it is set to all
            // ones like the others.
            impl.dirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for layout_sport_detail_vo2max is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTACTIVITYSPORTSTART: {
          if ("layout/sport_activity_sport_start_0".equals(tag)) {
            // Seven slots with an include table but no ID table. Slots 4, 5 and 6 hold the child
            // bindings of the nested data-mode, map-mode and countdown layouts, and each of those
            // layouts also has its own case below for binding it alone.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, SportActivitySportStartBindingImpl.sIncludes, null);
            SportsActivityCountDownTimeBinding binding = (SportsActivityCountDownTimeBinding) bindings[6];
            SportIncludeSportStartDataModeBinding binding1 = (SportIncludeSportStartDataModeBinding) bindings[4];
            SportIncludeSportStartMapModeBinding binding2 = (SportIncludeSportStartMapModeBinding) bindings[5];
            RelativeLayout layout = (RelativeLayout) bindings[3];
            RelativeLayout layout1 = (RelativeLayout) bindings[1];
            RelativeLayout layout2 = (RelativeLayout) bindings[2];
            SportActivitySportStartBindingImpl impl = new SportActivitySportStartBindingImpl(component, view, binding, binding1, binding2, layout, layout1, layout2);
            impl.mDirtyFlags = -1L;
            // Three children are attached here, in the order countdown, data mode, map mode. Each
            // call reads a field the constructor has just filled.
            ViewDataBindingAccess.setContainedBinding(impl, impl.countDownTimeBinding);
            ViewDataBindingAccess.setContainedBinding(impl, impl.dataModeBinding);
            ViewDataBindingAccess.setContainedBinding(impl, impl.mapModeBinding);
            ((FrameLayout) bindings[0]).setTag(null);
            // The three RelativeLayouts held in impl fields are bound views too, so their tags are
            // cleared like the root's. They are reached through impl, which is why these calls
            // follow the constructor.
            impl.firstLayout.setTag(null);
            impl.secondLayout.setTag(null);
            impl.thirdLayout.setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for sport_activity_sport_start is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTDIALOGADDDEVICES: {
          if ("layout/sport_dialog_add_devices_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null, SportDialogAddDevicesBindingImpl.sViewsWithIds);
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
            RelativeLayout layout = (RelativeLayout) bindings[0];
            TextView view1 = (TextView) bindings[3];
            TextView view2 = (TextView) bindings[2];
            // The root at slot 0 is both the view whose tag is cleared and the RelativeLayout
            // passed as layout. The LinearLayoutCompat at slot 1 and the TextViews at slots 3 and
            // 2 complete the arguments.
            SportDialogAddDevicesBindingImpl impl = new SportDialogAddDevicesBindingImpl(component, view, compat, layout, view1, view2);
            impl.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for sport_dialog_add_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTDIALOGSPORTPICSHARE: {
          if ("layout/sport_dialog_sport_pic_share_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null, SportDialogSportPicShareBindingImpl.sViewsWithIds);
            AppCompatImageView view1 = (AppCompatImageView) bindings[4];
            AppCompatImageView view2 = (AppCompatImageView) bindings[3];
            RecyclerView view3 = (RecyclerView) bindings[7];
            ConstraintLayout layout = (ConstraintLayout) bindings[0];
            NestedScrollView view4 = (NestedScrollView) bindings[2];
            TextView view5 = (TextView) bindings[5];
            AppCompatTextView view6 = (AppCompatTextView) bindings[1];
            ImageView view7 = (ImageView) bindings[6];
            // Six of the eight slots go in, as slots 3, 7, 0, 2, 1 and 6. The AppCompatImageView
            // at slot 4 and the TextView at slot 5 are cast only.
            SportDialogSportPicShareBindingImpl impl = new SportDialogSportPicShareBindingImpl(component, view, view2, view3, layout, view4, view6, view7);
            impl.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for sport_dialog_sport_pic_share is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTFRAGMENT: {
          if ("layout/sport_fragment_0".equals(tag)) {
            // 21 slots, indices 0 to 20. The root at slot 0 is a LinearLayout and is cast as one
            // when its tag is cleared.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 21, null, SportFragmentBindingImpl.sViewsWithIds);
            View view1 = (View) bindings[10];
            TextView view2 = (TextView) bindings[18];
            TextView view3 = (TextView) bindings[19];
            ConstraintLayout layout = (ConstraintLayout) bindings[9];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[13];
            ImageView view4 = (ImageView) bindings[1];
            ImageView view5 = (ImageView) bindings[6];
            ImageView view6 = (ImageView) bindings[20];
            ImageView view7 = (ImageView) bindings[8];
            RelativeLayout layout1 = (RelativeLayout) bindings[4];
            RelativeLayout layout2 = (RelativeLayout) bindings[3];
            RecyclerView view8 = (RecyclerView) bindings[2];
            TextView view9 = (TextView) bindings[5];
            TextView view10 = (TextView) bindings[17];
            NumberTextView view11 = (NumberTextView) bindings[15];
            TextView view12 = (TextView) bindings[16];
            TextView view13 = (TextView) bindings[7];
            NumberTextView view14 = (NumberTextView) bindings[11];
            TextView view15 = (TextView) bindings[12];
            TextView view16 = (TextView) bindings[14];
            // Fifteen views go in. The View at slot 10, the ConstraintLayout at 9, the
            // LinearLayoutCompat at 13 and the TextViews at 5 and 17 are cast only.
            SportFragmentBindingImpl impl = new SportFragmentBindingImpl(component, view, view2, view3, view4, view5, view6, view7, layout1, layout2, view8, view11, view12, view13, view14, view15, view16);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for sport_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTFRAGMENTV2: {
          if ("layout/sport_fragment_v2_0".equals(tag)) {
            // 19 slots with both an include table and an ID table. Slot 2 holds the nested
            // health-view binding.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 19, SportFragmentV2BindingImpl.sIncludes, SportFragmentV2BindingImpl.sViewsWithIds);
            ImageView view1 = (ImageView) bindings[13];
            ImageView view2 = (ImageView) bindings[15];
            CalendarView view3 = (CalendarView) bindings[18];
            CardView view4 = (CardView) bindings[6];
            ItemSportHealthViewV2Binding binding = (ItemSportHealthViewV2Binding) bindings[2];
            ImageView view5 = (ImageView) bindings[9];
            ImageView view6 = (ImageView) bindings[14];
            ImageView view7 = (ImageView) bindings[11];
            LinearLayout layout = (LinearLayout) bindings[16];
            LinearLayout layout1 = (LinearLayout) bindings[17];
            LinearLayout layout2 = (LinearLayout) bindings[8];
            RelativeLayout layout3 = (RelativeLayout) bindings[7];
            RecyclerView view8 = (RecyclerView) bindings[5];
            NestedScrollView view9 = (NestedScrollView) bindings[4];
            TitleBarLayout layout4 = (TitleBarLayout) bindings[3];
            TextView view10 = (TextView) bindings[12];
            GpsSignalView view11 = (GpsSignalView) bindings[10];
            // view2 (slot 15) comes before view1 (slot 13) in the argument list, and the ImageView
            // at slot 9 is cast only.
            SportFragmentV2BindingImpl impl = new SportFragmentV2BindingImpl(component, view, view2, view1, view3, view4, binding, view6, view7, layout, layout1, layout2, layout3, view8, view9, layout4, view10, view11);
            impl.mDirtyFlags = -1L;
            // Links the child binding from slot 2, now held in impl.healthViewBinding, to impl;
            // compare sport_activity_sport_start, which links three. The two statements after it
            // clear the tags of the root (slot 0) and of the LinearLayout at slot 1, which is
            // bound but not passed to the constructor.
            ViewDataBindingAccess.setContainedBinding(impl, impl.healthViewBinding);
            ((LinearLayout) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for sport_fragment_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTINCLUDESPORTRECORDNODATA: {
          if ("layout/sport_include_sport_record_nodata_0".equals(tag)) {
            // Two slots: the LinearLayoutCompat root at 0 and a TextView at 1. This binding calls
            // its ID table viewIdIndexes and its mask dirtyFlags, and only the root is passed.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null, SportIncludeSportRecordNodataBindingImpl.viewIdIndexes);
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[0];
            TextView view1 = (TextView) bindings[1];
            SportIncludeSportRecordNodataBindingImpl impl = new SportIncludeSportRecordNodataBindingImpl(component, view, compat);
            impl.dirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for sport_include_sport_record_nodata is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTINCLUDESPORTSTARTDATAMODE: {
          if ("layout/sport_include_sport_start_data_mode_0".equals(tag)) {
            // 24 slots, indices 0 to 23, all type-checked. As in the pace lap view case, the
            // constructor then gets only the component, the root and 0. The root at slot 0 must be
            // a RelativeLayout.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 24, null, SportIncludeSportStartDataModeBindingImpl.viewIdIndexes);
            ConstraintLayout layout = (ConstraintLayout) bindings[5];
            Group group = (Group) bindings[14];
            Guideline guideline = (Guideline) bindings[9];
            ImageView view1 = (ImageView) bindings[4];
            ImageView view2 = (ImageView) bindings[8];
            ImageView view3 = (ImageView) bindings[7];
            SportEndImgView view4 = (SportEndImgView) bindings[11];
            ImageView view5 = (ImageView) bindings[10];
            ImageView view6 = (ImageView) bindings[6];
            LinearLayoutCompat compat = (LinearLayoutCompat) bindings[16];
            LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[12];
            RelativeLayout layout1 = (RelativeLayout) bindings[1];
            RelativeLayout layout2 = (RelativeLayout) bindings[20];
            RelativeLayout layout3 = (RelativeLayout) bindings[13];
            RecyclerView view7 = (RecyclerView) bindings[23];
            ProgressBar bar = (ProgressBar) bindings[21];
            TextView view8 = (TextView) bindings[15];
            TextView view9 = (TextView) bindings[3];
            TextView view10 = (TextView) bindings[22];
            TextView view11 = (TextView) bindings[2];
            TextView view12 = (TextView) bindings[18];
            NumberTextView view13 = (NumberTextView) bindings[19];
            NumberTextView view14 = (NumberTextView) bindings[17];
            SportIncludeSportStartDataModeBindingImpl impl = new SportIncludeSportStartDataModeBindingImpl(component, view, 0);
            impl.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for sport_include_sport_start_data_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTINCLUDESPORTSTARTMAPMODE: {
          if ("layout/sport_include_sport_start_map_mode_0".equals(tag)) {
            // 14 slots with the same shape as the data-mode case: the slots are checked, then only
            // the component, the root and 0 go to the constructor. Here the root must be a
            // FrameLayout.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 14, null, SportIncludeSportStartMapModeBindingImpl.viewIdIndexes);
            ConstraintLayout layout = (ConstraintLayout) bindings[7];
            ImageView view1 = (ImageView) bindings[2];
            ImageView view2 = (ImageView) bindings[4];
            ImageView view3 = (ImageView) bindings[13];
            ImageView view4 = (ImageView) bindings[6];
            RelativeLayout layout1 = (RelativeLayout) bindings[1];
            TextView view5 = (TextView) bindings[9];
            TextView view6 = (TextView) bindings[3];
            NumberTextView view7 = (NumberTextView) bindings[8];
            NumberTextView view8 = (NumberTextView) bindings[11];
            TextView view9 = (TextView) bindings[12];
            NumberTextView view10 = (NumberTextView) bindings[10];
            TextView view11 = (TextView) bindings[5];
            SportIncludeSportStartMapModeBindingImpl impl = new SportIncludeSportStartMapModeBindingImpl(component, view, 0);
            impl.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for sport_include_sport_start_map_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTITEMTRACKPATHLAYOUT: {
          if ("layout/sport_item_track_path_layout_0".equals(tag)) {
            // Four slots of TextViews under a ConstraintLayout root. The three-argument
            // constructor again takes the literal 0.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null, SportItemTrackPathLayoutBindingImpl.viewIdIndexes);
            TextView view1 = (TextView) bindings[3];
            TextView view2 = (TextView) bindings[1];
            TextView view3 = (TextView) bindings[2];
            SportItemTrackPathLayoutBindingImpl impl = new SportItemTrackPathLayoutBindingImpl(component, view, 0);
            impl.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for sport_item_track_path_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTMANAGEFILTERPOP: {
          if ("layout/sport_manage_filter_pop_0".equals(tag)) {
            // Two slots. The RecyclerView at slot 1 is the only view passed, and the root at slot
            // 0 must be a FrameLayout.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null, SportManageFilterPopBindingImpl.viewIdIndexes);
            RecyclerView view1 = (RecyclerView) bindings[1];
            SportManageFilterPopBindingImpl impl = new SportManageFilterPopBindingImpl(component, view, view1);
            impl.dirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for sport_manage_filter_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSACTIVITYCOUNTDOWNTIME: {
          if ("layout/sports_activity_count_down_time_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null, SportsActivityCountDownTimeBindingImpl.sViewsWithIds);
            FrameLayout layout = (FrameLayout) bindings[1];
            TextView view1 = (TextView) bindings[2];
            // Three slots, and only the TextView at slot 2 reaches the constructor; the
            // FrameLayout at slot 1 is cast only. This layout also appears nested at slot 6 of
            // sport_activity_sport_start.
            SportsActivityCountDownTimeBindingImpl impl = new SportsActivityCountDownTimeBindingImpl(component, view, view1);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for sports_activity_count_down_time is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSFGTARGETSETTING: {
          if ("layout/sports_fg_target_setting_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null, SportsFgTargetSettingBindingImpl.sViewsWithIds);
            TextView view1 = (TextView) bindings[5];
            TextView view2 = (TextView) bindings[3];
            TextView view3 = (TextView) bindings[2];
            NumberTextView view4 = (NumberTextView) bindings[1];
            WheelView view5 = (WheelView) bindings[4];
            // Passes slots 2, 3, 5, 1 and 4 in that order: three TextViews, then the
            // NumberTextView and the WheelView.
            SportsFgTargetSettingBindingImpl impl = new SportsFgTargetSettingBindingImpl(component, view, view3, view2, view1, view4, view5);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for sports_fg_target_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSFRAGMENT: {
          if ("layout/sports_fragment_0".equals(tag)) {
            // A single slot, so the array is indexed at once. Slot 0, the root, is both passed as
            // layout and cleared below. With no include or ID table, only the root is mapped.
            ConstraintLayout layout = (ConstraintLayout) ViewDataBindingAccess.mapBindings(component, view, 1, null, null)[0];
            SportsFragmentBindingImpl impl = new SportsFragmentBindingImpl(component, view, layout);
            impl.mDirtyFlags = -1L;
            layout.setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for sports_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCALENDARSPORTHEADERITEM: {
          if ("layout/view_calendar_sport_header_item_0".equals(tag)) {
            // Five slots with an include table. Slot 1 holds the nested week-title binding, and
            // slots 2 to 4 hold TextViews that are passed as slots 2, 4 and 3.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, ViewCalendarSportHeaderItemBindingImpl.sIncludes, ViewCalendarSportHeaderItemBindingImpl.sViewsWithIds);
            ViewCalendarWeekTitleBinding binding = (ViewCalendarWeekTitleBinding) bindings[1];
            TextView view1 = (TextView) bindings[2];
            TextView view2 = (TextView) bindings[4];
            TextView view3 = (TextView) bindings[3];
            ViewCalendarSportHeaderItemBindingImpl impl = new ViewCalendarSportHeaderItemBindingImpl(component, view, binding, view1, view2, view3);
            impl.mDirtyFlags = -1L;
            // Links the week-title child, which the constructor stored in impl.weekTitle.
            ViewDataBindingAccess.setContainedBinding(impl, impl.weekTitle);
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for view_calendar_sport_header_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the ID is not in INTERNAL_LAYOUT_ID_LOOKUP, because every constant from 1
    // to 52 has a case that returns or throws. Null tells the caller that this mapper has no
    // binding for the layout.
    return null;
  }

  /**
   * Form for layouts with several roots. A null or empty array gives null. For a known layout it
   * still requires views[0] to carry a tag and throws otherwise, but no case builds a binding, so
   * every path that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the table lookup, so an empty array never reaches views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag string into its layout resource ID, and gives 0 for
   * null or an unknown string. Example: "layout/sport_fragment_0" returns R.layout.sport_fragment,
   * while "layout/sport_fragment_1" or "sport_fragment" returns 0, because keys must match
   * exactly.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here triggers its class initialisation, so the map is built on
    // first use rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, and the ternary turns that into 0 before any unboxing could
    // throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property ID to its name. Only 0 is known, giving "_all"; SparseArray.get
   * returns null for any other ID, and that null is passed back unchanged.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 13 matches the number of mappers added below. A module whose layouts are inflated
    // with binding must appear here, or lookups for its layouts find no mapper. Every class listed
    // must be present at run time, or building this list fails with a class-loading error.
    // module_home's and module_device's mappers load by package through
    // androidx.databinding.DataBinderMapperImpl.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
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
    // A new list holding new mapper instances is built on every call, and nothing is cached here.
    return result;
  }

  /**
   * Property-name table read by convertBrIdToString, sized for its single entry.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // ID 0 is the data binding library's catch-all property name, "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-string table read by getLayoutId. Its keys are the same literals the switch in
   * getDataBinder compares against, so a string edited in one place and not the other breaks one
   * direction of the lookup.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // One entry per layout, in the same order as the constants. The value is the resource ID
      // itself, not the constant from 1 to 52.
      sKeys.put("layout/activity_device_sport_type_add_0", com.brarivia.hayloufun.R.layout.activity_device_sport_type_add);
      sKeys.put("layout/activity_my_track_path_0", com.brarivia.hayloufun.R.layout.activity_my_track_path);
      sKeys.put("layout/activity_sport_detail_0", com.brarivia.hayloufun.R.layout.activity_sport_detail);
      sKeys.put("layout/activity_sport_details_v2_0", com.brarivia.hayloufun.R.layout.activity_sport_details_v2);
      sKeys.put("layout/activity_sport_map_full_0", com.brarivia.hayloufun.R.layout.activity_sport_map_full);
      sKeys.put("layout/activity_sport_play_track_0", com.brarivia.hayloufun.R.layout.activity_sport_play_track);
      sKeys.put("layout/activity_sport_record_0", com.brarivia.hayloufun.R.layout.activity_sport_record);
      sKeys.put("layout/activity_sport_record_v2_0", com.brarivia.hayloufun.R.layout.activity_sport_record_v2);
      sKeys.put("layout/activity_sport_running_0", com.brarivia.hayloufun.R.layout.activity_sport_running);
      sKeys.put("layout/activity_sport_setting_0", com.brarivia.hayloufun.R.layout.activity_sport_setting);
      sKeys.put("layout/activity_sport_share_edit_0", com.brarivia.hayloufun.R.layout.activity_sport_share_edit);
      sKeys.put("layout/activity_sport_target_setting_0", com.brarivia.hayloufun.R.layout.activity_sport_target_setting);
      sKeys.put("layout/activity_sport_target_setting_custom_0", com.brarivia.hayloufun.R.layout.activity_sport_target_setting_custom);
      sKeys.put("layout/activity_sport_test_cmd_0", com.brarivia.hayloufun.R.layout.activity_sport_test_cmd);
      sKeys.put("layout/activity_sport_test_map_0", com.brarivia.hayloufun.R.layout.activity_sport_test_map);
      sKeys.put("layout/activity_track_map_0", com.brarivia.hayloufun.R.layout.activity_track_map);
      sKeys.put("layout/activity_track_test_0", com.brarivia.hayloufun.R.layout.activity_track_test);
      sKeys.put("layout/dialog_select_map_style_0", com.brarivia.hayloufun.R.layout.dialog_select_map_style);
      sKeys.put("layout/fragment_sport_running_data_0", com.brarivia.hayloufun.R.layout.fragment_sport_running_data);
      sKeys.put("layout/fragment_sport_share_track_0", com.brarivia.hayloufun.R.layout.fragment_sport_share_track);
      sKeys.put("layout/fragment_track_map_info_0", com.brarivia.hayloufun.R.layout.fragment_track_map_info);
      sKeys.put("layout/item_sport_detail_feedback_0", com.brarivia.hayloufun.R.layout.item_sport_detail_feedback);
      sKeys.put("layout/item_sport_detail_maxmet_0", com.brarivia.hayloufun.R.layout.item_sport_detail_maxmet);
      sKeys.put("layout/item_sport_detail_pace_0", com.brarivia.hayloufun.R.layout.item_sport_detail_pace);
      sKeys.put("layout/item_sport_detail_pace_lap_view_0", com.brarivia.hayloufun.R.layout.item_sport_detail_pace_lap_view);
      sKeys.put("layout/item_sport_detail_recoverytime_0", com.brarivia.hayloufun.R.layout.item_sport_detail_recoverytime);
      sKeys.put("layout/item_sport_detail_sportsload_0", com.brarivia.hayloufun.R.layout.item_sport_detail_sportsload);
      sKeys.put("layout/item_sport_details_data_panel_0", com.brarivia.hayloufun.R.layout.item_sport_details_data_panel);
      sKeys.put("layout/item_sport_details_heart_0", com.brarivia.hayloufun.R.layout.item_sport_details_heart);
      sKeys.put("layout/item_sport_health_view_v2_0", com.brarivia.hayloufun.R.layout.item_sport_health_view_v2);
      sKeys.put("layout/item_sport_record_header_0", com.brarivia.hayloufun.R.layout.item_sport_record_header);
      sKeys.put("layout/item_sport_record_sum_all_0", com.brarivia.hayloufun.R.layout.item_sport_record_sum_all);
      sKeys.put("layout/item_sport_record_sum_distance_0", com.brarivia.hayloufun.R.layout.item_sport_record_sum_distance);
      sKeys.put("layout/item_sport_record_v2_0", com.brarivia.hayloufun.R.layout.item_sport_record_v2);
      sKeys.put("layout/layout_sport_detail_heart_0", com.brarivia.hayloufun.R.layout.layout_sport_detail_heart);
      sKeys.put("layout/layout_sport_detail_pace_0", com.brarivia.hayloufun.R.layout.layout_sport_detail_pace);
      sKeys.put("layout/layout_sport_detail_speed_0", com.brarivia.hayloufun.R.layout.layout_sport_detail_speed);
      sKeys.put("layout/layout_sport_detail_vo2max_0", com.brarivia.hayloufun.R.layout.layout_sport_detail_vo2max);
      sKeys.put("layout/sport_activity_sport_start_0", com.brarivia.hayloufun.R.layout.sport_activity_sport_start);
      sKeys.put("layout/sport_dialog_add_devices_0", com.brarivia.hayloufun.R.layout.sport_dialog_add_devices);
      sKeys.put("layout/sport_dialog_sport_pic_share_0", com.brarivia.hayloufun.R.layout.sport_dialog_sport_pic_share);
      sKeys.put("layout/sport_fragment_0", com.brarivia.hayloufun.R.layout.sport_fragment);
      sKeys.put("layout/sport_fragment_v2_0", com.brarivia.hayloufun.R.layout.sport_fragment_v2);
      sKeys.put("layout/sport_include_sport_record_nodata_0", com.brarivia.hayloufun.R.layout.sport_include_sport_record_nodata);
      sKeys.put("layout/sport_include_sport_start_data_mode_0", com.brarivia.hayloufun.R.layout.sport_include_sport_start_data_mode);
      sKeys.put("layout/sport_include_sport_start_map_mode_0", com.brarivia.hayloufun.R.layout.sport_include_sport_start_map_mode);
      sKeys.put("layout/sport_item_track_path_layout_0", com.brarivia.hayloufun.R.layout.sport_item_track_path_layout);
      sKeys.put("layout/sport_manage_filter_pop_0", com.brarivia.hayloufun.R.layout.sport_manage_filter_pop);
      sKeys.put("layout/sports_activity_count_down_time_0", com.brarivia.hayloufun.R.layout.sports_activity_count_down_time);
      sKeys.put("layout/sports_fg_target_setting_0", com.brarivia.hayloufun.R.layout.sports_fg_target_setting);
      sKeys.put("layout/sports_fragment_0", com.brarivia.hayloufun.R.layout.sports_fragment);
      sKeys.put("layout/view_calendar_sport_header_item_0", com.brarivia.hayloufun.R.layout.view_calendar_sport_header_item);
    }
  }
}
