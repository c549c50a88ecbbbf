package com.caldatro.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Data binder mapper for the home module. Holds the layout id lookup table, the list of
// dependent mappers, and the nested lookup tables for binding ids and layout names.
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(138);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 equals the number of entries added below. Adding another mapper
    // only makes the list grow once and does not change the behaviour.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // Every call builds fresh instances of all 13 mappers. Nothing is cached here, so callers
    // should keep the result rather than call this repeatedly.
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
    return BrIdLookup.brNames.get(id);
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag is answered with 0 instead of reaching the map, so no exception is thrown for
    // views that carry no tag.
    if (tag == null) {
      return 0;
    }
    // A missing key and a null tag both give 0, which is never a valid resource id. Callers must
    // treat 0 as "unknown layout" and not as a real layout.
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    // tmpVal is unboxed only on the non-null branch, so a tag that is absent cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-layout table. Because it is a separate class, the JVM fills the map on the
   * first getLayoutId call that gets past the null check, and not when the outer mapper is
   * created. Class initialisation also finishes before any other thread can read the map.
   */
  public static final class LayoutIdMap {
    /**
     * Initial capacity 139 matches the 139 entries put below. HashMap rounds this up to a table of
     * 256 with a resize threshold of 192 at load factor 0.75, so filling it never rehashes. Adding
     * more than 53 entries would cause one resize.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(139);

    static {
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
      // The "layout-zh" variant and the default "layout" folder both map to the same R.layout id.
      // A root view inflated from either resource directory therefore resolves to one layout id.
      // Keep the two entries together when renaming or removing this layout.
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
   * Holds the binding-id-to-name table used by convertBrIdToString. Like LayoutIdMap, it is filled
   * on first access.
   */
  public static final class BrIdLookup {
    public static final SparseArray<String> brNames;

    static {
      // Capacity 1 matches the single entry stored. More entries would simply make the SparseArray
      // grow.
      final SparseArray<String> tmp_BrId_To_Name = new SparseArray<String>(1);
      // The final field is assigned before the put. This is harmless, because no other code can
      // read brNames until this static block has finished.
      brNames = tmp_BrId_To_Name;
      // Id 0 is the only binding id this module defines, and its name is "_all". Other ids have no
      // name here and come back as null.
      tmp_BrId_To_Name.put(0, "_all");
    }
  }
}
